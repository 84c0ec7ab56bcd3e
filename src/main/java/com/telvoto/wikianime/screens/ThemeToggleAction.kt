/*
 * Click action that saves the opposite theme in a coroutine on the given scope.
 */
package com.telvoto.wikianime.screens

import com.telvoto.wikianime.ThemeDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThemeToggleAction(
    val scope: CoroutineScope,
    val themeDataStore: ThemeDataStore,
    val isDark: Boolean
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, and the save runs later in scope.
        scope.launch {
            toggleTheme(themeDataStore, isDark)
        }
    }
}
