/*
 * Each section name is overloaded by query result type, so ThumbnailItemDetailed can call
 * ThumbnailTitle(media) and the compiler picks the version that matches media's type. Most bodies
 * build a fragment object from the media and invoke it with this AnimatedVisibilityScope. A few
 * sections are drawn here instead, inline or through the two private helpers: the MediaPageQuery
 * title and format, the AllGenreMediasQuery genres and actions, and the TopHundred and Search
 * studios and genres. Genre and action sections hand the tapped genre or media id back through the
 * caller's callback.
 */
package com.telvoto.wikianime.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvoto.wikianime.AllGenreMediasQuery
import com.telvoto.wikianime.MediaPageQuery
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.TrendingNowQuery

// The sections of ThumbnailItemDetailed, one overload per media type. Each hands on to the
// fragment of this folder written for that type; most AllGenreMediasQuery sections and the popular
// studios section are those fragments themselves.

@Composable
internal fun AnimatedVisibilityScope.ThumbnailTitle(media: TrendingNowQuery.Medium) = MediaTitleText(media)(this)

/**
 * Fragment class names differ per media type, so each overload names its own class. The trailing
 * (this) passes the receiver scope on to the fragment's invoke.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailTitle(media: PopularAllTimeQuery.Medium) = TitleText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailTitle(media: TopHundredQuery.Medium) = ThumbnailTitleText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailTitle(media: SearchQuery.Medium) = TitleContent(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailTitle(media: MediaPageQuery.Node1) {
    // A Node1 carries its data under mediaRecommendation. If the recommendation, the title or
    // userPreferred is null, an empty line is shown.
    Text(
        text = media.mediaRecommendation?.title?.userPreferred ?: "",
        modifier = Modifier.padding(bottom = 8.dp),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
internal fun AnimatedVisibilityScope.ThumbnailFormat(media: TrendingNowQuery.Medium) = MediaFormatText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailFormat(media: PopularAllTimeQuery.Medium) = FormatText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailFormat(media: TopHundredQuery.Medium) = ThumbnailFormatText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailFormat(media: SearchQuery.Medium) = FormatContent(media)(this)

/**
 * As an example of the underscore rule, a format name such as ONE_SHOT is shown as "Format: ONE
 * SHOT".
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailFormat(media: MediaPageQuery.Node1) {
    // Underscores become spaces, as in the other format sections.
    Text(
        text = "Format: " + media.mediaRecommendation?.format?.name?.replace("_", " "),
        modifier = Modifier.padding(bottom = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * AverageScoreText is called with both Trending and Popular media, so that name accepts either
 * type.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailScore(media: TrendingNowQuery.Medium) = AverageScoreText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailScore(media: PopularAllTimeQuery.Medium) = AverageScoreText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailScore(media: TopHundredQuery.Medium) = ThumbnailScoreText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailScore(media: SearchQuery.Medium) = AverageScoreContent(media)(this)

/**
 * Node1 scores go through AverageScoreContent, the same name the Search overload uses.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailScore(media: MediaPageQuery.Node1) = AverageScoreContent(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailEpisodes(media: TrendingNowQuery.Medium) = EpisodesText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailEpisodes(media: PopularAllTimeQuery.Medium) = EpisodesText(media)(this)

/**
 * TopHundred sections use their own ...Text fragments rather than the ones shared by Trending and
 * Popular.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailEpisodes(media: TopHundredQuery.Medium) = ThumbnailEpisodesText(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailEpisodes(media: SearchQuery.Medium) = EpisodesContent(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailEpisodes(media: MediaPageQuery.Node1) = EpisodesContent(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailStudios(media: TrendingNowQuery.Medium) = MediaStudiosColumn(media)(this)

/**
 * The names are extracted here, so a null studio node becomes a null name that StudioNames skips.
 * If studios or nodes is null, only the "Studios:" heading is shown.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailStudios(media: TopHundredQuery.Medium) = StudioNames(media.studios?.nodes?.map { it?.name })

/**
 * Search results share the TopHundred studios shape, so both overloads feed StudioNames the same
 * way.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailStudios(media: SearchQuery.Medium) = StudioNames(media.studios?.nodes?.map { it?.name })

@Composable
internal fun AnimatedVisibilityScope.ThumbnailStudios(media: MediaPageQuery.Node1) = StudiosContent(media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailGenres(media: TrendingNowQuery.Medium, onGenreClicked: (String) -> Unit) =
    GenreRow(media, onGenreClicked)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailGenres(media: PopularAllTimeQuery.Medium, onGenreClicked: (String) -> Unit) =
    GenreRow(media, onGenreClicked)

/**
 * genres!! throws NullPointerException if the response left genres null. A null entry inside the
 * list is passed on unchanged to the row's items.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailGenres(media: TopHundredQuery.Medium, onGenreClicked: (String) -> Unit) =
    GenreButtonRow(media.genres!!, onGenreClicked)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailGenres(media: SearchQuery.Medium, onGenreClicked: (String) -> Unit) =
    GenreButtonRow(media.genres!!, onGenreClicked)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailGenres(media: AllGenreMediasQuery.Medium, onGenreClicked: (String) -> Unit) {
    // As in the button-row overloads, a null genres field throws here before any button is drawn.
    val genres = media.genres!!
    // The row layout matches GenreButtonRow: full width, centred, with 8 dp below. Here each
    // button is outlined in tertiary and has tertiary text.
    LazyRow(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // There is one item per index of genres, so genres[index] always exists inside the item
        // lambda. The 3 dp padding on each side puts 6 dp between neighbouring buttons.
        items(genres.size, contentType = ThumbnailItemDetailedContentTypeOf(::ThumbnailItemDetailedNoKey, genres)) { index ->
            OutlinedButton(
                onClick = { onGenreClicked(onGenreClicked, genres[index]) },
                modifier = Modifier.padding(horizontal = 3.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.tertiary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary)
            ) {
                ThumbnailItemDetailedGenreLabel(genres[index])
            }
        }
    }
}

@Composable
internal fun AnimatedVisibilityScope.ThumbnailGenres(media: MediaPageQuery.Node1, onGenreClicked: (String) -> Unit) =
    GenreRowContent(onGenreClicked, media)(this)

/**
 * Actions overloads take onClick first and media second, the reverse of the genre sections.
 * MediaButton itself takes media first.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailActions(onClick: (Int) -> Unit, media: TrendingNowQuery.Medium) =
    MediaButton(media, onClick)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailActions(onClick: (Int) -> Unit, media: PopularAllTimeQuery.Medium) =
    ThumbnailButtonContent(onClick, media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailActions(onClick: (Int) -> Unit, media: TopHundredQuery.Medium) =
    ButtonContent(onClick, media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailActions(onClick: (Int) -> Unit, media: SearchQuery.Medium) =
    ThumbnailItemDetailedButton(onClick, media)(this)

@Composable
internal fun AnimatedVisibilityScope.ThumbnailActions(onClick: (Int) -> Unit, media: AllGenreMediasQuery.Medium) {
    // A tap passes media.id to onClick. The label is the goToPageLabel lambda held by
    // ThumbnailItemDetailedSingletons, and the onTertiary text colour contrasts with the tertiary
    // container.
    Button(
        onClick = { onClick(media.id) },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.tertiary,
            contentColor = MaterialTheme.colorScheme.onTertiary,
        ),
        content = ThumbnailItemDetailedSingletons.goToPageLabel,
    )
}

/**
 * Recommendation nodes have their own button fragment, which receives the same Int callback.
 */
@Composable
internal fun AnimatedVisibilityScope.ThumbnailActions(onClick: (Int) -> Unit, media: MediaPageQuery.Node1) =
    RecommendationButton(onClick, media)(this)

/**
 * Studio names centred under a "Studios:" heading; null and empty names are skipped.
 */
@Composable
private fun StudioNames(names: List<String?>?) {
    // A centred, full-width column: the heading first, then one line per name, each with 5 dp
    // below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Studios:",
            modifier = Modifier.padding(bottom = 5.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        // For example, ["A", null, "", "B"] shows A and then B. filterNot keeps the element type
        // as String?, so name!! only narrows the type, since no null gets past the filter.
        names?.filterNot { it.isNullOrEmpty() }?.forEach { name ->
            Text(
                text = name!!,
                modifier = Modifier.padding(bottom = 5.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * A centred row of genre buttons (GenreItemContent), one per genre.
 */
@Composable
private fun GenreButtonRow(genres: List<String?>, onGenreClicked: (String) -> Unit) {
    // Takes a plain list, so the TopHundred and Search genres share one row regardless of their
    // media type.
    LazyRow(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item receives the whole list plus its index and looks up its own genre.
        items(genres.size, contentType = ItemContentTypeLookup(NoContentType, genres)) { index ->
            GenreItemContent(genres, index, onGenreClicked)
        }
    }
}
