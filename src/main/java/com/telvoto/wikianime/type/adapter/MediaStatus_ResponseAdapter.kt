/*
 * Reads a MediaStatus from a JSON string through MediaStatus.safeValueOf, so an unlisted status
 * becomes UNKNOWN__. It writes a value back as its rawValue, which means UNKNOWN__ goes out as the
 * string "UNKNOWN__".
 */
package com.telvoto.wikianime.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvoto.wikianime.type.MediaStatus

object MediaStatus_ResponseAdapter : Adapter<MediaStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaStatus =
        MediaStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaStatus) {
        writer.value(value.rawValue)
    }
}
