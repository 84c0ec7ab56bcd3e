package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.PopularAllTimeQuery

/**
 * TitleText class
 *
 * Composable function that displays the anime's user-preferred title,
 * or an empty string if there is none.
 */
internal class TitleText(
  private val media: PopularAllTimeQuery.Medium // Anime item containing title data
) {
  /**
   * Shows the user-preferred title in bold and centered, always as a single Text.
   */
  @Composable
  operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
  ) {
    // orEmpty covers both a missing title object and a missing userPreferred value. The Text
    // always gets a string and keeps its line height and padding.
    Text(
      text = media.title?.userPreferred.orEmpty(), // User's preferred title or empty
      modifier = Modifier.padding(bottom = 8.dp), // Bottom padding for spacing
      fontWeight = FontWeight.Bold, // Bold font for emphasis
      textAlign = TextAlign.Center, // Center-align text
      style = MaterialTheme.typography.bodyMedium // Medium body text style
    )
  }
}
