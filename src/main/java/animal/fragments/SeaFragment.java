/*
 * Builds a scrollable list of nine bird sound cards from the card data cached under
 * "seaAnimalsCards" and shows it through a RingtoneAdapter. onCreateView loads the cache, inflates
 * the layout, and lets createItems match each cached entry by position with a label and a
 * two-entry sound list. It then attaches the adapter and a SeaScrollListener. The query saved in
 * the "search" preferences is applied last, through filterItems.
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

public class SeaFragment extends Fragment {
    public RecyclerView recyclerView;
    public RingtoneAdapter adapter;
    /**
     * Unfiltered source list that filterItems searches; it is replaced, not cleared, each time
     * createItems runs.
     */
    public ArrayList items;
    public View view;
    /**
     * Cached entries read by position 0 to 8; fewer than nine entries, or a null list, makes
     * createItems throw.
     */
    public List<ApiResponse> cards;
    public ArrayList penguinSounds;
    public ArrayList flamingoSounds;
    public ArrayList swanSounds;
    public ArrayList grebeSounds;
    public ArrayList duckSounds;
    public ArrayList puffinSounds;
    public ArrayList seagullSounds;
    public ArrayList pelicanSounds;
    public ArrayList cormorantSounds;


    /**
     * Case-insensitive substring match on each card's title; the adapter gets a new list while
     * items stays whole. Example: query "Gull" against a title "Seagull" tests "gull" within
     * "seagull" and keeps the card.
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
            // Errors, for example when onCreateView failed before adapter was set, are printed and
            // the displayed list stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Each card goes to AnimalListHelper.addAndCreateList together with items, and the list it
     * returns is stored as the following card's sound list and filled with that animal's sound
     * twice. The chain starts from a list made here and ends with a plain add, so each of the nine
     * sound fields is assigned once per call.
     */
    public List<CardBundle> createItems() {
        items = new ArrayList();


        this.cormorantSounds = new ArrayList();
        this.cormorantSounds.add(R.raw.cormorant);
        this.cormorantSounds.add(R.raw.cormorant);
        this.flamingoSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(0).getCards(), getString(R.string.cormorant), this.cormorantSounds, "Cormorant"));

        this.flamingoSounds.add(R.raw.flamingo_sound);
        this.flamingoSounds.add(R.raw.flamingo_sound);
        this.grebeSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(1).getCards(), getString(R.string.flamingo), this.flamingoSounds, "Flamingo"));

        this.grebeSounds.add(R.raw.grebe_sound);
        this.grebeSounds.add(R.raw.grebe_sound);
        this.pelicanSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(2).getCards(), getString(R.string.grebe), this.grebeSounds, "Grebe"));

        this.pelicanSounds.add(R.raw.pelican_sound);
        this.pelicanSounds.add(R.raw.pelican_sound);
        this.penguinSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(3).getCards(), getString(R.string.pelican555), this.pelicanSounds, "Pelican"));
        this.penguinSounds.add(R.raw.penguin_sound);
        this.penguinSounds.add(R.raw.penguin_sound);
        this.swanSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(4).getCards(), getString(R.string.penguin), this.penguinSounds, "Penguin"));

        this.swanSounds.add(R.raw.swan_sound);
        this.swanSounds.add(R.raw.swan_sound);
        this.seagullSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(5).getCards(), getString(R.string.swan), this.swanSounds, "Swan"));

        this.seagullSounds.add(R.raw.seagull_sound);
        this.seagullSounds.add(R.raw.seagull_sound);
        this.puffinSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(6).getCards(), getString(R.string.seagulls), this.seagullSounds, "Seagull"));

        this.puffinSounds.add(R.raw.puffin_sound);
        this.puffinSounds.add(R.raw.puffin_sound);
        this.duckSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(7).getCards(), getString(R.string.puffin), this.puffinSounds, "Puffin"));

        this.duckSounds.add(R.raw.duck_sound);
        this.duckSounds.add(R.raw.duck_sound);
        // The final card is added without the helper because no further sound list is needed.
        this.items.add(new CardBundle(cards.get(8).getCards(), getString(R.string.duck), this.duckSounds, "Duck"));

        return this.items;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        try {
            // Loading must precede createItems, which indexes into cards; an exception anywhere
            // below skips the adapter setup but still returns the view.
            cards = CachePrefs.loadCards(requireContext(), "seaAnimalsCards");
            view = inflater.inflate(R.layout.fragment_sea_fragment, container, false);
            MainActivity.pendingRequestCode = -1;
            recyclerView = view.findViewById(R.id.allrecycler);
            requireActivity();
            new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            requireContext();
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            ArrayList<Object> list = new ArrayList();
            // The adapter and items must both exist before the saved query is applied, or
            // filterItems only prints its exception.
            adapter = new RingtoneAdapter(getContext(), (List<CardBundle>) createItems(), false);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new SeaScrollListener());

            // A missing "searchQuery" key returns null, leaving the list unfiltered.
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
