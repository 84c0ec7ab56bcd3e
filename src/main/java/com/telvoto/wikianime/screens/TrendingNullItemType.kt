package com.telvoto.wikianime.screens

// Default content type for lazy list items: none.
object TrendingNullItemType : (Any?) -> Void? {
    /**
     * Always null, so all trending items share one content type.
     */
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
