/*
 * Shows a media item's episode count as a centred, bottom-padded line in the theme's medium body
 * style; the scope parameter gives invoke the shape of content composed inside an animated
 * visibility scope.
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
import com.telvoto.wikianime.TopHundredQuery

class ThumbnailEpisodesText(
    private val media: TopHundredQuery.Medium
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // String concatenation turns the value into text, so 12 gives "Episodes: 12".
        val text = "Episodes: " + media.episodes

        Text(
            text = text,
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
