/*
 * Holds the schema's RecommendationConnection object type, built only from its name, with nothing
 * else.
 */
package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class RecommendationConnection {
    companion object {
        val type = ObjectType.Builder("RecommendationConnection").build()
    }
}
