/*
 * Draws one genre as small label text inside a row.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ThumbnailItemDetailedGenreLabel(genre: String?) {
    // The genre must not be null, because the !! throws NullPointerException when it is.
    Text(
        text = genre!!,
        style = MaterialTheme.typography.labelSmall
    )
}
