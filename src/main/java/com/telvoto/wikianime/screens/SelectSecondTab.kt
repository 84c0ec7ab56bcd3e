/*
 * Sets the given tab index state to 1 each time it runs.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

internal class SelectSecondTab(private val tabIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        tabIndex.value = 1
    }
}
