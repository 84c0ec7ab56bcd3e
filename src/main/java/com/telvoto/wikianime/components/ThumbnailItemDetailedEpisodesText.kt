/*
 * Shows the media's episode count as a centered, padded, body-medium line of text. Because it
 * extends AnimatedVisibilityScope, it can only be called inside animated-visibility content.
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
internal fun AnimatedVisibilityScope.ThumbnailEpisodes(media: AllGenreMediasQuery.Medium) {
    // The value is appended as it is, so 12 episodes gives "Episodes: 12".
    val mediaEpisodes = "Episodes: ".plus(media.episodes)
    Text(
        text = mediaEpisodes,
        modifier = Modifier
            .padding(bottom = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
