/*
 * Renders each media entry of the current search response as a detailed thumbnail row in a lazy
 * list. Tapping a thumbnail opens its media screen, and tapping one of its genres opens that
 * genre's screen. The class is itself a LazyListScope builder function, so it can be passed
 * wherever list content is expected, and it reads the search response each time it is invoked.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.components.ThumbnailItemDetailed
import com.telvoto.wikianime.navigation.Screens

internal class MediaListContent(
    private val searchResult: MutableState<ApolloResponse<SearchQuery.Data>?>,
    private val navController: NavController,
    private val genre: MutableState<String?>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The !! throws if the response, its data, its page or its media list is null, so this
        // must run only once a result holding a media list is present.
        val mediaList = searchResult.value?.data?.page?.media!!
        lazyListScope.items(mediaList) { media ->
            ThumbnailItemDetailed(
                media!!,
                { id -> navController.navigate(Screens.MediaScreen.name + "/" + id) },
                { genreString ->
                    // Skip navigation when the tapped genre is the one already shown
                    if (genreString != genre.value) {
                        // The route is the genre screen's name, a slash, then the tapped genre
                        // string.
                        navController.navigate(Screens.GenreScreen.name + "/" + genreString)
                    }
                },
            )
        }
    }
}
