/*
 * Converts the JSON of a search response to the SearchQuery model classes and back, with one
 * adapter object for each nested selection. Data holds a Page, Page holds a list of Medium entries
 * and a PageInfo, and each Medium nests Title, CoverImage and Studios, which in turn holds a list
 * of Node. Each fromJson walks the fields of an object its caller has already opened, stores each
 * value in a local chosen by the index that selectName returns, and builds the model once the loop
 * ends. Each toJson writes every field name and value in a fixed order, nulls included, while the
 * obj(), list() and nullable() wrappers supply object brackets, array brackets and JSON null
 * handling.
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
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter

/**
 * Nesting the adapters here lets them refer to one another by short name, as Data does with
 * Page.obj().
 */
object SearchQuery_ResponseAdapter {
  object Data : Adapter<SearchQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      var _page: SearchQuery.Page? = null
      while(true) {
        // selectName gives the index of the next field name within RESPONSE_NAMES, so each branch
        // number must match that name's position in the list; the loop ends on any result that no
        // branch matches.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A "Page" that is JSON null or missing leaves _page null, and Data is still built.
          0 -> _page = Page.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Data(
        _page
      )
    }

    /**
     * No object brackets are written here; the obj() wrapper that callers use writes them around
     * these name-value pairs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Data
    ) {
      writer.name("Page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }

    /**
     * The when branches in fromJson match on positions in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("Page")
  }

  object Page : Adapter<SearchQuery.Page> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Page {
      var _media: List<SearchQuery.Medium?>? = null
      var _pageInfo: SearchQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null: [{...}, null] gives a two-element list
          // whose second entry is null, and "media": null gives a null list.
          0 -> _media =
              Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are passed by position, so _media and _pageInfo must stay in the order of
      // the SearchQuery.Page constructor's parameters.
      return SearchQuery.Page(
        _media,
        _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Page
    ) {
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * media is index 0 and pageInfo is index 1, matching the two branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("media", "pageInfo")
  }

  object Medium : Adapter<SearchQuery.Medium> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Medium {
      var _id: Int? = null
      var _title: SearchQuery.Title? = null
      var _coverImage: SearchQuery.CoverImage? = null
      var _averageScore: Int? = null
      var _studios: SearchQuery.Studios? = null
      var _format: MediaFormat? = null
      var _episodes: Int? = null
      var _genres: List<String?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null IntAdapter is used because id is the one Int in Medium that cannot be
          // null; the other numbers use NullableIntAdapter.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _coverImage = CoverImage.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> _averageScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _studios = Studios.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // format reuses the shared MediaFormat enum adapter, wrapped so that a JSON null gives a
          // null format.
          5 -> _format = MediaFormat_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // genres is a nullable list of nullable strings, so ["Action", null] keeps its null
          // entry.
          7 -> _genres =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no "id" key, _id stays null and the !! throws NullPointerException
      // before a Medium is built.
      return SearchQuery.Medium(
        id = _id!!,
        title = _title,
        coverImage = _coverImage,
        averageScore = _averageScore,
        studios = _studios,
        format = _format,
        episodes = _episodes,
        genres = _genres
      )
    }

    /**
     * All eight fields are written in RESPONSE_NAMES order, and null ones are written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Medium
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.coverImage)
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

    /**
     * These eight names map to branches 0 to 7; a new field needs a name here, a local, a branch
     * at its index and a constructor argument.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "coverImage", "averageScore",
        "studios", "format", "episodes", "genres")
  }

  /**
   * Only userPreferred is read, so a missing or null value gives a Title whose userPreferred is
   * null.
   */
  object Title : Adapter<SearchQuery.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Title {
      var _userPreferred: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Title(
        userPreferred = _userPreferred
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Title
    ) {
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
    }

    val RESPONSE_NAMES: List<String> = listOf("userPreferred")
  }

  /**
   * The three image fields are separate nullable strings, and any of them may be missing from the
   * response.
   */
  object CoverImage : Adapter<SearchQuery.CoverImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.CoverImage {
      var _color: String? = null
      var _extraLarge: String? = null
      var _large: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.CoverImage(
        color = _color,
        extraLarge = _extraLarge,
        large = _large
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.CoverImage
    ) {
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }

    val RESPONSE_NAMES: List<String> = listOf("color", "extraLarge", "large")
  }

  object Studios : Adapter<SearchQuery.Studios> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Studios {
      var _nodes: List<SearchQuery.Node?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This has the same nullable list of nullable objects shape as Page.media, and Node
          // reads each element.
          0 -> _nodes =
              Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.Studios(
        _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Studios
    ) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  object Node : Adapter<SearchQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Node {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, matching Node's non-null name.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node object without a "name" key throws NullPointerException here.
      return SearchQuery.Node(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Node
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * All four paging fields are nullable and are passed through as received, with no check between
   * hasNextPage, currentPage and lastPage.
   */
  object PageInfo : Adapter<SearchQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.PageInfo {
      var _currentPage: Int? = null
      var _hasNextPage: Boolean? = null
      var _lastPage: Int? = null
      var _total: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQuery.PageInfo(
        currentPage = _currentPage,
        hasNextPage = _hasNextPage,
        lastPage = _lastPage,
        total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.PageInfo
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

    /**
     * The four positions here, 0 to 3, must match the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentPage", "hasNextPage", "lastPage", "total")
  }
}
