/*
 * Turns a key function for single top-hundred media into a key lookup by position in a fixed list.
 */
package com.telvoto.wikianime.screens

import com.telvoto.wikianime.TopHundredQuery

/**
 * An index outside items throws IndexOutOfBoundsException, and a null medium reaches key as is.
 */
class TopTenItemKey(
    private val key: (TopHundredQuery.Medium?) -> Any,
    private val items: List<TopHundredQuery.Medium?>
) : (Int) -> Any by ({ index ->
    key(items[index])
})
