/*
 * Renders the bold "Popularity" label in the theme's tertiary colour and bodyMedium style.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val popularityHeading =
    @Composable {
        Text(
            text = "Popularity",
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
