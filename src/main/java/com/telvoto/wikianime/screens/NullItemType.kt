package com.telvoto.wikianime.screens

// Default content type for lazy list items: none.
object NullItemType : (Any?) -> Void? {
    /**
     * Void? has only null, so every item gets the same content type.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
