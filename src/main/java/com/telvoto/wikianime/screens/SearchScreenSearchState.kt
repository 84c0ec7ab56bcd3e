/*
 * Each invocation creates a new Compose MutableState for an optional search string, starting at
 * null.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenSearchState : () -> MutableState<String?> {
    override fun invoke() = mutableStateOf<String?>(null)
}
