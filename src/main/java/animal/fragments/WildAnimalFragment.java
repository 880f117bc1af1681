/*
 * Shows wild-animal ringtone cards in a RecyclerView and narrows them by a saved search text. When
 * the view is created, cached API responses are loaded under a fixed key. buildAnimalList then
 * pairs each of the first 39 responses, by position, with a string-resource title, a sound list
 * and an English name, and the result goes into a RingtoneAdapter. If a query was stored in the
 * "search" preferences, filterAnimals replaces the adapter's items with the matching cards.
 * animalList keeps the full unfiltered set, so every filter starts from all cards, not from the
 * previous result.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class WildAnimalFragment extends Fragment
{
    /**
     * Per-animal sound lists, null until buildAnimalList runs; each then holds two raw resource
     * IDs and is handed to that animal's card.
     */
    public ArrayList elephantSounds;
    public ArrayList foxSounds;
    public ArrayList giraffeSounds;
    public ArrayList lionSounds;
    public ArrayList zebraSounds;
    public ArrayList tigerSounds;
    public ArrayList baboonSounds;
    public ArrayList bearSounds;
    public ArrayList cheetahSounds;
    public ArrayList yakSounds;
    public ArrayList deerSounds;
    public ArrayList emuSounds;
    public ArrayList gibbonSounds;
    public ArrayList koalaSounds;

    public ArrayList pumaSounds;
    public ArrayList pandaSounds;
    public ArrayList macaqueSounds;
    public ArrayList lemurSounds;
    public ArrayList kangarooSounds;

    /**
     * Full card list built by buildAnimalList, kept as a raw type, so filterAnimals casts each
     * element. Filtering never shrinks it; results go into a fresh list.
     */
    public ArrayList animalList;
    public View rootView;
    public RingtoneAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Loaded in onCreateView; buildAnimalList reads positions 0 to 38, so it needs at least 39
     * entries in a fixed order.
     */
    public List<ApiResponse> apiResponses;
    /**
     * More sound lists, assigned in the same chain in buildAnimalList as the fields above.
     */
    public ArrayList ostrichSounds, rhinoSounds, slothSounds, polarBearSounds, moleSounds, meerkatSounds, leopardSounds, boarSounds, bisonSounds, antelopeSounds, anteaterSounds, wolfSounds, hippoSounds, honeybadgerSounds, jackalSounds, batSounds, otterSounds, hyenaSounds, gorillaSounds, raccoonSounds;

    /**
     * Gives the adapter a new list of the cards whose name contains query, ignoring case, in their
     * original order. An empty query keeps every card, since every string contains "". A null
     * query, or a null animalList before the first build, throws before setItems is reached, so
     * the adapter keeps its items and only a stack trace is printed.
     */
    public final void filterAnimals(String query) {
        try {
            ArrayList<CardBundle> filteredCardBundleList = new ArrayList<>();
            for (Object object : animalList) {
                CardBundle cardBundle = (CardBundle) object;
                // Both sides are lowered with the default locale, so "LI" matches "Lion"; a card
                // with a null name throws and aborts the whole filter.
                if (cardBundle.name.toLowerCase().contains(query.toLowerCase())) {
                    filteredCardBundleList.add(cardBundle);
                }
            }
            adapter.setItems(filteredCardBundleList);
            // Only reached after setItems succeeds; it puts the shared static code at -1, the same
            // value onCreateView sets.
            MainActivity.pendingRequestCode = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cards in a fixed order, card k taking apiResponses.get(k).getCards() for k from 0
     * to 38. Sound lists are chained: each AnimalListHelper.addAndCreateList call receives
     * animalList and the current card, and its return value becomes the next animal's sound list.
     * Statement order matters, so inserting an animal means splicing it into this chain. The
     * result is stored in animalList and also returned.
     */
    public final List<CardBundle> buildAnimalList()
    {
        animalList = new ArrayList<>();  // Create a new ArrayList for each call

        // Create CardBundles for each animal with their respective indexes in the apiResponses list
        kangarooSounds = new ArrayList<>();
        // Each animal's list holds the same raw resource twice; for example, the kangaroo list is
        // [R.raw.kangroo, R.raw.kangroo].
        kangarooSounds.add(R.raw.kangroo);
        kangarooSounds.add(R.raw.kangroo);
        // The returned list is stored in lemurSounds and filled on the next lines, so it becomes
        // the Lemurs card's list. Every later step repeats this with the next index.
        lemurSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(0).getCards(), getString(R.string.kangaroo), kangarooSounds, "Kangaroo"));

        lemurSounds.add(R.raw.lemrus_sound);
        lemurSounds.add(R.raw.lemrus_sound);
        macaqueSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(1).getCards(), getString(R.string.lemrus), lemurSounds, "Lemurs"));

        macaqueSounds.add(R.raw.macaque_sound);
        macaqueSounds.add(R.raw.macaque_sound);
        pandaSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(2).getCards(), getString(R.string.macaque), macaqueSounds, "Macaque"));

        pandaSounds.add(R.raw.animals_panda);
        pandaSounds.add(R.raw.animals_panda);
        pumaSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(3).getCards(), getString(R.string.panda), pandaSounds, "Panda"));

        pumaSounds.add(R.raw.puma_sound);
        pumaSounds.add(R.raw.puma_sound);
        elephantSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(4).getCards(), getString(R.string.puma), pumaSounds, "Puma"));

        elephantSounds.add(R.raw.elephantsound);
        elephantSounds.add(R.raw.elephantsound);
        foxSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(5).getCards(), getString(R.string.elephant), elephantSounds, "Elephant"));

        foxSounds.add(R.raw.foxsound);
        foxSounds.add(R.raw.foxsound);
        giraffeSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(6).getCards(), getString(R.string.fox), foxSounds, "Fox"));

        giraffeSounds.add(R.raw.giraffe_sound);
        giraffeSounds.add(R.raw.giraffe_sound);
        lionSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(7).getCards(), getString(R.string.giraffe), giraffeSounds, "Giraffe"));

        lionSounds.add(R.raw.lionsound);
        lionSounds.add(R.raw.lionsound);
        zebraSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(8).getCards(), getString(R.string.lion), lionSounds, "Lion"));

        zebraSounds.add(R.raw.zebrasound);
        zebraSounds.add(R.raw.zebrasound);
        tigerSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(9).getCards(), getString(R.string.zebra), zebraSounds, "Zebra"));

        tigerSounds.add(R.raw.tigersound);
        tigerSounds.add(R.raw.tigersound);
        baboonSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(10).getCards(), getString(R.string.tiger), tigerSounds, "Tiger"));

        baboonSounds.add(R.raw.baboonsound);
        baboonSounds.add(R.raw.baboonsound);
        bearSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(11).getCards(), getString(R.string.baboon), baboonSounds, "Baboon"));

        bearSounds.add(R.raw.bearsound);
        bearSounds.add(R.raw.bearsound);
        cheetahSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(12).getCards(), getString(R.string.bear), bearSounds, "Bear"));

        cheetahSounds.add(R.raw.cheetahsound);
        cheetahSounds.add(R.raw.cheetahsound);
        yakSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(13).getCards(), getString(R.string.cheetah), cheetahSounds, "Cheetah"));

        yakSounds.add(R.raw.animals_yak);
        yakSounds.add(R.raw.animals_yak);
        deerSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(14).getCards(), getString(R.string.yak), yakSounds, "Yak"));

        deerSounds.add(R.raw.deer);
        deerSounds.add(R.raw.deer);
        emuSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(15).getCards(), getString(R.string.deer), deerSounds, "Deer"));

        emuSounds.add(R.raw.emusound);
        emuSounds.add(R.raw.emusound);
        gibbonSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(16).getCards(), getString(R.string.emu), emuSounds, "Emu"));

        gibbonSounds.add(R.raw.animals_gibon);
        gibbonSounds.add(R.raw.animals_gibon);
        koalaSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(17).getCards(), getString(R.string.gibbon), gibbonSounds, "Gibbon"));

        koalaSounds.add(R.raw.animals_koala);
        koalaSounds.add(R.raw.animals_koala);
        anteaterSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(18).getCards(), getString(R.string.koala), koalaSounds, "Koala"));

        anteaterSounds.add(R.raw.anteater_sound);
        anteaterSounds.add(R.raw.anteater_sound);
        antelopeSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(19).getCards(), getString(R.string.anteater), anteaterSounds, "Anteater"));

        antelopeSounds.add(R.raw.antelope_sound);
        antelopeSounds.add(R.raw.antelope_sound);
        bisonSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(20).getCards(), getString(R.string.antelope111), antelopeSounds, "Antelope"));

        bisonSounds.add(R.raw.bison_sound);
        bisonSounds.add(R.raw.bison_sound);
        boarSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(21).getCards(), getString(R.string.bison111), bisonSounds, "Bison"));

        boarSounds.add(R.raw.boar_sound);
        boarSounds.add(R.raw.boar_sound);
        leopardSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(22).getCards(), getString(R.string.boar111), boarSounds, "Boar"));

        leopardSounds.add(R.raw.leopard_sound);
        leopardSounds.add(R.raw.leopard_sound);
        meerkatSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(23).getCards(), getString(R.string.leopard111), leopardSounds, "Leopard"));

        meerkatSounds.add(R.raw.meerkat_sound);
        meerkatSounds.add(R.raw.meerkat_sound);
        moleSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(24).getCards(), getString(R.string.meerkat111), meerkatSounds, "Meerkat"));

        moleSounds.add(R.raw.mole_sound);
        moleSounds.add(R.raw.mole_sound);
        polarBearSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(25).getCards(), getString(R.string.mole111), moleSounds, "Mole"));

        polarBearSounds.add(R.raw.polarbear_sound);
        polarBearSounds.add(R.raw.polarbear_sound);
        slothSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(26).getCards(), getString(R.string.polarbear1111), polarBearSounds, "Polar bear"));

        slothSounds.add(R.raw.sloth_sound);
        slothSounds.add(R.raw.sloth_sound);
        ostrichSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(27).getCards(), getString(R.string.sloth1111), slothSounds, "Sloth"));

        ostrichSounds.add(R.raw.ostrich_sound);
        ostrichSounds.add(R.raw.ostrich_sound);
        rhinoSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(28).getCards(), getString(R.string.ostrich), ostrichSounds, "Ostrich"));

        rhinoSounds.add(R.raw.rhinoceros);
        rhinoSounds.add(R.raw.rhinoceros);
        // From here on, steps have no blank lines between them but follow the same chain, indices
        // 29 to 37.
        wolfSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(29).getCards(), getString(R.string.rhino), rhinoSounds, "Rhinoceros"));
        wolfSounds.add(R.raw.wolf);
        wolfSounds.add(R.raw.wolf);
        hippoSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(30).getCards(), getString(R.string.wolf), wolfSounds, "Wolf"));
        hippoSounds.add(R.raw.hippopotamus);
        hippoSounds.add(R.raw.hippopotamus);
        honeybadgerSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(31).getCards(), getString(R.string.hippo), hippoSounds, "Hippo"));
        honeybadgerSounds.add(R.raw.honeybadger);
        honeybadgerSounds.add(R.raw.honeybadger);
        jackalSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(32).getCards(), getString(R.string.honeybadger), honeybadgerSounds, "Honeybadger"));
        jackalSounds.add(R.raw.jackal);
        jackalSounds.add(R.raw.jackal);
        batSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(33).getCards(), getString(R.string.jackal), jackalSounds, "Jackal"));
        batSounds.add(R.raw.bat);
        batSounds.add(R.raw.bat);
        otterSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(34).getCards(), getString(R.string.bat), batSounds, "Bat"));
        otterSounds.add(R.raw.otter);
        otterSounds.add(R.raw.otter);
        gorillaSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(35).getCards(), getString(R.string.otter), otterSounds, "Otter"));
        gorillaSounds.add(R.raw.gorilla);
        gorillaSounds.add(R.raw.gorilla);
        hyenaSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(36).getCards(), getString(R.string.gorilla), gorillaSounds, "Gorilla"));
        hyenaSounds.add(R.raw.hyena);
        hyenaSounds.add(R.raw.hyena);
        raccoonSounds = AnimalListHelper.addAndCreateList(animalList,new CardBundle(apiResponses.get(37).getCards(), getString(R.string.hyena), hyenaSounds, "Hyena"));
        raccoonSounds.add(R.raw.raccoon);
        raccoonSounds.add(R.raw.raccoon);
        // Raccoon, at index 38, ends the chain, so its card is added directly and no further list
        // is requested. Fewer than 39 responses throws IndexOutOfBoundsException partway through,
        // which onCreateView catches.
        animalList.add(new CardBundle(apiResponses.get(38).getCards(), getString(R.string.raccoon), raccoonSounds, "Raccoon"));

        return animalList;
    }

    /**
     * Loads cached responses, inflates the layout, fills the RecyclerView with all cards, then
     * applies any saved search. Any exception is only logged, and the method returns rootView as
     * it stands: null if inflation failed on first creation, or a view with no adapter if the
     * build failed.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        try
        {
            // Reads the cards cached under the key "wildAnimalsCards"; buildAnimalList relies on
            // their order.
            apiResponses = CachePrefs.loadCards(requireContext(), "wildAnimalsCards");

            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_wildanimal_fragment, container, false);
            MainActivity.pendingRequestCode = -1;

            recyclerView = rootView.findViewById(R.id.allrecycler);
            new LinearLayoutManager(getContext());
            // throws if the fragment is not attached to a context
            requireContext();
            // This is the layout manager the list actually uses.
            recyclerView.setLayoutManager(new
                    WrapContentLinearLayoutManager());
            animalList = new ArrayList<>();

            List<CardBundle> cardBundleList = buildAnimalList();
            // The adapter receives the same list object that animalList now holds, unfiltered.
            adapter = new RingtoneAdapter(getActivity(),cardBundleList,false);
            recyclerView.setAdapter(adapter);
            // The listener resets RingtoneAdapter's static playback fields whenever the user
            // starts dragging this list.
            recyclerView.addOnScrollListener(new ScrollListener());

            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            // Null when no query was ever saved, so the full list stays shown; a saved empty
            // string is passed on and keeps every card.
            String savedSearchQuery = sharedPreferences.getString("searchQuery", null);

            Log.d("searchViewxchgklh","onCreateView fragment: " + savedSearchQuery);

            if (savedSearchQuery != null) {
                filterAnimals(savedSearchQuery);
            }
        }
        catch (Exception e){
            // Only the message is logged, not the stack trace, so the screen keeps whatever was
            // set up before the failure.
            Log.d("fragment_exception", "onCreateView: "+e.getMessage());
        }
        return  rootView;
    }

}
