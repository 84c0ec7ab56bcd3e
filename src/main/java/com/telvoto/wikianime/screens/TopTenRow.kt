package com.telvoto.wikianime.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.components.ThumbnailItem
import com.telvoto.wikianime.navigation.Screens

/**
 * Invoking this with a LazyListScope throws NullPointerException if data, page or media is null.
 */
internal class TopTenRow(
    private val topTen: ApolloResponse<TopHundredQuery.Data>,
    private val navController: NavController
):(LazyListScope) -> Unit by( { scope ->
    val list = topTen.data!!.page?.media!!
    /**
     * A null entry throws once composed; clicks navigate to MediaScreen/<id>.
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
