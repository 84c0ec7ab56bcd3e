/*
 * Defines an Apollo GraphQL query that fetches one page of non-adult media, optionally filtered by
 * genre, along with paging info. The constructor holds the optional page and genre variables, and
 * serializeVariables passes them to the variables adapter. adapter() parses the response JSON into
 * the nested data classes below, and rootField ties the selection set to the schema's Query type.
 * id, document and name return the companion constants.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.adapter.AllGenreMediasQuery_ResponseAdapter
import com.telvoto.wikianime.adapter.AllGenreMediasQuery_VariablesAdapter
import com.telvoto.wikianime.selections.AllGenreMediasQuerySelections
import com.telvoto.wikianime.type.MediaFormat

/**
 * Optional.Absent leaves a variable out of the request entirely, whereas Optional.Present(null)
 * sends an explicit null.
 */
data class AllGenreMediasQuery(val page: Optional<Int?>  = Optional.Absent, val genre: Optional<String?>  = Optional.Absent) : Query<AllGenreMediasQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AllGenreMediasQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AllGenreMediasQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvoto.wikianime.type.Query.type
  ).selections(selections = AllGenreMediasQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "f31bb93dd5065c2c7c7d7ab4a2f708a0e53faa23e78bf498d371c7a4d5bc53bc"

    // The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign, so Kotlin
    // does not read $page or $genre as string templates.
    val OPERATION_DOCUMENT: String
      get() = "query AllGenreMedias(${'$'}page: Int, ${'$'}genre: String) { Page(page: ${'$'}page) { pageInfo { currentPage hasNextPage lastPage total } media(isAdult: false, genre: ${'$'}genre) { id title { userPreferred } coverImage { color extraLarge large } averageScore studios(isMain: true) { nodes { name } } format episodes genres } } }"

    const val OPERATION_NAME: String = "AllGenreMedias"
  }

  data class Data(
    val page: Page?
  ) : Query.Data

  data class Page(
    val pageInfo: PageInfo?,
    val media: List<Medium?>?
  )

  /**
   * Every paging field is nullable, so a missing value must be handled before computing the next
   * page number.
   */
  data class PageInfo(
    val currentPage: Int?,
    val hasNextPage: Boolean?,
    val lastPage: Int?,
    val total: Int?
  )

  /**
   * Only id is non-null here, so it can serve as a key without null checks.
   */
  data class Medium(
    val id: Int,
    val title: Title?,
    val coverImage: CoverImage?,
    val averageScore: Int?,
    val studios: Studios?,
    val format: MediaFormat?,
    val episodes: Int?,
    val genres: List<String?>?
  )

  data class Title(
    val userPreferred: String?
  )

  data class CoverImage(
    val color: String?,
    val extraLarge: String?,
    val large: String?
  )

  data class Studios(
    val nodes: List<Node?>?
  )

  /**
   * The query asks only for main studios, via isMain: true.
   */
  data class Node(
    val name: String
  )
}
