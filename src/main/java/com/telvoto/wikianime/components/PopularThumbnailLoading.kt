/*
 * Draws a flat 160 by 200 dp colored surface while Coil is still loading a thumbnail, the same
 * size as the error placeholder, so the box keeps its size if loading fails.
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

class PopularThumbnailLoading(
    private val color: Int
) {

    /**
     * Takes the receiver and Loading state that SubcomposeAsyncImage passes to its loading slot;
     * only the stored color affects what is drawn.
     */
    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading
    ) {
        Surface(
            modifier = Modifier.size(width = 160.dp, height = 200.dp),
            color = Color(color),
            content = ThumbnailItemSingletons.emptySlot,
        )
    }
}
