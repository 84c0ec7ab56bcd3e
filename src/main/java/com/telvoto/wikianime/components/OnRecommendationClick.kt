package com.telvoto.wikianime.components

import com.telvoto.wikianime.MediaPageQuery

/**
 * OnRecommendationClick class
 *
 * Function wrapper class for recommendation button click handler.
 * Extracts the recommended anime's ID and passes it to the click callback.
 */
internal class OnRecommendationClick(
  private val onClick: (Int) -> Unit, // Callback with recommended anime ID
  private val media: MediaPageQuery.Node1 // Anime data containing recommendation ID
) : () -> Unit {
  /**
   * Looks up the id when the button is clicked, not when this object is built. Without a
   * recommended anime the click does nothing.
   */
  override fun invoke() {
    media.mediaRecommendation?.id?.let(onClick) // Extract recommendation ID
  }
}
