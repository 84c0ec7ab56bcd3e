package com.telvoto.wikianime.components

/**
 * Binds one genre so the callback can be used as a no-argument handler.
 */
class GenreClickAction (private val onGenreClicked: (String) -> Unit,
                        private val genre: String) : () -> Unit {
    override fun invoke() {
        onGenreClicked(genre)
    }
}
