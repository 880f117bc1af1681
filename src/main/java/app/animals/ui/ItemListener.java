/*
 * Shows one row per contact name, inflated from old_contact_row, and uses the row's root view
 * directly as the TextView. The list is held by reference, not copied; refresh redraws every row
 * from whatever it holds at that moment.
 */
package app.animals.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.R;

import java.util.List;

/**
 * The list of contacts that already ring with a sound, shown in the contact-ringtone dialog.
 */
public final class ItemListener extends RecyclerView.Adapter<ItemListener.ContactHolder> {
    public final Context context;
    public final List<String> contacts;

    public ItemListener(Context context, List<String> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, since the RecyclerView adds the row to itself.
        return new ContactHolder(LayoutInflater.from(context).inflate(R.layout.old_contact_row, parent, false));
    }

    /**
     * The row layout's root must be a TextView, or the cast in this method throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        ((TextView) holder.itemView).setText(contacts.get(position));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public static final class ContactHolder extends RecyclerView.ViewHolder {
        public ContactHolder(View itemView) {
            super(itemView);
        }
    }
}
