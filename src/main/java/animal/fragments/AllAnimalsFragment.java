/*
 * Shows every animal as a card in a RecyclerView and can narrow that list by a saved search text.
 * onCreateView loads cached card data and inflates the layout. If neither Wi-Fi nor mobile data is
 * connected, it shows a dialog and a red snackbar. It then fills a RingtoneAdapter with the 143
 * CardBundle cards that createAnimalList builds from cards indexes 0 to 142. The full list stays
 * in the animals field, so filterAnimals can swap the adapter's items for title matches without
 * losing entries. ScrollListener changes the adapter only through its static fields when the user
 * starts dragging, and any setup exception is logged, not thrown.
 */
package animal.fragments;

import helpers.AnimalListHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.rensavex.animals.ringtone.Adapters.WrapContentLinearLayoutManager;
import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.ModelClass.ApiResponse;
import com.rensavex.animals.ringtone.R;

import raldemex.CachePrefs;

import app.animals.ui.RingtoneAdapter;

import app.listeners.CardBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * State flows one way across calls: onCreateView sets cards, then createAnimalList fills animals
 * from cards, then the adapter is built from animals. filterAnimals reads animals and writes to
 * adapter, so it needs both fields set by an earlier onCreateView. Before that it fails into its
 * own catch and does nothing.
 */
public class AllAnimalsFragment extends Fragment {

    /**
     * Set during onCreateView and returned from it. It stays null when loadCards or inflate throws
     * before the assignment, because the catch only logs and then returns the field as it is.
     */
    public View rootView;

    /**
     * Found by the id allrecycler in the freshly inflated layout, so each onCreateView call works
     * on a new view object, not the one from a previous call.
     */
    public RecyclerView recyclerView;
    /**
     * A raw list that createAnimalList rebuilds. filterAnimals always reads it as the unfiltered
     * source. If it held filtered results, later searches would only look inside the earlier
     * matches.
     */
    public ArrayList animals;
    /**
     * Cached card data that createAnimalList reads strictly by position: entry i belongs to the
     * i-th animal in build order. Any list with fewer than 143 entries makes cards.get throw
     * before the adapter exists.
     */
    public List<ApiResponse> cards;
    /**
     * Built once per onCreateView. filterAnimals only swaps its items, so the same adapter
     * instance stays attached to recyclerView across searches.
     */
    public RingtoneAdapter adapter;
    /**
     * One list per animal. catClips is built by hand for the first card. Every other field holds
     * the list addSoundList returned for a card, after two more resource ids are appended (four
     * after the Lion card). That list is then handed to the next card. The fields keep these lists
     * reachable after createAnimalList returns.
     */
    public ArrayList catClips, catSounds, elephantSounds, foxSounds, giraffeSounds, lionSounds, dogSounds,
            zebraSounds, tigerSounds, squirrelSounds, roosterSounds, horseSounds, goatSounds, ratSounds,
            cowSounds, henSounds, hamsterSounds, baboonSounds, bearSounds, camelSounds, cheetahSounds,
            yakSounds, deerSounds, emuSounds, grasshopperSounds, gibbonSounds, koalaSounds, kangarooSounds,
            lemursSounds, macaqueSounds, pandaSounds, pumaSounds, redPandaSounds, skunkSounds, araSounds,
            asianKoelSounds, bullfinchSounds, canarySounds, cassowarySounds, cockatooSounds, craneSounds,
            cuckooSounds, duckSounds, eagleSounds, flamingoSounds, goldfinchSounds, gooseSounds, grebeSounds,
            heronSounds, hoodedCrowSounds, hoopoeSounds, ibisSounds, jaySounds, kookaburraSounds, magpieSounds,
            nightingaleSounds, ostrichSounds, owlSounds, peacockSounds, penguinSounds, pheasantSounds,
            pigeonSounds, puffinSounds, quailSounds, ravenSounds, robinSounds, seagullSounds, sparrowSounds,
            storkSounds, swanSounds, titSounds, toucanSounds, tuiSounds, wildduckSounds, woodpeckerSounds,
            bullSounds, chickSounds, donkeySounds, guineafowlSounds, sheepSounds, zebuSounds, beeSounds,
            bumblebeeSounds, cricketSounds, flySounds, mosquitoSounds, waspSounds, budgerigarSounds,
            guineaPigSounds, rabbitSounds, chameleonSounds, crocodileSounds, frogSounds, komodoDragonSounds,
            snakeSounds, turtleSounds, belugaSounds, dolphinSounds, orcaSounds, pelicanSounds, sealSounds,
            walrusSounds, anteaterSounds, antelopeSounds, turkeySounds, bisonSounds, boarSounds, leopardSounds,
            meerkatSounds, moleSounds, polarBearSounds, slothSounds, cormorantSounds, wrenSounds, parrotSounds,
            macawSounds, buffaloSounds, fishSounds, lizardSounds, tortoiseSounds, alligatorSounds, iguanaSounds,
            monitorLizardSounds, geckoSounds, rhinocerosSounds, wolfSounds, hippoSounds, honeybadgerSounds,
            jackalSounds, batSounds, otterSounds, gorillaSounds, hyenaSounds, raccoonSounds, partridgeSounds,
            lyrebirdSounds, meadowlarkSounds, beetleSounds, parasaurolophusSounds, pterodactylSounds,
            spinosaurusSounds, stegosaurusSounds, styracosaurusSounds;

    /**
     * Setup runs in a fixed order. cards must be loaded before createAnimalList indexes it, the
     * layout manager is set before the adapter is attached, and the adapter must exist before
     * filterAnimals calls setItems. One try covers all of it, so a failure skips every step after
     * it. For example, if only 100 entries were cached, cards.get(100) throws
     * IndexOutOfBoundsException. No adapter is set, one fragment_exception line is logged, and an
     * empty RecyclerView is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The key selects this screen's cached entries. Nothing between here and
            // createAnimalList reads the result; it only matters once the adapter is built below.
            cards = CachePrefs.loadCards(requireContext(), "allAnimalsCards");

            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself. The container is only used for layout parameters here.
            rootView = inflater.inflate(R.layout.fragment_allanimals_fragment, container, false);
            // A static field on MainActivity, reset each time this view is created. filterAnimals
            // resets it again for every matching item.
            MainActivity.pendingRequestCode = -1;
            // If the layout has no view with this id, findViewById returns null. The next line
            // then throws, and the outer catch ends setup.
            recyclerView = rootView.findViewById(R.id.allrecycler);
            requireActivity();
            new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            requireContext();
            // ScrollListener casts whatever manager is set here to LinearLayoutManager while
            // scrolling. The manager must be that type or a subtype, or onScrolled throws
            // ClassCastException.
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            new ArrayList();

            // The check only decides whether to warn. The list below is still built from the
            // cached cards whether or not a connection exists.
            if (!isInternetAvailable()) {
                // This block has its own try, so a failure while showing the dialog or snackbar is
                // swallowed. The adapter setup after it still runs.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    AlertDialog.Builder params = builder;
                    String msg = "Internet not available, Cross check your internet connectivity and restart the app";
                    params.setTitle("Alert");
                    params.setMessage(msg);
                    // OkClickListener runs no code of its own. Pressing the positive button still
                    // closes the dialog through AlertDialog's default button handling.
                    builder.setPositiveButton("OK", new OkClickListener());
                    // show() does not block. Setup continues at once, so the list is filled behind
                    // the dialog while it is on screen.
                    builder.create().show();

                    // The snackbar is anchored to the activity's content view, not rootView.
                    // rootView has no parent until onCreateView returns, and Snackbar.make throws
                    // when it finds no suitable parent. A duration of 1000 is read as
                    // milliseconds, so the bar shows for about one second.
                    Snackbar snackbar = Snackbar
                            .make(requireActivity().findViewById(android.R.id.content),
                                    "Connect to the internet and restart app",
                                    1000);

                    // The color is set on this snackbar's own view, so only this bar turns red.
                    // Other snackbars keep the theme's background.
                    View sbview = snackbar.getView();
                    sbview.setBackgroundColor(Color.RED);
                    snackbar.show();
                } catch (Exception ignored) {}
            }

            // createAnimalList runs here, so animals is filled before filterAnimals below can read
            // it. getContext() returns null only when the fragment is detached. requireContext()
            // has already succeeded above, so the adapter receives a non-null context.
            adapter = new RingtoneAdapter(getContext(), createAnimalList(), false);
            recyclerView.setAdapter(adapter);
            // A new listener is added on each onCreateView call. Each call also inflates a fresh
            // RecyclerView, so listeners do not pile up on one view.
            recyclerView.addOnScrollListener(new ScrollListener());

            // Reads the private "search" preferences file. When no searchQuery was stored, the
            // null default comes back and the full list stays shown.
            SharedPreferences prefs = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            String searchQuery = prefs.getString("searchQuery", null);

            // This is logged before the null check, so "null" in the log means no search text was
            // stored.
            Log.d("searchViewxchgklh", "onCreateView fragment: " + searchQuery);

            // An empty stored string is not null, so it still calls filterAnimals. Every title
            // contains "", so all items are kept.
            if (searchQuery != null) {
                filterAnimals(searchQuery);
            }
        } catch (Exception e) {
            // getMessage can be null, which gives "onCreateView: null" in the log. Either way the
            // method goes on to return rootView.
            Log.d("fragment_exception", "onCreateView: " + e.getMessage());
        }

        return rootView;

    }

    /**
     * A static nested class, so it holds no reference to the fragment. It reaches the adapter only
     * through RingtoneAdapter's static fields, and any RecyclerView using a LinearLayoutManager
     * can share it.
     */
    public static final class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Called for every scroll step, and also with dx and dy of 0 after a layout pass. The
         * end-of-list log can therefore repeat many times while the last item stays visible.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // In this file the manager is set before this listener is added, so the value is
            // non-null when onScrolled runs.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Example: 143 items give lastItemPosition 142. The log fires once item 142 is even
            // partly visible, because findLastVisibleItemPosition also counts partly shown items.
            int lastItemPosition = linearLayoutManager.getItemCount() - 1;

            // Returns NO_POSITION, which is -1, when no child is laid out. With an empty list,
            // itemCount - 1 is also -1, so the two match and the end-of-list log fires.
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            if (lastVisibleItemPosition == lastItemPosition) {
                Log.d("sfdgsklfhsdf", "this log will call when scrolled to end: ");
            }
        }

        /**
         * Only the start of a user drag triggers the reset. SETTLING after a fling and IDLE leave
         * the adapter's fields alone.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Both fields are static, so the change reaches every RingtoneAdapter, not just
                // the one attached to this list. It happens on every new drag, even when nothing
                // is playing.
                RingtoneAdapter.playbackState = 0;
                RingtoneAdapter.autoPlayEnabled = Boolean.TRUE;
            }
        }
    }

    /**
     * Counts the device as online only when a network whose type name is WIFI or MOBILE, in any
     * letter case, is connected. Other types such as ETHERNET or VPN do not count, so a device on
     * wired Ethernet alone returns false. An empty array leaves both flags false. requireContext
     * throws if the fragment is not attached.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
        boolean connectedWifi = false;
        boolean connectedMobile = false;
        // Every entry is checked, and the loop never stops early. A later connected entry can set
        // a flag even after earlier entries were disconnected.
        for (NetworkInfo netInfo : info) {
            // A network that exists but is still connecting reports isConnected false and is
            // skipped.
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI") && netInfo.isConnected()) {
                connectedWifi = true;
            }
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE") && netInfo.isConnected()) {
                connectedMobile = true;
            }
        }
        // Example: a disconnected WIFI entry plus a connected MOBILE entry gives false || true, so
        // the result is true.
        return connectedWifi || connectedMobile;
    }

    /**
     * Builds a new list from the full animals list on each call, so searches never narrow each
     * other. A search for "ca" and then "do" finds titles containing "do" among all animals, not
     * among the "ca" matches. Any exception is printed and the adapter keeps its current items.
     * That covers a null query, a null title, a null animals before createAnimalList ran, or a
     * null adapter.
     */
    public void filterAnimals(String query) {
        try {
            ArrayList<CardBundle> filteredList = new ArrayList<>();
            // The cast is unchecked. An element that is not a CardBundle throws ClassCastException
            // when the loop reaches it, and the catch below handles it.
            for (CardBundle item : (List<CardBundle>) animals) {
                // Both sides are lower-cased with the default locale, so case is ignored. The
                // query "CA" matches the title "Cat" because "cat" contains "ca".
                if (item.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                    // Set once per matching item. With no matches it is never touched, so an empty
                    // result leaves the earlier value in place.
                    MainActivity.pendingRequestCode = -1;
                }
            }
            // An empty filteredList is still passed on, so a query matching nothing clears the
            // visible list instead of keeping the old one.
            adapter.setItems(filteredList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and empty. Clicking OK runs nothing here; the dialog's own positive-button handling
     * dismisses it.
     */
    public static final class OkClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {}
    }

    /**
     * Card i always takes cards.get(i), written out by hand from 0 to 142. Adding an animal in the
     * middle means shifting every later index by one and threading the list variable anew.
     * getString throws IllegalStateException when the fragment is not attached. Any exception
     * leaves this method and skips the adapter setup in onCreateView. The returned object is the
     * one stored in animals, so the caller and filterAnimals refer to one list.
     */
    public List<CardBundle> createAnimalList() {
        // animals is replaced, not cleared, so a list returned by an earlier call stays as it was.
        // Calling this again starts over instead of appending a second set.
        animals = new ArrayList<>();

        // Only the first card gets a list built from scratch. Every later card takes a list that
        // addSoundList returned.
        catClips = new ArrayList<>();
        // R.raw constants are int resource ids, so they go into the raw list as boxed Integer
        // values.
        catClips.add(R.raw.catsound);
        catClips.add(R.raw.cat1);
        catClips.add(R.raw.cat2);
        catClips.add(R.raw.cat3);

        // Each card takes the sound list that was filled after the previous card.
        catSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(0).getCards(), getString(R.string.cat), catClips, "Cat"));
        // Two elephant ids go onto the list returned for the Cat card. That list becomes the
        // Elephant card's sounds in the next call.
        catSounds.add(R.raw.elephantsound);
        catSounds.add(R.raw.elephantsound);

        // Index 1 here: positions in cards and in the build order advance together, one per
        // animal. If cards had only one entry, this get would throw and end the whole build.
        elephantSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(1).getCards(), getString(R.string.elephant), catSounds, "Elephant"));
        elephantSounds.add(R.raw.foxsound);
        elephantSounds.add(R.raw.foxsound);

        foxSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(2).getCards(), getString(R.string.fox), elephantSounds, "Fox"));
        foxSounds.add(R.raw.giraffe_sound);
        foxSounds.add(R.raw.giraffe_sound);

        giraffeSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(3).getCards(), getString(R.string.giraffe), foxSounds, "Giraffe"));
        giraffeSounds.add(R.raw.lionsound);
        giraffeSounds.add(R.raw.lionsound);

        lionSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(4).getCards(), getString(R.string.lion), giraffeSounds, "Lion"));
        // Four ids are appended here instead of the usual two, so the Dog card receives four dog
        // clips.
        lionSounds.add(R.raw.dog_sound);
        lionSounds.add(R.raw.dog2);
        lionSounds.add(R.raw.dog3);
        lionSounds.add(R.raw.dog4);

        // Dog is built from lionSounds, which carries the four dog clips appended just above.
        dogSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(5).getCards(), getString(R.string.dog), lionSounds, "Dog"));
        dogSounds.add(R.raw.zebrasound);
        dogSounds.add(R.raw.zebrasound);

        zebraSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(6).getCards(), getString(R.string.zebra), dogSounds, "Zebra"));
        zebraSounds.add(R.raw.tigersound);
        zebraSounds.add(R.raw.tigersound);

        tigerSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(7).getCards(), getString(R.string.tiger), zebraSounds, "Tiger"));
        tigerSounds.add(R.raw.squirrel);
        tigerSounds.add(R.raw.squirrel);

        squirrelSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(8).getCards(), getString(R.string.squirrel), tigerSounds, "Squirrel"));
        squirrelSounds.add(R.raw.rooster_sound);
        squirrelSounds.add(R.raw.rooster_sound);

        roosterSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(9).getCards(), getString(R.string.rooster), squirrelSounds, "Rooster"));
        roosterSounds.add(R.raw.horsesound1);
        roosterSounds.add(R.raw.horsesound1);

        horseSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(10).getCards(), getString(R.string.horse), roosterSounds, "Horse"));
        horseSounds.add(R.raw.goatsound);
        horseSounds.add(R.raw.goatsound);

        goatSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(11).getCards(), getString(R.string.goat), horseSounds, "Goat"));
        goatSounds.add(R.raw.ratsound);
        goatSounds.add(R.raw.ratsound);

        ratSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(12).getCards(), getString(R.string.rat), goatSounds, "Rat"));
        ratSounds.add(R.raw.cowsound);
        ratSounds.add(R.raw.cowsound);

        cowSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(13).getCards(), getString(R.string.cow), ratSounds, "Cow"));
        cowSounds.add(R.raw.hen_sound);
        cowSounds.add(R.raw.hen_sound);

        henSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(14).getCards(), getString(R.string.hen12), cowSounds, "Hen"));
        henSounds.add(R.raw.hamstersound);
        henSounds.add(R.raw.hamstersound);

        hamsterSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(15).getCards(), getString(R.string.hamster), henSounds, "Hamster"));
        hamsterSounds.add(R.raw.baboonsound);
        hamsterSounds.add(R.raw.baboonsound);

        baboonSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(16).getCards(), getString(R.string.baboon), hamsterSounds, "Baboon"));
        baboonSounds.add(R.raw.bearsound);
        baboonSounds.add(R.raw.bearsound);

        bearSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(17).getCards(), getString(R.string.bear), baboonSounds, "Bear"));
        bearSounds.add(R.raw.camelsound);
        bearSounds.add(R.raw.camelsound);

        camelSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(18).getCards(), getString(R.string.camel), bearSounds, "Camel"));
        camelSounds.add(R.raw.cheetahsound);
        camelSounds.add(R.raw.cheetahsound);

        cheetahSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(19).getCards(), getString(R.string.cheetah), camelSounds, "Cheetah"));
        cheetahSounds.add(R.raw.animals_yak);
        cheetahSounds.add(R.raw.animals_yak);

        yakSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(20).getCards(), getString(R.string.yak), cheetahSounds, "Yak"));
        yakSounds.add(R.raw.deer);
        yakSounds.add(R.raw.deer);

        deerSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(21).getCards(), getString(R.string.deer), yakSounds, "Deer"));
        deerSounds.add(R.raw.emusound);
        deerSounds.add(R.raw.emusound);

        emuSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(22).getCards(), getString(R.string.emu), deerSounds, "Emu"));
        emuSounds.add(R.raw.grasshopper_sound);
        emuSounds.add(R.raw.grasshopper_sound);

        grasshopperSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(23).getCards(), getString(R.string.grasshopper), emuSounds, "Grasshopper"));
        grasshopperSounds.add(R.raw.animals_gibon);
        grasshopperSounds.add(R.raw.animals_gibon);

        gibbonSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(24).getCards(), getString(R.string.gibbon), grasshopperSounds, "Gibbon"));
        gibbonSounds.add(R.raw.animals_koala);
        gibbonSounds.add(R.raw.animals_koala);

        koalaSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(25).getCards(), getString(R.string.koala), gibbonSounds, "Koala"));
        koalaSounds.add(R.raw.kangroo);
        koalaSounds.add(R.raw.kangroo);

        kangarooSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(26).getCards(), getString(R.string.kangaroo), koalaSounds, "Kangaroo"));
        kangarooSounds.add(R.raw.lemrus_sound);
        kangarooSounds.add(R.raw.lemrus_sound);

        lemursSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(27).getCards(), getString(R.string.lemrus), kangarooSounds, "Lemurs"));
        lemursSounds.add(R.raw.macaque_sound);
        lemursSounds.add(R.raw.macaque_sound);

        macaqueSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(28).getCards(), getString(R.string.macaque), lemursSounds, "Macaque"));
        macaqueSounds.add(R.raw.animals_panda);
        macaqueSounds.add(R.raw.animals_panda);

        pandaSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(29).getCards(), getString(R.string.panda), macaqueSounds, "Panda"));
        pandaSounds.add(R.raw.puma_sound);
        pandaSounds.add(R.raw.puma_sound);

        pumaSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(30).getCards(), getString(R.string.puma), pandaSounds, "Puma"));
        pumaSounds.add(R.raw.panda_sound);
        pumaSounds.add(R.raw.panda_sound);

        redPandaSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(31).getCards(), getString(R.string.redpanda), pumaSounds, "Red panda"));
        redPandaSounds.add(R.raw.animals_skunks);
        redPandaSounds.add(R.raw.animals_skunks);

        skunkSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(32).getCards(), getString(R.string.skunk), redPandaSounds, "Skunk"));
        skunkSounds.add(R.raw.ara_sound);
        skunkSounds.add(R.raw.ara_sound);

        araSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(33).getCards(), getString(R.string.ara), skunkSounds, "Ara"));
        araSounds.add(R.raw.asiankoel_sound);
        araSounds.add(R.raw.asiankoel_sound);

        asianKoelSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(34).getCards(), getString(R.string.asiankoel), araSounds, "Asian koel"));
        asianKoelSounds.add(R.raw.bullfinch_sound);
        asianKoelSounds.add(R.raw.bullfinch_sound);

        bullfinchSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(35).getCards(), getString(R.string.bullfinch), asianKoelSounds, "Bullfinch"));
        bullfinchSounds.add(R.raw.canary_sound);
        bullfinchSounds.add(R.raw.canary_sound);

        canarySounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(36).getCards(), getString(R.string.canary), bullfinchSounds, "Canary"));
        canarySounds.add(R.raw.cassowary_sound);
        canarySounds.add(R.raw.cassowary_sound);

        cassowarySounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(37).getCards(), getString(R.string.casoowary), canarySounds, "Cassowary"));
        cassowarySounds.add(R.raw.cockatoo_sound);
        cassowarySounds.add(R.raw.cockatoo_sound);

        cockatooSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(38).getCards(), getString(R.string.cockatoo), cassowarySounds, "Cockatoo"));
        cockatooSounds.add(R.raw.crane_sound);
        cockatooSounds.add(R.raw.crane_sound);

        craneSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(39).getCards(), getString(R.string.crane), cockatooSounds, "Crane"));
        craneSounds.add(R.raw.cuckoo_sound);
        craneSounds.add(R.raw.cuckoo_sound);

        cuckooSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(40).getCards(), getString(R.string.cuckoo), craneSounds, "Cuckoo"));
        cuckooSounds.add(R.raw.duck_sound);
        cuckooSounds.add(R.raw.duck_sound);

        duckSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(41).getCards(), getString(R.string.duck), cuckooSounds, "Duck"));
        duckSounds.add(R.raw.eagle_sound);
        duckSounds.add(R.raw.eagle_sound);

        eagleSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(42).getCards(), getString(R.string.eagle), duckSounds, "Eagle"));
        eagleSounds.add(R.raw.flamingo_sound);
        eagleSounds.add(R.raw.flamingo_sound);

        flamingoSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(43).getCards(), getString(R.string.flamingo), eagleSounds, "Flamingo"));
        flamingoSounds.add(R.raw.goldfinch_sound);
        flamingoSounds.add(R.raw.goldfinch_sound);

        goldfinchSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(44).getCards(), getString(R.string.goldfinch), flamingoSounds, "Goldfinch"));
        goldfinchSounds.add(R.raw.goose_sound);
        goldfinchSounds.add(R.raw.goose_sound);

        gooseSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(45).getCards(), getString(R.string.goose), goldfinchSounds, "Goose"));
        gooseSounds.add(R.raw.grebe_sound);
        gooseSounds.add(R.raw.grebe_sound);

        grebeSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(46).getCards(), getString(R.string.grebe), gooseSounds, "Grebe"));
        grebeSounds.add(R.raw.heron_sound);
        grebeSounds.add(R.raw.heron_sound);

        heronSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(47).getCards(), getString(R.string.heron), grebeSounds, "Heron"));
        heronSounds.add(R.raw.hoodedcrow_sound);
        heronSounds.add(R.raw.hoodedcrow_sound);

        hoodedCrowSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(48).getCards(), getString(R.string.hoodedcrow), heronSounds, "Hooded crow"));
        hoodedCrowSounds.add(R.raw.hoopoe_sound);
        hoodedCrowSounds.add(R.raw.hoopoe_sound);

        hoopoeSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(49).getCards(), getString(R.string.hoopoe), hoodedCrowSounds, "Hoopoe"));
        hoopoeSounds.add(R.raw.ibis_sound);
        hoopoeSounds.add(R.raw.ibis_sound);

        ibisSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(50).getCards(), getString(R.string.ibis), hoopoeSounds, "Ibis"));
        ibisSounds.add(R.raw.jay_sound);
        ibisSounds.add(R.raw.jay_sound);

        jaySounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(51).getCards(), getString(R.string.jay), ibisSounds, "Jay"));
        jaySounds.add(R.raw.laughingkookaburra_sound);
        jaySounds.add(R.raw.laughingkookaburra_sound);

        kookaburraSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(52).getCards(), getString(R.string.kookaburra), jaySounds, "Kookaburra"));
        kookaburraSounds.add(R.raw.magpie_sound);
        kookaburraSounds.add(R.raw.magpie_sound);

        magpieSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(53).getCards(), getString(R.string.magpie), kookaburraSounds, "Magpie"));
        magpieSounds.add(R.raw.nightingale_sound);
        magpieSounds.add(R.raw.nightingale_sound);

        nightingaleSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(54).getCards(), getString(R.string.nighttingale), magpieSounds, "Nightingale"));
        nightingaleSounds.add(R.raw.ostrich_sound);
        nightingaleSounds.add(R.raw.ostrich_sound);

        ostrichSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(55).getCards(), getString(R.string.ostrich), nightingaleSounds, "Ostrich"));
        ostrichSounds.add(R.raw.owl_sound);
        ostrichSounds.add(R.raw.owl_sound);

        owlSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(56).getCards(), getString(R.string.owl), ostrichSounds, "Owl"));
        owlSounds.add(R.raw.peacock_sound);
        owlSounds.add(R.raw.peacock_sound);

        peacockSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(57).getCards(), getString(R.string.peacock), owlSounds, "Peacock"));
        peacockSounds.add(R.raw.penguin_sound);
        peacockSounds.add(R.raw.penguin_sound);

        penguinSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(58).getCards(), getString(R.string.penguin), peacockSounds, "Penguin"));
        penguinSounds.add(R.raw.pheasant_sound);
        penguinSounds.add(R.raw.pheasant_sound);

        pheasantSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(59).getCards(), getString(R.string.pheasant), penguinSounds, "Pheasant"));
        pheasantSounds.add(R.raw.pigeon_sound);
        pheasantSounds.add(R.raw.pigeon_sound);

        pigeonSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(60).getCards(), getString(R.string.pigeon), pheasantSounds, "Pigeon"));
        pigeonSounds.add(R.raw.puffin_sound);
        pigeonSounds.add(R.raw.puffin_sound);

        puffinSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(61).getCards(), getString(R.string.puffin), pigeonSounds, "Puffin"));
        puffinSounds.add(R.raw.quail_sound);
        puffinSounds.add(R.raw.quail_sound);

        quailSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(62).getCards(), getString(R.string.quail), puffinSounds, "Quail"));
        quailSounds.add(R.raw.raven_sound);
        quailSounds.add(R.raw.raven_sound);

        ravenSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(63).getCards(), getString(R.string.raven), quailSounds, "Raven"));
        ravenSounds.add(R.raw.robin_sound);
        ravenSounds.add(R.raw.robin_sound);

        robinSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(64).getCards(), getString(R.string.robin), ravenSounds, "Robin"));
        robinSounds.add(R.raw.seagull_sound);
        robinSounds.add(R.raw.seagull_sound);

        seagullSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(65).getCards(), getString(R.string.seagulls), robinSounds, "Seagull"));
        seagullSounds.add(R.raw.sparrow_sound);
        seagullSounds.add(R.raw.sparrow_sound);

        sparrowSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(66).getCards(), getString(R.string.sparrow), seagullSounds, "Sparrow"));
        sparrowSounds.add(R.raw.strok_sound);
        sparrowSounds.add(R.raw.strok_sound);

        storkSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(67).getCards(), getString(R.string.stork), sparrowSounds, "Stork"));
        storkSounds.add(R.raw.swan_sound);
        storkSounds.add(R.raw.swan_sound);

        swanSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(68).getCards(), getString(R.string.swan), storkSounds, "Swan"));
        swanSounds.add(R.raw.tit_sound);
        swanSounds.add(R.raw.tit_sound);

        titSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(69).getCards(), getString(R.string.tit), swanSounds, "Tit"));
        titSounds.add(R.raw.toucan_sound);
        titSounds.add(R.raw.toucan_sound);

        toucanSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(70).getCards(), getString(R.string.toucan), titSounds, "Toucan"));
        toucanSounds.add(R.raw.tui_sound);
        toucanSounds.add(R.raw.tui_sound);

        tuiSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(71).getCards(), getString(R.string.tui), toucanSounds, "Tūī"));
        tuiSounds.add(R.raw.wild_duck);
        tuiSounds.add(R.raw.wild_duck);

        wildduckSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(72).getCards(), getString(R.string.wildduck), tuiSounds, "Wild duck"));
        wildduckSounds.add(R.raw.woodpecker_sound);
        wildduckSounds.add(R.raw.woodpecker_sound);

        woodpeckerSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(73).getCards(), getString(R.string.woodpecker), wildduckSounds, "Woodpecker"));
        woodpeckerSounds.add(R.raw.bull_sound);
        woodpeckerSounds.add(R.raw.bull_sound);

        bullSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(74).getCards(), getString(R.string.bull), woodpeckerSounds, "Bull"));
        bullSounds.add(R.raw.chick_sound);
        bullSounds.add(R.raw.chick_sound);

        chickSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(75).getCards(), getString(R.string.chick), bullSounds, "Chick"));
        chickSounds.add(R.raw.donkey_sound);
        chickSounds.add(R.raw.donkey_sound);

        donkeySounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(76).getCards(), getString(R.string.donkey), chickSounds, "Donkey"));
        donkeySounds.add(R.raw.guineafowal_sound);
        donkeySounds.add(R.raw.guineafowal_sound);

        guineafowlSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(77).getCards(), getString(R.string.guineafowl1), donkeySounds, "Guineafowl"));
        guineafowlSounds.add(R.raw.sheep_sound);
        guineafowlSounds.add(R.raw.sheep_sound);

        sheepSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(78).getCards(), getString(R.string.sheep), guineafowlSounds, "Sheep"));
        sheepSounds.add(R.raw.zebu_sound);
        sheepSounds.add(R.raw.zebu_sound);

        zebuSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(79).getCards(), getString(R.string.zebu1), sheepSounds, "Zebu"));
        zebuSounds.add(R.raw.bee_sound);
        zebuSounds.add(R.raw.bee_sound);

        beeSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(80).getCards(), getString(R.string.bee222), zebuSounds, "Bee"));
        beeSounds.add(R.raw.bumblebee_sound);
        beeSounds.add(R.raw.bumblebee_sound);

        bumblebeeSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(81).getCards(), getString(R.string.bumblebee222), beeSounds, "Bumblebee"));
        bumblebeeSounds.add(R.raw.cricketsound);
        bumblebeeSounds.add(R.raw.cricketsound);

        cricketSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(82).getCards(), getString(R.string.cricket222), bumblebeeSounds, "Cricket"));
        cricketSounds.add(R.raw.fly_sound);
        cricketSounds.add(R.raw.fly_sound);

        flySounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(83).getCards(), getString(R.string.fly222), cricketSounds, "Fly"));
        flySounds.add(R.raw.mosquito_sound);
        flySounds.add(R.raw.mosquito_sound);

        mosquitoSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(84).getCards(), getString(R.string.mosquito222), flySounds, "Mosquito"));
        mosquitoSounds.add(R.raw.wasp_sound);
        mosquitoSounds.add(R.raw.wasp_sound);

        waspSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(85).getCards(), getString(R.string.wasp222), mosquitoSounds, "Wasp"));
        waspSounds.add(R.raw.budgerigar_sound);
        waspSounds.add(R.raw.budgerigar_sound);

        budgerigarSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(86).getCards(), getString(R.string.budgerigar333), waspSounds, "Budgerigar"));
        budgerigarSounds.add(R.raw.guineapig_sound);
        budgerigarSounds.add(R.raw.guineapig_sound);

        guineaPigSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(87).getCards(), getString(R.string.guineapig333), budgerigarSounds, "Guinea pig"));
        guineaPigSounds.add(R.raw.rabbit_sound);
        guineaPigSounds.add(R.raw.rabbit_sound);

        rabbitSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(88).getCards(), getString(R.string.rabbit333), guineaPigSounds, "Rabbit"));
        rabbitSounds.add(R.raw.chameleon_sound);
        rabbitSounds.add(R.raw.chameleon_sound);

        chameleonSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(89).getCards(), getString(R.string.chameleon444), rabbitSounds, "Chameleon"));
        chameleonSounds.add(R.raw.crocodile_sound);
        chameleonSounds.add(R.raw.crocodile_sound);

        crocodileSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(90).getCards(), getString(R.string.corcodile444), chameleonSounds, "Crocodile"));
        crocodileSounds.add(R.raw.frog_sound);
        crocodileSounds.add(R.raw.frog_sound);

        frogSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(91).getCards(), getString(R.string.frog444), crocodileSounds, "Frog"));
        frogSounds.add(R.raw.komododragon_sound);
        frogSounds.add(R.raw.komododragon_sound);

        komodoDragonSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(92).getCards(), getString(R.string.komododragon444), frogSounds, "Komodo dragon"));
        komodoDragonSounds.add(R.raw.snake_sound);
        komodoDragonSounds.add(R.raw.snake_sound);

        snakeSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(93).getCards(), getString(R.string.snake444), komodoDragonSounds, "Snake"));
        snakeSounds.add(R.raw.turtle_sound);
        snakeSounds.add(R.raw.turtle_sound);

        turtleSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(94).getCards(), getString(R.string.turtle444), snakeSounds, "Turtle"));
        turtleSounds.add(R.raw.beluga_sound);
        turtleSounds.add(R.raw.beluga_sound);

        belugaSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(95).getCards(), getString(R.string.beluga555), turtleSounds, "Beluga"));
        belugaSounds.add(R.raw.dolphin_sound);
        belugaSounds.add(R.raw.dolphin_sound);

        dolphinSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(96).getCards(), getString(R.string.dolphin555), belugaSounds, "Dolphin"));
        dolphinSounds.add(R.raw.orca_sound);
        dolphinSounds.add(R.raw.orca_sound);

        orcaSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(97).getCards(), getString(R.string.orca555), dolphinSounds, "Orca"));
        orcaSounds.add(R.raw.pelican_sound);
        orcaSounds.add(R.raw.pelican_sound);

        pelicanSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(98).getCards(), getString(R.string.pelican555), orcaSounds, "Pelican"));
        pelicanSounds.add(R.raw.seal_sound);
        pelicanSounds.add(R.raw.seal_sound);

        sealSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(99).getCards(), getString(R.string.seal555), pelicanSounds, "Seal"));
        sealSounds.add(R.raw.walrus_sound);
        sealSounds.add(R.raw.walrus_sound);

        // Index 100 of 142. From this card on, the list needs at least 101 cached entries, and
        // every later index must stay one above the previous card's.
        walrusSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(100).getCards(), getString(R.string.walrus555), sealSounds, "Walrus"));
        walrusSounds.add(R.raw.anteater_sound);
        walrusSounds.add(R.raw.anteater_sound);

        anteaterSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(101).getCards(), getString(R.string.anteater), walrusSounds, "Anteater"));
        anteaterSounds.add(R.raw.antelope_sound);
        anteaterSounds.add(R.raw.antelope_sound);

        antelopeSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(102).getCards(), getString(R.string.antelope111), anteaterSounds, "Antelope"));
        antelopeSounds.add(R.raw.turkey_sound);
        antelopeSounds.add(R.raw.turkey_sound);

        turkeySounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(103).getCards(), getString(R.string.turkey), antelopeSounds, "Turkey"));
        turkeySounds.add(R.raw.bison_sound);
        turkeySounds.add(R.raw.bison_sound);

        bisonSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(104).getCards(), getString(R.string.bison111), turkeySounds, "Bison"));
        bisonSounds.add(R.raw.boar_sound);
        bisonSounds.add(R.raw.boar_sound);

        boarSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(105).getCards(), getString(R.string.boar111), bisonSounds, "Boar"));
        boarSounds.add(R.raw.leopard_sound);
        boarSounds.add(R.raw.leopard_sound);

        leopardSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(106).getCards(), getString(R.string.leopard111), boarSounds, "Leopard"));
        leopardSounds.add(R.raw.meerkat_sound);
        leopardSounds.add(R.raw.meerkat_sound);

        meerkatSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(107).getCards(), getString(R.string.meerkat111), leopardSounds, "Meerkat"));
        meerkatSounds.add(R.raw.mole_sound);
        meerkatSounds.add(R.raw.mole_sound);

        moleSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(108).getCards(), getString(R.string.mole111), meerkatSounds, "Mole"));
        moleSounds.add(R.raw.polarbear_sound);
        moleSounds.add(R.raw.polarbear_sound);

        polarBearSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(109).getCards(), getString(R.string.polarbear1111), moleSounds, "Polar bear"));
        polarBearSounds.add(R.raw.sloth_sound);
        polarBearSounds.add(R.raw.sloth_sound);

        slothSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(110).getCards(), getString(R.string.sloth1111), polarBearSounds, "Sloth"));
        slothSounds.add(R.raw.cormorant);
        slothSounds.add(R.raw.cormorant);

        cormorantSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(111).getCards(), getString(R.string.cormorant), slothSounds, "Cormorant"));
        cormorantSounds.add(R.raw.wren);
        cormorantSounds.add(R.raw.wren);

        wrenSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(112).getCards(), getString(R.string.wren), cormorantSounds, "Wren"));
        wrenSounds.add(R.raw.parrot);
        wrenSounds.add(R.raw.parrot);

        // A literal label is used here instead of a string resource, so this text stays the same
        // whatever the device locale.
        parrotSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(113).getCards(), "Parrot", wrenSounds, "Parrot"));
        parrotSounds.add(R.raw.macaw);
        parrotSounds.add(R.raw.macaw);

        // Also a literal label, like the Parrot card just before it.
        macawSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(114).getCards(), "Macaw", parrotSounds, "Macaw"));
        macawSounds.add(R.raw.buffalo);
        macawSounds.add(R.raw.buffalo);

        // String resources are used again from here to the end of the list.
        buffaloSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(115).getCards(), getString(R.string.buffalo), macawSounds, "Buffalo"));
        buffaloSounds.add(R.raw.fish);
        buffaloSounds.add(R.raw.fish);

        fishSounds = AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(116).getCards(), getString(R.string.fish), buffaloSounds, "Fish"));
        fishSounds.add(R.raw.lizard);
        fishSounds.add(R.raw.lizard);

        lizardSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(117).getCards(), getString(R.string.lizard), fishSounds, "Lizard"));
        lizardSounds.add(R.raw.tortoise);
        lizardSounds.add(R.raw.tortoise);

        tortoiseSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(118).getCards(), getString(R.string.trotise), lizardSounds, "Tortoise"));
        tortoiseSounds.add(R.raw.alligator);
        tortoiseSounds.add(R.raw.alligator);

        alligatorSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(119).getCards(), getString(R.string.alligator), tortoiseSounds, "Alligator"));
        alligatorSounds.add(R.raw.iguana);
        alligatorSounds.add(R.raw.iguana);

        iguanaSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(120).getCards(), getString(R.string.iguana), alligatorSounds, "Iguana"));
        iguanaSounds.add(R.raw.monitorlizard);
        iguanaSounds.add(R.raw.monitorlizard);

        monitorLizardSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(121).getCards(), getString(R.string.monitorlizard), iguanaSounds, "Monitor lizard"));
        monitorLizardSounds.add(R.raw.grecko);
        monitorLizardSounds.add(R.raw.grecko);

        geckoSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(122).getCards(), getString(R.string.gecko), monitorLizardSounds, "Gecko"));
        geckoSounds.add(R.raw.rhinoceros);
        geckoSounds.add(R.raw.rhinoceros);

        rhinocerosSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(123).getCards(), getString(R.string.rhino), geckoSounds, "Rhinoceros"));
        rhinocerosSounds.add(R.raw.wolf);
        rhinocerosSounds.add(R.raw.wolf);

        wolfSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(124).getCards(), getString(R.string.wolf), rhinocerosSounds, "Wolf"));
        wolfSounds.add(R.raw.hippopotamus);
        wolfSounds.add(R.raw.hippopotamus);

        hippoSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(125).getCards(), getString(R.string.hippo), wolfSounds, "Hippo"));
        hippoSounds.add(R.raw.honeybadger);
        hippoSounds.add(R.raw.honeybadger);

        honeybadgerSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(126).getCards(), getString(R.string.honeybadger), hippoSounds, "Honeybadger"));
        honeybadgerSounds.add(R.raw.jackal);
        honeybadgerSounds.add(R.raw.jackal);

        jackalSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(127).getCards(), getString(R.string.jackal), honeybadgerSounds, "Jackal"));
        jackalSounds.add(R.raw.bat);
        jackalSounds.add(R.raw.bat);

        batSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(128).getCards(), getString(R.string.bat), jackalSounds, "Bat"));
        batSounds.add(R.raw.otter);
        batSounds.add(R.raw.otter);

        otterSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(129).getCards(), getString(R.string.otter), batSounds, "Otter"));
        otterSounds.add(R.raw.gorilla);
        otterSounds.add(R.raw.gorilla);

        gorillaSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(130).getCards(), getString(R.string.gorilla), otterSounds, "Gorilla"));
        gorillaSounds.add(R.raw.hyena);
        gorillaSounds.add(R.raw.hyena);

        hyenaSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(131).getCards(), getString(R.string.hyena), gorillaSounds, "Hyena"));
        hyenaSounds.add(R.raw.raccoon);
        hyenaSounds.add(R.raw.raccoon);

        raccoonSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(132).getCards(), getString(R.string.raccoon), hyenaSounds, "Raccoon"));
        raccoonSounds.add(R.raw.partridge);
        raccoonSounds.add(R.raw.partridge);

        partridgeSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(133).getCards(), getString(R.string.partidge), raccoonSounds, "Partridge"));
        partridgeSounds.add(R.raw.lyrebird);
        partridgeSounds.add(R.raw.lyrebird);

        lyrebirdSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(134).getCards(), getString(R.string.lyrebird), partridgeSounds, "Lyrebird"));
        lyrebirdSounds.add(R.raw.meadowlark);
        lyrebirdSounds.add(R.raw.meadowlark);

        meadowlarkSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(135).getCards(), getString(R.string.meadowlark), lyrebirdSounds, "Meadowlark"));
        meadowlarkSounds.add(R.raw.beetle);
        meadowlarkSounds.add(R.raw.beetle);

        beetleSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(136).getCards(), getString(R.string.beetle), meadowlarkSounds, "Beetle"));
        beetleSounds.add(R.raw.parasaurolophus);
        beetleSounds.add(R.raw.parasaurolophus);

        parasaurolophusSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(137).getCards(), getString(R.string.parasaurolophus), beetleSounds, "Parasaurolophus"));
        parasaurolophusSounds.add(R.raw.pterodactyl);
        parasaurolophusSounds.add(R.raw.pterodactyl);

        pterodactylSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(138).getCards(), getString(R.string.pterodactyl), parasaurolophusSounds, "Pterodactyl"));
        pterodactylSounds.add(R.raw.spinosaurus);
        pterodactylSounds.add(R.raw.spinosaurus);

        spinosaurusSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(139).getCards(), getString(R.string.spinosaurus), pterodactylSounds, "Spinosaurus"));
        spinosaurusSounds.add(R.raw.stegosaurus);
        spinosaurusSounds.add(R.raw.stegosaurus);

        stegosaurusSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(140).getCards(), getString(R.string.stegosaurus), spinosaurusSounds, "Stegosaurus"));
        stegosaurusSounds.add(R.raw.styracosaurus);
        stegosaurusSounds.add(R.raw.styracosaurus);

        // Index 141. The list returned here collects the tyrannosaurus ids that the last card
        // receives.
        styracosaurusSounds= AnimalListHelper.addSoundList(animals, new CardBundle(cards.get(141).getCards(), getString(R.string.styracosaurus), stegosaurusSounds, "Styracosaurus"));
        styracosaurusSounds.add(R.raw.tyrannosaurus);
        styracosaurusSounds.add(R.raw.tyrannosaurus);

        // The last card is added to animals directly, with no addSoundList call, and no list is
        // kept for it. No card follows it. Index 142 is the highest one read, which is why 143
        // cached entries are needed.
        animals.add(new CardBundle(cards.get(142).getCards(), getString(R.string.tyrannosaurus), styracosaurusSounds, "Tyrannosaurus"));

        // Returns the list object stored in animals itself, not a copy.
        return animals;
    }

}
