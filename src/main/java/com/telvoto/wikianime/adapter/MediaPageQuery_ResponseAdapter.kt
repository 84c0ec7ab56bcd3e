/*
 * Converts the JSON of a MediaPageQuery response to and from its Kotlin data classes, with one
 * adapter object per nested selection. Reading starts at Data, which hands the Media object to
 * Media, and Media passes each nested object (title, start date, studios, recommendations) to the
 * matching adapter below. Recommendations goes one level further, through Node1 to
 * MediaRecommendation and its own CoverImage, Studios1, Node2 and Title1 adapters. Each fromJson
 * keeps one local per field, fills it when the reader's next name matches an index in
 * RESPONSE_NAMES, and builds the data class once the loop ends. Each toJson writes the same fields
 * back in RESPONSE_NAMES order and leaves the object braces to the obj() wrapper around it.
 */
package com.telvoto.wikianime.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.MediaPageQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSource
import com.telvoto.wikianime.type.MediaStatus
import com.telvoto.wikianime.type.adapter.MediaFormat_ResponseAdapter
import com.telvoto.wikianime.type.adapter.MediaSource_ResponseAdapter
import com.telvoto.wikianime.type.adapter.MediaStatus_ResponseAdapter

/**
 * Groups the adapters so each one is reached as MediaPageQuery_ResponseAdapter.X. None of them
 * keeps state between calls: every field they hold is a fixed name list, and every value lives in
 * locals, so one instance serves all reads and writes.
 */
object MediaPageQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response's data object. Unlike every nested adapter, it is not
   * wrapped in obj() here. Its caller must therefore already have opened the JSON object before
   * fromJson or toJson runs, and must close it afterwards.
   */
  object Data: Adapter<MediaPageQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Data {
      var _media: MediaPageQuery.Media? =  null
      // Reads name/value pairs until selectName yields anything but 0. A response with no Media
      // key leaves _media null, and a repeated key overwrites the earlier value, so the last one
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Media.fromJson. nullable() turns
          // a JSON null into a null media instead of trying to read an object from it.
          0 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.Data(
        media = _media
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Data) {
      // The key written here is the same capitalised "Media" that RESPONSE_NAMES matches when
      // reading, so output from toJson reads back through fromJson.
      writer.name("Media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }

    /**
     * A key's position in this list is the index selectName returns, and index 0 is the only
     * branch fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("Media")
  }

  /**
   * Adapter for the main media object. It reads fifteen fields of scalars, enums, nested objects
   * and a string list.
   */
  object Media: Adapter<MediaPageQuery.Media> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Media {
      // Every local starts null, so any field the response leaves out reaches the constructor as
      // null rather than failing the read.
      var _title: MediaPageQuery.Title? =  null
      var _description: String? =  null
      var _bannerImage: String? =  null
      var _format: MediaFormat? =  null
      var _meanScore: Int? =  null
      var _averageScore: Int? =  null
      var _status: MediaStatus? =  null
      var _startDate: MediaPageQuery.StartDate? =  null
      var _popularity: Int? =  null
      var _favourites: Int? =  null
      var _studios: MediaPageQuery.Studios? =  null
      var _duration: Int? =  null
      var _source: MediaSource? =  null
      var _genres: List<String?>? =  null
      var _recommendations: MediaPageQuery.Recommendations? =  null
      // Keys may arrive in any order because each is dispatched by its index. The when branch
      // numbers must stay aligned with RESPONSE_NAMES: "genres" sits at position 13 in the list,
      // so it lands in branch 13.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields go through their own response adapters, each wrapped in nullable() so that
          // a JSON null becomes a null enum value.
          3 -> _format = MediaFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _meanScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _averageScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = MediaStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Nested objects such as startDate need obj() so that the reader enters the object
          // before StartDate.fromJson starts matching its day, month and year keys.
          7 -> _startDate = StartDate.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _popularity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _favourites = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _studios = Studios.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _source = MediaSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The outer nullable() accepts a null array, and NullableStringAdapter inside list()
          // accepts null entries. ["Action", null] therefore reads as a two-element list whose
          // second element is null.
          13 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _recommendations = Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs only after the loop has stopped, so fields arriving in any order still land in the
      // right constructor argument.
      return MediaPageQuery.Media(
        title = _title,
        description = _description,
        bannerImage = _bannerImage,
        format = _format,
        meanScore = _meanScore,
        averageScore = _averageScore,
        status = _status,
        startDate = _startDate,
        popularity = _popularity,
        favourites = _favourites,
        studios = _studios,
        duration = _duration,
        source = _source,
        genres = _genres,
        recommendations = _recommendations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Media) {
      // Fields are written in RESPONSE_NAMES order, and each name is followed by exactly one value
      // write. A null property therefore still produces its key with a JSON null, so every key is
      // present in the output.
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
      writer.name("meanScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.meanScore)
      writer.name("averageScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore)
      writer.name("status")
      MediaStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("startDate")
      StartDate.obj().nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("popularity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.popularity)
      writer.name("favourites")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.favourites)
      writer.name("studios")
      Studios.obj().nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("source")
      MediaSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.source)
      writer.name("genres")
      // Writes with the same list-of-nullable-strings chain used for reading, so a list holding
      // null entries round-trips unchanged.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("recommendations")
      Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
    }

    /**
     * Must list the keys in the same order as the when branches in fromJson. Inserting a key in
     * the middle shifts every later index and would misroute the fields after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "description", "bannerImage", "format", "meanScore", "averageScore", "status", "startDate", "popularity", "favourites", "studios", "duration", "source", "genres", "recommendations")
  }

  /**
   * Reads the title object's single userPreferred string, which may be null or absent.
   */
  object Title: Adapter<MediaPageQuery.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Title {
      var _userPreferred: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.Title(
        userPreferred = _userPreferred
      )
    }

    /**
     * Writes only the inner key. The enclosing braces come from the obj() wrapper that
     * Media.toJson applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Title) {
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
    }

    val RESPONSE_NAMES: List<String> = listOf("userPreferred")
  }

  /**
   * Holds day, month and year as separate nullable Ints. A partial date such as {"month": 4}
   * therefore reads as StartDate(day = null, month = 4, year = null).
   */
  object StartDate: Adapter<MediaPageQuery.StartDate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.StartDate {
      var _day: Int? =  null
      var _month: Int? =  null
      var _year: Int? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _day = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _year = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.StartDate(
        day = _day,
        month = _month,
        year = _year
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.StartDate) {
      writer.name("day")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.day)
      writer.name("month")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year)
    }

    val RESPONSE_NAMES: List<String> = listOf("day", "month", "year")
  }

  /**
   * Reads the studios object of the main media, whose only field is its nodes array.
   */
  object Studios: Adapter<MediaPageQuery.Studios> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Studios {
      var _nodes: List<MediaPageQuery.Node?>? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads inside out: each element is a Node object that may be null,
          // and the list itself may be null. {"nodes": [null, {"name": "X"}]} gives a two-element
          // list holding null and Node("X").
          0 -> _nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.Studios(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Studios) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  /**
   * Unlike every other string field in this query, name is read with the non-null StringAdapter.
   */
  object Node: Adapter<MediaPageQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Node {
      var _name: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the node object has no name key. A studio node
      // without a name therefore fails the whole read instead of yielding a partial Node.
      return MediaPageQuery.Node(
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Node) {
      writer.name("name")
      // value.name is a non-null String here, so it is written with StringAdapter rather than the
      // nullable variant.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * Reads the recommendations object, whose nodes array holds Node1 entries rather than the studio
   * Node type.
   */
  object Recommendations: Adapter<MediaPageQuery.Recommendations> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Recommendations {
      var _nodes: List<MediaPageQuery.Node1?>? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same null rules as Studios.nodes: both the array and each entry in it may be null.
          0 -> _nodes = Node1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.Recommendations(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Recommendations) {
      writer.name("nodes")
      Node1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  /**
   * One recommendation entry. Its only content is the recommended media object, which may be null.
   */
  object Node1: Adapter<MediaPageQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Node1 {
      var _mediaRecommendation: MediaPageQuery.MediaRecommendation? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mediaRecommendation = MediaRecommendation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.Node1(
        mediaRecommendation = _mediaRecommendation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Node1) {
      writer.name("mediaRecommendation")
      MediaRecommendation.obj().nullable().toJson(writer, customScalarAdapters, value.mediaRecommendation)
    }

    val RESPONSE_NAMES: List<String> = listOf("mediaRecommendation")
  }

  /**
   * Reads the fields kept for a recommended item. Its nested studios and title use Studios1 and
   * Title1 because they map to separate data classes from the Media-level ones.
   */
  object MediaRecommendation: Adapter<MediaPageQuery.MediaRecommendation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.MediaRecommendation {
      var _coverImage: MediaPageQuery.CoverImage? =  null
      var _episodes: Int? =  null
      var _studios: MediaPageQuery.Studios1? =  null
      var _genres: List<String?>? =  null
      // _id starts null like the rest, even though the id key itself is read with a non-null
      // adapter.
      var _id: Int? =  null
      var _title: MediaPageQuery.Title1? =  null
      var _averageScore: Int? =  null
      var _format: MediaFormat? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _coverImage = CoverImage.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _episodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _studios = Studios1.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter expects a number here, unlike the NullableIntAdapter used for episodes and
          // averageScore.
          4 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = Title1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _averageScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _format = MediaFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id = _id!! throws a NullPointerException when the recommendation object lacks an id key,
      // which aborts the read of the whole response.
      return MediaPageQuery.MediaRecommendation(
        coverImage = _coverImage,
        episodes = _episodes,
        studios = _studios,
        genres = _genres,
        id = _id!!,
        title = _title,
        averageScore = _averageScore,
        format = _format
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.MediaRecommendation) {
      writer.name("coverImage")
      CoverImage.obj().nullable().toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("episodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodes)
      writer.name("studios")
      Studios1.obj().nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("id")
      // value.id is a non-null Int, so it always writes a number under "id", never a null.
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Title1.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("averageScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore)
      writer.name("format")
      MediaFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
    }

    /**
     * Order must match the when branches in fromJson: "id" is at position 4 and branch 4 reads it.
     */
    val RESPONSE_NAMES: List<String> = listOf("coverImage", "episodes", "studios", "genres", "id", "title", "averageScore", "format")
  }

  /**
   * Reads three nullable strings for the cover image. Any key the response omits stays null.
   */
  object CoverImage: Adapter<MediaPageQuery.CoverImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.CoverImage {
      var _extraLarge: String? =  null
      var _large: String? =  null
      var _color: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _extraLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _large = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.CoverImage(
        extraLarge = _extraLarge,
        large = _large,
        color = _color
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.CoverImage) {
      writer.name("extraLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraLarge)
      writer.name("large")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.large)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    }

    val RESPONSE_NAMES: List<String> = listOf("extraLarge", "large", "color")
  }

  /**
   * Same shape as Studios, but it yields Node2 elements for the studio list nested inside a
   * recommendation.
   */
  object Studios1: Adapter<MediaPageQuery.Studios1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Studios1 {
      var _nodes: List<MediaPageQuery.Node2?>? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the array and its entries may be null, matching the chain used by Studios and
          // Recommendations.
          0 -> _nodes = Node2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.Studios1(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Studios1) {
      writer.name("nodes")
      Node2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  /**
   * Studio node inside a recommendation; like Node, its name must be present.
   */
  object Node2: Adapter<MediaPageQuery.Node2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Node2 {
      var _name: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when the name key is missing, failing the read of the
      // enclosing response.
      return MediaPageQuery.Node2(
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Node2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * Reads the recommended item's title. It has the same single userPreferred field as Title but
   * builds the separate Title1 class.
   */
  object Title1: Adapter<MediaPageQuery.Title1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPageQuery.Title1 {
      var _userPreferred: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userPreferred = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MediaPageQuery.Title1(
        userPreferred = _userPreferred
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPageQuery.Title1) {
      writer.name("userPreferred")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userPreferred)
    }

    val RESPONSE_NAMES: List<String> = listOf("userPreferred")
  }
}
