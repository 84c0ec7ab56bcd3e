/*
 * Writes TrendingNowQuery's page and perPage into the request's variables object, each one only
 * when Present and page before perPage. Reading is refused.
 */
package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.telvoto.wikianime.TrendingNowQuery

object TrendingNowQuery_VariablesAdapter : Adapter<TrendingNowQuery> {
  /**
   * Reading variables is not supported and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrendingNowQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrendingNowQuery
  ) {
    // Absent variables are left out of the JSON entirely, while Present(null) writes an explicit
    // null.
    if (value.page is Optional.Present) {
      writer.name("page")
      // present() lets the nullable Int adapter take the Optional, so Present(4) writes "page": 4.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    // For example, page Absent with perPage Present(10) writes only "perPage": 10.
    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.perPage)
    }
  }
}
