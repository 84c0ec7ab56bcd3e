/*
 * Converts the AllGenresQuery response, whose only key is GenreCollection, between JSON and
 * AllGenresQuery.Data.
 */
package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.telvoto.wikianime.AllGenresQuery

object AllGenresQuery_ResponseAdapter {

  object Data: Adapter<AllGenresQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("GenreCollection")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenresQuery.Data {
      // Stays null if the response has no GenreCollection key.
      var _genreCollection: List<String?>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Reads an optional array of optional strings; a null entry stays null in the list,
              // and the loop ends when selectName returns -1 at the end of the object.
              0 -> _genreCollection = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenresQuery.Data(_genreCollection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenresQuery.Data) {
      // The capitalised key must match the RESPONSE_NAMES entry exactly for fromJson to read the
      // written JSON back.
      writer.name("GenreCollection")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.genreCollection)
    }
  }
}
