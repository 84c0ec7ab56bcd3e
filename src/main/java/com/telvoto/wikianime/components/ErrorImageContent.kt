/*
 * Fills the error slot of a Coil subcompose image with a plain 160 by 200 dp surface, so a failed
 * cover keeps the thumbnail's footprint.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal class ErrorImageContent(private val color: Int) {
  @Composable
  operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Error) {
    // Color(Int) reads color as packed ARGB, so the alpha byte sets opacity.
    Surface(modifier = Modifier.size(width = 160.dp, height = 200.dp), color = Color(color), content = ThumbnailItemSingletons.emptySlot)
  }
}
