/*
 * The adapter reads the selection back from the same preferences it writes, so the tick drawn on
 * each bind follows the last saved tap. Holder finds its three views once per inflated row.
 * onBindViewHolder fills them and sets a fresh click listener each time a row is reused.
 */
package language;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.LanguageModel;

import java.util.List;

/**
 * The help screen's language list (rows: item_language). A tap stores the row's position and
 * language code in the "Languages" preferences ("languagePosition", "languageCode") and moves the
 * tick to that row.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public final SharedPreferences preferences;
    private final List<LanguageModel> languages;

    public LanguageAdapter(Activity activity, List<LanguageModel> languages) {
        // Mode 0 is Context.MODE_PRIVATE, so the preference file is private to this app.
        this.preferences = activity.getSharedPreferences("Languages", 0);
        this.languages = languages;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageModel language = languages.get(position);
        holder.name.setText(language.getName());
        holder.flag.setImageResource(language.getFlag());
        // Before anything is saved the lookup gives 0, so the first row is ticked. After a tap on
        // the row at position 3, only that row gets ic_tick_on.
        holder.tick.setImageResource(position == preferences.getInt("languagePosition", 0) ? R.drawable.ic_tick_on : R.drawable.ic_tick_off);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from getAdapterPosition at tap time, while language is the
                // one captured at bind. apply writes to disk asynchronously, but the in-memory
                // preferences already hold the new value when notifyDataSetChanged rebinds every
                // row and moves the tick.
                preferences.edit().putInt("languagePosition", holder.getAdapterPosition()).putString("languageCode", language.getCode()).apply();
                notifyDataSetChanged();
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final ImageView tick;

        Holder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.ivFlag);
            name = itemView.findViewById(R.id.tvLanguageName);
            tick = itemView.findViewById(R.id.tvTick);
        }
    }
}
