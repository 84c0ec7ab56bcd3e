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

/**
 * AverageScoreText class
 *
 * Composable function that displays the anime's average score as a percentage.
 */
internal class AverageScoreText(
  private val media: PopularAllTimeQuery.Medium // Anime item containing average score data
) {
  /**
   * Shows averageScore as-is after a fixed label. The value is not scaled or rounded here.
   */
  @Composable
  operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
  ) {
    // Concatenation calls toString on the score, so 85 gives "Average Score: %85".
    Text(
      text = "Average Score: %" + media.averageScore, // Display: Score as percentage
      modifier = Modifier.padding(bottom = 8.dp), // Layout: Bottom padding for spacing
      textAlign = TextAlign.Center, // Layout: Center-align text
      style = MaterialTheme.typography.bodyMedium // Styling: Medium body text style
    )
  }
}
