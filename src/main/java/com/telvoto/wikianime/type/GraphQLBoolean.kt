package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLBoolean {
    companion object {
        /**
         * The built-in Boolean scalar, read as kotlin.Boolean.
         */
        val type = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
