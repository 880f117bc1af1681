package app.listeners

import android.widget.ImageView
import android.widget.Toast
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity
/* Room's performSuspending (R8 names), used only by the inlined transactions left out below.
import com.google.android.gms.internal.measurement.H1_2
import dao.FavAnimalWriteTransaction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
*/
import app.repository.FavoriteCheck
import app.utils.AnimalConverter
import kotlin.jvm.internal.Ref

/**
 * favoriteState receives the state looked up before the toggle, not the state after it.
 */
suspend fun toggleFavoriteCoroutine(favoriteState: Ref.ObjectRef<Boolean>,animalId:Int?,activity:AnimalDetailActivity){

    // Look up whether the animal is already a favorite
    val isFavorite: Boolean = if(animalId!=null) {
        // The lookup suspends on the IO dispatcher until it finishes, leaving the calling thread
        // free.
        FavoriteCheck(activity.viewModel, animalId).run()
    }
    else{
        // With no id the animal counts as not a favorite, so the add branch below runs.
        false
    }
    favoriteState.element = isFavorite

    val animalDetails = activity.animal

    // A current favorite is written with mode 0 and the other case with mode 1; the icon and
    // message follow the same split.
    if (isFavorite) {
        if (animalDetails != null) {
            val favAnimal = AnimalConverter.toFavAnimal(animalDetails)

            val landHHelper = activity.viewModel.database
            if (landHHelper != null) {
                // Suspends until the database call resumes the continuation, so the icon and toast
                // update only after the write ends.
                /* Room's inlined suspending transaction (library internals); the DAO's suspend call below does it.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    H1_2.l(landHHelper.database, continuation, FavAnimalWriteTransaction(landHHelper,favAnimal,0), false, true )
                }
                */
                landHHelper.deleteFavAnimal(favAnimal)
            }
        }

        (activity.binding.favoriteIcon as ImageView).setImageResource(2131230977)

        val message = activity.getString(2131952314)
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    } else {
        // With no animal details or no database the write is skipped, but the icon and toast still
        // change.
        if (animalDetails != null) {
            val favAnimal = AnimalConverter.toFavAnimal(animalDetails)
            val landHHelper = activity.viewModel.database
            if (landHHelper != null) {
                /* Room's inlined suspending transaction (library internals); the DAO's suspend call below does it.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    H1_2.l(landHHelper.database, continuation, FavAnimalWriteTransaction(landHHelper,favAnimal,1), false, true )
                }
                */
                landHHelper.insertFavAnimal(favAnimal)
            }
        }

        (activity.binding.favoriteIcon as ImageView).setImageResource(2131230978)

        val message = activity.getString(2131951649)
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    }

}
