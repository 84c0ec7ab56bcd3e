/*
 * Reads a MediaSeason from a JSON string through MediaSeason.safeValueOf, so an unlisted season
 * becomes UNKNOWN__. It writes a value back as its rawValue, which means UNKNOWN__ goes out as the
 * string "UNKNOWN__".
 */
package com.telvoto.wikianime.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvoto.wikianime.type.MediaSeason

object MediaSeason_ResponseAdapter : Adapter<MediaSeason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaSeason =
        MediaSeason.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaSeason) {
        writer.value(value.rawValue)
    }
}
