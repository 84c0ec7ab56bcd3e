/*
 * Each invocation creates a new Compose MutableState for an optional Int, starting at null rather
 * than any year.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenSeasonYearState : () -> MutableState<Int?> {
    override fun invoke() = mutableStateOf<Int?>(null)
}
