/*
 * Saves the opposite of isDark, suspending until saveTheme returns.
 */
package com.telvoto.wikianime.screens

import com.telvoto.wikianime.ThemeDataStore

suspend fun toggleTheme(themeDataStore: ThemeDataStore, isDark: Boolean) {
    themeDataStore.saveTheme(!isDark)
}
