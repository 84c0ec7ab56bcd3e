/*
 * Maps a list index to the content type of the item at that index.
 */
package com.telvoto.wikianime.components

internal fun ThumbnailItemDetailedContentTypeOf(contentType: Function1<Any?, Any?>, items: List<Any?>): (Int) -> Any? = { index -> contentType(items[index]) }
