package com.telvoto.wikianime.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * On a successful load, draws the image with the enclosing SubcomposeAsyncImage's painter and
 * settings.
 */
internal val ThumbnailItemDetailedLambda2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
    @Composable {
        SubcomposeAsyncImageContent()
    }
