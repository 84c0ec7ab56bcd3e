/*
 * Describes one GraphQL query that fetches a single media entry by id, with its title, HTML
 * description, scores, start date, main studios, genres and recommended media. The client takes
 * the query text from document(), writes mediaId through serializeVariables and parses the reply
 * with the response adapter into the nested data classes below. Those classes mirror the query
 * text field by field, so any change to one must be matched in the other.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvoto.wikianime.adapter.MediaPageQuery_ResponseAdapter
import com.telvoto.wikianime.adapter.MediaPageQuery_VariablesAdapter
import com.telvoto.wikianime.selections.MediaPageQuerySelections
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSource
import com.telvoto.wikianime.type.MediaStatus

/**
 * mediaId defaults to Optional.Absent, which leaves the variable unset; Optional.Present(null)
 * passes an explicit null instead.
 */
data class MediaPageQuery(val mediaId : Optional<Int?> = Optional.Absent) : Query<MediaPageQuery.Data> {
  
  override fun document(): String = OPERATION_DOCUMENT
  
  companion object {
    const val OPERATION_ID = "4d060dc446fe3afe199a537d332d26a95d1c0d6eb44b7ac191b9b6cababb97c9"
    
    val OPERATION_DOCUMENT: String
      get() = "query MediaPage(\$mediaId: Int) { Media(id: \$mediaId) { title { userPreferred } description(asHtml: true) bannerImage format meanScore averageScore status startDate { day month year } popularity favourites studios(isMain: true) { nodes { name } } duration source genres recommendations { nodes { mediaRecommendation { coverImage { extraLarge large color } episodes studios(isMain: true) { nodes { name } } genres id title { userPreferred } averageScore format } } } } }"
    
    const val OPERATION_NAME: String = "MediaPage"
  }
  
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    MediaPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }
  
  override fun adapter(): Adapter<Data> = MediaPageQuery_ResponseAdapter.Data.obj()
  
  override fun rootField(): CompiledField {
    // The schema's Query type is fully qualified because the bare name Query in this file means
    // the Apollo interface this class implements.
    return CompiledField.Builder("data", com.telvoto.wikianime.type.Query.type)
        .selections(MediaPageQuerySelections.__root)
        .build()
  }
  
  override fun id(): String = OPERATION_ID
  
  override fun name(): String = OPERATION_NAME
  
  data class Data(val media : Media?) : Query.Data
  
  data class Media(val title : Title?, val description : String?, val bannerImage : String?,
      val format : MediaFormat?, val meanScore : Int?, val averageScore : Int?, val status :
      MediaStatus?, val startDate : StartDate?, val popularity : Int?, val favourites : Int?,
      val studios : Studios?, val duration : Int?, val source : MediaSource?,
      val genres : List<String?>?, val recommendations : Recommendations?)
  
  data class Title(val userPreferred : String?)
  
  data class StartDate(val day : Int?, val month : Int?, val year : Int?)
  
  data class Studios(val nodes : List<Node?>?)
  
  /**
   * Each studios selection gets its own node class, so Node and Node2 have the same shape; name is
   * non-null, but list entries may be null.
   */
  data class Node(val name : String)
  
  data class Recommendations(val nodes : List<Node1?>?)
  
  data class Node1(val mediaRecommendation : MediaRecommendation?)
  
  data class MediaRecommendation(val coverImage : CoverImage?, val episodes : Int?, val studios :
      Studios1?, val genres : List<String?>?, val id : Int, val title : Title1?, val averageScore :
      Int?, val format : MediaFormat?)
  
  data class CoverImage(val extraLarge : String?, val large : String?, val color : String?)
  
  data class Studios1(val nodes : List<Node2?>?)
  
  data class Node2(val name : String)
  
  data class Title1(val userPreferred : String?)
}
