/*
 * Click action that opens the genre screen by adding the genre after a slash.
 */
package com.telvoto.wikianime.screens

import androidx.navigation.NavController
import com.telvoto.wikianime.navigation.Screens

class GenreNavigateAction(
    val navController: NavController,
    val genre: String?
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screens.GenreScreen.name + "/$genre")
    }
}
