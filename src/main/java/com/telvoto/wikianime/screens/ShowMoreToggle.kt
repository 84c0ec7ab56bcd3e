/*
 * Callback that flips the shared show-more flag each time it runs.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

internal class ShowMoreToggle(private val showMoreState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMoreState.value = !showMoreState.value
    }
}
