package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.EnumType

/**
 * The schema's MediaFormat enum. A value this client does not know reads as UNKNOWN__ rather than
 * failing.
 */
enum class MediaFormat(val rawValue: String) {
    TV("TV"),
    TV_SHORT("TV_SHORT"),
    MOVIE("MOVIE"),
    SPECIAL("SPECIAL"),
    OVA("OVA"),
    ONA("ONA"),
    MUSIC("MUSIC"),
    MANGA("MANGA"),
    NOVEL("NOVEL"),
    ONE_SHOT("ONE_SHOT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("MediaFormat", listOf("TV", "TV_SHORT", "MOVIE", "SPECIAL", "OVA", "ONA", "MUSIC", "MANGA", "NOVEL", "ONE_SHOT"))

        fun safeValueOf(rawValue: String): MediaFormat = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
