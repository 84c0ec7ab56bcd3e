package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Shared composable lambda instances used by the detailed thumbnail item.
public object ComposableSingletonsThumbnailItemDetailedKt {
    /**
     * Each val is created once with the object, so every caller gets the same lambda instance
     * across recompositions. The field types repeat a four-slot cycle: empty, image success,
     * empty, row label. Six cycles cover all 24 lambdas.
     */
    internal val lambda_1: @Composable () -> Unit = ThumbnailItemDetailedLambda1
    /**
     * Field suffixes do not match file suffixes. For example, lambda_2 holds
     * ThumbnailItemDetailedLambda12, so look targets up here rather than by number.
     */
    internal val lambda_2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemDetailedLambda12
    internal val lambda_3: @Composable () -> Unit = ThumbnailItemDetailedLambda18
    internal val lambda_4: @Composable RowScope.() -> Unit = ThumbnailItemDetailedLambda19
    internal val lambda_5: @Composable () -> Unit = ThumbnailItemDetailedLambda20
    internal val lambda_6: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemDetailedLambda21
    internal val lambda_7: @Composable () -> Unit = ThumbnailItemDetailedLambda22
    internal val lambda_8: @Composable RowScope.() -> Unit = ThumbnailItemDetailedLambda23
    internal val lambda_9: @Composable () -> Unit = ThumbnailItemDetailedLambda24
    /**
     * From here the targets restart at 2 and run in order, skipping 12 because lambda_2 already
     * holds it.
     */
    internal val lambda_10: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemDetailedLambda2
    internal val lambda_11: @Composable () -> Unit = ThumbnailItemDetailedLambda3
    internal val lambda_12: @Composable RowScope.() -> Unit = ThumbnailItemDetailedLambda4
    internal val lambda_13: @Composable () -> Unit = ThumbnailItemDetailedLambda5
    internal val lambda_14: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemDetailedLambda6
    internal val lambda_15: @Composable () -> Unit = ThumbnailItemDetailedLambda7
    internal val lambda_16: @Composable RowScope.() -> Unit = ThumbnailItemDetailedLambda8
    internal val lambda_17: @Composable () -> Unit = ThumbnailItemDetailedLambda9
    internal val lambda_18: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemDetailedLambda10
    internal val lambda_19: @Composable () -> Unit = ThumbnailItemDetailedLambda11
    internal val lambda_20: @Composable RowScope.() -> Unit = ThumbnailItemDetailedLambda13
    internal val lambda_21: @Composable () -> Unit = ThumbnailItemDetailedLambda14
    internal val lambda_22: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = ThumbnailItemDetailedLambda15
    internal val lambda_23: @Composable () -> Unit = ThumbnailItemDetailedLambda16
    internal val lambda_24: @Composable RowScope.() -> Unit = ThumbnailItemDetailedLambda17
}
