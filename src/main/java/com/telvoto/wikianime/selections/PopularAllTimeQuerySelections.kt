/*
 * Describes, as a static tree of Apollo compiled fields, what the popular-all-time query asks for:
 * one Page field, paged by the page and perPage variables, holding a pageInfo block and a media
 * list with sort fixed to POPULARITY_DESC and isAdult fixed to false. Each private list is the
 * selection set of one nested field. The public __root ties them together by passing child lists
 * into selections(), so the tree is built bottom-up as the object initializes its properties top
 * to bottom. Field names, types and argument values have to match the query the rest of the
 * generated code expects.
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
 * Compiled field selections of the popular-all-time query.
 */
public object PopularAllTimeQuerySelections {
  /**
   * Paging counters for the page block; every field here is nullable, so a null in any of them
   * still fits this shape.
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
   * Only the userPreferred title variant is selected, and it may be null.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPreferred",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All three cover image fields are nullable strings, so each can be missing on its own without
   * affecting the others.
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
   * name is the only non-null field of a studio node, so a node that comes back without a name
   * does not fit this selection.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * nodes is a nullable list of nullable Studio entries, and each entry is narrowed to the name
   * selection above, which must therefore be declared first.
   */
  private val __studios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Studio.type.list()
    ).selections(__nodes)
      .build()
  )

  /**
   * id is the only non-null field of a media item. The studios field carries a literal isMain =
   * true rather than a variable, so callers cannot request non-main studios through this query.
   * genres is a nullable list of nullable strings.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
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
   * In this query pageInfo is listed before media. Both media arguments are literals, so only the
   * page and perPage values differ from one call to the next.
   */
  private val __Page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo)
      .build(),
    CompiledField.Builder(
      name = "media",
      type = Media.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder("isAdult", false).build(),
        CompiledArgument.Builder("sort", "POPULARITY_DESC").build()
      )).selections(__media)
      .build()
  )

  /**
   * This is the only public entry point. page and perPage are CompiledVariable references that are
   * looked up by name in the operation's variables; for example, page = 3 and perPage = 20 yield
   * Page(page: 3, perPage: 20). It has to stay below __Page because it reads that list while it is
   * being initialized.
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
