/*
 * Moves the caller's page state one page forward; readers then recompose.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

fun SearchScreenNextPage(page: MutableState<Int>) {
    page.value = page.value + 1
}
