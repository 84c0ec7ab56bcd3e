/*
 * No-argument callback that pops the top destination off the navigation back stack.
 */
package com.telvoto.wikianime.screens

import androidx.navigation.NavController

internal class PopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
