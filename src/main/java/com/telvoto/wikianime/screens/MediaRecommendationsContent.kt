/*
 * Adds one lazy-column row per recommendation node; the class is itself a LazyListScope function,
 * so it can be passed wherever a list-building lambda is expected.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.MediaPageQuery
import com.telvoto.wikianime.components.ThumbnailItemDetailed
import com.telvoto.wikianime.navigation.Screens

internal class MediaRecommendationsContent(
    private val mediaInfo: ApolloResponse<MediaPageQuery.Data>,
    private val navController: NavController
) : ((LazyListScope) -> Unit) {
    override fun invoke(lazyColumn: LazyListScope) {
        // Throws if the response carries no data; a missing media or recommendation list instead
        // yields zero rows.
        val data = mediaInfo.data!!
        val recommendations =
            data.media?.recommendations?.nodes ?: emptyList()
        lazyColumn.items(
            recommendations.size,
            contentType = { null },
            itemContent = { i: Int ->
                val node = recommendations[i]
                ThumbnailItemDetailed(
                    node!!,
                    onClick = mediaClickHandler(navController),
                    onGenreClicked = {
                        navController.navigate(Screens.GenreScreen.name + "/$it")
                    },
                )
            },
        )
    }
}
