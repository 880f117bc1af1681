/*
 * Shows a vertical list of insect sound cards and narrows it by a saved search text. onCreateView
 * inflates the layout, loads cached card data, builds eight CardBundle entries through
 * buildInsects and gives them to a RingtoneAdapter with an InsectScrollListener attached. The
 * insects field keeps the full list, so filterInsects always filters from every card.
 */
package animal.fragments;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class InsectsFragment extends Fragment {
    public View rootView;
    /**
     * Cached card data; buildInsects reads entries 0 to 7, so fewer than eight entries throws and
     * leaves the list without an adapter.
     */
    public List<ApiResponse> apiResponses;
    public RingtoneAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Full unfiltered CardBundle list, stored raw and cast back in filterInsects.
     */
    public ArrayList insects;
    public ArrayList<Integer> beeSounds, bumblebeeSounds, cricketSounds, flySounds,
            mosquitoSounds, grasshopperSounds, waspSounds, beetleSounds;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try {
            // Failures in this block are only logged; if inflation fails, rootView keeps its
            // earlier value, null on first creation, and that is returned.
            rootView = inflater.inflate(R.layout.fragment_insects_fragment, container, false);
            MainActivity.pendingRequestCode = -1;
            recyclerView = rootView.findViewById(R.id.allrecycler);
            requireActivity();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            requireContext();
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            ArrayList<CardBundle> sounds = new ArrayList<>();
            // Loaded after the view setup but before buildInsects, which indexes into it; moving
            // this below the adapter line would make buildInsects read null on first creation.
            apiResponses = CachePrefs.loadCards(requireContext(), "insectsAnimalsCards");

            adapter = new RingtoneAdapter(getContext(), buildInsects(), false);
            recyclerView.setAdapter(adapter);

            recyclerView.addOnScrollListener(new InsectScrollListener());
            // Reapplies a search text saved under searchQuery in the search preferences; null
            // leaves all eight cards shown.
            String query = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE)
                    .getString("searchQuery", null);
            Log.d("searchViewxchgklh", "onCreateView fragment: " + query);
            if (query != null) {
                filterInsects(query);
            }
        } catch (Exception e) {
            Log.d("fragment_exception", "onCreateView: " + e.getMessage());
        }
        return rootView;
    }

    /**
     * Keeps cards whose title contains the query, ignoring case, in their original order; for
     * example query BEE matches a title of Bumblebee, and an empty query keeps all cards. Any
     * failure, such as insects not yet built, is printed and the adapter keeps its items.
     */
    public final void filterInsects(String query) {
        try {
            ArrayList<CardBundle> filteredList = new ArrayList<>();

            ArrayList<CardBundle> fullList = (ArrayList<CardBundle>) insects;

            for (CardBundle item : fullList) {
                if (item.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }

            // Update RecyclerView adapter (pass filtered subset)
            adapter.setItems(filteredList);
            MainActivity.pendingRequestCode = -1;


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the eight insect cards in fixed order, card n taking apiResponses entry n, a
     * localized name, a two-item list of one repeated sound resource and an English label;
     * reordering shifts which cached entry each card gets.
     */
    public final List<CardBundle> buildInsects() {
        insects = new ArrayList<>();

        beeSounds = new ArrayList<>();
        beeSounds.add(R.raw.bee_sound);
        beeSounds.add(R.raw.bee_sound);
        insects.add(new CardBundle(apiResponses.get(0).getCards(), getString(R.string.bee222), beeSounds, "Bee"));

        bumblebeeSounds = new ArrayList<>();
        bumblebeeSounds.add(R.raw.bumblebee_sound);
        bumblebeeSounds.add(R.raw.bumblebee_sound);
        insects.add(new CardBundle(apiResponses.get(1).getCards(), getString(R.string.bumblebee222), bumblebeeSounds, "Bumblebee"));

        cricketSounds = new ArrayList<>();
        cricketSounds.add(R.raw.cricketsound);
        cricketSounds.add(R.raw.cricketsound);
        insects.add(new CardBundle(apiResponses.get(2).getCards(), getString(R.string.cricket222), cricketSounds, "Cricket"));

        flySounds = new ArrayList<>();
        flySounds.add(R.raw.fly_sound);
        flySounds.add(R.raw.fly_sound);
        insects.add(new CardBundle(apiResponses.get(3).getCards(), getString(R.string.fly222), flySounds, "Fly"));

        grasshopperSounds = new ArrayList<>();
        grasshopperSounds.add(R.raw.grasshopper_sound);
        grasshopperSounds.add(R.raw.grasshopper_sound);
        // Grasshopper sits at position 4 ahead of mosquito, so it reads cached entry 4.
        insects.add(new CardBundle(apiResponses.get(4).getCards(), getString(R.string.grasshopper), grasshopperSounds, "Grasshopper"));

        mosquitoSounds = new ArrayList<>();
        mosquitoSounds.add(R.raw.mosquito_sound);
        mosquitoSounds.add(R.raw.mosquito_sound);
        insects.add(new CardBundle(apiResponses.get(5).getCards(), getString(R.string.mosquito222), mosquitoSounds, "Mosquito"));

        waspSounds = new ArrayList<>();
        waspSounds.add(R.raw.wasp_sound);
        waspSounds.add(R.raw.wasp_sound);
        insects.add(new CardBundle(apiResponses.get(6).getCards(), getString(R.string.wasp222), waspSounds, "Wasp"));

        beetleSounds = new ArrayList<>();
        beetleSounds.add(R.raw.beetle);
        beetleSounds.add(R.raw.beetle);
        insects.add(new CardBundle(apiResponses.get(7).getCards(), getString(R.string.beetle), beetleSounds, "Beetle"));

        return insects;
    }
}
