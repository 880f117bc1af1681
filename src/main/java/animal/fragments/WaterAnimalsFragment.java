/*
 * Builds a scrollable list of six animal sound cards from the card data cached under
 * "waterAnimalsCards" and shows it through a RingtoneAdapter. onCreateView loads the cache,
 * inflates the layout, and has createItems match each cached entry by position with a label and a
 * two-entry sound list. It then attaches the adapter and a WaterAnimalsScrollListener. Any query
 * saved in the "search" preferences is reapplied last through filterItems.
 */
package animal.fragments;

import helpers.AnimalListHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.Adapters.WrapContentLinearLayoutManager;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.ModelClass.ApiResponse;
import com.rensavex.animals.ringtone.R;

import app.listeners.CardBundle;

import app.animals.ui.RingtoneAdapter;

import raldemex.CachePrefs;

import java.util.ArrayList;
import java.util.List;

public class WaterAnimalsFragment extends Fragment {
    public RecyclerView recyclerView;
    public RingtoneAdapter adapter;
    /**
     * Complete card list built by createItems and searched by filterItems; filtering never alters
     * it.
     */
    public ArrayList items;
    public View view;
    /**
     * Entries read at positions 0 to 5, so the cached list needs at least six of them.
     */
    public List<ApiResponse> cards;
    public ArrayList orcaSounds;
    public ArrayList sealSounds;
    public ArrayList walrusSounds;
    public ArrayList belugaSounds;

    public ArrayList penguinSounds;

    public ArrayList dolphinSounds;


    /**
     * Keeps cards whose lowercased title contains the lowercased query and hands them to the
     * adapter. Example: query "ORCA" against a title "Orca" compares "orca" with "orca" and keeps
     * the card, while an empty query keeps all six.
     */
    public void filterItems(String query) {
        try {
            ArrayList<CardBundle> filteredList = new ArrayList<>();
            for (CardBundle item : (ArrayList<CardBundle>) this.items) {
                if (item.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            adapter.setItems(filteredList);
            MainActivity.pendingRequestCode = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sound lists are chained: each card is handed with items to
     * AnimalListHelper.addAndCreateList, and the returned list becomes the next animal's sound
     * list, holding its resource twice. Only the first list is made here, and the last card is
     * added directly.
     */
    public List<CardBundle> createItems() {
        items = new ArrayList();


        this.belugaSounds = new ArrayList();
        this.belugaSounds.add(R.raw.beluga_sound);
        this.belugaSounds.add(R.raw.beluga_sound);
        this.dolphinSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(0).getCards(), getString(R.string.beluga555), this.belugaSounds, "Beluga"));

        this.dolphinSounds.add(R.raw.dolphin_sound);
        this.dolphinSounds.add(R.raw.dolphin_sound);
        this.penguinSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(1).getCards(), getString(R.string.dolphin555), this.dolphinSounds, "Dolphin"));

        this.penguinSounds.add(R.raw.penguin_sound);
        this.penguinSounds.add(R.raw.penguin_sound);
        this.orcaSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(2).getCards(), getString(R.string.penguin), this.penguinSounds, "Penguin"));

        this.orcaSounds.add(R.raw.orca_sound);
        this.orcaSounds.add(R.raw.orca_sound);
        this.sealSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(3).getCards(), getString(R.string.orca555), this.orcaSounds, "Orca"));

        this.sealSounds.add(R.raw.seal_sound);
        this.sealSounds.add(R.raw.seal_sound);
        this.walrusSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(4).getCards(), getString(R.string.seal555), this.sealSounds, "Seal"));

        this.walrusSounds.add(R.raw.walrus_sound);
        this.walrusSounds.add(R.raw.walrus_sound);
        this.items.add(new CardBundle(cards.get(5).getCards(), getString(R.string.walrus555), this.walrusSounds, "Walrus"));

        return this.items;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        try {
            // A null or short cached list makes createItems throw; the catch logs it and the view
            // is returned without an adapter.
            cards = CachePrefs.loadCards(requireContext(), "waterAnimalsCards");
            view = inflater.inflate(R.layout.fragment_wateranimals_fragment, container, false);
            MainActivity.pendingRequestCode = -1;
            recyclerView = view.findViewById(R.id.allrecycler);
            requireActivity();
            new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            requireContext();
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            ArrayList<Object> list = new ArrayList();
            adapter = new RingtoneAdapter(getContext(), (List<CardBundle>) createItems(), false);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new WaterAnimalsScrollListener());

            // Reapplying the saved query after the adapter is set keeps a recreated fragment
            // consistent with the current search; null means no filter.
            SharedPreferences pref = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            String query = pref.getString("searchQuery", null);
            Log.d("searchViewxchgklh", "onCreateView fragment: " + query);
            if (query != null) {
                filterItems(query);
            }

        } catch (Exception e) {
            Log.d("fragment_exception", "onCreateView: " + e.getMessage());
        }
        return view;
    }

}
