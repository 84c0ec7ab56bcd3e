/*
 * Shows a media item's user-preferred title as a bold, centred, bottom-padded line in the medium
 * body style.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.TopHundredQuery

class ThumbnailTitleText(
    private val media: TopHundredQuery.Medium
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // If the title object or its userPreferred field is null, the text falls back to an empty
        // string, so the Text is still composed but shows no characters.
        val text = media.title?.userPreferred ?: ""
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 8.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
