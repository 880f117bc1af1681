package dao

import androidx.room.Dao
import androidx.room.Query
import com.rensavex.animals.ringtone.data.model.RecentPrompt

/**
 * Room DAO of RecentPromptDatabase (table recent_prompts).
 */
@Dao
interface PromptDao {
    /** SQLite gives the new row the next id, so newer prompts sort first below. */
    @Query("INSERT INTO recent_prompts (promptText) VALUES (:promptText)")
    suspend fun insertPrompt(promptText: String)

    @Query("SELECT * FROM recent_prompts ORDER BY id DESC")
    suspend fun getRecentPrompts(): List<RecentPrompt>

    @Query("DELETE FROM recent_prompts")
    suspend fun deleteAll()
}
