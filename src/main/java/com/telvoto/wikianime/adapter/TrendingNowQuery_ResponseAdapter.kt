/*
 * Converts the JSON response of the trending query into nested TrendingNowQuery objects, and
 * writes those objects back to JSON. Each nested object has its own adapter. Data reads Page. Page
 * reads a list of Medium and a PageInfo. Medium reads Title, CoverImage and Studios, which in turn
 * reads a list of Node, plus scalar fields and a MediaFormat. Every fromJson gathers fields into
 * local nullable vars inside a selectName loop, then builds the object once the loop exits. The
 * same customScalarAdapters instance is passed unchanged to every nested adapter.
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
import com.telvoto.wikianime.TrendingNowQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter

object TrendingNowQuery_ResponseAdapter {
  object Data : Adapter<TrendingNowQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index that the when branches in fromJson
     * test. Reordering this list without also reordering the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("Page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.Data {
      var _page: TrendingNowQuery.Page? = null
      // selectName matches the next key by name, so keys may arrive in any order. Any result other
      // than a listed index leaves the loop. A key that never appears leaves its local at null, so
      // a response without "Page" gives Data with page = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _page = Page.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TrendingNowQuery.Data(
        page = _page
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.Data,
    ) {
      writer.name("Page")
      // The nullable() wrapper handles a null value.page itself, so Page.toJson is only reached
      // with a real object.
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page : Adapter<TrendingNowQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf("media", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.Page {
      // These locals start as null and stay null unless their key is read. The constructor below
      // accepts null for both, so neither key is required.
      var _media: List<TrendingNowQuery.Medium?>? = null
      var _pageInfo: TrendingNowQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two nullable() layers work at different levels. The outer one lets the whole media
          // array be null. The inner one lets single entries be null. For example, [{...}, null]
          // gives a list of size 2 whose second entry is null.
          0 -> _media =
              Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TrendingNowQuery.Page(
        media = _media,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.Page,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. Reading them back does not depend on
      // this order, because fromJson matches keys by name.
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.media)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  object Medium : Adapter<TrendingNowQuery.Medium> {
    val RESPONSE_NAMES: List<String> = listOf("title", "coverImage", "id", "averageScore", "studios", "format", "episodes", "genres")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.Medium {
      var _title: TrendingNowQuery.Title? = null
      var _coverImage: TrendingNowQuery.CoverImage? = null
      // _id is declared nullable only so it can start empty. It is filled through the non-null
      // IntAdapter, unlike the other integer fields here, which use NullableIntAdapter.
      var _id: Int? = null
      var _averageScore: Int? = null
      var _studios: TrendingNowQuery.Studios? = null
      var _format: MediaFormat? = null
      var _episodes: Int? = null
      var _genres: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Title.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _coverImage = CoverImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _averageScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _studios = Studios.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The enum value is decoded by MediaFormat_ResponseAdapter. Wrapping it in nullable()
          // first lets a JSON null become a null format.
          5 -> _format = MediaFormat_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both the genres array and each string inside it may be null, so ["Action", null] keeps
          // both entries.
          7 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id!! below throws if no "id" key was read. In that case the whole response fails to
      // parse instead of producing a Medium without an id. Every other field may be left null.
      return TrendingNowQuery.Medium(
        title = _title,
        coverImage = _coverImage,
        id = _id!!,
        averageScore = _averageScore,
        studios = _studios,
        format = _format,
        episodes = _episodes,
        genres = _genres
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.Medium,
    ) {
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.coverImage)
      writer.name("id")
      // value.id is a non-null Int, so it is written with IntAdapter and never as JSON null.
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("averageScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore)
      writer.name("studios")
      Studios.obj().nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)
      writer.name("episodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  object Title : Adapter<TrendingNowQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("userPreferred")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.Title {
      // userPreferred is the only title field this adapter reads. Any other keys end the loop
      // through the else branch.
      var _userPreferred: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userPreferred =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrendingNowQuery.Title(
        userPreferred = _userPreferred
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.Title,
    ) {
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
    }
  }

  object CoverImage : Adapter<TrendingNowQuery.CoverImage> {
    val RESPONSE_NAMES: List<String> = listOf("color", "extraLarge", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.CoverImage {
      // All three cover-image fields are optional strings. Whatever keys are present are kept, and
      // the rest stay null.
      var _color: String? = null
      var _extraLarge: String? = null
      var _large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrendingNowQuery.CoverImage(
        color = _color,
        extraLarge = _extraLarge,
        large = _large
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.CoverImage,
    ) {
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  object Studios : Adapter<TrendingNowQuery.Studios> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.Studios {
      // This uses the same two-level nullability as Page.media: the nodes array may be null, and
      // so may each Node in it.
      var _nodes: List<TrendingNowQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes =
              Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrendingNowQuery.Studios(
        nodes = _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.Studios,
    ) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<TrendingNowQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.Node {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is read with the non-null StringAdapter. A Node whose name is JSON null is
          // therefore not read as a null String.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The name!! throws when the "name" key is absent. That failure propagates up through
      // Studios and Medium, so a studio node must always carry a name.
      return TrendingNowQuery.Node(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.Node,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PageInfo : Adapter<TrendingNowQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("currentPage", "hasNextPage", "lastPage", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendingNowQuery.PageInfo {
      // All four paging fields are optional. A null hasNextPage is kept as null and is not turned
      // into false, so callers must handle three states.
      var _currentPage: Int? = null
      var _hasNextPage: Boolean? = null
      var _lastPage: Int? = null
      var _total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrendingNowQuery.PageInfo(
        currentPage = _currentPage,
        hasNextPage = _hasNextPage,
        lastPage = _lastPage,
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrendingNowQuery.PageInfo,
    ) {
      // All four keys are always written, with JSON null for missing values, so the output has the
      // same shape whether or not the server sent them.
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
