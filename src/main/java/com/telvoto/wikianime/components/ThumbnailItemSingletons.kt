package com.telvoto.wikianime.components

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// Shared composable lambda instances used by the thumbnail items.
public object ThumbnailItemSingletons {
    /**
     * Each instance is created once and shared by every caller, of every kind of entry.
     *
     * Emits no UI, so any slot given this lambda stays blank, as a cover's loading and error
     * surfaces are.
     */
    internal val emptySlot: @Composable () -> Unit = {
    }
    /**
     * On a successful load, draws the image with the enclosing SubcomposeAsyncImage's painter and
     * settings.
     */
    internal val imageSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
}
