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
 * LoadingCoverImage class
 *
 * Composable function that displays a colored surface as a placeholder while image loads.
 * Used as the loading state for anime cover images.
 */
internal class LoadingCoverImage(
  private val color: Int // ARGB color value for the placeholder
) {
  /**
   * Loading slot for SubcomposeAsyncImage. It fills the 160×200 dp cover area so the layout does
   * not shift when the image arrives.
   */
  @Composable
  operator fun invoke(
    scope: SubcomposeAsyncImageScope,
    state: AsyncImagePainter.State.Loading
  ) {
    // Color(Int) reads the value as packed ARGB with alpha in the top byte. Any value below
    // 0x01000000 is fully transparent.
    Surface(
      modifier = Modifier.size(width = 160.dp, height = 200.dp), // Fixed cover image dimensions
      color = Color(
        color // Placeholder color
      ),
      content = {}
    )
  }
}
