/*
 * Adds one lazy-list item per genre of a media entry, and an instance can be passed wherever a
 * LazyListScope builder lambda is expected.
 */
package com.telvoto.wikianime.components

import androidx.compose.foundation.lazy.LazyListScope
import com.telvoto.wikianime.PopularAllTimeQuery

internal class GenreItems(
    private val content: PopularAllTimeQuery.Medium,
    private val onGenreClicked: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Throws a NullPointerException when the media has no genres list.
        val genres = content.genres!!


        with(lazyListScope) {
            // With no keys, items are tracked by position, and every content type comes out null
            // through NoContentType.
            items(
                count = genres.size,
                key = null,
                contentType = ItemContentTypeLookup(NoContentType, genres),
                itemContent = { index ->
                    GenreItemContent(
                        genres,
                        index,
                        onGenreClicked,
                    )
                },
            )
        }
    }

}
