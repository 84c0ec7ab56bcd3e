/*
 * Describes, as Apollo compiled selections, the fields read for one Media chosen by the mediaId
 * variable. These are its title, HTML description, banner, format, scores, status, start date,
 * popularity, favourites, main studios, duration, source and genres. A recommendations connection
 * is also read, whose nodes each point to another Media with a smaller field set. Child lists are
 * built bottom-up and nested with selections() into their parents up to the public __root, so a
 * child must be declared above any parent that uses it. Suffixed names such as __nodes2,
 * __studios1 and __title1 keep separate lists for the recommended media even where their contents
 * match the top-level ones.
 */
package com.telvoto.wikianime.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvoto.wikianime.type.FuzzyDate
import com.telvoto.wikianime.type.GraphQLInt
import com.telvoto.wikianime.type.GraphQLString
import com.telvoto.wikianime.type.Media
import com.telvoto.wikianime.type.MediaCoverImage
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSource
import com.telvoto.wikianime.type.MediaStatus
import com.telvoto.wikianime.type.MediaTitle
import com.telvoto.wikianime.type.Recommendation
import com.telvoto.wikianime.type.RecommendationConnection
import com.telvoto.wikianime.type.Studio
import com.telvoto.wikianime.type.StudioConnection

object MediaPageQuerySelections {
  /**
   * Title of the top-level media, userPreferred variant only.
   */
  private val __title: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "userPreferred",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Start date split into three nullable Int parts, so each can be missing on its own, for example
   * a year present with null day and month.
   */
  private val __startDate: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "day",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "month",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "year",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Name list for the top-level media's studios; name is required on each node.
   */
  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Wraps __nodes for the top-level studios field, which adds isMain = true in __Media.
   */
  private val __studios: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nodes",
          type = Studio.type.list()
      ).selections(__nodes).build()
  )

  /**
   * Cover image fields used only by recommended media; the top-level media reads bannerImage and
   * no cover image.
   */
  private val __coverImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "extraLarge",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "large",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "color",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Same shape as __nodes but kept as its own list for the studios of each recommended media.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Studio nodes for recommended media, nested under the studios field in __mediaRecommendation
   * that carries isMain = true.
   */
  private val __studios1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nodes",
          type = Studio.type.list()
      ).selections(__nodes2).build()
  )

  /**
   * Title for recommended media, kept separate from __title though it requests the same field.
   */
  private val __title1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "userPreferred",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Fields of each recommended media: id is the only required one, and studios carries the same
   * fixed isMain = true argument as the top-level field.
   */
  private val __mediaRecommendation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "coverImage",
          type = MediaCoverImage.type
      ).selections(__coverImage).build(),
      CompiledField.Builder(
          name = "episodes",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "studios",
          type = StudioConnection.type
      ).arguments(listOf(
          CompiledArgument.Builder("isMain", true).build()
      )).selections(__studios1).build(),
      CompiledField.Builder(
          name = "genres",
          type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = MediaTitle.type
      ).selections(__title1).build(),
      CompiledField.Builder(
          name = "averageScore",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "format",
          type = MediaFormat.type
      ).build()
  )

  /**
   * Each recommendation node exposes one nullable mediaRecommendation object, read with
   * __mediaRecommendation.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "mediaRecommendation",
          type = Media.type
      ).selections(__mediaRecommendation).build()
  )

  /**
   * Recommendation nodes as a nullable list; no arguments are passed on recommendations or nodes
   * here.
   */
  private val __recommendations: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nodes",
          type = Recommendation.type.list()
      ).selections(__nodes1).build()
  )

  /**
   * Top-level media fields; description passes asHtml = true, so the text is requested as HTML,
   * and studios is narrowed with isMain = true.
   */
  private val __Media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "title",
          type = MediaTitle.type
      ).selections(__title).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).arguments(listOf(
          CompiledArgument.Builder("asHtml", true).build()
      )).build(),
      CompiledField.Builder(
          name = "bannerImage",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "format",
          type = MediaFormat.type
      ).build(),
      CompiledField.Builder(
          name = "meanScore",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "averageScore",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = MediaStatus.type
      ).build(),
      CompiledField.Builder(
          name = "startDate",
          type = FuzzyDate.type
      ).selections(__startDate).build(),
      CompiledField.Builder(
          name = "popularity",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "favourites",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "studios",
          type = StudioConnection.type
      ).arguments(listOf(
          CompiledArgument.Builder("isMain", true).build()
      )).selections(__studios).build(),
      CompiledField.Builder(
          name = "duration",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "source",
          type = MediaSource.type
      ).build(),
      CompiledField.Builder(
          name = "genres",
          type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
          name = "recommendations",
          type = RecommendationConnection.type
      ).selections(__recommendations).build()
  )

  /**
   * Public entry point: one Media field whose id argument is taken from the operation's mediaId
   * variable, so a caller passing mediaId = 5 reads the tree for the media with id 5.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "Media",
          type = Media.type
      ).arguments(listOf(
          CompiledArgument.Builder("id", CompiledVariable("mediaId")).build()
      )).selections(__Media).build()
  )
}
