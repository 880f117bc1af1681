/*
 * RecyclerView adapter over a list of RecentPrompt items. Each row shows the prompt text, gets a
 * click handler built from ActionHandler kind 7, and gets a long-click listener for its prompt.
 * The constructor lazily creates the shared AnimalRepository in ViewModelHolder and initialises
 * its database with the given activity. onCreateViewHolder inflates the row layout, checks that
 * both required child views exist, and wraps the root and text view in a LayoutBinding for a
 * PromptViewHolder.
 */
package app.ringtone.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.rensavex.animals.ringtone.data.model.RecentPrompt;

import java.util.List;

import app.room.ActionHandler;
import app.views.LayoutBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import extensions.LiveDataExtensions;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class RingtoneAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference and read directly by getItemCount and onBindViewHolder, so
     * changes to it must be followed by a RecyclerView notify call.
     */
    public final List<RecentPrompt> prompts;

    public RingtoneAdapter(final AppCompatActivity activity, final List<RecentPrompt> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.prompts = list;
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // one stops two threads from both creating it.
        if (ViewModelHolder.instance == null) {
            synchronized (ViewModelHolder.class) {
                if (ViewModelHolder.instance == null) {
                    ViewModelHolder.instance = new AnimalRepository();
                }
            }
        }

        AnimalRepository viewModel = ViewModelHolder.instance;
        Intrinsics.checkNotNull(viewModel);
        // initDatabase runs on every adapter construction, even when the repository already
        // existed.
        viewModel.initDatabase(activity);


    }



    @Override
    public final int getItemCount() {
        return this.prompts.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int index) {
        final PromptViewHolder viewHolder = (PromptViewHolder) holder;
        final RecentPrompt prompt = this.prompts.get(index);
        ((TextView) viewHolder.binding.promptText).setText(prompt.getPromptText());
        final View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        LiveDataExtensions.setOnClick(itemView, new ActionHandler(7, this));
        itemView.setOnLongClickListener(new PromptLongClickListener(this, prompt));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558589, parent, false);
        // missingId tracks which lookup failed, so the exception names that view's resource.
        int missingId = 2131362003;
        View viewById = null;
        final CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362003);
        if (cardView != null) {
            missingId = 2131362707;
            viewById = (TextView) ViewBindings.findChildViewById(inflate, 2131362707);
            if (viewById != null) {
                final LayoutBinding purchaseChecker = new LayoutBinding((ConstraintLayout) inflate, (TextView) viewById, 24, false);
                return new PromptViewHolder(purchaseChecker);
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
