/*
 * Describes the AllGenres GraphQL query for Apollo. The companion object holds the operation text,
 * id and name, the response adapter turns the JSON reply into Data, and rootField ties the result
 * to the schema's Query type through the generated selections. The query takes no variables, so
 * serializing them writes nothing.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.adapter.AllGenresQuery_ResponseAdapter
import com.telvoto.wikianime.selections.AllGenresQuerySelections

class AllGenresQuery() : Query<AllGenresQuery.Data> {
  override fun adapter(): Adapter<Data> = AllGenresQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telvoto.wikianime.type.Query.type
  )
    .selections(AllGenresQuerySelections.__root)
    .build()

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no variables to compare, any two instances are equal, and hashCode hashes only the class
   * so that it agrees with equals.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  /**
   * Both the list and its entries are nullable, so a missing GenreCollection or a null genre name
   * arrives as null.
   */
  data class Data(
    val genreCollection: List<String?>?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "3800b9bb69fe9b9201475e097d05bcdb6de25c55e86fbfa16a5592dfe56068a5"

    val OPERATION_DOCUMENT: String
      get() = "query AllGenres { GenreCollection }"

    const val OPERATION_NAME: String = "AllGenres"
  }
}
