package com.telvoto.wikianime.screens

class TrendingKeyLookup<T>(
    val key: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    /**
     * Indexes into items, then applies key; index must be in range.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
