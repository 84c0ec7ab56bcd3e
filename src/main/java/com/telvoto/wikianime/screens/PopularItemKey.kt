/*
 * Turns a key function for single media into a key lookup by position in a fixed media list.
 */
package com.telvoto.wikianime.screens

import com.telvoto.wikianime.PopularAllTimeQuery

/**
 * An index outside items throws IndexOutOfBoundsException, and a null entry is passed to key
 * unchanged.
 */
class PopularItemKey(
    private val key: (PopularAllTimeQuery.Medium?) -> Any,
    private val items: List<PopularAllTimeQuery.Medium?>
) : (Int) -> Any by ({ index ->
    key(items[index])
})
