/*
 * Maps an index to key of the item there; an out-of-range index throws.
 */
package com.telvoto.wikianime.screens

class GenreKeyLookup<T>(
    val key: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
