/*
 * Draws one genre from a lazy list as a rounded outlined button labelled with that genre. The
 * caller passes the whole list and an index. The item is read here, then handed both to the label
 * and to the click action, so the text shown and the route opened always come from the same entry.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun LazyItemScope.GenreItem(
    i: Int,
    items: List<String?>,
    navController: NavController
) {
    // The entry may be null, and i must be within items or this throws.
    val genre = items[i]
    // Text uses the theme's tertiary color and the border uses tertiaryContainer.
    // The click passes this item's genre on to the genre route.
    OutlinedButton(
        modifier = Modifier.padding(horizontal = 4.dp),
        onClick = GenreNavigateAction(navController, genre),
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = MaterialTheme.colorScheme.tertiary
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.tertiaryContainer),
        contentPadding = PaddingValues(16.dp)
    ) {
        // A null genre shows as empty text here.
        GenreLabel(genre)
    }
}
