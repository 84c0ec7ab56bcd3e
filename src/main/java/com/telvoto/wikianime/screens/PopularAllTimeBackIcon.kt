/*
 * Draws the filled back-arrow icon from the Material icon set.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val popularAllTimeBackIcon =
    @Composable {
        // A null description leaves the icon unannounced, so any enclosing button must supply its
        // own label.
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }
