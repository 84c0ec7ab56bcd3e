package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.EnumType

/**
 * The schema's MediaSeason enum. A value this client does not know reads as UNKNOWN__ rather than
 * failing.
 */
enum class MediaSeason(val rawValue: String) {
    WINTER("WINTER"),
    SPRING("SPRING"),
    SUMMER("SUMMER"),
    FALL("FALL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("MediaSeason", listOf("WINTER", "SPRING", "SUMMER", "FALL"))

        fun safeValueOf(rawValue: String): MediaSeason = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
