package com.telvoto.wikianime.screens

class TrendingContentTypeLookup<T>(
    val contentType: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    /**
     * Indexes into items, then applies contentType; p1 must be in range.
     */
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
