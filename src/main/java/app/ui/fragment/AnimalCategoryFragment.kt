/*
 * Shows a list of animals for one category. The view comes from AnimalListBinding, an empty
 * AnimalAdapter is installed at once, and load runs in the view lifecycle's coroutine scope to
 * fetch the real list. AnimalGroupFragment reuses all of this and changes only the
 * ObserverDispatcher kind and the loader.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.ObserverDispatcher
import app.repository.AnimalRepository
import app.repository.ViewModelHolder
import app.ringtone.ui.AnimalAdapter
import com.rensavex.animals.ringtone.data.model.Animal
import kotlinx.coroutines.launch
import listbinding.AnimalListBinding

// The category 6 list (ObserverDispatcher kind 7), shaped like the other category screens here.
open class AnimalCategoryFragment : Fragment() {
    lateinit var binding: AnimalListBinding
    lateinit var adapter: AnimalAdapter
    @JvmField var animals: ArrayList<Animal>? = null

    /**
     * The subclass overrides this value to change the dispatcher kind. It is read in
     * onViewCreated, after construction has finished.
     */
    open val searchKind = 7
    open suspend fun load(repository: AnimalRepository) = loadCategories(repository, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnimalListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = ViewModelHolder.getViewModel()
        adapter = AnimalAdapter(emptyList(), this, requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Launched in viewLifecycleOwner's scope so the load is cancelled when the view is
        // destroyed. The repository's events are observed with the same owner.
        viewLifecycleOwner.lifecycleScope.launch { load(repository) }
        repository.uiEvents.observe(viewLifecycleOwner, ObserverDispatcher(searchKind, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases whichever adapter is current at teardown, which may be the one runUIUpdate
        // installed in place of the empty one.
        adapter.releasePlayer()
    }
}

// The category 7 list (ObserverDispatcher kind 9).
class AnimalGroupFragment : AnimalCategoryFragment() {
    override val searchKind = 9
    override suspend fun load(repository: AnimalRepository) = loadStyles(repository, this)
}
