/*
 * A single shared function object that maps any item to null.
 */
package com.telvoto.wikianime.components

object NullItemMapper: (Any?) -> Any?
{
    override fun invoke(item: Any?): Any? {
        return null
    }
}
