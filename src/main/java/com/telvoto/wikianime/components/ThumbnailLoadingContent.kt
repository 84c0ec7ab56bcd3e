package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Gray
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Placeholder shown while a Coil thumbnail loads: a 160x200 dp surface in the given ARGB colour,
 * with a gray spinner.
 */
@Composable
internal fun ThumbnailLoadingContent(
    color: Int,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = @Composable {
    Surface(
        modifier = Modifier.size(160.dp, 200.dp),
        color = Color(color),
    ) {
        // The surface passes its minimum size on; wrapContentSize lifts it, so fillMaxSize(.25f)
        // limits the spinner to a quarter of the surface, 40x50 dp, centred.
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize().fillMaxSize(.25f),
            color = Gray
        )
    }
}
