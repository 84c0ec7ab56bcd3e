/*
 * Flips a shared Boolean state so the format dropdown opens or closes.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

class FormatExpandToggle(private val formatExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        formatExpanded.value = !formatExpanded.value
    }
}
