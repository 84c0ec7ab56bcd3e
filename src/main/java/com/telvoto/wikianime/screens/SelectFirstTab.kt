/*
 * Sets the given tab index state to 0 each time it runs.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

internal class SelectFirstTab(private val tabIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        tabIndex.value = 0
    }
}
