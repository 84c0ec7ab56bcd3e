package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvoto.wikianime.MediaPageQuery

/**
 * RecommendationButton class
 *
 * Composable function that displays a full-width button which, when clicked,
 * passes the recommended anime's ID to the click callback.
 */
internal class RecommendationButton(
  private val onClick: (Int) -> Unit, // Callback with recommendation ID
  private val media: MediaPageQuery.Node1 // Anime data containing recommendation ID
) {
  /**
   * A full-width button with a fixed label. It shows no data from media and only passes on the
   * recommended anime's id when clicked.
   */
  @Composable
  operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
  ) {
    // A new OnRecommendationClick is built on each recomposition. This costs little, because the
    // id is only read on press.
    Button(
      onClick =
        OnRecommendationClick(onClick, media), // Opens the recommended anime
      modifier = Modifier.fillMaxWidth(), // Full width button
      colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.tertiary, // Tertiary color (recommendation accent)
        contentColor = MaterialTheme.colorScheme.onTertiary // Text on tertiary background
      ),
      content = {
        Text(text = "Recommendation") // Fixed button label
      }
    )
  }
}
