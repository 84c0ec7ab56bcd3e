/*
 * Reads a MediaFormat from a JSON string through MediaFormat.safeValueOf, so an unlisted format
 * becomes UNKNOWN__. It writes a value back as its rawValue, which means UNKNOWN__ goes out as the
 * string "UNKNOWN__".
 */
package com.telvoto.wikianime.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvoto.wikianime.type.MediaFormat

object MediaFormat_ResponseAdapter : Adapter<MediaFormat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaFormat =
        MediaFormat.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaFormat) {
        writer.value(value.rawValue)
    }
}
