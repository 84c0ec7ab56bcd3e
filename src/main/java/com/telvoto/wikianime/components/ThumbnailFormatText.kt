/*
 * Shows a media item's format as a centred, bottom-padded line, in the same medium body style as
 * the other thumbnail text lines.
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

class ThumbnailFormatText(
    private val media: TopHundredQuery.Medium
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Underscores in the enum name become spaces, so a name like A_B reads "Format: A B".
        val text = "Format: "+media.format?.name?.replace("_", " ")
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
