/*
 * Flips the shared sort menu expanded flag each time it is invoked.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

class ToggleSortMenu(private val sortExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        sortExpanded.value = !sortExpanded.value
    }
}
