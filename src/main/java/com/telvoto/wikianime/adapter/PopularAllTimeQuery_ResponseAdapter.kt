/*
 * Converts the JSON response of the popular-all-time query to and from the PopularAllTimeQuery
 * model classes, with one nested adapter for each object level. Reading starts at Data, which
 * hands the Page object to Page. Page sends pageInfo to PageInfo and each media entry to Medium.
 * Medium descends into Title, CoverImage, Studios and the MediaFormat adapter, and Studios
 * descends into Node. Each fromJson gathers fields into locals by matching keys against its
 * RESPONSE_NAMES indexes and builds the model once no listed key remains; each toJson writes every
 * key in a fixed order, with the object braces supplied by the obj wrapper or the caller.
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
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter

public object PopularAllTimeQuery_ResponseAdapter {
  public object Data : Adapter<PopularAllTimeQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so the when branches below
     * must stay in the same order as these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("Page")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.Data {
      var page: PopularAllTimeQuery.Page? = null
      // Loops until selectName yields something other than a listed index, which breaks out; if
      // the Page key never appears, page stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object in place without buffering it, and nullable() turns
          // a JSON null into a null Page instead of handing it to the object adapter.
          0 -> page=Page.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PopularAllTimeQuery.Data(
        page = page
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.Data
    ) {
      // The name must be written before its value inside the object, and the nullable wrapper
      // writes JSON null for a null page, so the Page key is always present in the output.
      writer.name("Page")
      Page.obj(false).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  public object Page : Adapter<PopularAllTimeQuery.Page> {
    /**
     * Index 0 maps to pageInfo and index 1 to media in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "media")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.Page {
      var pageInfo: PopularAllTimeQuery.PageInfo? = null
      var media: List<PopularAllTimeQuery.Medium?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo=PageInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Two nullable layers are in play: the outer one lets the whole media value be null, and
          // the inner one lets single entries be null, so [null, {"id": 1}] becomes a two-element
          // list whose first element is null.
          1 -> media=Medium.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Keys that never appeared keep their initial null, so an empty object yields a Page with
      // both fields null.
      return PopularAllTimeQuery.Page(
        pageInfo = pageInfo,
        media = media
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.Page
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("media")
      Medium.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.media)
    }
  }

  public object PageInfo : Adapter<PopularAllTimeQuery.PageInfo> {
    /**
     * These four names map to indexes 0 to 3; reordering the list without reordering the branches
     * would feed each value to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currentPage", "hasNextPage", "lastPage",
        "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.PageInfo {
      var currentPage: Int? = null
      var hasNextPage: Boolean? = null
      var lastPage: Int? = null
      var total: Int? = null
      // Every field here is nullable, so a missing key or a JSON null just leaves the matching
      // local at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentPage=NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage=NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastPage=NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> total=NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PopularAllTimeQuery.PageInfo(
        currentPage = currentPage,
        hasNextPage = hasNextPage,
        lastPage = lastPage,
        total = total
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.PageInfo
    ) {
      // All four keys are written even when their values are null, so the output always has the
      // same key set.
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

  public object Medium : Adapter<PopularAllTimeQuery.Medium> {
    /**
     * The id is read with the non-null IntAdapter; the other seven names go through nullable
     * adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "coverImage", "averageScore",
        "studios", "format", "episodes", "genres")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.Medium {
      var id: Int? = null
      var title: PopularAllTimeQuery.Title? = null
      var coverImage: PopularAllTimeQuery.CoverImage? = null
      var averageScore: Int? = null
      var studios: PopularAllTimeQuery.Studios? = null
      var format: MediaFormat? = null
      var episodes: Int? = null
      var genres: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id=IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title=Title.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> coverImage=CoverImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> averageScore=NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> studios=Studios.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Format parsing is delegated to the MediaFormat adapter from the type.adapter package,
          // and nullable() passes a JSON null through as a null format.
          5 -> format=MediaFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> episodes=NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Genres use the same two-layer nullability as media: ["Action", null] reads as a list
          // holding "Action" and null, while a bare null gives a null list.
          7 -> genres=NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the object had no id key, because the local keeps
      // its initial null; every other field may stay null without failing.
      return PopularAllTimeQuery.Medium(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.Medium
    ) {
      // Keys are written in the same order as RESPONSE_NAMES.
      writer.name("id")
      // The non-null IntAdapter is used here because the model's id is a plain Int.
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Title.obj(false).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImage")
      CoverImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("averageScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore)
      writer.name("studios")
      Studios.obj(false).nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("format")
      // A null format is written as JSON null by the nullable wrapper rather than reaching the
      // enum adapter.
      MediaFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
      writer.name("episodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
    }
  }

  public object Title : Adapter<PopularAllTimeQuery.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("userPreferred")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.Title {
      var userPreferred: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null userPreferred still produces a Title object, only with a null
          // string.
          0 -> userPreferred=NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PopularAllTimeQuery.Title(
        userPreferred = userPreferred
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.Title
    ) {
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
    }
  }

  public object CoverImage : Adapter<PopularAllTimeQuery.CoverImage> {
    /**
     * color, extraLarge and large map to indexes 0, 1 and 2, and all three are optional strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("color", "extraLarge", "large")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.CoverImage {
      var color: String? = null
      var extraLarge: String? = null
      var large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> color=NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> extraLarge=NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> large=NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PopularAllTimeQuery.CoverImage(
        color = color,
        extraLarge = extraLarge,
        large = large
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.CoverImage
    ) {
      // All three keys are written every time, with JSON null standing in for any absent value.
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  public object Studios : Adapter<PopularAllTimeQuery.Studios> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.Studios {
      var nodes: List<PopularAllTimeQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nodes follows the media pattern, so a null list, null entries and present entries are
          // each kept exactly as read.
          0 -> nodes=Node.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PopularAllTimeQuery.Studios(
        nodes = nodes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.Studios
    ) {
      writer.name("nodes")
      // Writing mirrors reading: the outer nullable handles a null list and the inner one handles
      // each null node.
      Node.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<PopularAllTimeQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PopularAllTimeQuery.Node {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is read with the non-null StringAdapter, unlike the other strings in this query.
          0 -> name=StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws NullPointerException if the studio node had no name key, so each Node built
      // here carries a non-null name.
      return PopularAllTimeQuery.Node(
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PopularAllTimeQuery.Node
    ) {
      writer.name("name")
      // StringAdapter writes the name directly, since the model field cannot be null.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
