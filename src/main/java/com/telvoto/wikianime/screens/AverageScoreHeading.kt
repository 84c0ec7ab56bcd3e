/*
 * Renders the bold "Average Score" label, coloured and sized from the current Material theme.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val averageScoreHeading =
    @Composable {
        // Colour and typography come from the enclosing theme during composition, so the label
        // follows theme changes.
        Text(
            text = "Average Score",
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
