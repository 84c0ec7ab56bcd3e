/*
 * Opens or closes the season dropdown by inverting its shared expanded flag.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

class SeasonExpandToggle(private val seasonExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        seasonExpanded.value = !seasonExpanded.value
    }
}
