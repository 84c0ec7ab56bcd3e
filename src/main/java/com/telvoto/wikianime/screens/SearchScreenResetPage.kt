/*
 * Sets the caller's page state back to the first page, 1.
 */
package com.telvoto.wikianime.screens

import androidx.compose.runtime.MutableState

fun SearchScreenResetPage(page: MutableState<Int>) {
    page.value = 1
}
