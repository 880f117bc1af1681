/*
 * Pairs a language's display name and code with an integer flag value.
 */
package com.rensavex.animals.ringtone.data.model

data class LanguageModel(val name: String, val code: String, val flag: Int)
