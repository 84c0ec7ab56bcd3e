/*
 * Closes the season dropdown by setting its shared expanded flag to false.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

class SeasonDismiss(private val seasonExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        seasonExpanded.value = false
    }
}
