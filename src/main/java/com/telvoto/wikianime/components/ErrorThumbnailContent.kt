/*
 * Draws the placeholder that an image load shows when Coil reports an error: a fixed 160 by 200 dp
 * surface filled with one colour.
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

class ErrorThumbnailContent(
    private val color: Int,
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Error,
    ) {

        // Color(Int) reads the stored int as packed ARGB, and the empty content lambda leaves the
        // block solid.
        Surface(
            modifier = Modifier.size(160.dp, 200.dp),
            color = Color(color),
        ) {}
    }
}
