package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Shows the genre as small label text. The genre must not be null.
 */
@Composable
internal fun RowScope.GenreLabelContent(
    genre: String?,
) {
    Text(
        genre!!,
        style = MaterialTheme.typography.labelSmall
    )
}
