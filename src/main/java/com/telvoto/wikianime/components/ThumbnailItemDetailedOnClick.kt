/*
 * Adapts an id-taking callback into a no-argument click handler bound to one medium's id.
 */
package com.telvoto.wikianime.components

import com.telvoto.wikianime.SearchQuery

class ThumbnailItemDetailedOnClick(
    private val onClick: (Int) -> Unit,
    private val media: SearchQuery.Medium
) : () -> Unit {
    override fun invoke() {
        onClick(media.id)
    }
}
