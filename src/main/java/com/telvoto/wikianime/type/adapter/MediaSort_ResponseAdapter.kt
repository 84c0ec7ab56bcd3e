/*
 * Reads a MediaSort from a JSON string through MediaSort.safeValueOf, so an unlisted sort key
 * becomes UNKNOWN__. It writes a value as its rawValue, for example SCORE_DESC as "SCORE_DESC",
 * the form that query variables carry.
 */
package com.telvoto.wikianime.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvoto.wikianime.type.MediaSort

object MediaSort_ResponseAdapter : Adapter<MediaSort> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaSort =
        MediaSort.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaSort) {
        writer.value(value.rawValue)
    }
}
