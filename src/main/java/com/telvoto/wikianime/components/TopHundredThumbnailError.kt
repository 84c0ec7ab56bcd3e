/*
 * Draws a solid 160 by 200 dp surface in a caller-chosen ARGB color where a thumbnail image
 * failed, taking the parameters of Coil's error slot.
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

class TopHundredThumbnailError(
    private val color: Int
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Error
    ) {
        // These dimensions equal those of the matching loading placeholder, so the box keeps its
        // size when loading turns into an error.
        Surface(
            modifier = Modifier.size(
                width = 160.dp,
                height = 200.dp,
            ),
            color = Color(color),
            content = ThumbnailItemSingletons.emptySlot,
        )
    }
}
