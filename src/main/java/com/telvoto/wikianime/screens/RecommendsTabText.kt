/*
 * Shows the "Recommends" caption in the theme's labelMedium style, with no colour or weight
 * override.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val recommendsTabText =
    @Composable {
        Text(
            text = "Recommends",
            style = MaterialTheme.typography.labelMedium
        )
    }
