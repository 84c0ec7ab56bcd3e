/*
 * Turns an id callback into a no-argument click action that supplies this media's id.
 */
package com.telvoto.wikianime.components

import com.telvoto.wikianime.PopularAllTimeQuery

class ThumbnailButtonClickAction(
    private val onClick : (Int) -> Unit,
    private val media: PopularAllTimeQuery.Medium
) : () -> Unit {

    override fun invoke() {
        onClick(media.id)
    }
}
