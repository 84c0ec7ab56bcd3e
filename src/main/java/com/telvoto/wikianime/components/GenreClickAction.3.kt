package com.telvoto.wikianime.components

/**
 * Passes its genre to the callback. The genre must be non-null when invoked.
 */
internal class GenreClickAction(
    private val onGenreClicked: (String) -> Unit,
    private val genre: String?,
) : () -> Unit {
    override fun invoke() {
        onGenreClicked(genre!!)
    }
}
