/*
 * Describes one paged GraphQL media search for an Apollo Kotlin client, with the request variables
 * as constructor properties and the reply shape as nested data classes. The client writes the
 * variables through serializeVariables, sends the text from document() under the name and id, and
 * reads the reply into Data through adapter(). Data holds a nullable Page with the media list and
 * its paging info.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.adapter.SearchQuery_ResponseAdapter
import com.telvoto.wikianime.adapter.SearchQuery_VariablesAdapter
import com.telvoto.wikianime.selections.SearchQuerySelections
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort

/**
 * Each variable defaults to Optional.Absent, which is distinct from Optional.Present(null), so a
 * caller can leave a filter unset rather than send an explicit null.
 */
data class SearchQuery(
  val page: Optional<Int?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val genre: Optional<String?> = Optional.Absent,
  val seasonYear: Optional<Int?> = Optional.Absent,
  val season: Optional<MediaSeason?> = Optional.Absent,
  val format: Optional<MediaFormat?> = Optional.Absent,
  val sort: Optional<List<MediaSort?>?> = Optional.Absent,
) : Query<SearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this whole instance to the variables adapter, so it can read every Optional property.
    SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema Query type, and its selections come from
   * SearchQuerySelections to match the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telvoto.wikianime.type.Query.type)
      .selections(SearchQuerySelections.__root).build()

  data class Page(
    val media: List<Medium?>?,
    val pageInfo: PageInfo?,
  )

  /**
   * Every paging field is nullable, so code that checks hasNextPage must treat null as well as
   * false.
   */
  data class PageInfo(
    val currentPage: Int?,
    val hasNextPage: Boolean?,
    val lastPage: Int?,
    val total: Int?,
  )

  data class Studios(
    val nodes: List<Node?>?,
  )

  data class CoverImage(
    val color: String?,
    val extraLarge: String?,
    val large: String?,
  )

  data class Title(
    val userPreferred: String?,
  )

  /**
   * Only id is non-null here, and studios lists main studios only, because the document passes
   * isMain: true.
   */
  data class Medium(
    val id: Int,
    val title: Title?,
    val coverImage: CoverImage?,
    val averageScore: Int?,
    val studios: Studios?,
    val format: MediaFormat?,
    val episodes: Int?,
    val genres: List<String?>?,
  )

  data class Node(
    val name: String,
  )

  /**
   * The property is page in Kotlin style, read from the GraphQL field Page.
   */
  data class Data(
    val page: Page?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "e51c67386deabd09bad71f77d2e1378a3bf315d0906ef609c6a019e376798d77"

    const val OPERATION_NAME: String = "Search"

    /**
     * The getter builds the string on each read, and each ${'$'} puts a literal dollar sign into
     * the text, which Kotlin would otherwise read as a template. The media filter always sends
     * isAdult: false, whatever the variables hold.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Search(${'$'}page: Int, ${'$'}search: String, ${'$'}genre: String, ${'$'}seasonYear: Int, ${'$'}season: MediaSeason, ${'$'}format: MediaFormat, ${'$'}sort: [MediaSort]) { Page(page: ${'$'}page) { media(search: ${'$'}search, genre: ${'$'}genre, seasonYear: ${'$'}seasonYear, season: ${'$'}season, format: ${'$'}format, isAdult: false, sort: ${'$'}sort) { id title { userPreferred } coverImage { color extraLarge large } averageScore studios(isMain: true) { nodes { name } } format episodes genres } pageInfo { currentPage hasNextPage lastPage total } } }"
  }
}
