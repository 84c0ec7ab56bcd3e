/*
 * Reads a MediaSource from a JSON string through MediaSource.safeValueOf, so an unlisted source
 * becomes UNKNOWN__. It writes a value back as its rawValue, which means UNKNOWN__ goes out as the
 * string "UNKNOWN__".
 */
package com.telvoto.wikianime.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvoto.wikianime.type.MediaSource

object MediaSource_ResponseAdapter : Adapter<MediaSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaSource =
        MediaSource.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaSource) {
        writer.value(value.rawValue)
    }
}
