/*
 * Maps a list index to a key by applying key to the item found there.
 */
package com.telvoto.wikianime.components

internal class ItemKeyLookup(
    private val key: (String?) -> Any,
    private val items: List<String?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
