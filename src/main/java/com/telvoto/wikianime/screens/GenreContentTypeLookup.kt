/*
 * Maps an index to contentType of the item there; the index must be in range.
 */
package com.telvoto.wikianime.screens

class GenreContentTypeLookup<T>(
    val contentType: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
