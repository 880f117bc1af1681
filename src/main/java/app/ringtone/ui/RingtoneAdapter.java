package app.ringtone.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewBindings;
import com.rensavex.animals.ringtone.data.model.RecentPrompt;

import java.util.List;

import actions.PromptClickAction;
import purchase.PurchaseChecker;
import app.callbacks2.AppContext;
import app.repository.AnimalRepository;
import app.repository.ViewModelHolder;
import extensions.LiveDataExtensions;
import internal.Intrinsics;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

/**
 * Lists recent prompts; each row shows the text and responds to click and long click.
 */
public final class RingtoneAdapter extends RecyclerAdapter {
    public final List<RecentPrompt> prompts;

    public RingtoneAdapter(final AppContext activity, final List<RecentPrompt> list) {
        Intrinsics.checkParameterNotNull("list", list);
        this.prompts = list;
        // Double-checked lazy creation of the shared repository, so only one is made when adapters
        // are built at the same time.
        if (ViewModelHolder.instance == null) {
            synchronized (ViewModelHolder.class) {
                if (ViewModelHolder.instance == null) {
                    ViewModelHolder.instance = new AnimalRepository();
                }
            }
        }

        AnimalRepository viewModel = ViewModelHolder.instance;
        Intrinsics.checkNotNull(viewModel);
        // The repository database is set up with this activity each time an adapter is
        // constructed.
        viewModel.initDatabase(activity);


    }



    @Override
    public final int getItemCount() {
        return this.prompts.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, final int index) {
        final PromptViewHolder viewHolder = (PromptViewHolder) holder;
        final RecentPrompt prompt = this.prompts.get(index);
        ((TextView) viewHolder.binding.promptText).setText(prompt.getPromptText());
        final View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionNotNull("itemView", itemView);
        // Listeners are set on every bind, so a recycled row is tied to its current prompt.
        LiveDataExtensions.setOnClick(itemView, new PromptClickAction(this, prompt));
        itemView.setOnLongClickListener(new PromptLongClickListener(this, prompt));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        Intrinsics.checkParameterNotNull("parent", parent);
        // Inflates without attaching; the RecyclerView adds the row itself.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558589, parent, false);
        // missingId tracks which required child was looked up last, so the exception names the one
        // that was absent.
        int missingId = 2131362003;
        View viewById = null;
        final CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362003);
        if (cardView != null) {
            missingId = 2131362707;
            viewById = (TextView) ViewBindings.findChildViewById(inflate, 2131362707);
            if (viewById != null) {
                final PurchaseChecker purchaseChecker = new PurchaseChecker((ConstraintLayout) inflate, (TextView) viewById, 24, false);
                return new PromptViewHolder(purchaseChecker);
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        // A layout without the card or the text view fails at once with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
