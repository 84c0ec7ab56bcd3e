/*
 * Writes the variables of AllGenreMediasQuery as name/value pairs into a JSON object that the
 * caller has already opened, and refuses to read them back. page and genre are each written only
 * when Present, with page first.
 */
package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvoto.wikianime.AllGenreMediasQuery

object AllGenreMediasQuery_VariablesAdapter : Adapter<AllGenreMediasQuery> {
  /**
   * Variables here are output-only, so any read throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllGenreMediasQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AllGenreMediasQuery
  ) {
    // Absent variables are left out of the JSON entirely, while Present(null) writes an explicit
    // null.
    if (value.page is Optional.Present) {
      writer.name("page")
      // present() unwraps the Optional for the inner adapter, so Present(3) writes "page": 3.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.genre is Optional.Present) {
      // genre goes through the string adapter, so Present("Action") writes "genre": "Action".
      writer.name("genre")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.genre)
    }
  }
}
