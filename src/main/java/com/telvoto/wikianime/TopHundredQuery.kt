/*
 * Defines a GraphQL query that asks for one page of non-adult media sorted by descending score,
 * together with typed classes that mirror the shape of the response. The page and perPage
 * variables are written out through the variables adapter. The response is parsed into Data
 * through the response adapter. rootField ties the schema's Query type to the generated selection
 * tree.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.adapter.TopHundredQuery_ResponseAdapter
import com.telvoto.wikianime.adapter.TopHundredQuery_VariablesAdapter
import com.telvoto.wikianime.selections.TopHundredQuerySelections
import com.telvoto.wikianime.type.MediaFormat

/**
 * Both variables default to Optional.absent(), which Apollo treats as different from
 * Optional.present(null).
 */
data class TopHundredQuery(
  val page: Optional<Int?> = Optional.absent(),
  val perPage: Optional<Int?> = Optional.absent(),
) : Query<TopHundredQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = TopHundredQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = TopHundredQuery_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" to match the response root, and its selections come from
   * TopHundredQuerySelections.__root, which mirrors OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.telvoto.wikianime.type.Query.type
      )
      .selections(
          selections = TopHundredQuerySelections.__root
      )
      .build()

  data class Data(
    val page: Page?,
  ) : Query.Data

  data class Page(
    val media: List<Medium?>?,
    val pageInfo: PageInfo?,
  )

  /**
   * Only id and Node.name are non-null, following the document's types; studios holds main studios
   * only because the document passes isMain: true.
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

  data class Title(
    val userPreferred: String?,
  )

  data class CoverImage(
    val color: String?,
    val extraLarge: String?,
    val large: String?,
  )

  data class Studios(
    val nodes: List<Node?>?,
  )

  data class Node(
    val name: String,
  )

  /**
   * Callers can check hasNextPage or compare currentPage with lastPage before requesting the next
   * page.
   */
  data class PageInfo(
    val currentPage: Int?,
    val hasNextPage: Boolean?,
    val lastPage: Int?,
    val total: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e276ccd8b70e70aa272d9f7dbca1b3dcf5b7485b95a945c63a33a7812e1b3de1"

    /**
     * ${'$'} emits a literal dollar sign, so $page and $perPage reach the server as GraphQL
     * variables rather than Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String = "query TopHundred(${'$'}page: Int, ${'$'}perPage: Int) { Page(page: ${'$'}page, perPage: ${'$'}perPage) { media(isAdult: false, sort: SCORE_DESC) { id title { userPreferred } coverImage { color extraLarge large } averageScore studios(isMain: true) { nodes { name } } format episodes genres } pageInfo { currentPage hasNextPage lastPage total } } }"

    const val OPERATION_NAME: String = "TopHundred"
  }
}
