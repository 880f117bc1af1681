package app.utils

import com.rensavex.animals.ringtone.data.model.Animal
import com.rensavex.animals.ringtone.data.model.FavAnimal

object AnimalConverter {
    // A favourites row holds the same fields as the animal it is made from.
    fun toFavAnimal(animal: Animal): FavAnimal =
        FavAnimal(animal.id, animal.animal_name, animal.audio, animal.card_image, animal.wikipediaLink, animal.wallpapers, animal.category_id)
}
