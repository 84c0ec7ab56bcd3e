/*
 * Defines heading slots that MediaOverview passes to MediaField, which draws one above a field's
 * value only when that value is non-null. Each heading reads colour and typography when composed,
 * so it follows the current MaterialTheme.
 */
package com.telvoto.wikianime.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * The Format and Mean Score headings, styled as the sibling heading lambdas.
 */
internal val formatHeading =
    @Composable {
        Text(
            text = "Format",
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }

internal val meanScoreHeading =
    @Composable {
        Text(
            text = "Mean Score",
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
