/*
 * Renders the bold "Status" label in the theme's tertiary colour and bodyMedium style.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val statusHeading =
    @Composable {
        // The tertiary colour and bodyMedium style come from the enclosing theme, so the label
        // restyles with it.
        Text(
            text = "Status",
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
