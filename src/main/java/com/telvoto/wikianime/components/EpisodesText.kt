package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.TrendingNowQuery

class EpisodesText(
    private val media: TrendingNowQuery.Medium,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        // For 12 episodes, this renders "Episodes: 12".
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = "Episodes: ${media.episodes}",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
