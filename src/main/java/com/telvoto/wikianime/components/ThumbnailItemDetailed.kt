/*
 * Draws one detailed list row for a media item: a cover image on the left and a tinted card on the
 * right that stacks title, format, score, episodes, studios, genres and an actions row. Each
 * overload takes one query's media type and lays out the same tree from that type's fields. The
 * cover's dominant colour, or black when it is missing, feeds the placeholder shown while the
 * image loads or after it fails. Each text section is wrapped in AnimatedVisibility gated on its
 * field, so absent data takes no space. Clicks reach the caller only through onClick and
 * onGenreClicked.
 */
package com.telvoto.wikianime.components

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.telvoto.wikianime.AllGenreMediasQuery
import com.telvoto.wikianime.MediaPageQuery
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.TrendingNowQuery

// One overload per query, since each query has its own generated media type.
@Composable
fun ThumbnailItemDetailed(
    media: TrendingNowQuery.Medium,
    onClick: (animeId: Int) -> Unit,
    onGenreClicked: (genre: String) -> Unit,
) {
    // Color.parseColor returns a packed ARGB Int, not a Compose Color; a null coverImage or null
    // color gives "#000000", i.e. opaque black 0xFF000000. A colour string that parseColor cannot
    // read throws IllegalArgumentException during composition, since nothing here catches it.
    val color = media.coverImage?.color?.let { Color.parseColor(it) } ?: Color.parseColor("#000000")
    // Vertical padding of 8.dp on both sides spaces consecutive rows 16.dp apart when stacked; Top
    // alignment keeps the cover and the text card flush at the top even when their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // This card has no weight, so the Row measures it first from its content; the text card
        // then gets whatever width is left.
        Card(
            modifier = Modifier.padding(2.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            // Loading and error share the placeholder, so a slow image and a failed one look the
            // same; only a successful load swaps in the real image.
            SubcomposeAsyncImage(
                model = media.coverImage?.extraLarge,
                contentDescription = null,
                loading = { ThumbnailPlaceholder(color) },
                success = { SubcomposeAsyncImageContent() },
                error = { ThumbnailPlaceholder(color) },
            )
        }
        // Weight 1f with fill = true makes this card take all width left after the cover card and
        // forces its content to fill it, rather than shrink to the text.
        Card(
            modifier = Modifier
                .weight(1f, true)
                .padding(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            // Sections stack in a fixed order, top to bottom, each centred horizontally.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // AnimatedVisibility expands and fades the section in when the condition becomes
                // true between recompositions and shrinks it out when false; while hidden it
                // occupies no height.
                AnimatedVisibility(media.title?.userPreferred != null) {
                    ThumbnailTitle(media)
                }
                AnimatedVisibility(media.format != null) {
                    ThumbnailFormat(media)
                }
                AnimatedVisibility(media.averageScore != null) {
                    ThumbnailScore(media)
                }
                AnimatedVisibility(media.episodes != null) {
                    ThumbnailEpisodes(media)
                }
                // The safe call makes the whole expression null when studios is null, and
                // isNullOrEmpty treats null and an empty list alike, so studios = null, nodes =
                // null and nodes = [] all hide the section.
                AnimatedVisibility(!media.studios?.nodes.isNullOrEmpty()) {
                    ThumbnailStudios(media)
                }
                // Same rule as studios: null and empty genre lists both hide the section, so
                // ThumbnailGenres is only added for at least one genre.
                AnimatedVisibility(!media.genres.isNullOrEmpty()) {
                    ThumbnailGenres(media, onGenreClicked)
                }
                // The condition is the constant true, so the actions row is shown for every item;
                // unlike the other sections it is handed the click callback first and the media
                // second.
                AnimatedVisibility(true) {
                    ThumbnailActions(onClick, media)
                }
            }
        }
    }
}
/**
 * Takes a recommendation node whose media data sits one level down in mediaRecommendation, so
 * every field below is read through that extra safe call.
 */
@Composable
fun ThumbnailItemDetailed(
    media: MediaPageQuery.Node1,
    onClick: (animeId: Int) -> Unit,
    onGenreClicked: (genre: String) -> Unit,
) {
    // If mediaRecommendation itself is null the chain yields null and the placeholder falls back
    // to black, the same as a missing colour.
    val color = media.mediaRecommendation?.coverImage?.color?.let { Color.parseColor(it) } ?: Color.parseColor("#000000")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Card(
            modifier = Modifier.padding(2.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            // A null mediaRecommendation or coverImage makes the model null; the slot then shows
            // only the placeholder colour.
            SubcomposeAsyncImage(
                model = media.mediaRecommendation?.coverImage?.extraLarge,
                contentDescription = null,
                loading = { ThumbnailPlaceholder(color) },
                success = { SubcomposeAsyncImageContent() },
                error = { ThumbnailPlaceholder(color) },
            )
        }
        Card(
            modifier = Modifier
                .weight(1f, true)
                .padding(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each gate checks through mediaRecommendation, so a node with mediaRecommendation
                // = null hides title, format, score, episodes, studios and genres at once, leaving
                // just the cover placeholder and the actions row.
                AnimatedVisibility(media.mediaRecommendation?.title?.userPreferred != null) {
                    ThumbnailTitle(media)
                }
                AnimatedVisibility(media.mediaRecommendation?.format != null) {
                    ThumbnailFormat(media)
                }
                AnimatedVisibility(media.mediaRecommendation?.averageScore != null) {
                    ThumbnailScore(media)
                }
                AnimatedVisibility(media.mediaRecommendation?.episodes != null) {
                    ThumbnailEpisodes(media)
                }
                // Three levels of null are folded here: a null mediaRecommendation, studios or
                // nodes, or an empty nodes list, all hide the studios section.
                AnimatedVisibility(!media.mediaRecommendation?.studios?.nodes.isNullOrEmpty()) {
                    ThumbnailStudios(media)
                }
                AnimatedVisibility(!media.mediaRecommendation?.genres.isNullOrEmpty()) {
                    ThumbnailGenres(media, onGenreClicked)
                }
                // Shown for every node, even one whose mediaRecommendation is null.
                AnimatedVisibility(true) {
                    ThumbnailActions(onClick, media)
                }
            }
        }
    }
}
/**
 * Popular-all-time overload: fields sit directly on the media object, so the gates match the
 * trending overload one for one.
 */
@Composable
fun ThumbnailItemDetailed(
    media: PopularAllTimeQuery.Medium,
    onClick: (animeId: Int) -> Unit,
    onGenreClicked: (genre: String) -> Unit,
) {
    // Null coverImage or colour falls back to black; an unparseable colour string throws here as
    // in the other overloads.
    val color = media.coverImage?.color?.let { Color.parseColor(it) } ?: Color.parseColor("#000000")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Card(
            modifier = Modifier.padding(2.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            SubcomposeAsyncImage(
                model = media.coverImage?.extraLarge,
                contentDescription = null,
                loading = { ThumbnailPlaceholder(color) },
                success = { SubcomposeAsyncImageContent() },
                error = { ThumbnailPlaceholder(color) },
            )
        }
        Card(
            modifier = Modifier
                .weight(1f, true)
                .padding(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(media.title?.userPreferred != null) {
                    ThumbnailTitle(media)
                }
                AnimatedVisibility(media.format != null) {
                    ThumbnailFormat(media)
                }
                AnimatedVisibility(media.averageScore != null) {
                    ThumbnailScore(media)
                }
                AnimatedVisibility(media.episodes != null) {
                    ThumbnailEpisodes(media)
                }
                // Hidden when studios is null, nodes is null or nodes is empty.
                AnimatedVisibility(!media.studios?.nodes.isNullOrEmpty()) {
                    ThumbnailStudios(media)
                }
                AnimatedVisibility(!media.genres.isNullOrEmpty()) {
                    ThumbnailGenres(media, onGenreClicked)
                }
                AnimatedVisibility(true) {
                    ThumbnailActions(onClick, media)
                }
            }
        }
    }
}
/**
 * Top-hundred overload with the same layout; since overloads resolve on the static type of media,
 * a caller holding this query's type always lands here.
 */
@Composable
fun ThumbnailItemDetailed(
    media: TopHundredQuery.Medium,
    onClick: (animeId: Int) -> Unit,
    onGenreClicked: (genre: String) -> Unit,
) {
    // Same fallback: missing cover colour gives opaque black for both loading and error
    // placeholders.
    val color = media.coverImage?.color?.let { Color.parseColor(it) } ?: Color.parseColor("#000000")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Card(
            modifier = Modifier.padding(2.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            SubcomposeAsyncImage(
                model = media.coverImage?.extraLarge,
                contentDescription = null,
                loading = { ThumbnailPlaceholder(color) },
                success = { SubcomposeAsyncImageContent() },
                error = { ThumbnailPlaceholder(color) },
            )
        }
        Card(
            modifier = Modifier
                .weight(1f, true)
                .padding(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(media.title?.userPreferred != null) {
                    ThumbnailTitle(media)
                }
                AnimatedVisibility(media.format != null) {
                    ThumbnailFormat(media)
                }
                AnimatedVisibility(media.averageScore != null) {
                    ThumbnailScore(media)
                }
                AnimatedVisibility(media.episodes != null) {
                    ThumbnailEpisodes(media)
                }
                // Example: studios present with nodes = [] gives isNullOrEmpty true, so the
                // negated gate is false and no studios line appears.
                AnimatedVisibility(!media.studios?.nodes.isNullOrEmpty()) {
                    ThumbnailStudios(media)
                }
                AnimatedVisibility(!media.genres.isNullOrEmpty()) {
                    ThumbnailGenres(media, onGenreClicked)
                }
                AnimatedVisibility(true) {
                    ThumbnailActions(onClick, media)
                }
            }
        }
    }
}
/**
 * Search-result overload; apart from the parameter type the tree and gates match the trending one,
 * so a layout change here has to be repeated in every overload to keep rows alike across screens.
 */
@Composable
fun ThumbnailItemDetailed(
    media: SearchQuery.Medium,
    onClick: (animeId: Int) -> Unit,
    onGenreClicked: (genre: String) -> Unit,
) {
    // Search results may lack a colour too; the elvis fallback keeps the placeholder black instead
    // of null.
    val color = media.coverImage?.color?.let { Color.parseColor(it) } ?: Color.parseColor("#000000")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Card(
            modifier = Modifier.padding(2.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            SubcomposeAsyncImage(
                model = media.coverImage?.extraLarge,
                contentDescription = null,
                loading = { ThumbnailPlaceholder(color) },
                success = { SubcomposeAsyncImageContent() },
                error = { ThumbnailPlaceholder(color) },
            )
        }
        Card(
            modifier = Modifier
                .weight(1f, true)
                .padding(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(media.title?.userPreferred != null) {
                    ThumbnailTitle(media)
                }
                AnimatedVisibility(media.format != null) {
                    ThumbnailFormat(media)
                }
                AnimatedVisibility(media.averageScore != null) {
                    ThumbnailScore(media)
                }
                AnimatedVisibility(media.episodes != null) {
                    ThumbnailEpisodes(media)
                }
                AnimatedVisibility(!media.studios?.nodes.isNullOrEmpty()) {
                    ThumbnailStudios(media)
                }
                // Tapping a genre passes it to onGenreClicked; this row does not navigate itself.
                AnimatedVisibility(!media.genres.isNullOrEmpty()) {
                    ThumbnailGenres(media, onGenreClicked)
                }
                AnimatedVisibility(true) {
                    ThumbnailActions(onClick, media)
                }
            }
        }
    }
}
/**
 * Genre-listing overload; same structure, fields read straight from the media object.
 */
@Composable
fun ThumbnailItemDetailed(
    media: AllGenreMediasQuery.Medium,
    onClick: (animeId: Int) -> Unit,
    onGenreClicked: (genre: String) -> Unit,
) {
    // Parsed once per composition and captured by both placeholder lambdas, so loading and error
    // use one colour.
    val color = media.coverImage?.color?.let { Color.parseColor(it) } ?: Color.parseColor("#000000")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Card(
            modifier = Modifier.padding(2.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            SubcomposeAsyncImage(
                model = media.coverImage?.extraLarge,
                contentDescription = null,
                loading = { ThumbnailPlaceholder(color) },
                success = { SubcomposeAsyncImageContent() },
                error = { ThumbnailPlaceholder(color) },
            )
        }
        Card(
            modifier = Modifier
                .weight(1f, true)
                .padding(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                contentColor = MaterialTheme.colorScheme.onTertiaryContainer
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(media.title?.userPreferred != null) {
                    ThumbnailTitle(media)
                }
                AnimatedVisibility(media.format != null) {
                    ThumbnailFormat(media)
                }
                AnimatedVisibility(media.averageScore != null) {
                    ThumbnailScore(media)
                }
                AnimatedVisibility(media.episodes != null) {
                    ThumbnailEpisodes(media)
                }
                AnimatedVisibility(!media.studios?.nodes.isNullOrEmpty()) {
                    ThumbnailStudios(media)
                }
                // Hidden for null or empty genre lists, so a genre screen item with no genres
                // shows no chips.
                AnimatedVisibility(!media.genres.isNullOrEmpty()) {
                    ThumbnailGenres(media, onGenreClicked)
                }
                AnimatedVisibility(true) {
                    // Always composed; the callback that receives an anime id goes in together
                    // with the media it belongs to.
                    ThumbnailActions(onClick, media)
                }
            }
        }
    }
}
