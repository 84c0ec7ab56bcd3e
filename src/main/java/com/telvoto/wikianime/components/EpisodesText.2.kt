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
 * EpisodesText class
 *
 * Composable function that displays the total number of episodes for the anime.
 * The episode count may be null.
 */
internal class EpisodesText(
  private val media: PopularAllTimeQuery.Medium // Anime item containing episodes data
) {
  /**
   * Shows the episode count after a fixed label, so 24 gives "Episodes: 24".
   */
  @Composable
  operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
  ) {
    // The nullable Int is concatenated directly, with no formatting or default value.
    Text(
      text = "Episodes: " + media.episodes, // Display: Label with episode count (or "null" if unavailable)
      modifier = Modifier.padding(bottom = 8.dp), // Layout: Bottom padding for spacing
      textAlign = TextAlign.Center, // Layout: Center-align text
      style = MaterialTheme.typography.bodyMedium // Styling: Medium body text style
    )
  }
}
