/*
 * Writes the variables of a SearchQuery as JSON name-value pairs, and emits only those variables
 * set as Optional.Present, so unset ones are left out of the request. The adapter works in one
 * direction only, and any attempt to read variables back is rejected.
 */
package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter
import com.telvoto.wikianime.type.adapter.MediaSeason_ResponseAdapter
import com.telvoto.wikianime.type.adapter.MediaSort_ResponseAdapter

object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Variables are only sent and never parsed, so any read fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchQuery
  ) {
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes "page":
    // null; present() unwraps the Present value for the inner adapter.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.genre is Optional.Present) {
      writer.name("genre")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.genre)
    }
    if (value.seasonYear is Optional.Present) {
      writer.name("seasonYear")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.seasonYear)
    }
    if (value.season is Optional.Present) {
      writer.name("season")
      // Enum inputs reuse the response enum adapters, and nullable() lets a Present(null) season
      // be written as JSON null.
      MediaSeason_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.season)
    }
    if (value.format is Optional.Present) {
      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.format)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // sort is written as a JSON array of enum values, with null elements allowed, or as null
      // when the present list itself is null.
      MediaSort_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.sort)
    }
  }
}
