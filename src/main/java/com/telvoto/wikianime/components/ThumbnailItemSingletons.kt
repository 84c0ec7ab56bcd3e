package com.telvoto.wikianime.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Shared composable lambda instances used by the thumbnail item.
public object ComposableSingletonsThumbnailItemKt {
    /**
     * Fields map in order to ThumbnailItemLambda1 through 9, in three cycles of empty, image
     * success, empty. Each instance is created once and shared by every caller.
     */
    internal val lambda_1: @Composable () -> Unit = ThumbnailItemLambda1
    internal val lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemLambda2
    internal val lambda_3: @Composable () -> Unit = ThumbnailItemLambda3
    internal val lambda_4: @Composable () -> Unit = ThumbnailItemLambda4
    internal val lambda_5: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemLambda5
    internal val lambda_6: @Composable () -> Unit = ThumbnailItemLambda6
    internal val lambda_7: @Composable () -> Unit = ThumbnailItemLambda7
    internal val lambda_8: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemLambda8
    internal val lambda_9: @Composable () -> Unit = ThumbnailItemLambda9
}
