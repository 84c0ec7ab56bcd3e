/*
 * Shows the media's format as a centered, padded, body-medium line of text, and can only be called
 * within an AnimatedVisibilityScope.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telvoto.wikianime.AllGenreMediasQuery

@Composable
internal fun AnimatedVisibilityScope.ThumbnailFormat(media: AllGenreMediasQuery.Medium) {
    // Underscores in the format's enum name become spaces, so a name such as A_B shows as "Format:
    // A B".
    val mediaFormat = "Format: ".plus(media.format?.name?.replace("_", " "))
    Text(
        text = mediaFormat,
        modifier = Modifier
            .padding(bottom = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
