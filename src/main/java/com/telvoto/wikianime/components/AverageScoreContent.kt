/*
 * Renders an average score as one centered line of text with 8 dp of bottom padding. Both
 * secondary constructors reduce their source, a recommendation node or a search result, to a
 * single Int? before composition.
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
import com.telvoto.wikianime.MediaPageQuery
import com.telvoto.wikianime.SearchQuery

/**
 * Animated content for the average score of a recommendation node or of a search result; the
 * AnimatedVisibilityScope receiver arrives as scope.
 */
class AverageScoreContent private constructor(private val averageScore: Int?) {
    /**
     * A missing recommendation gives a null score, which the string template prints as null.
     */
    constructor(media: MediaPageQuery.Node1) : this(media.mediaRecommendation?.averageScore)
    internal constructor(media: SearchQuery.Medium) : this(media.averageScore)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Text(
            text = "Average Score: %${averageScore}",
            modifier = Modifier.padding(0.dp,0.dp,0.dp,8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
