package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.EnumType

/**
 * The schema's MediaStatus enum. A value this client does not know reads as UNKNOWN__ rather than
 * failing.
 */
enum class MediaStatus(val rawValue: String) {
    FINISHED("FINISHED"),
    RELEASING("RELEASING"),
    NOT_YET_RELEASED("NOT_YET_RELEASED"),
    CANCELLED("CANCELLED"),
    HIATUS("HIATUS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("MediaStatus", listOf("FINISHED", "RELEASING", "NOT_YET_RELEASED", "CANCELLED", "HIATUS"))

        fun safeValueOf(rawValue: String): MediaStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
