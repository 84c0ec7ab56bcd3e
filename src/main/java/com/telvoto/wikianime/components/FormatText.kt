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
 * FormatText class
 *
 * Composable function that displays the anime's format.
 * Formats the enum value by replacing underscores with spaces for readability.
 */
internal class FormatText(
  private val media: PopularAllTimeQuery.Medium // Anime item containing format data
) {
  /**
   * Shows the format enum's name with a fixed label in front.
   */
  @Composable
  operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
  ) {
    // Uses the enum constant's name, not a display string, so letter case stays exactly as
    // declared. Only underscores are changed.
    Text(
      text =
        "Format: " + media.format?.name?.replace(
          "_", // Replace underscores with spaces (e.g., "TV_SHORT" -> "TV SHORT")
          " "
        ), // Format label with both prefix and formatted value
      modifier = Modifier.padding(bottom = 8.dp), // Bottom padding for spacing
      textAlign = TextAlign.Center, // Center-align text
      style = MaterialTheme.typography.bodyMedium // Medium body text style
    )
  }
}
