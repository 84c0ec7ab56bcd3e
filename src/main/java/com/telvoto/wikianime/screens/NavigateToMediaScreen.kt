package com.telvoto.wikianime.screens

import androidx.navigation.NavController
import com.telvoto.wikianime.navigation.Screens

internal class NavigateToMediaScreen(private val navController: NavController) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // Route is the MediaScreen name, a slash, then the id; id 42 ends in "/42".
        navController.navigate("${Screens.MediaScreen.name}/${id}")
    }
}

/**
 * The click handler that opens a media page from a list item.
 */
internal fun mediaClickHandler(navController: NavController): (Int) -> Unit = NavigateToMediaScreen(navController)
