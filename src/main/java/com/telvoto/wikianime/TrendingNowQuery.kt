/*
 * Defines the GraphQL query for a page of media sorted by trending, excluding adult titles, with
 * optional page and perPage variables. Through the Query methods, Apollo gets the operation id,
 * text and name, writes the variables with the variables adapter, and parses the response with the
 * response adapter into the nested data classes. Data holds one Page, which holds the media list
 * and pageInfo for paging.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.adapter.TrendingNowQuery_ResponseAdapter
import com.telvoto.wikianime.adapter.TrendingNowQuery_VariablesAdapter
import com.telvoto.wikianime.selections.TrendingNowQuerySelections
import com.telvoto.wikianime.type.MediaFormat

/**
 * Both variables default to Optional.Absent, which leaves them out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
public data class TrendingNowQuery(
  public val page: Optional<Int?> = Optional.Absent,
  public val perPage: Optional<Int?> = Optional.Absent
) : Query<TrendingNowQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    TrendingNowQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = TrendingNowQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, is typed as the schema's Query, and carries the selection tree
   * from TrendingNowQuerySelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.telvoto.wikianime.type.Query.type
  )   .selections(TrendingNowQuerySelections.__root).build()

  public data class Data(
    public val page: Page?
  ) : Query.Data

  public data class Page(
    public val media: List<Medium?>?,
    public val pageInfo: PageInfo?
  )

  /**
   * Only id is non-null here, so it is the one field that is always present on a parsed Medium.
   */
  public data class Medium(
    public val title: Title?,
    public val coverImage: CoverImage?,
    public val id: Int,
    public val averageScore: Int?,
    public val studios: Studios?,
    public val format: MediaFormat?,
    public val episodes: Int?,
    public val genres: List<String?>?
  )

  public data class Title(
    public val userPreferred: String?
  )

  public data class CoverImage(
    public val color: String?,
    public val extraLarge: String?,
    public val large: String?
  )

  public data class Studios(
    public val nodes: List<Node?>?
  )

  public data class Node(
    public val name: String
  )

  /**
   * Callers can page with these, e.g. currentPage 2 with hasNextPage true means page 3 can be
   * requested.
   */
  public data class PageInfo(
    public val currentPage: Int?,
    public val hasNextPage: Boolean?,
    public val lastPage: Int?,
    public val total: Int?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "451886af8261e95acff8c46d72590e42363bab783b36852544c3c697419afaac"

    /**
     * Only the main studios are selected (isMain: true).
     */
    public val OPERATION_DOCUMENT: String
      get() = "query TrendingNow(\$page: Int, \$perPage: Int) { Page(page: \$page, perPage: \$perPage) { media(sort: TRENDING_DESC, isAdult: false) { title { userPreferred } coverImage { color extraLarge large } id averageScore studios(isMain: true) { nodes { name } } format episodes genres } pageInfo { currentPage hasNextPage lastPage total } } }"

    public const val OPERATION_NAME: String = "TrendingNow"
  }
}
