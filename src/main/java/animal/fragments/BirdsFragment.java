/*
 * Shows a scrollable list of bird sound cards and can narrow it by a saved search text. When the
 * view is created, onCreateView loads cached card data under the key "birdsCards". buildBirds then
 * pairs each cached entry with a title, a list of raw sound resource ids and a name, and that list
 * feeds a RingtoneAdapter on the RecyclerView. filterBirds swaps the adapter's items for the cards
 * whose titles contain the query. The fragment shares state with other classes through static
 * fields: it resets MainActivity.pendingRequestCode to -1, and its scroll listener writes
 * RingtoneAdapter.playbackState and autoPlayEnabled.
 */
package animal.fragments;

import androidx.fragment.app.Fragment;

import helpers.AnimalListHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animals.ui.RingtoneAdapter;
import app.listeners.CardBundle;

import raldemex.CachePrefs;

import com.rensavex.animals.ringtone.Adapters.WrapContentLinearLayoutManager;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.ModelClass.ApiResponse;
import com.rensavex.animals.ringtone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its view, adapter and data in public fields that other code can reach directly. buildBirds
 * must run after cards is set, and filterBirds after both birds and birdsAdapter are set, or they
 * throw.
 */
public class BirdsFragment extends Fragment {

    public RecyclerView birdsRecycler;
    /**
     * Created in onCreateView over the full card list. filterBirds later replaces its items, while
     * the full list stays in birds.
     */
    public RingtoneAdapter birdsAdapter;
    /**
     * Cached card data set in onCreateView. buildBirds reads its entries by fixed indices 0 to 51,
     * so it needs at least 52 entries.
     */
    public List<ApiResponse> cards;
    /**
     * Returned by onCreateView. It stays null if inflation throws, because the exception is caught
     * and the field is returned as it stands.
     */
    public View rootView;

    /**
     * The Android framework recreates fragments through a public no-argument constructor, so this
     * one must stay.
     */
    public BirdsFragment() {
    }

    /**
     * Full, unfiltered card list, rebuilt on each buildBirds call. filterBirds always searches
     * this list, so an earlier filter never narrows a later one.
     */
    public ArrayList<CardBundle> birds;
    /**
     * Per-bird sound lists, each ending up with one raw sound resource id added twice. Every list
     * except araSounds is the one returned by the helper call for the previous bird, so these
     * fields are only filled in chain order inside buildBirds.
     */
    public ArrayList<Integer> araSounds;
    public ArrayList<Integer> asianKoelSounds;
    public ArrayList<Integer> budgerigarSounds;
    public ArrayList<Integer> bullfinchSounds;
    public ArrayList<Integer> canarySounds;
    public ArrayList<Integer> cassowarySounds;
    public ArrayList<Integer> chickSounds;
    public ArrayList<Integer> cockatooSounds;
    public ArrayList<Integer> craneSounds;
    public ArrayList<Integer> cuckooSounds;
    public ArrayList<Integer> duckSounds;
    public ArrayList<Integer> eagleSounds;
    public ArrayList<Integer> emuSounds;
    public ArrayList<Integer> goldfinchSounds;
    public ArrayList<Integer> gooseSounds;
    public ArrayList<Integer> henSounds;
    public ArrayList<Integer> grebeSounds;
    public ArrayList<Integer> guineafowlSounds;
    public ArrayList<Integer> heronSounds;
    public ArrayList<Integer> hoodedCrowSounds;
    public ArrayList<Integer> hoopoeSounds;
    public ArrayList<Integer> ibisSounds;
    public ArrayList<Integer> jaySounds;
    public ArrayList<Integer> kookaburraSounds;
    public ArrayList<Integer> magpieSounds;
    public ArrayList<Integer> nightingaleSounds;
    public ArrayList<Integer> ostrichSounds;
    public ArrayList<Integer> owlSounds;
    public ArrayList<Integer> peacockSounds;
    public ArrayList<Integer> pelicanSounds;
    public ArrayList<Integer> penguinSounds;
    public ArrayList<Integer> pheasantSounds;
    public ArrayList<Integer> pigeonSounds;
    public ArrayList<Integer> quailSounds;
    public ArrayList<Integer> ravenSounds;
    public ArrayList<Integer> robinSounds;
    public ArrayList<Integer> roosterSounds;
    public ArrayList<Integer> wrenSounds;
    public ArrayList<Integer> sparrowSounds;
    public ArrayList<Integer> storkSounds;
    public ArrayList<Integer> swanSounds;
    public ArrayList<Integer> titSounds;
    public ArrayList<Integer> toucanSounds;
    public ArrayList<Integer> tuiSounds;
    public ArrayList<Integer> wildDuckSounds;
    public ArrayList<Integer> woodpeckerSounds;
    public ArrayList<Integer> turkeySounds;
    public ArrayList<Integer> partridgeSounds;
    public ArrayList<Integer> lyrebirdSounds;
    public ArrayList<Integer> meadowlarkSounds;
    public ArrayList<Integer> macawSounds;
    public ArrayList<Integer> parrotSounds;


    /**
     * Replaces birds with 52 cards in a fixed order and returns that same list. Each step fills
     * the current bird's sound list, then builds that bird's card from a cached entry and a title
     * and hands it to the helper. The helper's return value becomes the next bird's sound list, so
     * each step depends on the one before it. If cards holds fewer than 52 entries, get throws
     * IndexOutOfBoundsException part way through and leaves birds only partly filled.
     */
    public final List<CardBundle> buildBirds() {
        birds = new ArrayList<>(); // Initialize the list first

        // Adding songs one by one; each helper call adds the card to the list
        // and returns a fresh sound list for the next bird
        araSounds = new ArrayList<>();
        // The first list is made here because no earlier helper call has returned one for it.
        araSounds.add(R.raw.ara_sound);
        araSounds.add(R.raw.ara_sound);
        // Ara takes cached entry 0 and a title from string resources. Each later bird repeats this
        // pattern with the next cached index.
        asianKoelSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(0).getCards(), getString(R.string.ara), araSounds, "Ara"));
        asianKoelSounds.add(R.raw.asiankoel_sound);
        asianKoelSounds.add(R.raw.asiankoel_sound);
        budgerigarSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(1).getCards(), getString(R.string.asiankoel),
                asianKoelSounds, "Asian koel"));
        budgerigarSounds.add(R.raw.budgerigar_sound);
        budgerigarSounds.add(R.raw.budgerigar_sound);
        bullfinchSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(2).getCards(), getString(R.string.budgerigar333),
                budgerigarSounds, "Budgerigar"));
        bullfinchSounds.add(R.raw.bullfinch_sound);
        bullfinchSounds.add(R.raw.bullfinch_sound);
        canarySounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(3).getCards(), getString(R.string.bullfinch),
                bullfinchSounds, "bullfinch"));

        canarySounds.add(R.raw.canary_sound);
        canarySounds.add(R.raw.canary_sound);
        cassowarySounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(4).getCards(), getString(R.string.canary),
                canarySounds, "Canary"));

        cassowarySounds.add(R.raw.cassowary_sound);
        cassowarySounds.add(R.raw.cassowary_sound);
        chickSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(5).getCards(), getString(R.string.casoowary),
                cassowarySounds, "Cassowary"));

        chickSounds.add(R.raw.chick_sound);
        chickSounds.add(R.raw.chick_sound);
        cockatooSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(6).getCards(), getString(R.string.chick),
                chickSounds, "Chick"));

        cockatooSounds.add(R.raw.cockatoo_sound);
        cockatooSounds.add(R.raw.cockatoo_sound);
        craneSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(7).getCards(), getString(R.string.cockatoo),
                cockatooSounds, "Cockatoo"));

        craneSounds.add(R.raw.crane_sound);
        craneSounds.add(R.raw.crane_sound);
        // The last argument is a separate name string, independent of the title; here it is
        // "Crane_(bird)".
        cuckooSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(8).getCards(), getString(R.string.crane),
                craneSounds, "Crane_(bird)"));

        cuckooSounds.add(R.raw.cuckoo_sound);
        cuckooSounds.add(R.raw.cuckoo_sound);
        duckSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(9).getCards(), getString(R.string.cuckoo),
                cuckooSounds, "Cuckoo"));

        duckSounds.add(R.raw.duck_sound);
        duckSounds.add(R.raw.duck_sound);
        eagleSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(10).getCards(), getString(R.string.duck),
                duckSounds, "Duck"));

        eagleSounds.add(R.raw.eagle_sound);
        eagleSounds.add(R.raw.eagle_sound);
        emuSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(11).getCards(), getString(R.string.eagle),
                eagleSounds, "Eagle"));

        emuSounds.add(R.raw.emusound);
        emuSounds.add(R.raw.emusound);
        goldfinchSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(12).getCards(), getString(R.string.emu),
                emuSounds, "Emu"));

        goldfinchSounds.add(R.raw.goldfinch_sound);
        goldfinchSounds.add(R.raw.goldfinch_sound);
        gooseSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(13).getCards(), getString(R.string.goldfinch),
                goldfinchSounds, "goldfinch"));

        gooseSounds.add(R.raw.goose_sound);
        gooseSounds.add(R.raw.goose_sound);
        henSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(14).getCards(), getString(R.string.goose),
                gooseSounds, "Goose"));

        henSounds.add(R.raw.hen_sound);
        henSounds.add(R.raw.hen_sound);
        grebeSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(15).getCards(), getString(R.string.hen12),
                henSounds, "Hen"));

        grebeSounds.add(R.raw.grebe_sound);
        grebeSounds.add(R.raw.grebe_sound);
        guineafowlSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(16).getCards(), getString(R.string.grebe),
                grebeSounds, "Grebe"));

        guineafowlSounds.add(R.raw.guineafowal_sound);
        guineafowlSounds.add(R.raw.guineafowal_sound);
        heronSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(17).getCards(), getString(R.string.guineafowl1),
                guineafowlSounds, "Guineafowl"));

        heronSounds.add(R.raw.heron_sound);
        heronSounds.add(R.raw.heron_sound);
        hoodedCrowSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(18).getCards(), getString(R.string.heron),
                heronSounds, "Heron"));

        hoodedCrowSounds.add(R.raw.hoodedcrow_sound);
        hoodedCrowSounds.add(R.raw.hoodedcrow_sound);
        hoopoeSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(19).getCards(), getString(R.string.hoodedcrow),
                hoodedCrowSounds, "Hooded crow"));

        hoopoeSounds.add(R.raw.hoopoe_sound);
        hoopoeSounds.add(R.raw.hoopoe_sound);
        ibisSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(20).getCards(), getString(R.string.hoopoe),
                hoopoeSounds, "Hoopoe"));

        ibisSounds.add(R.raw.ibis_sound);
        ibisSounds.add(R.raw.ibis_sound);
        jaySounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(21).getCards(), getString(R.string.ibis),
                ibisSounds, "Ibis"));

        jaySounds.add(R.raw.jay_sound);
        jaySounds.add(R.raw.jay_sound);
        kookaburraSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(22).getCards(), getString(R.string.jay),
                jaySounds, "Jay"));

        kookaburraSounds.add(R.raw.laughingkookaburra_sound);
        kookaburraSounds.add(R.raw.laughingkookaburra_sound);
        magpieSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(23).getCards(), getString(R.string.kookaburra),
                kookaburraSounds, "Kookaburra"));

        magpieSounds.add(R.raw.magpie_sound);
        magpieSounds.add(R.raw.magpie_sound);
        nightingaleSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(24).getCards(), getString(R.string.magpie),
                magpieSounds, "Magpie"));

        nightingaleSounds.add(R.raw.nightingale_sound);
        nightingaleSounds.add(R.raw.nightingale_sound);
        ostrichSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(25).getCards(), getString(R.string.nighttingale),
                nightingaleSounds, "Nightingale"));

        ostrichSounds.add(R.raw.ostrich_sound);
        ostrichSounds.add(R.raw.ostrich_sound);
        owlSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(26).getCards(), getString(R.string.ostrich),
                ostrichSounds, "Ostrich"));

        owlSounds.add(R.raw.owl_sound);
        owlSounds.add(R.raw.owl_sound);
        peacockSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(27).getCards(), getString(R.string.owl),
                owlSounds, "Owl"));

        peacockSounds.add(R.raw.peacock_sound);
        peacockSounds.add(R.raw.peacock_sound);
        pelicanSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(28).getCards(), getString(R.string.peacock),
                peacockSounds, "Peacock"));

        pelicanSounds.add(R.raw.pelican_sound);
        pelicanSounds.add(R.raw.pelican_sound);
        penguinSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(29).getCards(), getString(R.string.pelican555),
                pelicanSounds, "Pelican"));

        penguinSounds.add(R.raw.penguin_sound);
        penguinSounds.add(R.raw.penguin_sound);
        pheasantSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(30).getCards(), getString(R.string.penguin),
                penguinSounds, "Penguin"));

        pheasantSounds.add(R.raw.pheasant_sound);
        pheasantSounds.add(R.raw.pheasant_sound);
        pigeonSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(31).getCards(), getString(R.string.pheasant),
                pheasantSounds, "Pheasant"));

        pigeonSounds.add(R.raw.pigeon_sound);
        pigeonSounds.add(R.raw.pigeon_sound);
        quailSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(32).getCards(), getString(R.string.pigeon),
                pigeonSounds, "Pigeon"));

        quailSounds.add(R.raw.quail_sound);
        quailSounds.add(R.raw.quail_sound);
        ravenSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(33).getCards(), getString(R.string.quail),
                quailSounds, "Quail"));

        ravenSounds.add(R.raw.raven_sound);
        ravenSounds.add(R.raw.raven_sound);
        robinSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(34).getCards(), getString(R.string.raven),
                ravenSounds, "Raven"));

        robinSounds.add(R.raw.robin_sound);
        robinSounds.add(R.raw.robin_sound);
        roosterSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(35).getCards(), getString(R.string.robin),
                robinSounds, "robin"));

        roosterSounds.add(R.raw.rooster_sound);
        roosterSounds.add(R.raw.rooster_sound);
        wrenSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(36).getCards(), getString(R.string.rooster),
                roosterSounds, "Rooster"));

        wrenSounds.add(R.raw.wren);
        wrenSounds.add(R.raw.wren);
        sparrowSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(37).getCards(), getString(R.string.wren),
                wrenSounds, "Wren"));

        sparrowSounds.add(R.raw.sparrow_sound);
        sparrowSounds.add(R.raw.sparrow_sound);
        storkSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(38).getCards(), getString(R.string.sparrow),
                sparrowSounds, "sparrow"));

        storkSounds.add(R.raw.strok_sound);
        storkSounds.add(R.raw.strok_sound);
        swanSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(39).getCards(), getString(R.string.stork),
                storkSounds, "Stork"));

        swanSounds.add(R.raw.swan_sound);
        swanSounds.add(R.raw.swan_sound);
        titSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(40).getCards(), getString(R.string.swan),
                swanSounds, "Swan"));

        titSounds.add(R.raw.tit_sound);
        titSounds.add(R.raw.tit_sound);
        toucanSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(41).getCards(), getString(R.string.tit),
                titSounds, "Tit"));

        toucanSounds.add(R.raw.toucan_sound);
        toucanSounds.add(R.raw.toucan_sound);
        tuiSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(42).getCards(), getString(R.string.toucan),
                toucanSounds, "Toucan"));

        tuiSounds.add(R.raw.tui_sound);
        tuiSounds.add(R.raw.tui_sound);
        // Tūī takes entry 43. The next three birds read entries 45, 46 and 44 in that order.
        wildDuckSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(43).getCards(), getString(R.string.tui),
                tuiSounds, "Tūī"));

        wildDuckSounds.add(R.raw.wild_duck);
        wildDuckSounds.add(R.raw.wild_duck);
        // Wild duck reads entry 45, not 44, and Woodpecker below reads 46. Turkey then takes 44,
        // so indices 44 to 46 are each used exactly once, out of order.
        woodpeckerSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(45).getCards(), getString(R.string.wildduck),
                wildDuckSounds, "Wild duck"));

        woodpeckerSounds.add(R.raw.woodpecker_sound);
        woodpeckerSounds.add(R.raw.woodpecker_sound);
        turkeySounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(46).getCards(), getString(R.string.woodpecker),
                woodpeckerSounds, "Woodpecker"));

        turkeySounds.add(R.raw.turkey_sound);
        turkeySounds.add(R.raw.turkey_sound);
        // Turkey takes entry 44, the index passed over after Tūī.
        partridgeSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(44).getCards(), getString(R.string.turkey),
                turkeySounds, "Turkey"));

        partridgeSounds.add(R.raw.partridge);
        partridgeSounds.add(R.raw.partridge);
        lyrebirdSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(47).getCards(), getString(R.string.partidge),
                partridgeSounds, "Partridge"));

        lyrebirdSounds.add(R.raw.lyrebird);
        lyrebirdSounds.add(R.raw.lyrebird);
        meadowlarkSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(48).getCards(), getString(R.string.lyrebird),
                lyrebirdSounds, "Lyrebird"));

        meadowlarkSounds.add(R.raw.meadowlark);
        meadowlarkSounds.add(R.raw.meadowlark);
        macawSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(49).getCards(), getString(R.string.meadowlark),
                meadowlarkSounds, "Meadowlark"));

        macawSounds.add(R.raw.macaw);
        macawSounds.add(R.raw.macaw);
        // Macaw's title is a fixed English string rather than a string resource, so it stays the
        // same in every locale. The same holds for Parrot below.
        parrotSounds = AnimalListHelper.addAndNewList(birds, new CardBundle(cards.get(50).getCards(), "Macaw",
                macawSounds, "Macaw"));

        parrotSounds.add(R.raw.parrot);
        parrotSounds.add(R.raw.parrot);
        // Parrot is the last card, so it is added with birds.add directly instead of through the
        // helper, since no further sound list is needed. It reads entry 51, the highest index
        // used.
        birds.add(new CardBundle(cards.get(51).getCards(), "Parrot",
                parrotSounds, "Parrot"));


        // Returns the field itself, so the caller gets the same list that filterBirds later
        // searches.
        return birds;
    }

    /**
     * Keeps the cards whose title contains the query, ignoring case, and hands them to the adapter
     * in their original order. An empty query keeps every card, since any string contains the
     * empty string. For example, query "PAR" becomes "par": it matches the "Parrot" card, whose
     * title lowercases to "parrot", but not "Macaw". Any exception is caught and printed, and the
     * adapter is left unchanged. This happens with a null query on a non-empty list, or with a
     * call made before onCreateView has set birds and birdsAdapter.
     */
    public final void filterBirds(String query) {
        try {
            ArrayList<CardBundle> filteredList = new ArrayList<>();
            // Walks the full list in birds, not the adapter's current items.
            for (CardBundle s :
                    birds) {
                // Lowercases both sides with the default locale before the substring test.
                if (s.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(s);
                }
            }
            birdsAdapter.setItems(filteredList);
            // Reached only after setItems succeeds; an exception skips this reset.
            MainActivity.pendingRequestCode = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflate fragment layout
            rootView = inflater.inflate(R.layout.fragment_birds_fragment, container, false);
            // Resets the shared code right after inflation, before any list work that might throw.
            MainActivity.pendingRequestCode = -1;

            // Initialize RecyclerView
            birdsRecycler = rootView.findViewById(R.id.allrecycler);
            // requireActivity throws IllegalStateException when the fragment is not attached. Its
            // result is not kept, so the call works only as that check, and the catch below turns
            // such a failure into a log line. requireContext further down acts the same way.
            requireActivity();
            LinearLayoutManager horizontalLayout = new LinearLayoutManager(null, 1, false);
            requireContext();
            birdsRecycler.setLayoutManager(new WrapContentLinearLayoutManager());
            new ArrayList<ApiResponse>();

            // Must run before buildBirds, which indexes into cards. The key "birdsCards" picks
            // this fragment's entries from the cache.
            cards = CachePrefs.loadCards(requireContext(), "birdsCards");

            // The adapter starts with all 52 cards, and the saved query below may narrow them. If
            // buildBirds throws, the adapter is never attached and the list shows nothing.
            birdsAdapter = new RingtoneAdapter(getContext(), buildBirds(), false);
            birdsRecycler.setAdapter(birdsAdapter);

            // Each new view gets its own listener instance. The listener has no fields and only
            // writes static adapter state.
            birdsRecycler.addOnScrollListener(new ScrollListener());

            // Get search query from SharedPreferences
            SharedPreferences prefs = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            // A null result means no query was saved, so the list stays unfiltered. A saved empty
            // string still runs filterBirds, which then keeps every card.
            String searchQuery = prefs.getString("searchQuery", null);
            Log.d("searchViewxchgklh", "onCreateView fragment: " + searchQuery);

            // Null-check before using searchQuery
            if (searchQuery != null) {
                filterBirds(searchQuery);
            }

        } catch (Exception e) {
            // Every failure above is only logged. The method still returns rootView, which is null
            // only if inflation itself failed.
            Log.d("fragment_exception", "onCreateView: " + e.getMessage());
        }
        return rootView;
    }

    /**
     * A static nested class holds no reference to the fragment, so this listener can reach only
     * static state.
     */
    public static final class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Scroll distance updates are ignored; only changes of scroll state matter here.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        /**
         * When the user starts dragging, sets RingtoneAdapter's static playbackState to 0 and
         * turns autoPlayEnabled on. Settling and idle states change nothing. Because both fields
         * are static, the change reaches every RingtoneAdapter instance, not only this fragment's.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                RingtoneAdapter.playbackState = 0;
                RingtoneAdapter.autoPlayEnabled = Boolean.TRUE;
            }
        }
    }

}
