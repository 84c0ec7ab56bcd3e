/*
 * Moves the caller's page state one page back by subtracting one.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

fun SearchScreenPreviousPage(page: MutableState<Int>) {
    page.value = page.value - 1
}
