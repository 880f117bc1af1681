/*
 * Carries a negative prompt string and whether advanced resolution is on.
 */
package com.rensavex.animals.ringtone.data.model

data class Settings(
    val negativePrompt: String,
    val advanceResolution: Boolean
)
