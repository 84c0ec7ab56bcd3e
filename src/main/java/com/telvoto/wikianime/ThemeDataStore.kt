/*
 * Stores one boolean under the "dark_mode" key in a preferences DataStore named "theme". getTheme
 * streams that value and saveTheme writes it.
 */
package com.telvoto.wikianime

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate gives one DataStore per process for the name "theme", so every ThemeDataStore
 * instance reads and writes the same file.
 */
private val Context.themeStore: DataStore<Preferences> by preferencesDataStore(name = "theme")

/**
 * Keeps the dark-mode choice across restarts. getTheme is null until a choice has been saved.
 */
class ThemeDataStore(private val context: Context) {
    val getTheme: Flow<Boolean?> = context.themeStore.data.map { it[DARK_MODE] }

    suspend fun saveTheme(isDark: Boolean) {
        // edit applies the change atomically, and collectors of getTheme then receive the new
        // value.
        context.themeStore.edit { it[DARK_MODE] = isDark }
    }

    private companion object {
        val DARK_MODE = booleanPreferencesKey("dark_mode")
    }
}
