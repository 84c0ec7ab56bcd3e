/*
 * Writes MediaPageQuery's single variable, mediaId, into the JSON object that holds the request's
 * variables, and refuses to read variables back.
 */
package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvoto.wikianime.MediaPageQuery

object MediaPageQuery_VariablesAdapter : Adapter<MediaPageQuery> {
  /**
   * Reading is not supported, and any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaPageQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MediaPageQuery
  ) {
    // Absent variables are left out of the JSON entirely, while Present(null) writes an explicit
    // null.
    if (value.mediaId is Optional.Present) {
      // The name must come before its value, as the writer requires, so Present(21) yields
      // "mediaId": 21.
      writer.name("mediaId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mediaId)
    }
  }
}
