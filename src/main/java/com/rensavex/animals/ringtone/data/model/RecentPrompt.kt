/*
 * Room entity holding one past prompt text in the recent_prompts table, keyed by id.
 */
package com.rensavex.animals.ringtone.data.model

@androidx.room.Entity(tableName = "recent_prompts", primaryKeys = ["id"])
data class RecentPrompt(
    val id: Long = 0L,
    val promptText: String
)
