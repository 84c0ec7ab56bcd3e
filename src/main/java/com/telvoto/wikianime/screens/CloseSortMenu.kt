/*
 * Closes the sort menu when invoked by setting the shared expanded flag false.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

class CloseSortMenu(private val sortExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        sortExpanded.value = false
    }
}
