package com.telvoto.wikianime.screens

class TrendingContentTypeLookup<T>(
    val contentType: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    /**
     * Indexes into items, then applies contentType; index must be in range.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
