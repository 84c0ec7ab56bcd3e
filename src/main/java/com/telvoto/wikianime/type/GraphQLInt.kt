package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLInt {
    companion object {
        /**
         * The built-in Int scalar, read as kotlin.Int.
         */
        val type = CustomScalarType("Int", "kotlin.Int")
    }
}
