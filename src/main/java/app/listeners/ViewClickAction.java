package app.listeners;

import analytics.AnalyticsLogger;
import databinding.ActivityBinding;
/* R8 names of material's end-icon delegates, used only by the library cases left out below.
import b4.d_2;
import b4.j;
import b4.w_2;
*/

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;
import com.rensavex.animals.ringtone.view.activities.DownloadImageActivity;
import com.rensavex.animals.ringtone.view.activities.MainActivity;
import com.rensavex.animals.ringtone.view.activities.SettingActivity;

/**
 * Click handler shared by several screens and widgets; kind selects the branch and fixes the
 * runtime type expected of target.
 */
public final class ViewClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DownloadImageActivity downloadActivity = (DownloadImageActivity) target;
                int defaultCode = DownloadImageActivity.DEFAULT_CODE;
                try {
                    // Going back starts the main screen and finishes this one; failures are
                    // printed and the click is dropped.
                    downloadActivity.startActivity(new Intent(downloadActivity, MainActivity.class));
                    downloadActivity.finish();
                    return;
                } catch (Exception unused) {
                    unused.printStackTrace();
                    return;
                }
            }
            case 1: {
                int defaultValue = MainActivity.startTabIndex;
                AnalyticsLogger.logEvent("main_Screen_search_clicked");

                MainActivity mainActivity = (MainActivity) target;

                ActivityBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) mainBinding.tvTitle).setVisibility(View.GONE);

                mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The search icon is replaced using a raw resource id, which must match the
                // current resource table.
                Drawable closeIcon = mainActivity.getDrawable(2131230951);
                ((ImageView) mainBinding.ivSearch).setImageDrawable(closeIcon);

                return;
            }
            case 2: {
                int noValue = SettingActivity.NO_VALUE;
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
            /* Material text-field end icons and date picker (library internals under R8 names).
            case 3: {
                d_2 clearDelegate = (d_2) this.target;
                // Clearing the field happens only when the edit text exists; the follow-up refresh
                // call is skipped otherwise.
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            }
            case 4: {
                ((j) target).u();
                return;
            }
            case 5: {
                w_2 passwordDelegate = (w_2) target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The caret position is saved before the transformation changes, then restored
                    // so toggling visibility does not move the cursor.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative selection end means there is no selection, so nothing is
                    // restored.
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
            }
            case 6: {
                ((com.google.android.material.datepicker.m_2) target).R();
                // The call above is expected not to return normally; this throw only ends the
                // branch.
                throw null;
            }
            */
            default: {
                /* Play Core's completeUpdate inlined (library internals); the public completeUpdate() below does it.
                e4.d_2 create = T5.l_2.o((Activity) target);
                m6.h_2.e("create(...)", create);
                String packageName = create.c.getPackageName();
                e4.i service = create.a;
                f4.o_2 connection = service.a;
                // With no service connection, error code -9 is logged under the "PlayCore" tag at
                // level 6 (ERROR) and reported through a failed result instead of an exception.
                if (connection == null) {
                    Object[] args = {-9};
                    A6.w_2 logger = e4.i.e;
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", A6.w_2.d(logger.b, "onError(%d)", args));
                    }
                    z1_2.l(new Z2.j(-9));
                } else {
                    Object[] args = {packageName};
                    e4.i.e.c("completeUpdate(%s)", args);
                    y3.h_2 taskSource = new y3.h_2();
                    // The complete-update request is wrapped in a task posted to the connection's
                    // handler, so it runs on that handler's thread rather than in the click.
                    e4.e_2 request = new e4.e_2(service, taskSource, taskSource, packageName, 1);
                    e4.e_2 task = new e4.e_2(connection, taskSource, taskSource, request, 2);
                    connection.a().post(task);
                }
                */
                AppUpdateManagerFactory.create((Activity) target).completeUpdate();
                return;
            }
        }
    }
}
