/*
 * Shows the average score as a centered, padded, body-medium line of text within an
 * AnimatedVisibilityScope.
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
internal fun AnimatedVisibilityScope.ThumbnailScore(media: AllGenreMediasQuery.Medium) {
    // The percent sign is literal text placed before the number, so a score of 85 gives "Average
    // Score: %85".
    val mediaAverageScore = "Average Score: %".plus(media.averageScore)
    Text(
        text = mediaAverageScore,
        modifier = Modifier
            .padding(bottom = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
