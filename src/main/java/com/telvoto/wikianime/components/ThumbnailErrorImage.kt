/*
 * Draws a fixed 160 by 200 dp surface in the given colour with a warning icon, for use as an
 * image's error placeholder.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class ThumbnailErrorImage(
    private val color: Int
) {

    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Error) {
        Surface(
            modifier = Modifier.size(width = 160.dp, height = 200.dp),
            color = Color(color),
            content = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) }
        )
    }
}
