/*
 * Shows a vertical list of farm animal sound cards and narrows it by a saved search text.
 * onCreateView reads cached card data, builds nineteen CardBundle entries through
 * buildFarmAnimals, and hands them to a RingtoneAdapter with a FarmScrollListener attached. The
 * animals field keeps the full list, so filterAnimals always filters from every card, not from the
 * last subset. apiResponses must be loaded before buildFarmAnimals runs, since each card takes its
 * data from the cached entry at its own position.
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

public class FarmAnimalsFragment extends Fragment {
    public View rootView;
    /**
     * Cached card data; entry n feeds the n-th card in buildFarmAnimals, so nineteen entries are
     * needed.
     */
    public List<ApiResponse> apiResponses;
    public RingtoneAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Full unfiltered CardBundle list, stored raw and cast back in filterAnimals.
     */
    public ArrayList animals;
    public ArrayList<Integer> bullSounds, catSounds, camelSounds, cowSounds,
            dogSounds, chickSounds, donkeySounds, goatSounds, gooseSounds, guineafowlSounds,
    roosterSounds, henSounds, horseSounds, rabbitSounds, sheepSounds, turkeySounds, zebuSounds, buffaloSounds, fishSounds;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Any exception below is only logged; if it comes before inflation, rootView keeps its
        // earlier value, null on first creation, and that is returned.
        try {
            // Loaded first because buildFarmAnimals indexes into it; fewer than nineteen entries
            // throws there, the catch logs it, and the list gets no adapter.
            apiResponses = CachePrefs.loadCards(requireContext(), "farmAnimalsCards");

            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_farmanimals_fragment, container, false);
            // Resets the static request code kept in MainActivity; filterAnimals sets the same
            // value after each filter.
            MainActivity.pendingRequestCode = -1;
            recyclerView = rootView.findViewById(R.id.allrecycler);
            // requireActivity and requireContext throw IllegalStateException when the fragment is
            // detached, which jumps to the catch before any adapter is set.
            requireActivity();
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            requireContext();
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            ArrayList<CardBundle> sounds = new ArrayList<>();

            adapter = new RingtoneAdapter(getContext(), buildFarmAnimals(), false);
            recyclerView.setAdapter(adapter);

            // The listener resets shared RingtoneAdapter playback flags whenever the user starts
            // dragging.
            recyclerView.addOnScrollListener(new FarmScrollListener());

            // A search text saved under searchQuery in the search preferences file is reapplied on
            // creation; null means none was saved and all cards stay shown.
            String query = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE)
                    .getString("searchQuery", null);
            Log.d("searchViewxchgklh", "onCreateView fragment: " + query);

            if (query != null) {
                filterAnimals(query);
            }
        } catch (Exception e) {
            Log.d("fragment_exception", "onCreateView: " + e.getMessage());
        }
        return rootView;
    }

    /**
     * Keeps the cards whose title contains the query, ignoring case, in their original order.
     * Example: query OO and a title of Goose lower to oo and goose, so the card stays; an empty
     * query keeps every card. If animals, adapter or query is null, the exception is printed and
     * the adapter keeps its previous items.
     */
    public final void filterAnimals(String query) {
        try {
            ArrayList<CardBundle> filteredList = new ArrayList<>();

            ArrayList<CardBundle> fullList = (ArrayList<CardBundle>) animals;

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
     * Builds the nineteen farm cards in fixed order, card n taking apiResponses entry n, a
     * localized name, a list of sound resource ids and an English label; inserting or reordering
     * cards shifts which cached entry each gets. Every call replaces animals and each sound list
     * with new objects and returns animals itself.
     */
    public final List<CardBundle> buildFarmAnimals() {
        animals = new ArrayList<>();

        bullSounds = new ArrayList<>();
        // Most animals list the same resource twice, so each sound list holds at least two ids;
        // cat and dog hold four distinct ids.
        bullSounds.add(R.raw.bull_sound);
        bullSounds.add(R.raw.bull_sound);
        animals.add(new CardBundle(apiResponses.get(0).getCards(), getString(R.string.bull), bullSounds, "Bull"));

        catSounds = new ArrayList<>();
        catSounds.add(R.raw.catsound);
        catSounds.add(R.raw.cat1);
        catSounds.add(R.raw.cat2);
        catSounds.add(R.raw.cat3);
        animals.add(new CardBundle(apiResponses.get(1).getCards(), getString(R.string.cat), catSounds, "Cat"));

        chickSounds = new ArrayList<>();
        chickSounds.add(R.raw.chick_sound);
        chickSounds.add(R.raw.chick_sound);
        animals.add(new CardBundle(apiResponses.get(2).getCards(), getString(R.string.chick), chickSounds, "Chick"));

        camelSounds = new ArrayList<>();
        camelSounds.add(R.raw.camelsound);
        camelSounds.add(R.raw.camelsound);
        animals.add(new CardBundle(apiResponses.get(3).getCards(), getString(R.string.camel), camelSounds, "Camel"));

        cowSounds = new ArrayList<>();
        cowSounds.add(R.raw.cowsound);
        cowSounds.add(R.raw.cowsound);
        animals.add(new CardBundle(apiResponses.get(4).getCards(), getString(R.string.cow), cowSounds, "Cow"));

        dogSounds = new ArrayList<>();
        dogSounds.add(R.raw.dog_sound);
        dogSounds.add(R.raw.dog2);
        dogSounds.add(R.raw.dog3);
        dogSounds.add(R.raw.dog4);
        animals.add(new CardBundle(apiResponses.get(5).getCards(), getString(R.string.dog), dogSounds, "Dog"));

        donkeySounds = new ArrayList<>();
        donkeySounds.add(R.raw.donkey_sound);
        donkeySounds.add(R.raw.donkey_sound);
        animals.add(new CardBundle(apiResponses.get(6).getCards(), getString(R.string.donkey), donkeySounds, "Donkey"));

        goatSounds = new ArrayList<>();
        goatSounds.add(R.raw.goatsound);
        goatSounds.add(R.raw.goatsound);
        animals.add(new CardBundle(apiResponses.get(7).getCards(), getString(R.string.goat), goatSounds, "Goat"));

        gooseSounds = new ArrayList<>();
        gooseSounds.add(R.raw.goose_sound);
        gooseSounds.add(R.raw.goose_sound);
        animals.add(new CardBundle(apiResponses.get(8).getCards(), getString(R.string.goose), gooseSounds, "Goose"));

        guineafowlSounds = new ArrayList<>();
        guineafowlSounds.add(R.raw.guineafowal_sound);
        guineafowlSounds.add(R.raw.guineafowal_sound);
        animals.add(new CardBundle(apiResponses.get(9).getCards(), getString(R.string.guineafowl1), guineafowlSounds, "Guineafowl"));

        roosterSounds = new ArrayList<>();
        roosterSounds.add(R.raw.rooster_sound);
        roosterSounds.add(R.raw.rooster_sound);
        animals.add(new CardBundle(apiResponses.get(10).getCards(), getString(R.string.rooster), roosterSounds, "Rooster"));

        henSounds = new ArrayList<>();
        henSounds.add(R.raw.hen_sound);
        henSounds.add(R.raw.hen_sound);
        animals.add(new CardBundle(apiResponses.get(11).getCards(), getString(R.string.hen12), henSounds, "Hen"));

        horseSounds = new ArrayList<>();
        horseSounds.add(R.raw.horsesound1);
        horseSounds.add(R.raw.horsesound1);
        animals.add(new CardBundle(apiResponses.get(12).getCards(), getString(R.string.horse), horseSounds, "Horse"));

        rabbitSounds = new ArrayList<>();
        rabbitSounds.add(R.raw.rabbit_sound);
        rabbitSounds.add(R.raw.rabbit_sound);
        animals.add(new CardBundle(apiResponses.get(13).getCards(), getString(R.string.rabbit333), rabbitSounds, "Rabbit"));

        sheepSounds = new ArrayList<>();
        sheepSounds.add(R.raw.sheep_sound);
        sheepSounds.add(R.raw.sheep_sound);
        animals.add(new CardBundle(apiResponses.get(14).getCards(), getString(R.string.sheep), sheepSounds, "Sheep"));

        turkeySounds = new ArrayList<>();
        turkeySounds.add(R.raw.turkey_sound);
        turkeySounds.add(R.raw.turkey_sound);
        animals.add(new CardBundle(apiResponses.get(15).getCards(), getString(R.string.turkey), turkeySounds, "Turkey"));

        zebuSounds = new ArrayList<>();
        zebuSounds.add(R.raw.zebu_sound);
        zebuSounds.add(R.raw.zebu_sound);
        animals.add(new CardBundle(apiResponses.get(16).getCards(), getString(R.string.zebu1), zebuSounds, "Zebu"));

        buffaloSounds = new ArrayList<>();
        buffaloSounds.add(R.raw.buffalo);
        buffaloSounds.add(R.raw.buffalo);
        animals.add(new CardBundle(apiResponses.get(17).getCards(), getString(R.string.buffalo),buffaloSounds, "Buffalo"));

        fishSounds = new ArrayList<>();
        fishSounds.add(R.raw.fish);
        fishSounds.add(R.raw.fish);
        // Fish is last and reads entry 18, the highest index used here.
        animals.add(new CardBundle(apiResponses.get(18).getCards(), getString(R.string.fish), fishSounds, "Fish"));

            return animals;
    }
}
