package app.ui.fragment

import android.view.View
import app.ringtone.ui.AnimalAdapter
import com.rensavex.animals.ringtone.data.model.Animal

// The main-thread half of the category loaders (Load*Coroutine.kt): each screen's worker puts an
// ad slot before every fifth animal and installs a new AnimalAdapter.
fun runUIUpdate(list: List<*>?, holder: ReptileAnimalFragment) = ReptileAnimalsLoader(list, holder, null).invoke(null, null)
fun runUIUpdate(list: List<*>?, holder: WildAnimalsFragment) = AnimalListBuilder(list, holder, null).invoke(null, null)
fun runUIUpdate(list: List<*>?, holder: AnimalListFragment) = AnimalListCoroutine(list, holder, null).invoke(null, null)
fun runUIUpdate(list: List<*>?, holder: PetAnimalFragment) = PetAnimalsLoader(list, holder, null).invoke(null, null)
fun runUIUpdate(list: List<*>?, holder: WaterBirdsFragment) = WaterBirdsListBuilder(list, holder, null).invoke(null, null)
fun runUIUpdate(list: List<*>?, holder: LandAnimalFragment) = AnimalListLoader2(list, holder, null).invoke(null, null)

// AnimalCategoryFragment and AnimalGroupFragment have no Java worker: the same steps here.
fun runUIUpdate(list: List<*>?, holder: AnimalCategoryFragment) {
    if (list.isNullOrEmpty()) return
    val rows = ArrayList<Animal>()
    list.forEachIndexed { i, animal ->
        if ((i + 1) % 5 == 0) rows.add(Animal(-1, "", "", "", "", emptyList(), -1))
        rows.add(animal as Animal)
    }
    holder.binding.progressBar.visibility = View.GONE
    holder.animals = rows
    holder.adapter = AnimalAdapter(rows, holder, holder.requireActivity())
    holder.binding.recyclerView.adapter = holder.adapter
}
