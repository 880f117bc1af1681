package api

import com.rensavex.animals.ringtone.data.model.Animal
import com.rensavex.animals.ringtone.data.model.Wallpaper

/**
 * The catalogue reply: categories with their animals, plus wallpapers and languages.
 */
data class AnimalsResponse(
    val categories: List<CategoryItem>,
    val wallpapers: List<Wallpaper>,
    val horizontalWallpapers: List<Wallpaper>,
    val languages: List<String>,
    val info: String?
) {
    data class CategoryItem(val id: Int?, val name: String?, val animals: List<Animal>?)
}
