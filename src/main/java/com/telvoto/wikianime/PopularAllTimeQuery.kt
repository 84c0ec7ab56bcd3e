/*
 * Defines a GraphQL query for one page of non-adult media, sorted by descending popularity, with
 * paging info, titles, cover images, scores, main studios, format, episodes and genres. The
 * optional page and perPage arguments are written as variables by the variables adapter, and the
 * reply is parsed by the response adapter into the nested Data, Page and Medium classes. The
 * operation text, ID and name come from companion constants.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.adapter.PopularAllTimeQuery_ResponseAdapter
import com.telvoto.wikianime.adapter.PopularAllTimeQuery_VariablesAdapter
import com.telvoto.wikianime.selections.PopularAllTimeQuerySelections
import com.telvoto.wikianime.type.MediaFormat

/**
 * Both arguments default to Optional.Absent, which is distinct from Optional.Present(null).
 */
data class PopularAllTimeQuery(
  val page: Optional<Int?> = Optional.Absent,
  val perPage: Optional<Int?> = Optional.Absent,
) : Query<PopularAllTimeQuery.Data> {
  override fun `document`(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PopularAllTimeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      PopularAllTimeQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root data field with the generated selections, so the reply can be matched field by
   * field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.telvoto.wikianime.type.Query.type
      
      )
    .selections(PopularAllTimeQuerySelections.__root)
    .build()

  /**
   * The property is page in Kotlin style; the response adapter reads it from the GraphQL field Page.
   */
  data class Data(
    val page: Page?,
  ) : Query.Data

  data class Page(
    val pageInfo: PageInfo?,
    val media: List<Medium?>?,
  )

  data class PageInfo(
    val currentPage: Int?,
    val hasNextPage: Boolean?,
    val lastPage: Int?,
    val total: Int?,
  )

  /**
   * Only id is non-null here, yet the media list and its entries may themselves be null.
   */
  data class Medium(
    val id: Int,
    val title: Title?,
    val coverImage: CoverImage?,
    val averageScore: Int?,
    val studios: Studios?,
    /**
     * The format the media was released in
     */
    val format: MediaFormat?,
    /**
     * The amount of episodes of the media
     */
    val episodes: Int?,
    /**
     * The genres of the media
     */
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

  /**
   * A studio node always carries a name, though the nodes list may hold nulls.
   */
  data class Node(
    val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "249d23ed48462f87ea02e96313e058091aab0bdc9120c9ad87e354232f342cec"

    public const val OPERATION_NAME: String = "PopularAllTime"

    /**
     * The dollar signs are escaped so Kotlin keeps them as literal GraphQL variables instead of
     * string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query PopularAllTime(\$page: Int, \$perPage: Int) { Page(page: \$page, perPage: \$perPage) { pageInfo { currentPage hasNextPage lastPage total } media(sort: POPULARITY_DESC, isAdult: false) { id title { userPreferred } coverImage { color extraLarge large } averageScore studios(isMain: true) { nodes { name } } format episodes genres } } }"
  }
}
