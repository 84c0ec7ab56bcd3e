/*
 * Converts the JSON response of AllGenreMediasQuery into its Kotlin data classes and back, with
 * one adapter object per nested type. Data reads the Page object, Page reads pageInfo and a list
 * of media, and each Medium reads its title, cover image, studios (whose nodes carry names),
 * format and genres through the matching adapters. Every fromJson loops on reader.selectName
 * against its RESPONSE_NAMES, so keys may arrive in any order, and keeps each value in a local
 * until the result is built; toJson writes the keys in list order. Medium.id and Node.name are the
 * only required values; the others stay null when absent.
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
import com.telvoto.wikianime.AllGenreMediasQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter

object AllGenreMediasQuery_ResponseAdapter {

  /**
   * Top-level adapter for the query result; its only key is the capitalised "Page".
   */
  object Data: Adapter<AllGenreMediasQuery.Data> {
    /**
     * A key's position in this list is the number its when branch matches, so the list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("Page")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Data {
      var _page: AllGenreMediasQuery.Page? = null
          // selectName returns the index of the next key found in RESPONSE_NAMES, skipping unknown
          // keys, and -1 once the object has no more keys, which falls to else and ends the loop;
          // a repeated key simply overwrites the earlier value.
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() opens and closes the nested JSON object around Page.fromJson, and nullable()
              // lets a JSON null become a null page instead of being parsed.
              0 -> _page = Page.obj().nullable()
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      // If "Page" never appeared, the result carries a null page rather than failing.
      return AllGenreMediasQuery.Data(_page)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Data) {
      writer.name("Page")
      Page.obj().nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object Page: Adapter<AllGenreMediasQuery.Page> {
    /**
     * For {"media":[...],"pageInfo":{...}} selectName yields 1, then 0, then -1, so both fields
     * are filled despite the reversed order.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "media")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Page {
      var _pageInfo: AllGenreMediasQuery.PageInfo? = null
          var _media: List<AllGenreMediasQuery.Medium?>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _pageInfo = PageInfo.obj().nullable()
            .fromJson(reader, customScalarAdapters)
              // The adapter chain reads an optional array whose elements may each be null; a null
              // element stays null in the list rather than being dropped.
              1 -> _media = Medium.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.Page(_pageInfo, _media)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Page) {
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)

      writer.name("media")
      // Writes the same nullable list shape that fromJson reads, so a written Page can be read
      // back unchanged.
      Medium.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.media)
    }
  }

  object PageInfo: Adapter<AllGenreMediasQuery.PageInfo> {
    /**
     * Indices 0 to 3 map to the four when branches below; all four values are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentPage", "hasNextPage", "lastPage",
        "total")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.PageInfo {
      var _currentPage: Int? = null
          var _hasNextPage: Boolean? = null
          var _lastPage: Int? = null
          var _total: Int? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _currentPage = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
              1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
              2 -> _lastPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              3 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.PageInfo(_currentPage, _hasNextPage, _lastPage, _total)
    }

    /**
     * Always writes all four keys, emitting JSON null for missing values instead of omitting the
     * key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.PageInfo) {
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

  /**
   * Adapter for one media entry; its fields are read through nested object adapters, an enum
   * adapter and a string list adapter.
   */
  object Medium: Adapter<AllGenreMediasQuery.Medium> {
    /**
     * Eight keys, indices 0 to 7; adding a field needs a new name here and a when branch with the
     * matching index.
     */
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
              // IntAdapter is the non-null adapter, so a JSON null for id is not accepted here,
              // unlike the other numeric fields.
              0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
              1 -> _title = Title.obj().nullable().fromJson(reader,
              customScalarAdapters)
              2 -> _coverImage = CoverImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
              3 -> _averageScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              4 -> _studios = Studios.obj().nullable().fromJson(reader,
              customScalarAdapters)
              // format is converted to the MediaFormat enum by its own response adapter, wrapped
              // to allow null.
              5 -> _format = MediaFormat_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
              6 -> _episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              // genres is an optional list of optional strings, read the same way as media in
              // Page.
              7 -> _genres = NullableStringAdapter.list().nullable()
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      // The !! throws NullPointerException when the object has no "id" key, so a medium without an
      // id makes the whole response fail to parse.
      return AllGenreMediasQuery.Medium(_id!!, _title, _coverImage, _averageScore, _studios, _format,
          _episodes, _genres)
    }

    /**
     * Keys are written in RESPONSE_NAMES order; nested objects reuse the same adapters that
     * fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Medium) {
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
      NullableStringAdapter.list().nullable().toJson(writer,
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
              0 -> _userPreferred = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.Title(_userPreferred)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Title) {
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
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
              0 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _extraLarge = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
              2 -> _large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.CoverImage(_color, _extraLarge, _large)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.CoverImage) {
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)

      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  /**
   * Wraps the studios connection; only its nodes list is read.
   */
  object Studios: Adapter<AllGenreMediasQuery.Studios> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Studios {
      var _nodes: List<AllGenreMediasQuery.Node?>? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _nodes = Node.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      return AllGenreMediasQuery.Studios(_nodes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Studios) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  /**
   * Adapter for a single studio entry holding just a name.
   */
  object Node: Adapter<AllGenreMediasQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("name")    

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllGenreMediasQuery.Node {
      var _name: String? = null
          loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // StringAdapter rejects a JSON null, so every studio node must carry a non-null
              // name.
              0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
      // Throws NullPointerException when "name" is missing, failing the enclosing Studios and
      // Medium parse as well.
      return AllGenreMediasQuery.Node(_name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllGenreMediasQuery.Node) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
