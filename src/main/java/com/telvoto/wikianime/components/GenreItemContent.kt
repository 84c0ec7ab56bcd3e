/*
 * Draws one genre, picked by index from a list, as a tertiary-tinted outlined button whose click
 * action and label both receive that genre. GenreCardButton reuses this path for a lone genre by
 * wrapping it in a one-element list at index 0.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.GenreItemContent(
    genres: List<String?>,
    i: Int,
    onGenreClicked: (String) -> Unit,
) {
    // The index must lie within genres, and a null entry is passed on unchanged.
    val genre = genres[i]


    // Keyed on the callback and the genre, so the click action is rebuilt only when one of them
    // changes.
    val onClick = remember(onGenreClicked, genre) {
        GenreClickAction(onGenreClicked, genre)
    }
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 3.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = MaterialTheme.colorScheme.tertiary,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary),
        content = {
            GenreLabelContent(genre)
        },
    )
}

/**
 * The button of one genre, for lists built over the genres themselves.
 */
@Composable
internal fun LazyItemScope.GenreCardButton(genre: String, onGenreClicked: (String) -> Unit) =
    GenreItemContent(listOf(genre), 0, onGenreClicked)
