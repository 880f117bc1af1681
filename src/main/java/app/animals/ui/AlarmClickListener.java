package app.animals.ui;

import android.media.RingtoneManager;
import android.view.View;

/**
 * Click handler for an item's alarm button: the item goes through the adapter's storage-permission
 * path and is saved as the alarm sound.
 */
public final class AlarmClickListener implements View.OnClickListener {
    public final int position;
    public final RingtoneAdapter.ItemViewHolder holder;
    public final RingtoneAdapter adapter;

    public AlarmClickListener(int position, RingtoneAdapter.ItemViewHolder holder, RingtoneAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        RingtoneAdapter.requestStoragePermission(adapter, RingtoneManager.TYPE_ALARM, position, holder);
        adapter.refresh();
    }
}
