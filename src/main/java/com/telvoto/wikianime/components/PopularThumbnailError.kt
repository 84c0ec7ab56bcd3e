/*
 * Draws a flat 160 by 200 dp colored surface that stands in for a thumbnail whose image load ended
 * in Coil's error state.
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

class PopularThumbnailError(
    private val color: Int
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Error
    ) {
        // Color(Int) reads the stored Int as packed ARGB, so 0xFF000000 gives opaque black; the
        // size equals the loading placeholder's.
        Surface(
            modifier = Modifier.size(width = 160.dp, height = 200.dp),
            color = Color(color),
            content = ThumbnailItemSingletons.emptySlot,
        )
    }
}
