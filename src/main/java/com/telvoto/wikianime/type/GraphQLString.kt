package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("unused")
class GraphQLString {
    companion object {
        /**
         * The built-in String scalar, read as kotlin.String.
         */
        val type = CustomScalarType("String", "kotlin.String")
    }
}
