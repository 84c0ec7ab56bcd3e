/*
 * Opens the media screen for an id, e.g. id 21 gives the route name plus "/21".
 */
package com.telvoto.wikianime.screens

import androidx.navigation.NavController
import com.telvoto.wikianime.navigation.Screens

class NavigateToMediaAction(val navController: NavController) : (Int) -> Unit {
    override fun invoke(id: Int) {
        navController.navigate(Screens.MediaScreen.name + "/$id")
    }
}
