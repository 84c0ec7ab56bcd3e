/*
 * Builds the search screen from remembered MutableState holders for the page, the query, each
 * filter, the panel toggle and each dropdown's expanded flag, and hands the same holders to helper
 * composables and callbacks. Genres are fetched once on entry, and a LaunchedEffect keyed on the
 * page value runs SearchEffect with every filter state and the result holder. The header holds the
 * search bar, an animated filter panel and, once a result exists, the paging controls. Below the
 * header, a spinner shows while the result is null and a LazyColumn of results follows.
 */
package com.telvoto.wikianime.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.apollographql.apollo3.api.ApolloResponse
import com.telvoto.wikianime.AllGenresQuery
import com.telvoto.wikianime.SearchQuery
import com.telvoto.wikianime.type.MediaFormat
import com.telvoto.wikianime.type.MediaSeason
import com.telvoto.wikianime.type.MediaSort
import com.telvoto.wikianime.viewmodel.GenreViewModel
import com.telvoto.wikianime.viewmodel.SearchViewModel
import java.util.Calendar

@Composable
fun SearchScreen(
    navController: NavController,
    viewModel: SearchViewModel,
    genreViewModel: GenreViewModel
) {
    // Each remember runs the named value as its calculation. None of these is saveable, so all
    // search state starts over when the composition is recreated.
    val page = remember(calculation = SearchScreenPageState)
    val search = remember(calculation = SearchScreenSearchState)
    val genre = remember(calculation = SearchScreenGenreState)
    val seasonYear = remember(calculation = SearchScreenSeasonYearState)
    val season = remember(calculation = SearchScreenSeasonState)
    val format = remember(calculation = SearchScreenFormatState)
    val sort = remember(calculation = SearchScreenSortState)
    val showMore = remember(calculation = SearchScreenShowMoreState)
    // Stays null until a search response is stored; the spinner below shows while it is null, and
    // the paging controls wait for it.
    val searchResult = remember { mutableStateOf<ApolloResponse<SearchQuery.Data>?>(null) }
    val allGenres = remember { mutableStateOf<ApolloResponse<AllGenresQuery.Data>?>(null) }
    // There is one expanded flag per dropdown, and each is passed to the filter rows next to that
    // filter's option list and selected-value state.
    val genreExpanded = remember { mutableStateOf(false) }
    val yearExpanded = remember { mutableStateOf(false) }
    val seasonExpanded = remember { mutableStateOf(false) }
    val formatExpanded = remember { mutableStateOf(false) }
    val sortExpanded = remember { mutableStateOf(false) }

    // Keyed on Unit, so the genres are fetched once per entry into the composition; until they
    // arrive, the genres list below holds only All.
    LaunchedEffect(Unit) {
        allGenres.value = genreViewModel.getAllGenres()
    }
    // Each page change fetches that page with the filters as they stand.
    LaunchedEffect(page.value) {
        // Only page.value restarts this effect. Editing the query or a filter on its own does not,
        // and setting page to its current value starts no new run here.
        SearchEffect(viewModel, page, search, genre, seasonYear, season, format, sort, searchResult)(this)
    }

    // "All" and "None" clear a filter; the other entries are the filter's values.
    val genres = listOf("All") + allGenres.value?.data?.genreCollection.orEmpty().filterNotNull()
    // Runs from next year down to 1940 inclusive and is recomputed on every recomposition; if the
    // current year were Y, the list reads All, Y+1, Y and so on down to 1940.
    val years = listOf("All") + (Calendar.getInstance().get(Calendar.YEAR) + 1 downTo 1940).map { it.toString() }
    // The season, format and sort options are the Apollo enum types' declared values, placed after
    // the clearing entry.
    val seasons = listOf("All") + MediaSeason.type.values
    val formats = listOf("All") + MediaFormat.type.values
    val sorts = listOf("None") + MediaSort.type.values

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
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = PopBackStackAction(navController)) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                    // A null query shows as an empty field. The trailing icon's helper is called
                    // to get a composable, which is then invoked at once.
                    OutlinedTextField(
                        value = search.value ?: "",
                        onValueChange = SearchTextChange(search),
                        modifier = Modifier.weight(1f),
                        label = { Text("Search") },
                        singleLine = true,
                        trailingIcon = {
                            SearchIconButton(
                                showMore, viewModel, page, search, genre, seasonYear, season, format, sort, searchResult
                            )()
                        }
                    )
                    // The label is set through semantics on the button itself, which gives screen
                    // readers a name for the toggle.
                    IconButton(
                        onClick = ShowMoreToggle(showMore),
                        modifier = Modifier.semantics { contentDescription = "Filters" }
                    ) {
                        ShowMoreIcon(showMore)()
                    }
                }
                AnimatedVisibility(visible = showMore.value) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Both helpers' results are invoked with the enclosing
                        // AnimatedVisibilityScope: this line passes it as an argument, and the
                        // with block below passes it as the receiver.
                        SearchFilters(genreExpanded, genres, genre, yearExpanded, years, seasonYear)(this@AnimatedVisibility)
                        with(SearchScreenFiltersRow(seasonExpanded, seasons, season, formatExpanded, formats, format)) {
                            this@AnimatedVisibility.invoke()
                        }
                        SearchScreenFilterRow(
                            sortExpanded, sorts, sort, showMore, viewModel,
                            page, search, genre, seasonYear, season, format, searchResult
                        )
                    }
                }
                // The paging controls appear once any response is stored.
                AnimatedVisibility(visible = searchResult.value != null) {
                    SearchPagingContent(page, searchResult)
                }
            }
        }
        AnimatedVisibility(visible = searchResult.value == null) {
            LoadingScreen()
        }
        // The list needs media in the response; a response without it hides the spinner and shows
        // no list.
        if (searchResult.value?.data?.page?.media != null) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                content = MediaListContent(searchResult, navController, genre)
            )
        }
    }
}
