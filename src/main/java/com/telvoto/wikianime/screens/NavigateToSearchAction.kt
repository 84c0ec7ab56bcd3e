/*
 * Opens the search screen, using the name of Screens.SearchScreen as the route with no arguments.
 */
package com.telvoto.wikianime.screens

import androidx.navigation.NavController
import com.telvoto.wikianime.navigation.Screens

class NavigateToSearchAction(val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screens.SearchScreen.name)
    }
}
