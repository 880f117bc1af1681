/*
 * Shows a list of languages, each with a flag, a name and a tick, and highlights the row at
 * selectedPosition. LanguageClickListener updates selectedPosition and selectedCode, rebinds every
 * row and then notifies the listener, so the highlight follows the last tap. Each row is built
 * from a layout whose four child views are checked one by one, and the build fails as soon as one
 * is absent.
 */
package app.ringtone.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.LanguageModel;
import com.rensavex.animals.ringtone.view.activities.LanguageActivity;

import extensions.LiveDataExtensions;
import kotlin.jvm.internal.Intrinsics;
import itembinding.ItemBinding;
import listeners.LanguageSelectionListener;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Code of the chosen language, set by the constructor and replaced on each tap. It is not
     * checked against selectedPosition.
     */
    public String selectedCode;
    public int selectedPosition;
    public final LanguageActivity activity;
    public final List languages;
    public final LanguageSelectionListener listener;

    public LanguageAdapter(LanguageActivity languageActivity, String str, List list, int i, LanguageSelectionListener listener) {
        Intrinsics.checkNotNullParameter(str, "selectedLanguageCode");
        this.activity = languageActivity;
        this.selectedCode = str;
        this.languages = list;
        this.listener = listener;
        // An out-of-range start index becomes -1, so no row is highlighted. For example, with five
        // languages both 5 and -3 give -1, while 0 to 4 are kept.
        Integer num = i;
        if (i < 0 || i >= list.size()) {
            num = null;
        }
        this.selectedPosition = num != null ? num.intValue()
                : -1;
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        LanguageModel languageModel = (LanguageModel) this.languages.get(i);
        ItemBinding binding = languageViewHolder.binding;
        ((TextView) binding.tvLanguageName).setText(languageModel.getName());
        ((ImageView) binding.ivFlag).setImageResource(languageModel.getFlag());
        // Only the row whose position equals selectedPosition gets the highlight background and
        // the selected tick image. Every other row gets the plain color and the other image, so
        // rebinding fully resets a reused row.
        boolean z = i == this.selectedPosition;
        int parseColor = Color.parseColor(z ? "#322C19" : "#1C1C1C");
        LinearLayout linearLayout = (LinearLayout) binding.cardView;
        linearLayout.setBackgroundColor(parseColor);
        ((ImageView) binding.tvTick).setImageResource(z ? 2131230984
                : 2131230986);
        // The click handler captures this position and model, so a new handler is set on every
        // bind.
        LiveDataExtensions.setOnClick(linearLayout,
                new LanguageClickListener(this, i, languageModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates the item layout without attaching it to the parent, because RecyclerView
        // attaches item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                2131558518, viewGroup, false);
        // i9 always holds the id being checked, so when a lookup returns null the error names the
        // first missing view. For example, if ivFlag is absent, the message names ivFlag and the
        // later views are not checked.
        int i9 = R.id.cardView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(
                inflate, R.id.cardView);
        if (linearLayout != null) {
            i9 = R.id.ivFlag;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(
                    inflate, R.id.ivFlag);
            if (imageView != null) {
                i9 = R.id.tvLanguageName;
                TextView textView = (TextView) ViewBindings.findChildViewById(
                        inflate, R.id.tvLanguageName);
                if (textView != null) {
                    i9 = R.id.tvTick;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(
                            inflate, R.id.tvTick);
                    if (imageView2 != null) {
                        ItemBinding binding = new ItemBinding(
                                (CardView) inflate, linearLayout, imageView, textView,
                                imageView2, 3);
                        return new LanguageViewHolder(binding);
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i9));
        throw new NullPointerException(concat);
    }
}
