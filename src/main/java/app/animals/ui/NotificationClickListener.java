package app.animals.ui;

import android.media.RingtoneManager;
import android.view.View;

/**
 * Click handler for an item's notification button: the item goes through the adapter's storage-permission
 * path and is saved as the notification sound.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final int position;
    public final RingtoneAdapter.ItemViewHolder holder;
    public final RingtoneAdapter adapter;

    public NotificationClickListener(int position, RingtoneAdapter.ItemViewHolder holder, RingtoneAdapter adapter) {
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        RingtoneAdapter.requestStoragePermission(adapter, RingtoneManager.TYPE_NOTIFICATION, position, holder);
        adapter.refresh();
    }
}
