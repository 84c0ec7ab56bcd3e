// A stand-in for the AniList GraphQL server, which can't be reached here: graphql-java runs the
// app's queries over a small data file (anilist-standin-data.json) with AniList's filtering,
// sorting and paging, and the same HTTP server hands out a solid cover or banner image per entry.
@file:OptIn(ApolloInternal::class)

package com.telvoto.wikianime.stub

import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@Suppress("UNCHECKED_CAST")
class AniListStandIn private constructor(private val server: HttpServer) {
    /** The GraphQL endpoint, for the app's ApolloClient. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/graphql"

    private val base get() = "http://127.0.0.1:${server.address.port}"

    /** AniList's rate limit: GraphQL requests beyond this many in a minute are refused with 429. */
    @Volatile
    var requestsPerMinute = Int.MAX_VALUE

    /** How long each GraphQL request waits before it is answered, as over a slow network. */
    @Volatile
    var latencyMillis = 0L

    private val recentRequests = ArrayDeque<Long>()

    private val entries: List<Map<String, Any?>> = readResource("anilist-standin-data.json")
        .let { Buffer().writeUtf8(it).jsonReader().readAny() as List<Map<String, Any?>> }

    private val byId = entries.associateBy { it["id"] as Int }

    private val graphQL: GraphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(readResource("anilist-standin.graphqls")),
            RuntimeWiring.newRuntimeWiring()
                .type("Query") {
                    // In this stub an id missing from the data gives a null Media and no error,
                    // whereas AniList answers such a query with a Not Found error of status 404.
                    it.dataFetcher("Page", DataFetcher(::page))
                        .dataFetcher("Media", DataFetcher { env -> byId[env.getArgument<Int>("id")] })
                        .dataFetcher("GenreCollection", DataFetcher {
                            entries.flatMap { e -> e["genres"] as List<String> }.distinct().sorted()
                        })
                }
                .type("Media") {
                    it.dataFetcher("title", DataFetcher { env -> mapOf("userPreferred" to env.entry["title"]) })
                        .dataFetcher("coverImage", DataFetcher { env ->
                            val cover = "$base/cover/${env.entry["id"]}.png"
                            // Both sizes share one URL, served by this server as a single-colour
                            // PNG; AniList gives each cover size its own image URL pointing to the
                            // real artwork.
                            mapOf("extraLarge" to cover, "large" to cover, "color" to env.entry["color"])
                        })
                        .dataFetcher("bannerImage", DataFetcher { env ->
                            if (env.entry["banner"] == true) "$base/banner/${env.entry["id"]}.png" else null
                        })
                        .dataFetcher("description", DataFetcher { env ->
                            val html = env.entry["description"] as String?
                            if (env.getArgument<Boolean>("asHtml") == true) html
                            else html?.replace("<br>", "\n")?.replace(Regex("<[^>]+>"), "")
                        })
                        .dataFetcher("studios", DataFetcher { env ->
                            val isMain = env.getArgument<Boolean>("isMain")
                            val studios = env.entry["studios"] as List<Map<String, Any?>>
                            mapOf("nodes" to studios.filter { s -> isMain == null || s["isMain"] == isMain })
                        })
                        .dataFetcher("recommendations", DataFetcher { env ->
                            val ids = env.entry["recommendations"] as List<Int>
                            mapOf("nodes" to ids.map { id -> mapOf("mediaRecommendation" to byId[id]) })
                        })
                }
                .build()
        )
    ).build()

    private val DataFetchingEnvironment.entry get() = getSource<Map<String, Any?>>()!!

    /**
     * A Page: its media field's filters and sort select the entries, and page and perPage cut out
     * one page of them (AniList's defaults: page 1, perPage 50 at most; 10 here).
     */
    private fun page(env: DataFetchingEnvironment): Map<String, Any?> {
        val page = maxOf(env.getArgument<Int>("page") ?: 1, 1)
        val perPage = (env.getArgument<Int>("perPage") ?: DEFAULT_PER_PAGE).coerceIn(1, 50)
        val args = env.selectionSet.getFields("media").firstOrNull()?.arguments ?: emptyMap()
        val selected = select(args)
        val lastPage = maxOf((selected.size + perPage - 1) / perPage, 1)
        return mapOf(
            "pageInfo" to mapOf(
                "currentPage" to page,
                "hasNextPage" to (page < lastPage),
                "lastPage" to lastPage,
                "total" to selected.size
            ),
            "media" to selected.drop((page - 1) * perPage).take(perPage)
        )
    }

    private fun select(args: Map<String, Any?>): List<Map<String, Any?>> {
        val search = (args["search"] as String?)?.lowercase()
        val genre = args["genre"] as String?
        val filtered = entries.filter { e ->
            (search == null || (e["title"] as String).lowercase().contains(search)) &&
                (genre == null || (e["genres"] as List<String>).any { it.equals(genre, ignoreCase = true) }) &&
                (args["seasonYear"] == null || e["seasonYear"] == args["seasonYear"]) &&
                (args["season"] == null || e["season"] == args["season"]) &&
                (args["format"] == null || e["format"] == args["format"]) &&
                (args["isAdult"] == null || e["isAdult"] == args["isAdult"])
        }
        val sorts = (args["sort"] as List<String?>?).orEmpty().filterNotNull()
        if (sorts.isEmpty()) return filtered
        val comparator = sorts.map { sort ->
            val field = SORT_FIELDS.getValue(sort.removeSuffix("_DESC"))
            val order = if (sort.endsWith("_DESC")) reverseOrder<Comparable<Any>>() else naturalOrder()
            compareBy<Map<String, Any?>, Comparable<Any>?>(nullsLast(order)) { it[field] as Comparable<Any>? }
        }.reduce { first, next -> first.then(next) }
        return filtered.sortedWith(comparator)
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val path = it.requestURI.path
            val image = Regex("/(cover|banner)/(\\d+)\\.png").matchEntire(path)
            when {
                image != null -> {
                    val entry = byId[image.groupValues[2].toInt()]
                    if (entry == null) {
                        it.sendResponseHeaders(404, -1)
                    } else {
                        val wide = image.groupValues[1] == "banner"
                        respond(it, "image/png", solidPng(entry["color"] as String, if (wide) 460 else 230, if (wide) 100 else 325))
                    }
                }
                // No request is refused while requestsPerMinute stays at its default of
                // Int.MAX_VALUE, whereas AniList rate-limits every client. AniList's 429 answers
                // also carry Retry-After and rate-limit headers, which this stub leaves out.
                path == "/graphql" && it.requestMethod == "POST" && rateLimited() -> {
                    val error = mapOf("message" to "Too Many Requests.", "status" to 429)
                    respond(it, "application/json", buildJsonString { writeAny(mapOf("data" to null, "errors" to listOf(error))) }.toByteArray(), 429)
                }
                path == "/graphql" && it.requestMethod == "POST" -> {
                    Thread.sleep(latencyMillis)
                    val body = Buffer().readFrom(it.requestBody).jsonReader().readAny() as Map<String, Any?>
                    val input = ExecutionInput.newExecutionInput()
                        .query(body["query"] as String)
                        .operationName(body["operationName"] as String?)
                        .variables((body["variables"] as Map<String, Any?>?).orEmpty())
                        .build()
                    val result = graphQL.execute(input).toSpecification()
                    respond(it, "application/json", buildJsonString { writeAny(result) }.toByteArray())
                }
                else -> it.sendResponseHeaders(404, -1)
            }
        }
    }

    /** Counts this request against the last minute's, and tells whether it is one too many. */
    private fun rateLimited(): Boolean {
        val now = System.currentTimeMillis()
        while (recentRequests.isNotEmpty() && now - recentRequests.first() >= 60_000) recentRequests.removeFirst()
        if (recentRequests.size >= requestsPerMinute) return true
        recentRequests.addLast(now)
        return false
    }

    private fun respond(exchange: HttpExchange, type: String, body: ByteArray, status: Int = 200) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun solidPng(color: String, width: Int, height: Int): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val rgb = color.removePrefix("#").toInt(16)
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun stop() = server.stop(0)

    companion object {
        const val DEFAULT_PER_PAGE = 10

        private val SORT_FIELDS = mapOf(
            "TITLE_ENGLISH" to "title",
            "POPULARITY" to "popularity",
            "SCORE" to "averageScore",
            "TRENDING" to "trending",
            "FAVOURITES" to "favourites"
        )

        private fun readResource(name: String) =
            AniListStandIn::class.java.classLoader.getResource(name)!!.readText()

        /** Starts the stand-in on 127.0.0.1 at port, or at a free port when port is 0. */
        fun start(port: Int = 0): AniListStandIn {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val standIn = AniListStandIn(server)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            return standIn
        }
    }
}
