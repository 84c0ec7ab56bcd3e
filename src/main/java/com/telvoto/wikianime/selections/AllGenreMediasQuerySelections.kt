/*
 * Describes, as Apollo compiled selections, the field tree a GraphQL operation reads: one Page
 * chosen by the page variable, its paging info, and a media list filtered by the genre variable
 * with isAdult fixed to false. Each media item carries its title, cover image, score, main
 * studios, format, episode count and genres. The private lists are built bottom-up and nested into
 * their parents through selections(), ending in the public __root. Kotlin initialises an object's
 * properties in declaration order, so each child list must be declared above the parent that
 * references it.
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

object AllGenreMediasQuerySelections {
  /**
   * Paging fields read next to the media list; all four are declared nullable, so a consumer must
   * handle null for each one.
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
   * Only the userPreferred title variant is requested.
   */
  private val __title: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "userPreferred",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Three cover image fields, all nullable strings.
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
   * Name is wrapped in notNull(), so every returned studio node carries a non-null name even
   * though the nodes list and its elements stay nullable.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Studio nodes as a nullable list; the isMain filter is not set here but on the studios field in
   * __media.
   */
  private val __studios: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nodes",
          type = Studio.type.list()
      ).selections(__nodes).build()
  )

  /**
   * Per-media fields, where id is the only required one; studios passes a fixed isMain = true
   * argument and nests __studios and then __nodes beneath it.
   */
  private val __media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = MediaTitle.type
      ).selections(__title).build(),
      CompiledField.Builder(
          name = "coverImage",
          type = MediaCoverImage.type
      ).selections(__coverImage).build(),
      CompiledField.Builder(
          name = "averageScore",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "studios",
          type = StudioConnection.type
      ).arguments(listOf(
          CompiledArgument.Builder("isMain", true).build()
      )).selections(__studios).build(),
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
   * Inside Page, media takes its genre argument from the operation's genre variable plus a
   * constant isAdult = false, with pageInfo beside it; the variable value is resolved from the
   * operation's variables, not fixed here.
   */
  private val __Page: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type
      ).selections(__pageInfo).build(),
      CompiledField.Builder(
          name = "media",
          type = Media.type.list()
      ).arguments(listOf(
          CompiledArgument.Builder("genre", CompiledVariable("genre")).build(),
          CompiledArgument.Builder("isAdult", false).build()
      )).selections(__media).build()
  )

  /**
   * Public entry point: a single Page field whose page argument comes from the page variable, so
   * the caller picks which page is read.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "Page",
          type = Page.type
      ).arguments(listOf(
          CompiledArgument.Builder("page", CompiledVariable("page")).build()
      )).selections(__Page).build()
  )
}
