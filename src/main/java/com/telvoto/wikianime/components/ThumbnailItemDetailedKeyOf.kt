/*
 * Turns an item-based key function into a key lookup by list index.
 */
package com.telvoto.wikianime.components

private fun ThumbnailItemDetailedKeyOf(key: Function1<Any?, Any?>, items: List<Any?>): (Int) -> Any? = { index -> key(items[index]) }
