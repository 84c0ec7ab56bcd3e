/*
 * Renders the bold "Favorites" label in the theme's tertiary colour and bodyMedium style.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val favoritesHeading =
    @Composable {
        // The tertiary colour is read from the enclosing MaterialTheme during composition, so the
        // label follows light or dark schemes.
        Text(
            text = "Favorites",
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
