/*
 * Shows a 160 by 200 dp surface filled with the stored color in place of a thumbnail whose load
 * failed.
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

class TrendingThumbnailError(
    private val color: Int
) {

    /**
     * Accepts the scope and Error state that Coil passes to an error slot; neither changes the
     * output, which depends only on color.
     */
    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Error
    ) {
        Surface(
            modifier = Modifier.size(width = 160.dp, height = 200.dp),
            color = Color(color),
            content = ThumbnailItemSingletons.emptySlot,
        )
    }
}
