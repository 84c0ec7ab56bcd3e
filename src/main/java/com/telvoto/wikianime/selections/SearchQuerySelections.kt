/*
 * Describes the field tree of the search query: a Page field paged only by the page variable, with
 * a media list and then a pageInfo block. Every media filter here (format, genre, search, season,
 * seasonYear, sort) is bound to an operation variable of the same name, so the caller picks both
 * the filters and the ordering. isAdult is the one literal and is always sent as false, so no
 * variable can override it. Each child selection list is declared above the list that embeds it,
 * so it is already built when its parent reads it during object initialization.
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
 * Compiled field selections of the search query.
 */
public object SearchQuerySelections {
  /**
   * Title selection reduced to the nullable userPreferred variant.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userPreferred",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Cover image color and the two size variants, each a nullable string.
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
   * The non-null name is the only data taken from each studio node.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Wraps the name selection inside a nullable list of nullable Studio values.
   */
  private val __studios: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Studio.type.list()
    ).selections(__nodes)
      .build()
  )

  /**
   * Per-result fields, in the same set as the other listing queries. Only id is non-null, and
   * studios is filtered with a fixed isMain = true.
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
   * Paging counters; all of them are nullable, and they sit after media in this query's Page
   * selection.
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
   * Variable-bound arguments are resolved by name when the query runs. For example, search = "x"
   * and sort bound to a list value send media(search: "x", sort: ...) together with isAdult:
   * false. Only isAdult is a literal here.
   */
  private val __Page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = Media.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder("format", CompiledVariable("format")).build(),
        CompiledArgument.Builder("genre", CompiledVariable("genre")).build(),
        CompiledArgument.Builder("isAdult", false).build(),
        CompiledArgument.Builder("search", CompiledVariable("search")).build(),
        CompiledArgument.Builder("season", CompiledVariable("season")).build(),
        CompiledArgument.Builder("seasonYear", CompiledVariable("seasonYear")).build(),
        CompiledArgument.Builder("sort", CompiledVariable("sort")).build()
      )).selections(__media)
      .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(__pageInfo)
      .build()
  )

  /**
   * Only page is passed to Page, and no perPage argument exists in this tree, so this query does
   * not set the page size.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Page",
      type = Page.type
    ).arguments(listOf(
        CompiledArgument.Builder("page", CompiledVariable("page")).build()
      )).selections(__Page)
      .build()
  )
}
