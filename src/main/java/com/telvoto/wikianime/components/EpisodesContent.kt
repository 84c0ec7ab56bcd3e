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
 * Animated content for the episode count of a recommendation node or of a search result. The
 * receiver is passed to invoke as scope.
 */
class EpisodesContent private constructor(private val episodes: Int?) {
    constructor(media: MediaPageQuery.Node1) : this(media.mediaRecommendation?.episodes)
    internal constructor(media: SearchQuery.Medium) : this(media.episodes)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope)
    {
        // Kotlin interpolation shows a missing recommendation or episode count as the text null.
        Text(
            text = "Episodes: ${episodes}",
            modifier = Modifier.padding(0.dp,0.dp,0.dp,8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
