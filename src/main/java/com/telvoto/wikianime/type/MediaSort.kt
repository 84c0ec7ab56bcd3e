/*
 * Lists the sort keys that queries can send, with a _DESC twin for each key. safeValueOf maps a
 * raw string back to its constant by a linear scan, so "SCORE_DESC" gives SCORE_DESC and any
 * unlisted string gives UNKNOWN__.
 */
package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.EnumType

/**
 * The schema's MediaSort enum. A value this client does not know reads as UNKNOWN__ rather than
 * failing.
 */
enum class MediaSort(val rawValue: String) {
    TITLE_ENGLISH("TITLE_ENGLISH"),
    TITLE_ENGLISH_DESC("TITLE_ENGLISH_DESC"),
    POPULARITY("POPULARITY"),
    POPULARITY_DESC("POPULARITY_DESC"),
    SCORE("SCORE"),
    SCORE_DESC("SCORE_DESC"),
    TRENDING("TRENDING"),
    TRENDING_DESC("TRENDING_DESC"),
    FAVOURITES("FAVOURITES"),
    FAVOURITES_DESC("FAVOURITES_DESC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The list handed to EnumType leaves out UNKNOWN__, which only exists on the client side.
         */
        val type = EnumType("MediaSort", listOf("TITLE_ENGLISH", "TITLE_ENGLISH_DESC", "POPULARITY", "POPULARITY_DESC", "SCORE", "SCORE_DESC", "TRENDING", "TRENDING_DESC", "FAVOURITES", "FAVOURITES_DESC"))

        /**
         * "UNKNOWN__" itself matches the UNKNOWN__ constant, because that constant is one of the
         * values() being scanned.
         */
        fun safeValueOf(rawValue: String): MediaSort = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
