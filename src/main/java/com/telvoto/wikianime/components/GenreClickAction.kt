/*
 * Adapts a single-argument genre callback into a no-argument action bound to one genre.
 */
package com.telvoto.wikianime.components

import kotlin.Function0
import kotlin.Unit

class GenreClickAction(
    private val onGenreClicked: (String) -> Unit,
    private val genre: String?,
) : Function0<Unit> {

    /**
     * The non-null assertion throws when genre is null.
     */
    override fun invoke() = onGenreClicked(genre!!)
}
