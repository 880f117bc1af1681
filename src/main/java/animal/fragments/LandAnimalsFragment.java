/*
 * Builds a scrolling list of land-animal cards and shows it through a RingtoneAdapter. Each card
 * pairs cached card data with a title string and a list of raw sound resource ids. onCreateView
 * loads the cached responses first, because buildCategories reads them by position, then hands the
 * built list to the adapter and re-applies any query saved in the "search" preferences through
 * filterBySearch. filterBySearch scans the animalCards field that buildCategories fills, so it
 * only finds cards after a build has run. The nested ScrollListener writes static playback fields
 * on RingtoneAdapter whenever the user starts a drag.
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

public class LandAnimalsFragment extends Fragment {
    /**
     * Filled by buildCategories with 33 cards in a fixed order, Cow at index 0 through Skunk at
     * index 32; it stays null until a build has run, and filterBySearch then throws and prints
     * instead of filtering.
     */
    public ArrayList<CardBundle> animalCards;
    public View rootView;
    /**
     * Raw lists of boxed R.raw resource ids, each passed to exactly one card in buildCategories;
     * most hold the same id twice, while catSounds and dogSounds hold four distinct ids.
     */
    public ArrayList catSounds;
    public ArrayList yakSounds;
    public ArrayList horseSounds;
    public ArrayList roosterSounds;
    /**
     * Holds the two Emu sound ids and is passed to the Emu card at index 22.
     */
    public ArrayList allCategories;
    public ArrayList cheetahSounds;
    public ArrayList zebraSounds;
    public ArrayList elephantSounds;
    public ArrayList henSounds;
    public ArrayList cowSounds;
    public ArrayList macaqueSounds;
    public ArrayList gibbonSounds;
    public ArrayList deerSounds;
    public ArrayList hamsterSounds;
    public ArrayList foxSounds;
    public ArrayList goatSounds;
    public ArrayList grasshopperSounds;
    public ArrayList camelSounds;
    public ArrayList tigerSounds;
    public ArrayList bearSounds;
    public ArrayList giraffeSounds;
    public ArrayList ratSounds;
    public ArrayList lemurSounds;
    public ArrayList redPandaSounds;
    public ArrayList baboonSounds;
    public ArrayList squirrelSounds;
    public ArrayList kangarooSounds;
    public ArrayList lionSounds;
    public ArrayList dogSounds;
    public ArrayList koalaSounds;
    public ArrayList pandaSounds;
    public ArrayList pumaSounds;
    public ArrayList skunkSounds;
    public RecyclerView animalsRecycler;
    public RingtoneAdapter adapter;
    /**
     * Cached card data read under the "landAnimalsCards" key; entry i supplies the card data for
     * the i-th animal built, so it needs at least 33 entries.
     */
    public List<ApiResponse> apiResponses;

    /**
     * The fragment framework re-creates fragments through a public no-argument constructor, so
     * this one must stay public and take no arguments.
     */
    public LandAnimalsFragment() {

    }


    /**
     * Everything runs inside one try block, so any failure is only logged and the method still
     * returns rootView. That is an inflated layout without an adapter if loading or building
     * failed, or the previous rootView (null on a first call) if inflation itself threw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            rootView = inflater.inflate(R.layout.fragment_landanimals_fragment, container, false);
            // Reset to -1 on every view creation; filterBySearch resets it the same way after a
            // successful filter.
            MainActivity.pendingRequestCode = -1;

            animalsRecycler = rootView.findViewById(R.id.allrecycler);
            // The results of requireActivity and requireContext are discarded; each throws
            // IllegalStateException when the fragment is not attached, which sends control to the
            // catch.
            requireActivity();
            LinearLayoutManager layoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
            requireContext();
            animalsRecycler.setLayoutManager(new WrapContentLinearLayoutManager());
            apiResponses = new ArrayList<>();
            // Must run before the adapter is built, because buildCategories indexes this list from
            // 0 to 32. A shorter list throws IndexOutOfBoundsException and a null one throws
            // NullPointerException, and either ends the method at the catch with no adapter set.
            apiResponses = CachePrefs.loadCards(requireContext(),"landAnimalsCards");
            // The adapter starts with the full, unfiltered card list; a saved query below then
            // narrows it.
            adapter = new RingtoneAdapter(getContext(), buildCategories(), false);
            animalsRecycler.setAdapter(adapter);
            // A new ScrollListener is added on each view creation; it is static and writes only
            // static adapter fields, so it holds no reference to this fragment.
            animalsRecycler.addOnScrollListener(new ScrollListener());
            SharedPreferences preferences = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            // A query stored earlier in the private "search" preferences file is re-applied
            // whenever the view is recreated. With no stored value getString returns the null
            // default and the full list stays.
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
     * Keeps each card whose title contains the query, ignoring case by lowercasing both sides with
     * the default locale, then replaces the adapter's items with the matches in their original
     * order. For example, query "CAT" becomes "cat", and a title "Wildcat" becomes "wildcat",
     * which contains it, so that card is kept. An empty query matches every card. A null query,
     * title, animalCards or adapter throws NullPointerException, which is printed and leaves the
     * adapter's items unchanged.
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
            // Reached only after the adapter has received the filtered list; a failure above skips
            // this reset.
            MainActivity.pendingRequestCode = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the cards as a chain: each AnimalListHelper.addAndCreateList call receives
     * animalCards and the card just built, and the list it returns is filled with the next
     * animal's sound ids and passed into the next card. Card i always takes
     * apiResponses.get(i).getCards(), so reordering or removing a step shifts which cached data
     * every later animal receives. Every field is reassigned on each call, so a second call starts
     * animalCards afresh.
     */
    public final List<CardBundle> buildCategories() {

        animalCards = new ArrayList<>();
        // Only this first sound list is created directly; every later one comes back from the
        // previous addAndCreateList call.
        cowSounds = new ArrayList<>();
        cowSounds.add(R.raw.cowsound);
        cowSounds.add(R.raw.cowsound);
        henSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(0).getCards(), getString(R.string.cow222), cowSounds, "Cow"));
        henSounds.add(R.raw.hen_sound);
        henSounds.add(R.raw.hen_sound);
        hamsterSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(1).getCards(), getString(R.string.hen12), henSounds, "Hen"));
        hamsterSounds.add(R.raw.hamstersound);
        hamsterSounds.add(R.raw.hamstersound);
        baboonSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(2).getCards(), getString(R.string.hamster222), hamsterSounds, "Hamster"));
        baboonSounds.add(R.raw.baboonsound);
        baboonSounds.add(R.raw.baboonsound);
        bearSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(3).getCards(), getString(R.string.baboon222), baboonSounds, "Baboon"));
        bearSounds.add(R.raw.bearsound);
        bearSounds.add(R.raw.bearsound);
        camelSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(4).getCards(), getString(R.string.bear222), bearSounds, "Bear"));
        camelSounds.add(R.raw.camelsound);
        camelSounds.add(R.raw.camelsound);
        catSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(5).getCards(), getString(R.string.camel222), camelSounds, "Camel"));
        // Cat gets four distinct ids, so its card offers more sounds than the two-entry animals.
        catSounds.add(R.raw.catsound);
        catSounds.add(R.raw.cat1);
        catSounds.add(R.raw.cat2);
        catSounds.add(R.raw.cat3);
        elephantSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(6).getCards(), getString(R.string.cat222), catSounds, "Cat"));
        elephantSounds.add(R.raw.elephantsound);
        elephantSounds.add(R.raw.elephantsound);
        foxSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(7).getCards(),  getString(R.string.elephant222), elephantSounds, "Elephant"));
        foxSounds.add(R.raw.foxsound);
        foxSounds.add(R.raw.foxsound);
        giraffeSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(8).getCards(), getString(R.string.fox), foxSounds, "Fox"));
        giraffeSounds.add(R.raw.giraffe_sound);
        giraffeSounds.add(R.raw.giraffe_sound);
        lionSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(9).getCards(), getString(R.string.giraffe222), giraffeSounds, "Giraffe"));
        lionSounds.add(R.raw.lionsound);
        lionSounds.add(R.raw.lionsound);
        dogSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(10).getCards(), getString(R.string.lion222), lionSounds, "Lion"));
        dogSounds.add(R.raw.dog_sound);
        dogSounds.add(R.raw.dog2);
        dogSounds.add(R.raw.dog3);
        dogSounds.add(R.raw.dog4);
        zebraSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(11).getCards(), getString(R.string.dog222), dogSounds, "Dog"));
        zebraSounds.add(R.raw.zebrasound);
        zebraSounds.add(R.raw.zebrasound);
        tigerSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(12).getCards(),  getString(R.string.zebra222), zebraSounds, "Zebra"));
        tigerSounds.add(R.raw.tigersound);
        tigerSounds.add(R.raw.tigersound);
        squirrelSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(13).getCards(), getString(R.string.tiger222), tigerSounds, "Tiger"));
        squirrelSounds.add(R.raw.squirrel);
        squirrelSounds.add(R.raw.squirrel);
        roosterSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(14).getCards(),  getString(R.string.squirrel222), squirrelSounds, "Squirrel"));
        roosterSounds.add(R.raw.rooster_sound);
        roosterSounds.add(R.raw.rooster_sound);
        horseSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(15).getCards(), getString(R.string.rooster222), roosterSounds, "Rooster"));
        horseSounds.add(R.raw.horsesound1);
        horseSounds.add(R.raw.horsesound1);
        goatSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(16).getCards(), getString(R.string.horse222), horseSounds, "Horse"));
        goatSounds.add(R.raw.goatsound);
        goatSounds.add(R.raw.goatsound);
        ratSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(17).getCards(), getString(R.string.goat222), goatSounds, "Goat"));
        ratSounds.add(R.raw.ratsound);
        ratSounds.add(R.raw.ratsound);
        cheetahSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(18).getCards(),  getString(R.string.rat222), ratSounds, "Rat"));
        cheetahSounds.add(R.raw.cheetahsound);
        cheetahSounds.add(R.raw.cheetahsound);
        yakSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(19).getCards(), getString(R.string.cheetah222), cheetahSounds, "Cheetah"));
        yakSounds.add(R.raw.animals_yak);
        yakSounds.add(R.raw.animals_yak);
        deerSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(20).getCards(), getString(R.string.yak222), yakSounds, "Yak"));
        deerSounds.add(R.raw.deer);
        deerSounds.add(R.raw.deer);
        // The list returned here is stored in allCategories and receives the Emu sound ids.
        allCategories = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(21).getCards(), getString(R.string.deer222), deerSounds, "Deer"));
        allCategories.add(R.raw.emusound);
        allCategories.add(R.raw.emusound);
        grasshopperSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(22).getCards(), getString(R.string.emu222), allCategories, "Emu"));
        grasshopperSounds.add(R.raw.grasshopper_sound);
        grasshopperSounds.add(R.raw.grasshopper_sound);
        gibbonSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(23).getCards(), getString(R.string.grasshopper222), grasshopperSounds,  "Grasshopper"));
        gibbonSounds.add(R.raw.animals_gibon);
        gibbonSounds.add(R.raw.animals_gibon);
        koalaSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(24).getCards(),  getString(R.string.gibbon222), gibbonSounds, "Gibbon"));
        koalaSounds.add(R.raw.animals_koala);
        koalaSounds.add(R.raw.animals_koala);
        kangarooSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(25).getCards(),  getString(R.string.kola222), koalaSounds, "Koala"));
        kangarooSounds.add(R.raw.kangroo);
        kangarooSounds.add(R.raw.kangroo);
        lemurSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(26).getCards(),  getString(R.string.kangroo222), kangarooSounds, "Kangaroo"));
        lemurSounds.add(R.raw.lemrus_sound);
        lemurSounds.add(R.raw.lemrus_sound);
        macaqueSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(27).getCards(),  getString(R.string.lemrus222), lemurSounds, "Lemurs"));
        macaqueSounds.add(R.raw.macaque_sound);
        macaqueSounds.add(R.raw.macaque_sound);
        pandaSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(28).getCards(),  getString(R.string.macaque), macaqueSounds, "Macaque"));
        pandaSounds.add(R.raw.animals_panda);
        pandaSounds.add(R.raw.animals_panda);
        pumaSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(29).getCards(), getString(R.string.panda222), pandaSounds, "Panda"));
        pumaSounds.add(R.raw.puma_sound);
        pumaSounds.add(R.raw.puma_sound);
        redPandaSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(30).getCards(), getString(R.string.puma222), pumaSounds, "Puma_(genus)"));
        redPandaSounds.add(R.raw.panda_sound);
        redPandaSounds.add(R.raw.panda_sound);
        skunkSounds = AnimalListHelper.addAndCreateList(animalCards, new CardBundle(apiResponses.get(31).getCards(),  getString(R.string.redpanda222), redPandaSounds, "Red panda"));
        skunkSounds.add(R.raw.animals_skunks);
        skunkSounds.add(R.raw.animals_skunks);
        // No list is needed for a following animal, so the Skunk card at index 32 is appended with
        // a plain add, closing the chain at 33 cards.
        animalCards.add(new CardBundle(apiResponses.get(32).getCards(),  getString(R.string.skunk222), skunkSounds, "Skunk"));
        return animalCards;
    }
    /**
     * Reacts only to the transition into SCROLL_STATE_DRAGGING, which the RecyclerView reports
     * when a touch drag begins; settling after a fling and returning to idle leave the adapter
     * state alone.
     */
    public static final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // playbackState and autoPlayEnabled are static on RingtoneAdapter, so these writes
                // affect every adapter instance, not only the one attached to this list.
                RingtoneAdapter.playbackState = 0;
                RingtoneAdapter.autoPlayEnabled = true;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
