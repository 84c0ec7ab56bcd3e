package com.telvoto.wikianime.screens

// Default content type for lazy list items: none.
object TrendingNullItemType : (Any?) -> Void? {
    /**
     * Always null, so all trending items share one content type.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
