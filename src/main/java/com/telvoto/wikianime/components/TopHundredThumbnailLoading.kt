/*
 * Draws a solid 160 by 200 dp surface in a caller-chosen ARGB color while a thumbnail image is
 * still loading, taking the parameters Coil gives its loading slot.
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

class TopHundredThumbnailLoading(
    private val color: Int
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading
    ) {
        // Color(color) unpacks the Int as ARGB, so for example 0x80FFFFFF becomes half-transparent
        // white.
        Surface(
            modifier = Modifier.size(
                width = 160.dp,
                height = 200.dp,
            ),
            color = Color(color),
            content = ThumbnailItemSingletons.emptySlot
        )
    }
}
