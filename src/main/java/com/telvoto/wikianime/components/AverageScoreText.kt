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

class AverageScoreText(
    private val media: TrendingNowQuery.Medium,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {

        // For an averageScore of 85, this renders "Average Score: %85", with the percent sign
        // before the number.
        Text(
            text = "Average Score: %${media.averageScore}",
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
