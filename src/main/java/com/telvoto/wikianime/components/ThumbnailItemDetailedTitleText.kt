/*
 * Shows the media's user-preferred title in bold, centered, body-medium text with bottom padding.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telvoto.wikianime.AllGenreMediasQuery

@Composable
internal fun AnimatedVisibilityScope.ThumbnailTitle(media: AllGenreMediasQuery.Medium) {
    // If the title object or its user-preferred title is missing, the text falls back to an empty
    // string, so the Text still renders but shows nothing.
    val mediaTitle = media.title?.userPreferred ?: ""
    Text(
        text = mediaTitle,
        modifier = Modifier
            .padding(bottom = 8.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
