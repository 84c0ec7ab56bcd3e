/*
 * Renders an entry's average score as one centred bodyMedium line with 8 dp bottom padding. A
 * trending or popular result is reduced to its nullable score at construction, and invoke formats
 * that stored value.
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
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.TrendingNowQuery

/**
 * Shows the average score of a trending or a popular entry as it is, after a fixed label.
 */
class AverageScoreText private constructor(
    private val averageScore: Int?,
) {
    /**
     * Each constructor keeps only averageScore; the popular one is internal to this module.
     */
    constructor(media: TrendingNowQuery.Medium) : this(media.averageScore)
    internal constructor(media: PopularAllTimeQuery.Medium) : this(media.averageScore)

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        // The percent sign comes before the value, so 75 shows as "Average Score: %75" and a null
        // score as "Average Score: %null".
        Text(
            text = "Average Score: %$averageScore",
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
