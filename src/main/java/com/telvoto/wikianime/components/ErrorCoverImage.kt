package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * ErrorCoverImage class
 *
 * Composable function that displays a colored surface as a fallback when image fails to load.
 * Used as the error state for anime cover images.
 */
internal class ErrorCoverImage(
  private val color: Int // ARGB color value for the fallback
) {
  /**
   * Error slot for SubcomposeAsyncImage. It keeps the same 160×200 dp size as the loading
   * placeholder, so a failed load leaves the layout unchanged.
   */
  @Composable
  operator fun invoke(
    scope: SubcomposeAsyncImageScope,
    state: AsyncImagePainter.State.Error
  ) {
    // The surface is empty. Only the given color marks the failure, with no icon or text.
    Surface(
      modifier = Modifier.size(width = 160.dp, height = 200.dp), // Fixed cover image dimensions
      color = Color(
        color // Fallback color
      ),
      content = {}
    )
  }
}
