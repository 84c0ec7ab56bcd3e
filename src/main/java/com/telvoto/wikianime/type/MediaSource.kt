/*
 * Lists where a media entry's story comes from. safeValueOf scans values() and compares each
 * rawValue with the string it was given, so "LIGHT_NOVEL" gives LIGHT_NOVEL and a source this
 * client does not list gives UNKNOWN__ instead of throwing.
 */
package com.telvoto.wikianime.type

import com.apollographql.apollo3.api.EnumType

/**
 * The schema's MediaSource enum. A value this client does not know reads as UNKNOWN__ rather than
 * failing.
 */
enum class MediaSource(val rawValue: String) {
    ORIGINAL("ORIGINAL"),
    MANGA("MANGA"),
    LIGHT_NOVEL("LIGHT_NOVEL"),
    VISUAL_NOVEL("VISUAL_NOVEL"),
    VIDEO_GAME("VIDEO_GAME"),
    OTHER("OTHER"),
    NOVEL("NOVEL"),
    DOUJINSHI("DOUJINSHI"),
    ANIME("ANIME"),
    WEB_NOVEL("WEB_NOVEL"),
    LIVE_ACTION("LIVE_ACTION"),
    GAME("GAME"),
    COMIC("COMIC"),
    MULTIMEDIA_PROJECT("MULTIMEDIA_PROJECT"),
    PICTURE_BOOK("PICTURE_BOOK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * These fifteen names are the schema's values; UNKNOWN__ is left out because it exists
         * only on the client.
         */
        val type = EnumType("MediaSource", listOf("ORIGINAL", "MANGA", "LIGHT_NOVEL", "VISUAL_NOVEL", "VIDEO_GAME", "OTHER", "NOVEL", "DOUJINSHI", "ANIME", "WEB_NOVEL", "LIVE_ACTION", "GAME", "COMIC", "MULTIMEDIA_PROJECT", "PICTURE_BOOK"))

        /**
         * The scan is linear over sixteen constants, and the first rawValue that is equal wins.
         */
        fun safeValueOf(rawValue: String): MediaSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
