package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.MediaPageQuery

/**
 * Implements a composable function type with an AnimatedVisibilityScope receiver, so an instance
 * can serve as animated content; the receiver arrives as scope.
 */
class AverageScoreContent (private val media: MediaPageQuery.Node1) :
    @Composable
    AnimatedVisibilityScope.() -> Unit
{
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The percent sign comes before the value, so 78 shows as "Average Score: %78". A missing
        // recommendation or score shows as the text null.
        Text(
            text = "Average Score: %${media.mediaRecommendation?.averageScore}",
            modifier = Modifier.padding(0.dp,0.dp,0.dp,8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
