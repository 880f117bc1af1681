/*
 * Toggles a ringtone row's favourite state, keeping MainActivity.animalList and its saved copy in
 * CachePrefs in step. The favourite button's tag decides the direction: the default-icon tag means
 * add, and any other tag means remove. In the normal list, removal matches entries by subtitle. In
 * favourite mode, it removes the animalList entry at the row's position. After each change the
 * list is saved, the adapter refreshed, and a toast shown.
 */
package app.animals.ui;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rensavex.animals.ringtone.MainActivity;
import com.rensavex.animals.ringtone.R;

import raldemex.CachePrefs;
import app.listeners.CardBundle;

public final class FavouriteClickListener implements View.OnClickListener {
    public final RingtoneAdapter ringtoneScreen;
    public final int position;
    public final RingtoneAdapter.ItemViewHolder viewHolder;

    public FavouriteClickListener(int i, RingtoneAdapter.ItemViewHolder itemViewHolder, RingtoneAdapter ringtoneAdapter) {
        this.ringtoneScreen = ringtoneAdapter;
        this.viewHolder = itemViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Resources.NotFoundException and IllegalStateException from any step below are caught by
        // the outer handler and only printed.
        RingtoneAdapter.ItemViewHolder itemViewHolder = this.viewHolder;
        RingtoneAdapter ringtoneAdapter = this.ringtoneScreen;
        try {
            ringtoneAdapter.refresh();
            // The tag must already be set, since equals is called on it. It is compared with the
            // boxed favourite_icondefault id.
            if (itemViewHolder.favouriteButton.getTag().equals(Integer.valueOf(R.drawable.favourite_icondefault))) {
                itemViewHolder.favouriteButton.setImageResource(R.drawable.favourite_add);
                try {
                    // Only items with cards can be added. The CardBundle is built from the item's
                    // cards, title, values and subtitle, and a null cards field shows "Failed"
                    // instead.
                    if (RingtoneAdapter.items.get(this.position).cards != null) {
                        MainActivity.animalList.add(new CardBundle(RingtoneAdapter.items.get(this.position).cards, RingtoneAdapter.items.get(this.position).title, RingtoneAdapter.items.get(this.position).values, RingtoneAdapter.items.get(this.position).subtitle));
                        CachePrefs.saveList(ringtoneAdapter.context, MainActivity.animalList);
                        ringtoneAdapter.showToast(ringtoneAdapter.context.getResources().getString(R.string.toast1));
                    } else {
                        Toast.makeText(ringtoneAdapter.context, "Failed", 0).show();
                    }
                } catch (NullPointerException e) {
                    // A NullPointerException while adding or saving is only logged, and the
                    // refresh after it still runs.
                    Log.d("exceptioncheck", "onClick: " + e.toString());
                }
                ringtoneAdapter.refresh();
                return;
            }
            if (!ringtoneAdapter.isFavouriteMode) {
                // Removes every favourite whose subtitle equals the row's, saving and toasting
                // once per removal. i-- re-checks the slot the next entry shifts into. For
                // example, with [A, B, B] and subtitle B, index 1 is removed, i returns to 1, and
                // the second B is removed too.
                for (int i = 0; i < MainActivity.animalList.size(); i++) {
                    if (RingtoneAdapter.items.get(this.position).subtitle.equals(MainActivity.animalList.get(i).subtitle)) {
                        MainActivity.animalList.remove(i);
                        i--;
                        CachePrefs.saveList(ringtoneAdapter.context, MainActivity.animalList);
                        ringtoneAdapter.refresh();
                        ringtoneAdapter.showToast(ringtoneAdapter.context.getResources().getString(R.string.toast2));
                    }
                }
            } else if (MainActivity.animalList.size() != 0) {
                try {
                    // Stops any playback and sets playingPosition to -1 before removing by index.
                    // An out-of-range position throws, and the catch below only prints it.
                    if (RingtoneAdapter.mediaPlayer != null) {
                        RingtoneAdapter.mediaPlayer.stop();
                        MainActivity.playingPosition = -1;
                    }
                    MainActivity.animalList.remove(this.position);
                    CachePrefs.saveList(ringtoneAdapter.context, MainActivity.animalList);
                    ringtoneAdapter.refresh();
                    ringtoneAdapter.showToast(ringtoneAdapter.context.getResources().getString(R.string.toast2));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Resources.NotFoundException | IllegalStateException e3) {
            e3.printStackTrace();
        }
    }
}
