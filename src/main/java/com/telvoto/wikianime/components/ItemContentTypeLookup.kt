/*
 * Turns a per-item content-type function into an index-based one by reading the item at that
 * index.
 */
package com.telvoto.wikianime.components

internal class ItemContentTypeLookup(
    private val contentType: (String?) -> Any?,
    private val items: List<String?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
