/*
 * Shows a media item's average score as a centred, bottom-padded line in the theme's medium body
 * style.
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

class ThumbnailScoreText(
    private val media: TopHundredQuery.Medium
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The percent sign comes before the number, so a score of 85 reads "Average Score: %85".
        val text = "Average Score: %"+media.averageScore
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
