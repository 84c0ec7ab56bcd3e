/*
 * Checks the generated Apollo classes without a network. One test covers how query variables
 * serialize to JSON and the other covers how response JSON parses into data. variables writes a
 * query's variables into a JSON object string, and parse runs a JSON string through the query's
 * own data adapter.
 */
package com.telvoto.wikianime

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.writeObject
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSort
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApolloLayerTest {
    private fun variables(query: Query<*>) =
        buildJsonString { writeObject { query.serializeVariables(this, CustomScalarAdapters.Empty) } }

    private fun <D : Query.Data> parse(
        query: Query<D>,
        json: String
    ): D = query.adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    @Test
    fun absentVariablesAreLeftOutAndPresentNullIsSent() {
        // Optional.present(null) is sent as "genre":null, while search, which is absent, is left
        // out. The comparison is of exact strings, so it also fixes the order page, genre, sort.
        assertEquals(
            """{"page":2,"genre":null,"sort":["SCORE_DESC"]}""",
            variables(SearchQuery(page = Optional.present(2), genre = Optional.present(null), sort = Optional.present(listOf(MediaSort.SCORE_DESC))))
        )
        // perPage is absent here and left out; the view models send it as AniList.PER_PAGE.
        assertEquals("""{"page":3}""", variables(TrendingNowQuery(page = Optional.present(3))))
        assertEquals("""{"page":1,"genre":"Action"}""", variables(AllGenreMediasQuery(Optional.present(1), Optional.present("Action"))))
        assertEquals("""{"mediaId":7}""", variables(MediaPageQuery(Optional.present(7))))
    }

    @Test
    fun responsesKeepNullEntriesAndReadUnknownEnumValuesAsUnknown() {
        val page = parse(
            PopularAllTimeQuery(),
            """{"Page":{"pageInfo":null,"media":[null,{"id":7,"title":null,"coverImage":null,"averageScore":null,"studios":null,"format":"A_NEW_FORMAT","episodes":null,"genres":["Action",null]}]}}"""
        ).page!!
        // A null media entry and a null genre stay in place as nulls, and the unlisted
        // "A_NEW_FORMAT" reads as UNKNOWN__, as MediaFormat.safeValueOf maps it.
        assertNull(page.media!![0])
        assertEquals(MediaFormat.UNKNOWN__, page.media!![1]!!.format)
        assertEquals(listOf("Action", null), page.media!![1]!!.genres)
        assertEquals(listOf("Action", null), parse(AllGenresQuery(), """{"GenreCollection":["Action",null]}""").genreCollection)
    }
}
