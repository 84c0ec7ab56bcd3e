/*
 * Renders a trending entry's format as one centred bodyMedium line, turning the enum name into
 * spaced words after a fixed label.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.TrendingNowQuery

class MediaFormatText(
    private val media: TrendingNowQuery.Medium,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        // Every underscore becomes a space, so a name like ONE_TWO shows as "Format: ONE TWO"; a
        // null format or name concatenates as "Format: null".
        Text(
            text = "Format: " + media.format?.name?.replace("_", " "),
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
