package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.SearchQuery

internal class AverageScoreContent(private val media: SearchQuery.Medium) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // The percent sign comes before the number, so a score of 85 reads "Average Score: %85".
    val text = "Average Score: %" + media.averageScore
    val modifier = Modifier.padding(bottom = 8.dp)
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
  }
}
