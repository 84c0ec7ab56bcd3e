package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// Shared composable lambda instances used by the detailed thumbnail item.
public object ThumbnailItemDetailedSingletons {
    /**
     * Each val is created once with the object, so every caller gets the same lambda instance
     * across recompositions. Each kind of entry has four: the cover's loading and error slots emit
     * no UI, so any slot given them stays blank; on a successful load, the success slot draws the
     * image with the enclosing SubcomposeAsyncImage's painter and settings; and the button label is
     * hard-coded text whose RowScope receiver suits row-based slots such as button content.
     */
    internal val trendingLoading: @Composable () -> Unit = {
    }
    internal val trendingSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val trendingError: @Composable () -> Unit = {
    }
    internal val trendingButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("Go To Page")
    }
    internal val recommendationLoading: @Composable () -> Unit = {
    }
    internal val recommendationSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val recommendationError: @Composable () -> Unit = {
    }
    internal val recommendationButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("Go To Page")
    }
    internal val popularLoading: @Composable () -> Unit = {
    }
    internal val popularSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val popularError: @Composable () -> Unit = {
    }
    internal val popularButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("Go To Page")
    }
    internal val topHundredLoading: @Composable () -> Unit = {
    }
    internal val topHundredSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val topHundredError: @Composable () -> Unit = {
    }
    internal val topHundredButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("Go To Page")
    }
    internal val searchLoading: @Composable () -> Unit = {
    }
    internal val searchSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val searchError: @Composable () -> Unit = {
    }
    internal val searchButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("Go To Page")
    }
    internal val genreMediaLoading: @Composable () -> Unit = {
    }
    internal val genreMediaSuccess: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        @Composable {
            SubcomposeAsyncImageContent()
        }
    internal val genreMediaError: @Composable () -> Unit = {
    }
    internal val genreMediaButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("Go To Page")
    }
}
