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
 * Shows the episode count of a trending or a popular entry after a fixed label; a missing count
 * shows as the text null.
 */
class EpisodesText private constructor(
    private val episodes: Int?,
) {
    constructor(media: TrendingNowQuery.Medium) : this(media.episodes)
    internal constructor(media: PopularAllTimeQuery.Medium) : this(media.episodes)

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        // For 12 episodes, this renders "Episodes: 12".
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = "Episodes: $episodes",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
