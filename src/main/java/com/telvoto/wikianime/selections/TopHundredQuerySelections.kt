/*
 * Describes the field tree of the top-hundred query: a Page field paged by the page and perPage
 * variables, holding a media list ordered by the literal SCORE_DESC with isAdult fixed to false,
 * followed by a pageInfo block. Nothing in this tree caps results at a hundred; the number of
 * items per page comes from the perPage variable. The child lists are built first, and the parents
 * then reference them through selections(), so the order of declarations follows the nesting from
 * the inside out.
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
 * Compiled field selections of the top-hundred query.
 */
public object TopHundredQuerySelections {
  /**
   * Title is reduced to the nullable userPreferred variant.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPreferred",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Cover image color and two size variants, each a nullable string.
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
   * A studio node contributes only its name, which is declared non-null.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * nodes is a nullable list of nullable Studio values, each narrowed to the name selection.
   */
  private val __studios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Studio.type.list()
    ).selections(__nodes)
      .build()
  )

  /**
   * Per-result fields. id is non-null and all others are nullable; studios always sends isMain =
   * true, so only main studios are requested.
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
   * Page counters, all nullable, read from the pageInfo field after media.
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
   * Both media arguments are literals, so ranking by score cannot be changed through variables;
   * only paging varies between calls.
   */
  private val __Page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = Media.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder("isAdult", false).build(),
        CompiledArgument.Builder("sort", "SCORE_DESC").build()
      )).selections(__media)
      .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo)
      .build()
  )

  /**
   * The public root reads __Page while initializing, so it must stay last. page and perPage are
   * resolved from the operation variables by name; for example, page = 2 and perPage = 50 yield
   * Page(page: 2, perPage: 50).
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
