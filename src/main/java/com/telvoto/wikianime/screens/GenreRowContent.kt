/*
 * Fills a lazy row with one GenreItem per genre in the query response. Each item gets its index,
 * the shared list and the NavController, and builds its own click action.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.AllGenresQuery

class GenreRowContent(
    val allGenres: ApolloResponse<AllGenresQuery.Data>,
    val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A response without data or genreCollection gives an empty row.
        val items = allGenres.data?.genreCollection.orEmpty()
        // A null key lets the list key items by position, and NullItemType gives every item the
        // same null content type.
        scope.items(
            items.size,
            null,
            GenreContentTypeLookup(NullItemType, items)
        ) { i ->
            GenreItem(i, items, navController)
        }
    }
}
