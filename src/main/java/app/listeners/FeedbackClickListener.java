/*
 * Passes the user's rating on. Below five stars it opens an email composer prefilled with the
 * rating. At five stars it opens the app's store page, first limited to one package, then through
 * any handler.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rensavex.animals.ringtone.Ratingandfeedback;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Ratingandfeedback screen;

    public FeedbackClickListener(Ratingandfeedback screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        Ratingandfeedback screen = this.screen;
        Intent intent;
        // Example: 4.5 stars goes to email with a subject ending in 4.5; only a full 5.0 reaches
        // the store branch.
        if (screen.ratingBar.getRating() < 5.0d) {
            intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "Animal Ringtone Feedback Rating : " + screen.ratingBar.getRating());
            intent.putExtra("android.intent.extra.TEXT", "Hi Developer, \n \n I just rate your app Animal Ringtone : " + screen.ratingBar.getRating());
            intent.setType("message/rfc822");
        } else {
            intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rensavex.animals.ringtone"));
            try {
                // If no app in that package handles the link, the ActivityNotFoundException falls
                // through to the unrestricted intent below.
                screen.startActivity(new Intent(intent).setPackage("com.rensavex.animals.ringtone"));
                return;
            } catch (ActivityNotFoundException e) {
            }
        }
        // When no app can handle the intent, the click does nothing.
        try {
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
