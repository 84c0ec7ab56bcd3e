/*
 * Shows one media entry. A LaunchedEffect keyed on mediaId asks the view model for the page and
 * stores the response in mediaInfo, and that state drives the rest of the screen. Until the
 * response arrives, the header shows an empty title and an animated spinner is shown. Once the
 * response carries a media object, a LazyColumn lists the optional banner, the title and a two-tab
 * row. The saved tab index picks between MediaOverview with its genre row and the recommendations,
 * and MediaField shows each formatted field under its heading or drops it when it is null.
 */
package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.MediaPageQuery
import com.telvoto.wikianime.viewmodel.MediaViewModel

@Composable
fun MediaScreen(
    navController: NavController,
    viewModel: MediaViewModel,
    mediaId: Int
) {
    // Null until the page's response arrives; the spinner shows until then.
    val mediaInfo = remember { mutableStateOf<ApolloResponse<MediaPageQuery.Data>?>(null) }
    // rememberSaveable keeps the chosen tab across recreation, but mediaInfo is a plain remember,
    // so after recreation the response is null again and the effect below fetches it anew.
    val tabIndex = rememberSaveable { mutableStateOf(0) }
    // A new mediaId cancels the running fetch and starts one for that id, but mediaInfo is not
    // cleared first, so the old page stays on screen until the new response is assigned.
    LaunchedEffect(mediaId) {
        mediaInfo.value = viewModel.getMediaPage(mediaId)
    }
    // This is null while loading and also when the response has no data or media; in the second
    // case the spinner hides and only the header bar is drawn.
    val media = mediaInfo.value?.data?.media

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.tertiaryContainer,
            contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
            shadowElevation = 8.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = PopBackStackAction(navController)) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(
                    text = media?.title?.userPreferred ?: "",
                    modifier = Modifier.padding(start = 5.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 1
                )
            }
        }
        // The spinner is tied to the whole response rather than to media, so it goes away as soon
        // as any response is stored.
        AnimatedVisibility(visible = mediaInfo.value == null, content = mediaLoadingIndicator)
        if (media != null) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The banner item is added only when the response has a banner value; Crop fills
                // the 120dp strip and cuts off whatever overflows it.
                media.bannerImage?.let { banner ->
                    item {
                        AsyncImage(
                            model = banner,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(120.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                item {
                    Text(
                        text = media.title?.userPreferred ?: "",
                        modifier = Modifier.padding(vertical = 8.dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                item {
                    TabRow(selectedTabIndex = tabIndex.value) {
                        Tab(
                            selected = tabIndex.value == 0,
                            onClick = SelectFirstTab(tabIndex),
                            text = { Text(text = "Overview", style = MaterialTheme.typography.labelMedium) }
                        )
                        Tab(selected = tabIndex.value == 1, onClick = SelectSecondTab(tabIndex), text = recommendsTabText)
                    }
                }
                // Index 0 shows the overview and genres; any other index adds the recommendation
                // items instead.
                if (tabIndex.value == 0) {
                    item { MediaOverview(media) }
                    if (!media.genres.isNullOrEmpty()) {
                        item {
                            // media comes from mediaInfo.value, so inside this branch the response
                            // is non-null and the !! here and on the recommendations call holds.
                            LazyRow(
                                modifier = Modifier.padding(vertical = 8.dp),
                                content = GenreButtons(mediaInfo.value!!, navController)
                            )
                        }
                    }
                } else {
                    // This is invoked with this LazyListScope, so whatever items it adds become
                    // rows of the same LazyColumn rather than a nested list.
                    MediaRecommendationsContent(mediaInfo.value!!, navController)(this)
                }
            }
        }
    }
}

/**
 * The description, read from its HTML, and each field of the page under its heading; a field the
 * response leaves out is not shown.
 */
@Composable
private fun MediaOverview(media: MediaPageQuery.Media) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        media.description?.let {
            Text(
                text = AnnotatedString.fromHtml(it),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Joins whichever of day, month and year are present with slashes and skips nulls: day 3
        // and month 4 with no year give 3/4. With none set, the string is empty, and ifEmpty below
        // turns it into null so the field is hidden.
        val startDate = media.startDate?.let { listOfNotNull(it.day, it.month, it.year).joinToString("/") }
        // Null nodes and nodes without a name are dropped before joining with a comma and a space,
        // so two named studios give A, B and none gives an empty string.
        val studios = media.studios?.nodes?.mapNotNull { it?.name }?.joinToString(", ")
        // Enum names are shown with underscores turned into spaces, so a value named A_B reads A
        // B; status and source follow the same rule.
        MediaField(formatHeading, media.format?.name?.replace("_", " "))
        MediaField(meanScoreHeading, media.meanScore?.let { "%$it" })
        MediaField(averageScoreHeading, media.averageScore?.let { "%$it" })
        MediaField(statusHeading, media.status?.name?.replace("_", " "))
        MediaField(startDateHeading, startDate?.ifEmpty { null })
        MediaField(popularityHeading, media.popularity?.toString())
        MediaField(favoritesHeading, media.favourites?.toString())
        MediaField(studioHeading, studios?.ifEmpty { null })
        // Duration gets a minute suffix, so 24 becomes 24 min.
        MediaField(episodeDurationHeading, media.duration?.let { "$it min" })
        MediaField(sourceHeading, media.source?.name?.replace("_", " "))
    }
}

@Composable
private fun MediaField(heading: @Composable () -> Unit, value: String?) {
    // A null value skips the heading too, so an absent field leaves no heading standing alone.
    if (value != null) {
        Column(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            heading()
            Text(text = value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
