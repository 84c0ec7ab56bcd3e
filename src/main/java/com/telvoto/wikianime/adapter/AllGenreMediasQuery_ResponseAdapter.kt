package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvoto.wikianime.AllGenreMediasQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter

/**
 * Reads and writes the JSON for AllGenreMediasQuery, with one adapter per nested type. Each
 * fromJson expects the reader to be positioned inside the object already. Each toJson writes only
 * the members, because Adapters.obj supplies the enclosing begin and end of the object.
 */
object AllGenreMediasQuery_ResponseAdapter {

  object Data: Adapter<AllGenreMediasQuery.Data> {
    /**
     * A name's position in this list is its branch number in fromJson. Reordering or inserting a
     * name means renumbering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("Page")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Data {
      var _page: AllGenreMediasQuery.Page? = null
          loop@ while (true) {
            // A name that is not in RESPONSE_NAMES never reaches a numbered branch. Once
            // selectName yields no index, the loop ends and any field not seen stays null. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _page = Adapters.nullable(Adapters.obj(Page))
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.Data(_page)
    }

    /**
     * The name is always written, so a null page is emitted as "Page": null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Data) {
      writer.name("Page")
      Adapters.nullable(Adapters.obj(Page)).toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page: Adapter<AllGenreMediasQuery.Page> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "media")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Page {
      var _pageInfo: AllGenreMediasQuery.PageInfo? = null
          var _media: List<AllGenreMediasQuery.Medium?>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _pageInfo = Adapters.nullable(Adapters.obj(PageInfo))
            .fromJson(reader, customScalarAdapters)
              // Nulls are allowed at two levels: the media array itself may be null, and so may
              // any entry. For example, [{...}, null] gives a list of two with a null second
              // element.
              1 -> _media = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Medium))))
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.Page(_pageInfo, _media)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Page) {
      writer.name("pageInfo")
      Adapters.nullable(Adapters.obj(PageInfo)).toJson(writer, customScalarAdapters,
          value.pageInfo)

      writer.name("media")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Medium)))).toJson(writer,
          customScalarAdapters, value.media)
    }
  }

  object PageInfo: Adapter<AllGenreMediasQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("currentPage", "hasNextPage", "lastPage",
        "total")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.PageInfo {
      // Every paging field is optional. A reply without "total" still builds a PageInfo with total
      // = null.
      var _currentPage: Int? = null
          var _hasNextPage: Boolean? = null
          var _lastPage: Int? = null
          var _total: Int? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _currentPage = Adapters.NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
              1 -> _hasNextPage = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
              2 -> _lastPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
              3 -> _total = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.PageInfo(_currentPage, _hasNextPage, _lastPage, _total)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.PageInfo) {
      writer.name("currentPage")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)

      writer.name("hasNextPage")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("lastPage")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastPage)

      writer.name("total")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Medium: Adapter<AllGenreMediasQuery.Medium> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "coverImage", "averageScore",
        "studios", "format", "episodes", "genres")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Medium {
      var _id: Int? = null
          var _title: AllGenreMediasQuery.Title? = null
          var _coverImage: AllGenreMediasQuery.CoverImage? = null
          var _averageScore: Int? = null
          var _studios: AllGenreMediasQuery.Studios? = null
          var _format: MediaFormat? = null
          var _episodes: Int? = null
          var _genres: List<String?>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // IntAdapter does not accept null, so an explicit "id": null fails here instead of
              // being stored as null.
              0 -> _id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> _title = Adapters.nullable(Adapters.obj(Title)).fromJson(reader,
              customScalarAdapters)
              2 -> _coverImage = Adapters.nullable(Adapters.obj(CoverImage)).fromJson(reader,
              customScalarAdapters)
              3 -> _averageScore = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
              4 -> _studios = Adapters.nullable(Adapters.obj(Studios)).fromJson(reader,
              customScalarAdapters)
              // The format goes through MediaFormat_ResponseAdapter rather than a string adapter,
              // so the value is stored as a MediaFormat.
              5 -> _format = Adapters.nullable(MediaFormat_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
              6 -> _episodes = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
              // Both the genre list and each of its elements may be null.
              7 -> _genres = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter))
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      // An object with no "id" key reaches this point with _id still null, and !! throws a
      // NullPointerException. Every other Medium field may be absent.
      return AllGenreMediasQuery.Medium(_id!!, _title, _coverImage, _averageScore, _studios, _format,
          _episodes, _genres)
    }

    /**
     * All eight names are written with nulls included. id is the only field written through an
     * adapter that does not take null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Medium) {
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      Adapters.nullable(Adapters.obj(Title)).toJson(writer, customScalarAdapters, value.title)

      writer.name("coverImage")
      Adapters.nullable(Adapters.obj(CoverImage)).toJson(writer, customScalarAdapters,
          value.coverImage)

      writer.name("averageScore")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore)

      writer.name("studios")
      Adapters.nullable(Adapters.obj(Studios)).toJson(writer, customScalarAdapters, value.studios)

      writer.name("format")
      Adapters.nullable(MediaFormat_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.format)

      writer.name("episodes")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)

      writer.name("genres")
      Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer,
          customScalarAdapters, value.genres)
    }
  }

  object Title: Adapter<AllGenreMediasQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("userPreferred")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Title {
      var _userPreferred: String? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _userPreferred = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.Title(_userPreferred)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Title) {
      writer.name("userPreferred")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
    }
  }

  object CoverImage: Adapter<AllGenreMediasQuery.CoverImage> {
    val RESPONSE_NAMES: List<String> = listOf("color", "extraLarge", "large")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.CoverImage {
      var _color: String? = null
          var _extraLarge: String? = null
          var _large: String? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _color = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _extraLarge = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
              2 -> _large = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.CoverImage(_color, _extraLarge, _large)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.CoverImage) {
      writer.name("color")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("extraLarge")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)

      writer.name("large")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  object Studios: Adapter<AllGenreMediasQuery.Studios> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Studios {
      var _nodes: List<AllGenreMediasQuery.Node?>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The shape matches media: a null nodes array and null entries within it are both
              // accepted.
              0 -> _nodes = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node))))
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.Studios(_nodes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Studios) {
      writer.name("nodes")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node)))).toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  object Node: Adapter<AllGenreMediasQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("name")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Node {
      var _name: String? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      // "name" is required. A JSON null is rejected by StringAdapter, and a missing key makes !!
      // throw.
      return AllGenreMediasQuery.Node(_name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Node) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
