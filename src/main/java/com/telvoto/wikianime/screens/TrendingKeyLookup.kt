package com.telvoto.wikianime.screens

class TrendingKeyLookup<T>(
    val key: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    /**
     * Indexes into items, then applies key; p1 must be in range.
     */
    override fun invoke(p1: Int): Any? {
        return key.invoke(items[p1])
    }
}
