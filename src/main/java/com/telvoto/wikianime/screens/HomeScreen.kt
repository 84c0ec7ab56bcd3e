/*
 * Shows the home page: a top bar with search and dark-mode buttons, then a scrolling column of
 * three horizontal media rows and a genre row. On first composition it requests page 1 of
 * trending, popular and top-hundred media, plus the genre list, all concurrently through the four
 * view models. Each response is stored in remembered state, and each row shows LoadingScreen until
 * its response arrives. Headings with a click handler navigate to the full list screens by Screens
 * name, and the theme button acts on the value kept in ThemeDataStore.
 */
package com.telvoto.wikianime.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.AllGenresQuery
import com.telvoto.wikianime.PopularAllTimeQuery
import com.telvoto.wikianime.ThemeDataStore
import com.telvoto.wikianime.TopHundredQuery
import com.telvoto.wikianime.TrendingNowQuery
import com.telvoto.wikianime.navigation.Screens
import com.telvoto.wikianime.viewmodel.GenreViewModel
import com.telvoto.wikianime.viewmodel.PopularAllTimeViewModel
import com.telvoto.wikianime.viewmodel.TopAnimeViewModel
import com.telvoto.wikianime.viewmodel.TrendingViewModel
import kotlinx.coroutines.launch

/**
 * The view models come from the navigation graph, and HomeScreen calls one suspend fetch on each.
 */
@Composable
fun HomeScreen(
    navController: NavController,
    trendingViewModel: TrendingViewModel,
    popularAllTimeViewModel: PopularAllTimeViewModel,
    topAnimeViewModel: TopAnimeViewModel,
    genreViewModel: GenreViewModel
) {
    val context = LocalContext.current
    // remember keeps one wrapper across recompositions rather than building a new one each time.
    val themeDataStore = remember { ThemeDataStore(context) }
    // The value starts at false before DataStore emits, and a null (nothing saved yet) also maps
    // to false, so the screen is light until a choice is saved.
    val isDark = themeDataStore.getTheme.collectAsState(false).value ?: false
    // ThemeToggleAction receives this scope, which is cancelled when HomeScreen leaves
    // composition.
    val scope = rememberCoroutineScope()

    // Each row shows the first page of its query; null until that response arrives.
    var trendingNow by remember { mutableStateOf<ApolloResponse<TrendingNowQuery.Data>?>(null) }
    var popularAllTime by remember { mutableStateOf<ApolloResponse<PopularAllTimeQuery.Data>?>(null) }
    var topTen by remember { mutableStateOf<ApolloResponse<TopHundredQuery.Data>?>(null) }
    var allGenres by remember { mutableStateOf<ApolloResponse<AllGenresQuery.Data>?>(null) }
    // Keyed on Unit, the effect runs once when HomeScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Separate launches let the four requests run concurrently. Each assignment updates state
        // and recomposes the screen as its response lands, in any order.
        launch { trendingNow = trendingViewModel.getTrendingNow(1) }
        launch { popularAllTime = popularAllTimeViewModel.getPopularAllTime(1) }
        launch { topTen = topAnimeViewModel.getTopHundred(1) }
        launch { allGenres = genreViewModel.getAllGenres() }
    }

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
                // weight(1f) gives the title the remaining width, which pushes both icon buttons
                // to the end of the bar.
                Text(
                    text = "WikiAnime",
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                IconButton(onClick = NavigateToSearchAction(navController)) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = "Search")
                }
                IconButton(onClick = ThemeToggleAction(scope, themeDataStore, isDark)) {
                    DarkModeContent(isDark)
                }
            }
        }
        // Only this inner column scrolls vertically, so the top bar stays fixed while the rows
        // scroll beneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            RowTitle("Trending Now") { navController.navigate(Screens.TrendingScreen.name) }
            // LazyRow returns Unit, which is never null, so the elvis branch runs only while
            // trendingNow is still null.
            trendingNow?.let { LazyRow(content = TrendingNowRow(it, navController)) } ?: LoadingScreen()
            RowTitle("Popular All Time") { navController.navigate(Screens.PopularScreen.name) }
            popularAllTime?.let { LazyRow(content = PopularRow(it, navController)) } ?: LoadingScreen()
            RowTitle("Top 100") { navController.navigate(Screens.TopAnimeScreen.name) }
            // topTen holds page 1 of getTopHundred, the same query behind the Top 100 heading's
            // screen.
            topTen?.let { LazyRow(content = TopTenRow(it, navController)) } ?: LoadingScreen()
            // With a null onClick the heading is drawn as plain text, not a button.
            RowTitle("Genres", null)
            allGenres?.let {
                // The genre row gets its own 12 dp by 8 dp padding, unlike the media rows.
                LazyRow(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    content = GenreRowContent(it, navController)
                )
            } ?: LoadingScreen()
        }
    }
}

/**
 * A row's heading; with onClick it is a button that opens the row's full list.
 */
@Composable
private fun RowTitle(title: String, onClick: (() -> Unit)?) {
    // One lambda is shared by both branches, so the heading looks the same whether or not it is a
    // button.
    val text = @Composable {
        Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
    if (onClick == null) {
        // The 24 dp here equals TextButton's 12 dp outer padding plus its default 12 dp horizontal
        // content padding, so plain and clickable headings line up.
        Row(Modifier.padding(horizontal = 24.dp, vertical = 12.dp)) { text() }
    } else {
        TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
            text()
            // contentDescription is null because the arrow is decorative next to the heading text.
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
