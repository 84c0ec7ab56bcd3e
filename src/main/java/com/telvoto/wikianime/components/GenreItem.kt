/*
 * Draws one genre from a shared list as an outlined, tertiary-colored button for an item index in
 * a lazy list. A click passes that genre string to the supplied callback.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GenreItem(
    private val items : List<Any?>,
    private val onGenreClicked: (String) -> Unit
)
{
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
    {
        // The index must lie within items, and the cast throws ClassCastException if that entry is
        // not a String, including when it is null.
        val genre = items[index] as String
        OutlinedButton(
            border = BorderStroke(1.dp,MaterialTheme.colorScheme.tertiary),
            colors =  ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colorScheme.tertiary
            ),
            onClick = { onGenreClicked(genre) },
            modifier = Modifier.padding(horizontal = 3.dp)
        ) {
            Text(
                genre,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
