package com.telvoto.wikianime.components

// Default content type for lazy list items: none.
internal object NoContentType : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items one shared content type.
     */
    override fun invoke(item: Any?): Any? = null
}
