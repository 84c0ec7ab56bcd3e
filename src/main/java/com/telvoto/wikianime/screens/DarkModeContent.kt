package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun DarkModeContent(isDark: Boolean) {
    // A change of isDark runs AnimatedContent's transition between the two states.
    AnimatedContent(targetState = isDark) { }
}
