/*
 * Shows six dinosaur ringtone cards in a vertical RecyclerView and narrows them by a saved search
 * text. onCreateView loads cached card data, then buildDinosaurs pairs each cached entry with a
 * title resource and a sound list and collects the cards in allDinosaurs. The adapter is built
 * over that list, and filterDinosaurs later hands it subsets of allDinosaurs. Errors in both
 * methods are caught and only logged or printed.
 */
package animal.fragments;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import helpers.AnimalListHelper;

public class DinosaurFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Full, unfiltered card list from buildDinosaurs; filterDinosaurs reads it and never changes
     * it, so each new search starts again from all cards.
     */
    public ArrayList allDinosaurs;
    /**
     * Cached card data; buildDinosaurs reads entries 0 to 5 by position, one per dinosaur.
     */
    public List<ApiResponse> cards;
    public ArrayList spinosaurusSounds;
    public ArrayList styracosaurusSounds;
    public ArrayList tyrannosaurusSounds;
    public ArrayList parasaurolophusSounds;
    public View rootView;
    public ArrayList pterodactylSounds;
    public ArrayList stegosaurusSounds;
    public RingtoneAdapter adapter;

    /**
     * Returns rootView even when setup fails part way; if inflation itself throws, whatever
     * rootView held before is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        try {
            this.rootView = layoutInflater.inflate(R.layout.fragment_dinosaur_fragment, viewGroup, false);
            MainActivity.pendingRequestCode = -1;
            this.recyclerView = rootView.findViewById(R.id.allrecycler);
            requireActivity();

            new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
            requireContext();
            this.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager());
            new ArrayList<>();
            // Must run before buildDinosaurs, which indexes this list; a cache with fewer than six
            // entries throws there, the catch below logs it, and the list is left without an
            // adapter.
            this.cards = CachePrefs.loadCards(requireContext(), "dinosaursCards");

            this.adapter = new app.animals.ui.RingtoneAdapter(getContext(), buildDinosaurs(), false);
            this.recyclerView.setAdapter(this.adapter);
            // Dragging the list resets RingtoneAdapter's playback flags through ScrollListener.
            this.recyclerView.addOnScrollListener(new ScrollListener());
            // Reapplies a search text stored under "searchQuery" in the "search" preferences; it
            // runs after setAdapter because filterDinosaurs replaces the adapter's items. With no
            // stored text the full list stays.
            SharedPreferences prefs = requireContext().getSharedPreferences("search", Context.MODE_PRIVATE);
            String query = prefs.getString("searchQuery", null);
            Log.d("searchViewxchgklh", "onCreateView fragment: " + query);
            if (query != null) {
                filterDinosaurs(query);
            }

        } catch (
                Exception exception) {
            Log.d("fragment_exception", "onCreateView: " + exception.getMessage());
        }
        return this.rootView;
    }


    /**
     * Keeps cards whose title contains the query, ignoring case: "REX" matches any title
     * containing "rex", and an empty query matches every card. A call before buildDinosaurs, or a
     * null query with cards present, throws and is only printed, so the shown items stay as they
     * were.
     */
    public final void filterDinosaurs(String query) {
        try {
            ArrayList<CardBundle> filteredList = new ArrayList<>();

            // Filter the list based on the search query
            for (CardBundle item : (ArrayList<CardBundle>) allDinosaurs) {
                if (item.title.toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            // Update the adapter with the filtered list
            adapter.setItems(filteredList);
            MainActivity.pendingRequestCode = -1;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds cards 0 (Parasaurolophus) to 5 (Tyrannosaurus), each from the cached entry at the
     * same position, a title string and a sound list holding that animal's raw resource twice,
     * since the local and the field name the same list. The list AnimalListHelper.addAndNewList
     * returns, given allDinosaurs and the current card, becomes the next animal's sound list; only
     * the last card is added to allDinosaurs here directly.
     */
    public final List<CardBundle> buildDinosaurs() {
        this.allDinosaurs = new ArrayList();
        ArrayList parasaurolophusSounds = new ArrayList();
        this.parasaurolophusSounds = parasaurolophusSounds;
        parasaurolophusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.parasaurolophus));
        this.parasaurolophusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.parasaurolophus));
        ArrayList pterodactylSounds = AnimalListHelper.addAndNewList(this.allDinosaurs, new CardBundle(cards.get(0).getCards(), getString(com.rensavex.animals.ringtone.R.string.parasaurolophus), parasaurolophusSounds, "Parasaurolophus"));
        this.pterodactylSounds = pterodactylSounds;
        pterodactylSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.pterodactyl));
        this.pterodactylSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.pterodactyl));
        ArrayList spinosaurusSounds = AnimalListHelper.addAndNewList(this.allDinosaurs, new CardBundle(cards.get(1).getCards(), getString(com.rensavex.animals.ringtone.R.string.pterodactyl), pterodactylSounds, "Pterodactyl"));
        this.spinosaurusSounds = spinosaurusSounds;
        spinosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.spinosaurus));
        this.spinosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.spinosaurus));
        ArrayList stegosaurusSounds = AnimalListHelper.addAndNewList(this.allDinosaurs, new CardBundle(cards.get(2).getCards(), getString(com.rensavex.animals.ringtone.R.string.spinosaurus), spinosaurusSounds, "Spinosaurus"));
        this.stegosaurusSounds = stegosaurusSounds;
        stegosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.stegosaurus));
        this.stegosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.stegosaurus));
        ArrayList styracosaurusSounds = AnimalListHelper.addAndNewList(this.allDinosaurs, new CardBundle(cards.get(3).getCards(), getString(com.rensavex.animals.ringtone.R.string.stegosaurus), stegosaurusSounds, "Stegosaurus"));
        this.styracosaurusSounds = styracosaurusSounds;
        styracosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.styracosaurus));
        this.styracosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.styracosaurus));
        ArrayList tyrannosaurusSounds = AnimalListHelper.addAndNewList(this.allDinosaurs, new CardBundle(cards.get(4).getCards(), getString(com.rensavex.animals.ringtone.R.string.styracosaurus), styracosaurusSounds, "Styracosaurus"));
        this.tyrannosaurusSounds = tyrannosaurusSounds;
        tyrannosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.tyrannosaurus));
        this.tyrannosaurusSounds.add(Integer.valueOf(com.rensavex.animals.ringtone.R.raw.tyrannosaurus));
        this.allDinosaurs.add(new CardBundle(cards.get(5).getCards(), getString(com.rensavex.animals.ringtone.R.string.tyrannosaurus), tyrannosaurusSounds, "Tyrannosaurus"));
        return this.allDinosaurs;
    }


}
