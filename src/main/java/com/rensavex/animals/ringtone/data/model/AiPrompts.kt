/*
 * Holds the list of prompt strings Gson reads from the "prompts" key.
 */
package com.rensavex.animals.ringtone.data.model

import com.google.gson.annotations.SerializedName

data class AiPrompts(
    @SerializedName("prompts") val prompts: List<String>
)
