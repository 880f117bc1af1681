/*
 * Builds a scrollable list of twelve animal sound cards and shows it through a RingtoneAdapter.
 * onCreateView loads the cached card data saved under "reptileAnimalsCards", inflates the layout,
 * and has createItems pair each cached entry, by position, with a label and a two-entry sound
 * list. It then attaches the adapter and a ReptileScrollListener. A query saved in the "search"
 * preferences is applied last through filterItems, which swaps the adapter's list for the matching
 * subset.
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

public class ReptileFragment extends Fragment {
    public RecyclerView recyclerView;
    public RingtoneAdapter adapter;
    /**
     * Full, unfiltered list of every CardBundle built by createItems; filterItems reads it as its
     * source, so it must be filled before any search is applied.
     */
    public ArrayList items;
    public View view;
    /**
     * Cached entries in their saved order; createItems reads positions 0 to 11, so a list with
     * fewer than twelve entries throws an IndexOutOfBoundsException that onCreateView catches.
     */
    public List<ApiResponse> cards;
    /**
     * Each sound field holds one card's sound resources and is either created directly or taken
     * from the list the helper returns while the previous card is built.
     */
    public ArrayList lizardSounds;
    public ArrayList snakeSounds;
    public ArrayList crocodileSounds;
    public ArrayList alligatorSounds;
    public ArrayList turtleSounds;
    public ArrayList frogSounds;
    public ArrayList komodoDragonSounds;
    public ArrayList geckoSounds ;
    public ArrayList chameleonSounds ;
    public ArrayList tortoiseSounds ;
    public ArrayList iguanaSounds ;
    public ArrayList monitorLizardSounds ;


    /**
     * Keeps cards whose title contains the query, ignoring case, and hands that subset to the
     * adapter; items itself is not changed, so a later, wider query can bring cards back. Example:
     * query "LIZ" against a title "Monitor lizard" compares "liz" with "monitor lizard" and keeps
     * the card. An empty query matches every title.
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
     * Rebuilds items from scratch on each call, so repeated calls do not pile up cards. Cards are
     * chained: each one is passed with items to AnimalListHelper.addAndCreateList, and the list
     * that call returns becomes the sound list for the next card, which is filled before its own
     * card is made. Each sound list holds the same raw resource twice.
     */
    public List<CardBundle> createItems() {
        items = new ArrayList();


        // Only the first sound list is created here; every later one comes from the helper's
        // return value.
        this.chameleonSounds = new ArrayList();
        this.chameleonSounds.add(R.raw.chameleon_sound);
        this.chameleonSounds.add(R.raw.chameleon_sound);
        this.crocodileSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(0).getCards(), getString(R.string.chameleon444), this.chameleonSounds, "Chameleon"));

        this.crocodileSounds.add(R.raw.crocodile_sound);
        this.crocodileSounds.add(R.raw.crocodile_sound);
        this.frogSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(1).getCards(), getString(R.string.corcodile444), this.crocodileSounds, "Crocodile"));

        this.frogSounds.add(R.raw.frog_sound);
        this.frogSounds.add(R.raw.frog_sound);
        this.komodoDragonSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(2).getCards(), getString(R.string.frog444), this.frogSounds, "Frog"));

        this.komodoDragonSounds.add(R.raw.komododragon_sound);
        this.komodoDragonSounds.add(R.raw.komododragon_sound);
        this.snakeSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(3).getCards(), getString(R.string.komododragon444), this.komodoDragonSounds, "Komodo dragon"));

        this.snakeSounds.add(R.raw.snake_sound);
        this.snakeSounds.add(R.raw.snake_sound);
        this.turtleSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(4).getCards(), getString(R.string.snake444), this.snakeSounds, "Snake"));

        this.turtleSounds.add(R.raw.turtle_sound);
        this.turtleSounds.add(R.raw.turtle_sound);
        this.lizardSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(5).getCards(), getString(R.string.turtle444), this.turtleSounds, "Turtle"));

        this.lizardSounds.add(R.raw.lizard);
        this.lizardSounds.add(R.raw.lizard);
        this.tortoiseSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(6).getCards(), getString(R.string.lizard), this.lizardSounds, "Lizard"));

        this.tortoiseSounds.add(R.raw.tortoise);
        this.tortoiseSounds.add(R.raw.tortoise);
        this.alligatorSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(7).getCards(), getString(R.string.trotise), this.tortoiseSounds, "Tortoise"));

        this.alligatorSounds.add(R.raw.alligator);
        this.alligatorSounds.add(R.raw.alligator);
        this.iguanaSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(8).getCards(), getString(R.string.alligator), this.alligatorSounds, "Alligator"));

        this.iguanaSounds.add(R.raw.iguana);
        this.iguanaSounds.add(R.raw.iguana);
        this.monitorLizardSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(9).getCards(), getString(R.string.iguana), this.iguanaSounds, "Iguana"));

        this.monitorLizardSounds.add(R.raw.monitorlizard);
        this.monitorLizardSounds.add(R.raw.monitorlizard);
        this.geckoSounds = AnimalListHelper.addAndCreateList(this.items, new CardBundle(cards.get(10).getCards(), getString(R.string.monitorlizard), this.monitorLizardSounds, "Monitor lizard"));

        this.geckoSounds.add(R.raw.grecko);
        this.geckoSounds.add(R.raw.grecko);
        // The last card needs no list for a successor, so it is added to items directly.
        this.items.add(new CardBundle(cards.get(11).getCards(), getString(R.string.gecko), this.geckoSounds, "Gecko"));

        return this.items;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        try {
            // A null result or a short list makes createItems throw, and the catch below then
            // returns the inflated view with no adapter set.
            cards = CachePrefs.loadCards(requireContext(), "reptileAnimalsCards");
            view = inflater.inflate(R.layout.fragment_reptile_fragment, container, false);
            MainActivity.pendingRequestCode = -1;
            recyclerView = view.findViewById(R.id.allrecycler);
            requireActivity();
            new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            requireContext();
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            ArrayList<Object> list = new ArrayList();
            // createItems must run after cards is loaded and before filterItems, since filtering
            // reads items and writes through adapter.
            adapter = new RingtoneAdapter(getContext(), (List<CardBundle>) createItems(), false);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new ReptileScrollListener());

            // The saved query outlives this fragment, so a recreated list opens already filtered;
            // when the key is missing the result is null and the full list stays.
            SharedPreferences pref = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            String query = pref.getString("searchQuery", null);
            Log.d("searchViewxchgklh", "onCreateView fragment: " + query);
            if (query != null) {
                filterItems(query);
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so view is returned as it stands: the new layout
            // if inflation succeeded, otherwise whatever the field held, which is null on a first
            // creation.
            Log.d("fragment_exception", "onCreateView: " + e.getMessage());
        }

        return view;
    }

}
