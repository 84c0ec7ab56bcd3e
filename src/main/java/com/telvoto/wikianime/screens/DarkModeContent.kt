package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun DarkModeContent(isDark: Boolean) {
    // A change of isDark runs AnimatedContent's transition between the two states. The icon shows
    // the theme that a tap switches to.
    AnimatedContent(targetState = isDark) { dark ->
        if (dark) {
            Icon(imageVector = Icons.Default.LightMode, contentDescription = "Light Mode")
        } else {
            Icon(imageVector = Icons.Default.DarkMode, contentDescription = "Dark Mode")
        }
    }
}
