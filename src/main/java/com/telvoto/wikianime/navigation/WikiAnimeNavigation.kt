/*
 * Builds the navigation graph: a NavHost that starts at the home screen and has one destination
 * per screen. The genre and media destinations take a path argument, which is read from the back
 * stack entry and passed to the screen. Each destination obtains its view models with viewModel(),
 * typed by the screen's parameters.
 */
package com.telvoto.wikianime.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.telvoto.wikianime.screens.GenreScreen
import com.telvoto.wikianime.screens.HomeScreen
import com.telvoto.wikianime.screens.MediaScreen
import com.telvoto.wikianime.screens.PopularAllTimeScreen
import com.telvoto.wikianime.screens.SearchScreen
import com.telvoto.wikianime.screens.TopAnimeScreen
import com.telvoto.wikianime.screens.TrendingScreen

/**
 * The app's screens; each route is a Screens name, with the id or genre after a slash where the
 * screen shows one entry or one genre.
 */
@Composable
fun WikiAnimeNavigation() {
    val navController = rememberNavController()
    // Route strings here must match the ones passed to navigate, such as
    // Screens.TrendingScreen.name in HomeScreen.
    NavHost(navController = navController, startDestination = Screens.HomeScreen.name) {
        composable(Screens.HomeScreen.name) {
            // Inside a destination, viewModel() is scoped to that back stack entry, so these four
            // live as long as the home entry does.
            HomeScreen(navController, viewModel(), viewModel(), viewModel(), viewModel())
        }
        composable(Screens.TrendingScreen.name) {
            TrendingScreen(navController, viewModel())
        }
        composable(Screens.PopularScreen.name) {
            PopularAllTimeScreen(navController, viewModel())
        }
        composable(Screens.TopAnimeScreen.name) {
            TopAnimeScreen(navController, viewModel())
        }
        // Navigating to the GenreScreen name followed by "/Action" gives genre "Action". getString
        // can return null, and GenreScreen accepts a nullable genre.
        composable(
            Screens.GenreScreen.name + "/{genre}",
            arguments = listOf(navArgument("genre") { type = NavType.StringType })
        ) { entry ->
            GenreScreen(navController, viewModel(), entry.arguments?.getString("genre"))
        }
        composable(Screens.SearchScreen.name) {
            SearchScreen(navController, viewModel(), viewModel())
        }
        // IntType parses the id segment, so a route ending in "/42" passes 42 to MediaScreen.
        composable(
            Screens.MediaScreen.name + "/{id}",
            arguments = listOf(navArgument("id") { type = NavType.IntType })
        ) { entry ->
            MediaScreen(navController, viewModel(), entry.arguments!!.getInt("id"))
        }
    }
}
