/*
 * Passes a genre to the click callback; the genre must not be null.
 */
package com.telvoto.wikianime.components

internal fun onGenreClicked(onGenreClicked: (String) -> Unit, genre: String?) {
    onGenreClicked(genre!!)
}
