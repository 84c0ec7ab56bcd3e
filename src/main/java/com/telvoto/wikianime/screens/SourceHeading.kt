/*
 * Renders the bold "Source" label in the theme's tertiary colour and bodyMedium style.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val sourceHeading =
    @Composable {
        // Colour and typography are resolved from the enclosing MaterialTheme at composition time
        // rather than being fixed values.
        Text(
            text = "Source",
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
