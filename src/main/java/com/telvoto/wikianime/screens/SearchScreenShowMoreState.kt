/*
 * Each invocation creates a new Compose MutableState holding a Boolean that starts at false.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenShowMoreState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
