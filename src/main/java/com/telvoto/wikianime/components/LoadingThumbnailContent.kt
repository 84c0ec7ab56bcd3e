/*
 * Draws the placeholder shown while Coil is still loading an image: a plain surface in one ARGB
 * colour.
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

class LoadingThumbnailContent(
    private val color: Int,
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
    ) {
        // The size matches the error placeholder, 160 by 200 dp, so the slot keeps its dimensions
        // when loading turns into an error.
        Surface(
            modifier = Modifier.size(160.dp, 200.dp),
            color = Color(color),
        ) {}
    }
}
