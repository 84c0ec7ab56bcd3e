/*
 * Turns the genre list of a media query response into a horizontal set of outlined buttons, one
 * per genre, and each button navigates to the genre screen route with its genre added after a
 * slash. The class is itself the LazyListScope content function, so it is handed to a lazy list
 * rather than called directly.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.MediaPageQuery
import com.telvoto.wikianime.navigation.Screens

internal class GenreButtons(
    private val mediaInfo: ApolloResponse<MediaPageQuery.Data>,
    private val navController: NavController,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Throws if the response data, the media or its genre list is null.
        val genres = mediaInfo.data!!.media?.genres!!

        lazyRow.items(
            genres
        ) { genre ->
            OutlinedButton(
                onClick = { navController.navigate("${Screens.GenreScreen.name}/${genre}") },
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.onTertiaryContainer
                ),
                border = BorderStroke(
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                    width = 1.dp
                )
            ) {
                // A null genre entry throws when its button is composed.
                Text(text = genre!!)
            }
        }
    }
}
