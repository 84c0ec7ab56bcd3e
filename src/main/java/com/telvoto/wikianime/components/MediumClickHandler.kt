/*
 * Adapts a callback and medium into a no-argument function that passes the medium's id.
 */
package com.telvoto.wikianime.components

import com.telvoto.wikianime.TopHundredQuery

internal class MediumClickHandler(private val onClick: (Int) -> Unit, private val media: TopHundredQuery.Medium) : Function0<Unit> {
  override fun invoke() = onClick(media.id)
}
