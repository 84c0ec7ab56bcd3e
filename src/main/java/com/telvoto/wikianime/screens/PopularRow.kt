/*
 * Adds popular-all-time media to a lazy list, one thumbnail per medium, where tapping a thumbnail
 * opens that medium's detail screen. The class is the content function itself: it delegates to a
 * lambda that captures the response and the NavController when it is built, and it reads the media
 * each time it is invoked with a LazyListScope.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.components.ThumbnailItem
import com.telvoto.wikianime.navigation.Screens

/**
 * A response without data, page or media gives an empty row.
 */
internal class PopularRow(
    private val popularAllTime:ApolloResponse<PopularAllTimeQuery.Data>,
    private val navController: NavController
):(LazyListScope) -> Unit by( { scope ->
    val list = popularAllTime.data?.page?.media.orEmpty()
    /**
     * No key is given, so Compose tells entries apart by position. Each entry must be non-null,
     * because !! throws NullPointerException during composition. Tapping the medium with id 21
     * navigates to the MediaScreen name followed by /21.
     */
    scope.items(
        items = list,
        itemContent = {
            ThumbnailItem(media = it!!,onClick = { id ->
                navController.navigate("${Screens.MediaScreen.name}/$id")
            })
        }
    )
})
