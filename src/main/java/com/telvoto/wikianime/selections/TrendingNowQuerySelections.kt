/*
 * Describes the field tree of the trending-now query: a Page field paged by the page and perPage
 * variables, holding a media list ordered by the literal TRENDING_DESC with isAdult fixed to
 * false, followed by a pageInfo block. The media item selection requests the same fields as the
 * other listing queries, but lists title and coverImage before id. Each private list is a nested
 * selection set that is wired into its parent through selections(), so child lists must be
 * initialized before the lists that embed them.
 */
package com.telvoto.wikianime.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvoto.wikianime.type.GraphQLBoolean
import com.telvoto.wikianime.type.GraphQLInt
import com.telvoto.wikianime.type.GraphQLString
import com.telvoto.wikianime.type.Media
import com.telvoto.wikianime.type.MediaCoverImage
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaTitle
import com.telvoto.wikianime.type.Page
import com.telvoto.wikianime.type.PageInfo
import com.telvoto.wikianime.type.Studio
import com.telvoto.wikianime.type.StudioConnection

/**
 * Compiled field selections of the trending-now query.
 */
public object TrendingNowQuerySelections {
  /**
   * Only the nullable userPreferred title is requested.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPreferred",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Three nullable string fields describing the cover image.
   */
  private val __coverImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extraLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A studio node yields just its non-null name.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * nodes is a nullable list of nullable Studio values that reuses the name selection above.
   */
  private val __studios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Studio.type.list()
    ).selections(__nodes)
      .build()
  )

  /**
   * Here title and coverImage come before id. id is still the only non-null field, and studios
   * carries a literal isMain = true.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = MediaTitle.type
    ).selections(__title)
      .build(),
    CompiledField.Builder(
      name = "coverImage",
      type = MediaCoverImage.type
    ).selections(__coverImage)
      .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "averageScore",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = StudioConnection.type
    ).arguments(listOf(
        CompiledArgument.Builder("isMain", true).build()
      )).selections(__studios)
      .build(),
    CompiledField.Builder(
      name = "format",
      type = MediaFormat.type
    ).build(),
    CompiledField.Builder(
      name = "episodes",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Paging counters, all nullable, selected after media in this query.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentPage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "lastPage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The sort and isAdult arguments are fixed literals, so the trending order is part of the query
   * itself and cannot be set by the caller.
   */
  private val __Page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = Media.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder("isAdult", false).build(),
        CompiledArgument.Builder("sort", "TRENDING_DESC").build()
      )).selections(__media)
      .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo)
      .build()
  )

  /**
   * The public root passes the page and perPage variables by name; for example, page = 1 and
   * perPage = 10 yield Page(page: 1, perPage: 10). It must follow __Page, which it reads during
   * initialization.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Page",
      type = Page.type
    ).arguments(listOf(
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("perPage", CompiledVariable("perPage")).build()
      )).selections(__Page)
      .build()
  )
}
