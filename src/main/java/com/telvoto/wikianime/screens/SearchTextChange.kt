/*
 * Text-change callback that stores the typed text, turning empty or whitespace-only input into
 * null.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

internal class SearchTextChange(private val searchState: MutableState<String?>) : (String) -> Unit {
    override fun invoke(text: String) {
        searchState.value = when {
            text.isBlank() -> null
            else -> text
        }
    }
}
