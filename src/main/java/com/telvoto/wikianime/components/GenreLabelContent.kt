/*
 * Shows a genre as small label text in a row, either through a class holding a non-null string or
 * through a RowScope extension that takes a nullable one.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class GenreLabelContent (
    private val genre: String
)
{
    @Composable
    operator fun invoke(scope: RowScope)
    {
        Text(
            genre,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
internal fun RowScope.GenreLabelContent(
    genre: String?,
) {
    // A null genre throws NullPointerException here.
    Text(
        genre!!,
        style = MaterialTheme.typography.labelSmall
    )
}
