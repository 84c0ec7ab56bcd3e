/*
 * Declares Compose Color constants for a light and a dark Material 3 color scheme as two parallel
 * sets. Both sets use the same role names under a md_theme_light_ or md_theme_dark_ prefix. Each
 * on-prefixed value is the color for content drawn over the role it names, such as onPrimary over
 * primary. Each literal is packed as 0xAARRGGBB, and every one here begins with FF, so all are
 * fully opaque.
 */
package com.telvoto.wikianime.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The light roles run from here to scrim, and a dark role of the same name follows below, so a
 * change to one set leaves the other untouched.
 */
val md_theme_light_primary = Color(0xFF00696B)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFF6FF6F8)
val md_theme_light_onPrimaryContainer = Color(0xFF002020)
val md_theme_light_secondary = Color(0xFF4A6363)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryContainer = Color(0xFFCCE8E8)
val md_theme_light_onSecondaryContainer = Color(0xFF041F20)
val md_theme_light_tertiary = Color(0xFF4C5F7C)
val md_theme_light_onTertiary = Color(0xFFFFFFFF)
val md_theme_light_tertiaryContainer = Color(0xFFD4E3FF)
val md_theme_light_onTertiaryContainer = Color(0xFF051C35)
val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_errorContainer = Color(0xFFFFDAD6)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFFAFDFC)
val md_theme_light_onBackground = Color(0xFF191C1C)
/**
 * Surface matches background in the light set, both 0xFFFAFDFC, and the dark set pairs them the
 * same way.
 */
val md_theme_light_surface = Color(0xFFFAFDFC)
val md_theme_light_onSurface = Color(0xFF191C1C)
val md_theme_light_surfaceVariant = Color(0xFFDAE4E4)
val md_theme_light_onSurfaceVariant = Color(0xFF3F4948)
val md_theme_light_outline = Color(0xFF6F7979)
val md_theme_light_inverseOnSurface = Color(0xFFEFF1F0)
val md_theme_light_inverseSurface = Color(0xFF2D3131)
/**
 * Light inversePrimary equals dark primary (0xFF4CDADC), and dark inversePrimary equals light
 * primary, so the two primaries swap roles across the sets.
 */
val md_theme_light_inversePrimary = Color(0xFF4CDADC)
val md_theme_light_shadow = Color(0xFF000000)
/**
 * surfaceTint repeats primary in each set, so changing primary leaves the tint at its old value
 * unless it is edited too.
 */
val md_theme_light_surfaceTint = Color(0xFF00696B)
val md_theme_light_outlineVariant = Color(0xFFBEC8C8)
val md_theme_light_scrim = Color(0xFF000000)

val md_theme_dark_primary = Color(0xFF4CDADC)
val md_theme_dark_onPrimary = Color(0xFF003738)
val md_theme_dark_primaryContainer = Color(0xFF004F50)
val md_theme_dark_onPrimaryContainer = Color(0xFF6FF6F8)
val md_theme_dark_secondary = Color(0xFFB0CCCC)
val md_theme_dark_onSecondary = Color(0xFF1B3435)
val md_theme_dark_secondaryContainer = Color(0xFF324B4B)
val md_theme_dark_onSecondaryContainer = Color(0xFFCCE8E8)
val md_theme_dark_tertiary = Color(0xFFB4C8E9)
val md_theme_dark_onTertiary = Color(0xFF1D314B)
val md_theme_dark_tertiaryContainer = Color(0xFF344863)
val md_theme_dark_onTertiaryContainer = Color(0xFFD4E3FF)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF93000A)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
val md_theme_dark_background = Color(0xFF191C1C)
val md_theme_dark_onBackground = Color(0xFFE0E3E2)
val md_theme_dark_surface = Color(0xFF191C1C)
val md_theme_dark_onSurface = Color(0xFFE0E3E2)
val md_theme_dark_surfaceVariant = Color(0xFF3F4948)
val md_theme_dark_onSurfaceVariant = Color(0xFFBEC8C8)
val md_theme_dark_outline = Color(0xFF899392)
val md_theme_dark_inverseOnSurface = Color(0xFF191C1C)
val md_theme_dark_inverseSurface = Color(0xFFE0E3E2)
val md_theme_dark_inversePrimary = Color(0xFF00696B)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFF4CDADC)
val md_theme_dark_outlineVariant = Color(0xFF3F4948)
val md_theme_dark_scrim = Color(0xFF000000)


val seed = Color(0xFF004A4B)
