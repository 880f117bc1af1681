/*
 * Updates the rating screen's emoji image and label whenever the star rating changes. The bar's
 * current value is mapped to one of five faces.
 */
package app.listeners;

import android.widget.RatingBar;
import android.widget.TextView;

import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.Ratingandfeedback;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ratingandfeedback ratingScreen;

    public RatingChangeListener(Ratingandfeedback ratingScreen) {
        this.ratingScreen = ratingScreen;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        TextView textView;
        String str;
        
        // The value is read back from the bar rather than from the rating argument.
        double rate = ratingBar.getRating();
        Ratingandfeedback ratingScreen = this.ratingScreen;
        // Any value at or below 1, including 0 and 0.5, counts as Terrible. The other faces need
        // an exact whole value.
        if (rate <= 1.0d) {
            ratingScreen.emojiImage.setBackgroundResource(R.drawable.terribleemoji);
            textView = ratingScreen.starValueText;
            str = "Terrible";
        } else if (ratingBar.getRating() == 2.0d) {
            ratingScreen.emojiImage.setBackgroundResource(R.drawable.bad);
            textView = ratingScreen.starValueText;
            str = "Bad";
        } else if (ratingBar.getRating() == 3.0d) {
            ratingScreen.emojiImage.setBackgroundResource(R.drawable.oky);
            textView = ratingScreen.starValueText;
            str = "Ok";
        } else if (ratingBar.getRating() == 4.0d) {
            ratingScreen.emojiImage.setBackgroundResource(R.drawable.good);
            textView = ratingScreen.starValueText;
            str = "Good";
        } else if (ratingBar.getRating() != 5.0d) {
            return;
        } else {
            ratingScreen.emojiImage.setBackgroundResource(R.drawable.great);
            textView = ratingScreen.starValueText;
            str = "Great";
        }
        // Each matched branch only picks the view and text, and this single call applies them.
        textView.setText(str);
    }
}
