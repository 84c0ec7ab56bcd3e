/*
 * Each invocation creates a new Compose MutableState holding an Int that starts at 1, so no state
 * holder is shared between calls.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenPageState : () -> MutableState<Int> {
    override fun invoke() = mutableStateOf(1)
}
