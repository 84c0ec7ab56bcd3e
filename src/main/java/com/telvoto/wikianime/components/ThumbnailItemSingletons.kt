package com.telvoto.wikianime.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// Shared composable lambda instances used by the thumbnail item.
public object ThumbnailItemSingletons {
    /**
     * Each kind of entry has three: its cover's loading and error slots, which emit no UI, and its
     * success slot, which draws the loaded image. Each instance is created once and shared by
     * every caller.
     */
    internal val trendingLoading: @Composable () -> Unit = {
    }
    internal val trendingSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val trendingError: @Composable () -> Unit = {
    }
    internal val popularLoading: @Composable () -> Unit = {
    }
    internal val popularSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val popularError: @Composable () -> Unit = {
    }
    internal val topHundredLoading: @Composable () -> Unit = {
    }
    internal val topHundredSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val topHundredError: @Composable () -> Unit = {
    }
}
