/*
 * Declares a closed set of seven screen identifiers as enum constants.
 */
package com.telvoto.wikianime.navigation

enum class Screens {
    HomeScreen,
    TrendingScreen,
    GenreScreen,
    PopularScreen,
    TopAnimeScreen,
    SearchScreen,
    MediaScreen
}
