/*
 * Adapts an item key function into a key lookup by index into items.
 */
package com.telvoto.wikianime.components

class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) :
    (Int)->Any
{
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
