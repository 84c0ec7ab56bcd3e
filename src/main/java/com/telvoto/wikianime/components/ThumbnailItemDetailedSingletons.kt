package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambda instances used by the detailed thumbnail item.
public object ThumbnailItemDetailedSingletons {
    /**
     * Created once with the object, so every caller gets the same lambda instance across
     * recompositions. Hard-coded label text; the RowScope receiver suits row-based slots such as
     * button content.
     */
    internal val goToPageLabel: @Composable RowScope.() -> Unit = @Composable {
        Text("Go To Page")
    }
}
