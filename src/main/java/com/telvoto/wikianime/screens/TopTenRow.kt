/*
 * Fills a lazy list with one thumbnail per medium from a top-hundred query response, and tapping a
 * thumbnail opens the media screen for that id. The instance is invoked as the list's content
 * function, so the response it was built with decides what the row shows.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.components.ThumbnailItem
import com.telvoto.wikianime.navigation.Screens

/**
 * A response without data, page or media gives an empty row.
 */
internal class TopTenRow(
    private val topTen: ApolloResponse<TopHundredQuery.Data>,
    private val navController: NavController
):(LazyListScope) -> Unit by( { scope ->
    val list = topTen.data?.page?.media.orEmpty()
    /**
     * Entries are keyed by position, and a null medium throws NullPointerException at !!. Tapping
     * id 5 navigates to the MediaScreen name plus /5.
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
