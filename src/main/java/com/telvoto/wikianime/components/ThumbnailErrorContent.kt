/*
 * Supplies the error slot for a Coil SubcomposeAsyncImage: a blank 160x200 dp surface in the given
 * colour, so a failed thumbnail keeps its size.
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

@Composable
internal fun ThumbnailErrorContent(
    color: Int,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = @Composable {
    // Color(Int) reads the value as packed ARGB.
    Surface(
        modifier = Modifier.size(160.dp, 200.dp),
        color = Color(color),
    ) {

    }
}
