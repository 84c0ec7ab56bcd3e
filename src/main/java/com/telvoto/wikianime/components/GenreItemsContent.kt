package com.telvoto.wikianime.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.telvoto.wikianime.MediaPageQuery

/**
 * GenreItemsContent class
 *
 * Generates one genre button per genre of the recommended anime.
 * Each genre button is created from the anime's genres list in the GraphQL response.
 */
internal class GenreItemsContent(
  private val onGenreClicked: (String) -> Unit, // Callback when user clicks a genre
  private val media: MediaPageQuery.Node1 // Anime data containing genres list from GraphQL
) {
  /**
   * Adds one item per genre to the caller's LazyListScope, so it must run inside a lazy list
   * builder. Expects the recommendation, its genres list and every genre to be non-null.
   */
  operator fun invoke(scope: LazyListScope) = with(
    receiver = scope
  ) {
    // Generate button items dynamically from genres list
    items(
      items = media.mediaRecommendation?.genres!!, // Non-null assertion on the genres list
      itemContent = { genre ->
        GenreCardButton(genre!!, onGenreClicked) // Create button for each genre
      }
    )
  }
}
