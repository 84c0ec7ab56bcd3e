/*
 * Starts the app's Compose UI. On creation it reads the dark-mode setting from ThemeDataStore and
 * passes it to WikiAnimeTheme, which wraps the navigation graph in a full-screen Surface using the
 * background color. The preview function renders only the theme, with no content.
 */
package com.telvoto.wikianime

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.telvoto.wikianime.navigation.WikiAnimeNavigation
import com.telvoto.wikianime.ui.theme.WikiAnimeTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsState starts at false, so the first frame draws in light mode until the
            // stored value arrives; the elvis below also maps a null emission to light mode.
            val isDarkModeOn = ThemeDataStore(LocalContext.current).getTheme.collectAsState(false)
            WikiAnimeTheme(
                darkTheme = isDarkModeOn.value ?: false
            ) {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    WikiAnimeNavigation()
                }
            }
        }
    }
}

@Preview
@Composable
fun DefaultPreview() {
    WikiAnimeTheme {
    }
}
