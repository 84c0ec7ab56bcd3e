/*
 * Converts TopHundredQuery JSON responses into its Kotlin model classes and writes those models
 * back to JSON, with one adapter object for each nested type. Reading starts at Data. Data hands
 * the "Page" object to Page, which passes each "media" entry to Medium and "pageInfo" to PageInfo.
 * Medium in turn uses Title, CoverImage and Studios, and Studios uses Node. Each fromJson collects
 * fields by matching key names against its RESPONSE_NAMES list until no listed index comes back,
 * then builds the model. Each toJson writes every key in a fixed order, and null values are
 * written too. No adapter keeps state between calls, so each object is a shared singleton.
 */
package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter

object TopHundredQuery_ResponseAdapter {

  object Data: Adapter<TopHundredQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * numbered branches in fromJson. The same rule holds for every RESPONSE_NAMES list below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "Page"
    )

    /**
     * There is no beginObject call here, so the reader must already be inside the root JSON object
     * when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.Data {
      var page: TopHundredQuery.Page? = null
      // The loop runs once per matched key. A missing "Page" key leaves page null, and a repeated
      // key overwrites the earlier value. Any index other than a listed one ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Page.fromJson. nullable() turns a
          // JSON null into a null page without calling Page at all.
          0 -> page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopHundredQuery.Data(
        page = page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.Data
    ) {
      // Only the key and its value are written here; the enclosing braces must come from the
      // caller, mirroring fromJson.
      writer.name("Page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page: Adapter<TopHundredQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf(
      "media",
      "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.Page {
      // Both stay null when the response lacks their key, so callers must handle a Page with
      // neither a list nor paging data.
      var media: List<TopHundredQuery.Medium?>? = null
      var pageInfo: TopHundredQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() allows "media": null, list() reads the array, and the inner
          // obj().nullable() reads each element. For example, [{"id":5}, null] yields a two-entry
          // list whose second entry is null.
          0 -> media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopHundredQuery.Page(
        media = media,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.Page
    ) {
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Medium: Adapter<TopHundredQuery.Medium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "coverImage",
      "averageScore",
      "studios",
      "format",
      "episodes",
      "genres"
    )

    /**
     * id is the only field Medium requires; every other field is read with a nullable adapter and
     * stays null when its key is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.Medium {
      var id: Int? = null
      var title: TopHundredQuery.Title? = null
      var coverImage: TopHundredQuery.CoverImage? = null
      var averageScore: Int? = null
      var studios: TopHundredQuery.Studios? = null
      var format: MediaFormat? = null
      var episodes: Int? = null
      var genres: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter has no null wrapper, so "id": null does not produce a null id here.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> coverImage = CoverImage.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> averageScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> studios = Studios.obj().nullable().fromJson(reader, customScalarAdapters)
          // The enum value itself is decoded by MediaFormat_ResponseAdapter; nullable() only
          // handles the JSON null case before delegating to it.
          5 -> format = MediaFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both the genres array and each of its entries may be null. For example, ["Action",
          // null] gives a two-entry list with a null second entry.
          7 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the response had no "id" key, so a Medium is never
      // built without an id.
      return TopHundredQuery.Medium(
        id = id!!,
        title = title,
        coverImage = coverImage,
        averageScore = averageScore,
        studios = studios,
        format = format,
        episodes = episodes,
        genres = genres
      )
    }

    /**
     * id is written through IntAdapter with no null wrapper, matching the non-null model field;
     * the other seven keys go through nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.Medium
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)

      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters, value.coverImage)

      writer.name("averageScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore)

      writer.name("studios")
      Studios.obj().nullable().toJson(writer, customScalarAdapters, value.studios)

      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)

      writer.name("episodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)

      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Reads the single "userPreferred" string; a missing or null value gives a Title whose
   * userPreferred is null.
   */
  object Title: Adapter<TopHundredQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userPreferred"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.Title {
      var userPreferred: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopHundredQuery.Title(
        userPreferred = userPreferred
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.Title
    ) {
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
    }
  }

  /**
   * The three strings are independent and each may be null, so a CoverImage can carry any subset
   * of color, extraLarge and large.
   */
  object CoverImage: Adapter<TopHundredQuery.CoverImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "color",
      "extraLarge",
      "large"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.CoverImage {
      var color: String? = null
      var extraLarge: String? = null
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopHundredQuery.CoverImage(
        color = color,
        extraLarge = extraLarge,
        large = large
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.CoverImage
    ) {
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)

      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  object Studios: Adapter<TopHundredQuery.Studios> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.Studios {
      var nodes: List<TopHundredQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with media in Page, both the nodes array and each node may be null. For example,
          // "nodes": [null] gives a one-entry list holding null.
          0 -> nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopHundredQuery.Studios(
        nodes = nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.Studios
    ) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node: Adapter<TopHundredQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.Node {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null wrapper, so a JSON null name is not accepted as null.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws when the "name" key was absent, so each Node built here carries a name.
      return TopHundredQuery.Node(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.Node
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PageInfo: Adapter<TopHundredQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currentPage",
      "hasNextPage",
      "lastPage",
      "total"
    )

    /**
     * All four paging values are nullable. For example, {"currentPage":1,"hasNextPage":true}
     * yields a PageInfo whose lastPage and total are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopHundredQuery.PageInfo {
      var currentPage: Int? = null
      var hasNextPage: Boolean? = null
      var lastPage: Int? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TopHundredQuery.PageInfo(
        currentPage = currentPage,
        hasNextPage = hasNextPage,
        lastPage = lastPage,
        total = total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TopHundredQuery.PageInfo
    ) {
      writer.name("currentPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("lastPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastPage)

      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }
}
