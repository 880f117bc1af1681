/*
 * Shows thirteen pet-animal cards through a RingtoneAdapter. Each card pairs cached card data with
 * a title and a list of raw sound ids. onCreateView reads the cached responses under
 * "petAnimalsCards" before anything else, builds the cards from them by position, and re-applies
 * any search query stored in the "search" preferences. The nested ScrollListener sets static
 * RingtoneAdapter playback fields when a drag begins.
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

import raldemex.CachePrefs;

import app.animals.ui.RingtoneAdapter;

import app.listeners.CardBundle;

import com.rensavex.animals.ringtone.Adapters.WrapContentLinearLayoutManager;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.ModelClass.ApiResponse;
import com.rensavex.animals.ringtone.R;

import java.util.ArrayList;
import java.util.List;

public class PetAnimalsFragment extends Fragment {
    /**
     * Holds the thirteen cards in build order, Dog at index 0 through Snake at index 12; it is
     * null until buildCategories has run.
     */
    public ArrayList<CardBundle> animalCards;
    public View rootView;
    /**
     * Raw lists of boxed R.raw ids. canarySounds2 holds the guinea pig sound for the Guinea pig
     * card, and guineaPigSounds holds the hamster sound for the Hamster card.
     */
    public ArrayList catSounds;
    public ArrayList parrotSounds;
    public ArrayList horseSounds;
    public ArrayList chameleonSounds;
    public ArrayList dogSounds;
    public ArrayList turtleSounds;
    public ArrayList snakeSounds;
    public ArrayList macawSounds;
    public ArrayList canarySounds;
    public ArrayList budgerigarSounds;
    public ArrayList canarySounds2;
    public ArrayList rabbitSounds;
    public ArrayList guineaPigSounds;
    public RecyclerView animalsRecycler;
    public RingtoneAdapter adapter;
    public List<ApiResponse> apiResponses;

    /**
     * Must stay public with no arguments so the fragment framework can re-create the fragment.
     */
    public PetAnimalsFragment() {

    }


    /**
     * The cache is read before inflation, so if requireContext throws here because the fragment is
     * detached, rootView is never set. The method then returns the previous rootView, or null on a
     * first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            apiResponses = new ArrayList<>();
            // Needs at least 13 entries, since buildCategories reads indices 0 to 12; fewer
            // entries throw during adapter setup, skip the rest of this method and leave the
            // recycler without an adapter.
            apiResponses = CachePrefs.loadCards(requireContext(),"petAnimalsCards");
            rootView = inflater.inflate(R.layout.fragment_petanimal_fragment, container, false);
            MainActivity.pendingRequestCode = -1;
            animalsRecycler = rootView.findViewById(R.id.allrecycler);
            // The result is discarded; the call only throws IllegalStateException when the
            // fragment is not attached.
            requireActivity();
            LinearLayoutManager layoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
            requireContext();
            animalsRecycler.setLayoutManager(new WrapContentLinearLayoutManager());
            adapter = new RingtoneAdapter(getContext(), buildCategories(), false);
            animalsRecycler.setAdapter(adapter);
            animalsRecycler.addOnScrollListener(new PetAnimalsFragment.ScrollListener());
            SharedPreferences preferences = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            // A stored query is re-applied whenever the view is recreated; the null default leaves
            // the full list in place.
            String searchQuery = preferences.getString("searchQuery", null);
            Log.d("searchViewxchgklh", "onCreateView fragment: " + searchQuery);
            if (searchQuery != null) {
                filterBySearch(searchQuery);
            }
        } catch (Exception e) {
            Log.d("fragment_exception", "onCreateView: " + e.getMessage());
        }
        return rootView;
    }

    /**
     * Matches titles by case-insensitive substring using default-locale lowercasing, so "dog"
     * keeps a title "Dog". An empty query keeps all thirteen cards. Any NullPointerException is
     * printed and the adapter keeps its previous items.
     */
    public final void filterBySearch(String query) {
        try {
            ArrayList<CardBundle> filteredCards = new ArrayList<>();
            for (CardBundle card : (ArrayList<CardBundle>) animalCards) {

                if (card.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredCards.add(card);
                }
            }
            adapter.setItems(filteredCards);
            // Runs only after setItems succeeds.
            MainActivity.pendingRequestCode = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Chains the cards so that each addAndCreateList call returns the list that the next animal's
     * sound ids go into. Card i takes apiResponses.get(i).getCards(), so the order of steps fixes
     * which cached data each animal gets.
     */
    public final List<CardBundle> buildCategories() {
        animalCards = new ArrayList<>();
        // The only sound list created directly; the rest come back from addAndCreateList.
        dogSounds = new ArrayList<>();
        dogSounds.add(R.raw.dog_sound);
        dogSounds.add(R.raw.dog2);
        dogSounds.add(R.raw.dog3);
        dogSounds.add(R.raw.dog4);
        catSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(0).getCards(), getString(R.string.dog), dogSounds, "Dog"));
        catSounds.add(R.raw.catsound);
        catSounds.add(R.raw.cat1);
        catSounds.add(R.raw.cat2);
        catSounds.add(R.raw.cat3);
        horseSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(1).getCards(), getString(R.string.cat), catSounds, "Cat"));
        horseSounds.add(R.raw.horsesound1);
        horseSounds.add(R.raw.horsesound1);
        budgerigarSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(2).getCards(), getString(R.string.horse), horseSounds, "Horse"));
        budgerigarSounds.add(R.raw.budgerigar_sound);
        budgerigarSounds.add(R.raw.budgerigar_sound);
        canarySounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(3).getCards(), getString(R.string.budgerigar333), budgerigarSounds, "Budgerigar"));
        canarySounds.add(R.raw.canary_sound);
        canarySounds.add(R.raw.canary_sound);
        // The list returned here, canarySounds2, receives the guinea pig sound ids.
        canarySounds2 = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(4).getCards(),  getString(R.string.canary333), canarySounds, "Canary"));
        canarySounds2.add(R.raw.guineapig_sound);
        canarySounds2.add(R.raw.guineapig_sound);
        guineaPigSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(5).getCards(), getString(R.string.guineapig333), canarySounds2 , "Guinea pig"));
        guineaPigSounds.add(R.raw.hamstersound);
        guineaPigSounds.add(R.raw.hamstersound);
        rabbitSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(6).getCards(), getString(R.string.hamster333), guineaPigSounds, "Hamster"));
        rabbitSounds.add(R.raw.rabbit_sound);
        rabbitSounds.add(R.raw.rabbit_sound);
        turtleSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(7).getCards(), getString(R.string.rabbit333), rabbitSounds, "Rabbit"));
        turtleSounds.add(R.raw.turtle_sound);
        turtleSounds.add(R.raw.turtle_sound);
        parrotSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(8).getCards(),  getString(R.string.turtle444), turtleSounds, "Turtle"));
        parrotSounds.add(R.raw.parrot);
        parrotSounds.add(R.raw.parrot);
        // Parrot and Macaw take fixed strings as titles instead of getString, so their titles do
        // not follow the app's string resources.
        macawSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(9).getCards(), "Parrot", parrotSounds, "Parrot"));
        macawSounds.add(R.raw.macaw);
        macawSounds.add(R.raw.macaw);
        chameleonSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(10).getCards(), "Macaw", macawSounds, "Macaw"));
        chameleonSounds.add(R.raw.chameleon_sound);
        chameleonSounds.add(R.raw.chameleon_sound);
        snakeSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(11).getCards(),getString(R.string.chameleon444), chameleonSounds, "Chameleon"));
        snakeSounds.add(R.raw.snake_sound);
        snakeSounds.add(R.raw.snake_sound);
        // Snake is last, so its card is appended with a plain add and no further list is
        // requested.
        animalCards.add(new CardBundle(apiResponses.get(12).getCards(), getString(R.string.snake444), snakeSounds, "Snake"));
        return animalCards;
    }
    /**
     * Only the start of a drag changes the static RingtoneAdapter fields, and the change reaches
     * every adapter instance.
     */
    public static final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                RingtoneAdapter.playbackState = 0;
                RingtoneAdapter.autoPlayEnabled = true;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
