/*
 * Key function that ignores its argument and always returns null.
 */
package com.telvoto.wikianime.components

internal fun ThumbnailItemDetailedNoKey(it: Any?): Nothing? = null
