package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Hard-coded label text. The RowScope receiver suits row-based slots such as button content.
 */
internal val ThumbnailItemDetailedLambda17: @Composable RowScope.() -> Unit = @Composable {
    Text("Go To Page")
}
