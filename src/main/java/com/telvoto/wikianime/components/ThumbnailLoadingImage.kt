/*
 * Draws a 160 by 200 dp surface in the given colour with a spinning progress indicator, the same
 * size as the error placeholder, for use while an image loads.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class ThumbnailLoadingImage (
    private val color: Int
) {

    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Loading) {
        // The int colour goes through Color(Int), which reads it as packed ARGB.
        Surface(
            modifier = Modifier.size(width = 160.dp, height = 200.dp),
            color = Color(color),
            content = { CircularProgressIndicator() }
        )
    }
}
