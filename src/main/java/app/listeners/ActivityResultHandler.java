/*
 * Handles the results that come back to the wallpaper resize screen, choosing a branch by the kind
 * fixed at construction. Kinds 1 and 2 apply the wallpaper once the user returns with success.
 * Kind 2 also checks the overlay permission and, if it is missing, sends the user to its settings
 * screen. Kind 3 reads a storage or media permission map and may show an explanation dialog. Any
 * other kind takes a picked contact, reduces its phone number to digits, maps it to the activity's
 * imagePath in the extras map and saves that map as JSON in shared preferences.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rensavex.animals.ringtone.view.activities.WallpaperResizeAcitivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import app.wallpaper.download.OpenAppSettingsListener;
import app.wallpaper.download.DismissDialogListener;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.io.CloseableKt;

public  final class ActivityResultHandler implements OnScaleChangedListener, ActivityResultCallback {
    /**
     * Picks the branch in onActivityResult; it is fixed for the object's lifetime.
     */
    public final int kind;
    public final WallpaperResizeAcitivity activity;

    public ActivityResultHandler(WallpaperResizeAcitivity wallpaperResizeAcitivity, int i) {
        this.kind = i;
        this.activity = wallpaperResizeAcitivity;
      }

    /**
     * Kind 0 is the preview's scale listener; a zoom change needs no action.
     */
    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
    }

    /**
     * The result's type depends on kind: a Map for kind 3 and an ActivityResult for every other
     * kind, so a launcher of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public void onActivityResult(Object result) {
        int kind = this.kind;
        WallpaperResizeAcitivity context = this.activity;
        switch (kind) {
            case 1:
                ActivityResult result2 = (ActivityResult) result;
                int noResource2 = WallpaperResizeAcitivity.NO_RESOURCE;
                Intrinsics.checkNotNullParameter(result2, "result");
                // -1 is Activity.RESULT_OK; any other code, including a cancel, only shows a short
                // toast.
                if (result2.getResultCode() == -1) {
                    context.applyWallpaper();
                } else {
                    Toast.makeText(context, context.getString(2131952253), 0).show();
                }
                break;

            case 2:
                ActivityResult result3 = (ActivityResult) result;
                int noResource3 = WallpaperResizeAcitivity.NO_RESOURCE;
                Intrinsics.checkNotNullParameter(result3, "result");
                if (result3.getResultCode() == -1) {
                    // A successful return is not enough here: the overlay permission is checked
                    // again, and if it is still missing the manage-overlay settings screen for
                    // this package is opened through the activity's permissionLauncher.
                    if (Settings.canDrawOverlays(context)) {
                        context.applyWallpaper();
                    } else {
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.permissionLauncher.launch(intent);
                    }
                } else {
                    Toast.makeText(context, context.getString(2131951831), 0).show();
                }
                break;

            case 3:
                Map result4 = (Map) result;
                int noResource4 = WallpaperResizeAcitivity.NO_RESOURCE;
                Intrinsics.checkNotNullParameter(result4, "permissions");
                // A permission counts as denied only when its map entry is exactly false; a key
                // missing from the map gives null, which is not equal to false. READ_MEDIA_IMAGES
                // is consulted only on API 33 and above.
                boolean denied = Intrinsics.areEqual(result4.get("android.permission.READ_EXTERNAL_STORAGE"), false) ||
                        Intrinsics.areEqual(result4.get("android.permission.WRITE_EXTERNAL_STORAGE"), false) ||
                        (Build.VERSION.SDK_INT >= 33 && Intrinsics.areEqual(result4.get("android.permission.READ_MEDIA_IMAGES"), false));
                if (denied) {
                    Intrinsics.checkNotNullParameter(context, "activity");
                    // On API 33 and above only READ_MEDIA_IMAGES is asked about; below that, both
                    // legacy storage permissions must call for a rationale. When this is false, as
                    // after a permanent denial, the denial is dropped without any dialog.
                    boolean shouldExplain = Build.VERSION.SDK_INT >= 33 ?
                            ActivityCompat.shouldShowRequestPermissionRationale(context, "android.permission.READ_MEDIA_IMAGES") :
                            ActivityCompat.shouldShowRequestPermissionRationale(context, "android.permission.READ_EXTERNAL_STORAGE") &&
                                    ActivityCompat.shouldShowRequestPermissionRationale(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (shouldExplain) {
                        // The positive button passes the click to OpenAppSettingsListener with
                        // kind 1 and the negative button to DismissDialogListener with kind 1;
                        // both get the activity-scoped dialog.
                        new AlertDialog.Builder(context)
                                .setTitle(2131952394)
                                .setMessage(2131952395)
                                .setPositiveButton(2131951668, new OpenAppSettingsListener(context, 1))
                                .setNegativeButton(2131951828, new DismissDialogListener(1))
                                .show();
                    }
                }
                break;

            default:
                ActivityResult result5 = (ActivityResult) result;
                int noResource5 = WallpaperResizeAcitivity.NO_RESOURCE;
                Intrinsics.checkNotNullParameter(result5, "result");
                if (result5.getResultCode() == -1) {
                    context.getClass();
                    Intent intent2 = result5.getData();
                    if (intent2 != null) {
                        Uri uri = intent2.getData();
                        if (uri != null) {
                            // Queries the picked contact's URI with all columns and reads only the
                            // first row.
                            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    int columnIndex = cursor.getColumnIndex("display_name");
                                    int columnIndex2 = cursor.getColumnIndex("_id");
                                    // Both columns must exist and a first row must be present;
                                    // otherwise only a log line is written and pendingText keeps
                                    // whatever value it already had.
                                    if (cursor.moveToFirst() && columnIndex != -1 && columnIndex2 != -1) {
                                        String name = cursor.getString(columnIndex);
                                        String id = cursor.getString(columnIndex2);

                                        Intrinsics.checkNotNull(id);
                                        // The contact's _id is used to look up its phone number,
                                        // which replaces pendingText before the digit filter
                                        // below.
                                        context.pendingText = context.getContactPhoneNumber(id);

                                        Intrinsics.checkNotNull(name);

                                    } else {
                                        Log.d("ContactPicker", "Selected Contact: Name or ID Not Found");
                                    }

                                } catch (Throwable th) {
                                    // Matches Kotlin's use block: on failure the cursor is closed
                                    // with the throwable passed along and the error is rethrown;
                                    // on success it is closed once at the next line.
                                    CloseableKt.closeFinally(cursor, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(cursor, null);
                            }
                        }
                    }
                    // Keep only the digits of the phone number.
                    String text = context.pendingText;
                    // Removes every non-digit, so "(555) 123-4567" becomes "5551234567".
                    // pendingText must be non-null by now, or the null check on it throws.
                    Pattern patternCompile = Pattern.compile("[^\\d]");
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    Intrinsics.checkNotNullParameter(text, "input");
                    String strReplaceAll = patternCompile.matcher(text).replaceAll("");

                    Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
                    String cleanPhoneNumber = strReplaceAll;
                    context.pendingText = cleanPhoneNumber;
                    // Nothing is mapped or saved unless an image path is already set; in that case
                    // only the cleaned number is stored in pendingText.
                    if (context.imagePath != null) {
                        Map extras = context.extras;
                        // Branch for a number that is already a key: its old path is replaced by
                        // the current imagePath, and a different toast is shown than for a new
                        // number.
                        if (extras != null && extras.containsKey(cleanPhoneNumber)) {
                            HashMap extras2 = context.extras;
                            if (extras2 != null) {
                                String str2 = (String) extras2.remove(cleanPhoneNumber);
                            }
                            String imagePath = context.imagePath;
                            if (imagePath != null) {
                                HashMap extras3 = context.extras;
                                if (extras3 != null) {
                                    String previous = (String) extras3.put(cleanPhoneNumber, imagePath);
                                }
                            }
                            HashMap extras4 = context.extras;
                            Intrinsics.checkNotNull(extras4);
                            // The whole map is written as one Gson JSON string under
                            // wallpaper_key_map, for example {"5551234567": <imagePath>}; apply()
                            // stores it asynchronously.
                            SharedPreferences.Editor editorEdit = context.getSharedPreferences("wallpaper_prefs", 0).edit();
                            Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                            editorEdit.putString("wallpaper_key_map", new Gson().toJson(extras4));
                            editorEdit.apply();
                            Toast.makeText(context, context.getString(2131952461), 0).show();
                        } else {
                            // Branch for a number not yet in the map (or a null map): the pair is
                            // added, and the save and toast steps match the branch above.
                            String imagePath2 = context.imagePath;
                            if (imagePath2 != null) {
                                HashMap extras5 = context.extras;
                                if (extras5 != null) {
                                    String previous2 = (String) extras5.put(cleanPhoneNumber, imagePath2);
                                }
                            }
                            HashMap extras6 = context.extras;
                            Intrinsics.checkNotNull(extras6);
                            SharedPreferences.Editor editorEdit2 = context.getSharedPreferences("wallpaper_prefs", 0).edit();
                            Intrinsics.checkNotNullExpressionValue(editorEdit2, "edit(...)");
                            editorEdit2.putString("wallpaper_key_map", new Gson().toJson(extras6));
                            editorEdit2.apply();
                            Toast.makeText(context, context.getString(2131952460), 0).show();
                        }
                    }
                }
                break;
        }
    }
}
