package app.ringtone.util;

/* R8 names of library internals, used only by the library-only methods left out below.
import A6.w_2;

import D2.p_2;

import E2.s_2;

import R.V_2;

import Y5.l_2;
*/

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import app.callbacks.ClickActionListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import app.update.ListenerWrapper;

/* R8 names of library internals, used only by the library-only methods left out below.
import com.google.android.gms.internal.ads.Gu;
import com.google.android.gms.internal.ads.Vt;
import com.google.android.gms.internal.ads.Wt;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.Yt;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.measurement.V1;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.gms.internal.play_billing.F0_2;
*/
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.rensavex.animals.ringtone.view.activities.AnimalDetailActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PreferenceHelper {
    /* Library internals (R8 names), called by no app code: left out of the build.
    public static h5.c_2 sharedHelper = null;
    */
    public static boolean alphaMethodsAvailable = true;
    public static Field viewFlagsField;
    /**
     * These fields are static, so every instance shares the same lookup result.
     */
    public static boolean viewFlagsFieldFetched;

    public static void tintIconButton(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // The drawable is mutated so the tint does not spread to other users of the same
            // drawable.
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                // The layout's states come first and the button's states are appended after them.
                // Example: two layout states and one button state give a three-element array, with
                // the button's state at index 2.
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            } else {
                drawable.setTintList(colorStateList);
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The image is replaced only when mutate returned a different instance.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            // Any code outside 0..6 falls back to CENTER, the same result as 4.
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    public static void resetContactRingtones(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String[] strArr = {"_id", "custom_ringtone"};
        Cursor query = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, strArr, null, null, null);
        if (query != null) {
            try {
                int columnIndex = query.getColumnIndex("_id");
                int columnIndex2 = query.getColumnIndex("custom_ringtone");
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndex);
                    String customRingtone = query.getString(columnIndex2);
                    // Only contacts with a non-empty custom ringtone are updated. The "setContact"
                    // preference is reset to "" on each update, and is left untouched when no
                    // contact had one.
                    if (customRingtone != null && customRingtone.length() != 0) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.putNull("custom_ringtone");
                        Uri uriWithAppendedId = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, j);
                        Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                        contentResolver.update(uriWithAppendedId, contentValues, null, null);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("setContact", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        editorEdit.putString("setContact", "");
                        editorEdit.apply();
                    }
                }
            } catch (Throwable th) {
                try {
                    query.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            query.close();
        }
    }

    public static float parseControlPoint(int i, String[] strArr) {
        float f = Float.parseFloat(strArr[i]);
        // Both ends are allowed. A non-numeric part throws NumberFormatException from parseFloat
        // first.
        if (f < 0.0f || f > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + f);
        }
        return f;
    }

    /**
     * Never returns null. A null cursor, no rows, a null value or any exception all give "".
     */
    public static String getDisplayName(AnimalDetailActivity animalDetailActivity, Uri uri) {
        try {
            String[] strArr = {"_display_name"};
            Cursor cursorQuery = animalDetailActivity.getContentResolver().query(uri, strArr, null, null, null);
            if (cursorQuery == null) {
                return "";
            }
            try {
                if (!cursorQuery.moveToFirst()) {
                    cursorQuery.close();
                    return "";
                }
                String string = cursorQuery.getString(cursorQuery.getColumnIndex("_display_name"));
                if (string == null) {
                    string = "";
                }
                cursorQuery.close();
                return string;
            } catch (Throwable th) {
                try {
                    cursorQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns an existing MediaStore audio URI for the named file, or inserts a new
     * ringtone/notification/alarm entry and copies the bytes into it. Returns null when the source
     * file is missing, the insert fails or the copy throws.
     */
    public static Uri getOrInsertRingtoneUri(Context context, String str) {
        Uri uriWithAppendedPath = null;
        File file = new File(context.getExternalFilesDir(null), "audio_" + str + ".mp3");
        if (!file.exists()) {
            Log.e("RingtoneUri", "File does not exist: " + file.getAbsolutePath());
            return null;
        }
        Log.d("RingtoneUri", "File exists: " + file.getAbsolutePath());
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Audio.Media.getContentUri("external_primary");
        Log.d("RingtoneUri", "MediaStore URI: " + contentUri);
        // The lookup matches the exact name "audio_<str>.mp3" on the primary external volume.
        // Exceptions from this query reach the caller, because only the insert-and-copy stage
        // below is caught.
        Cursor cursorQuery = contentResolver.query(contentUri, new String[]{"_id", "_display_name"}, "_display_name = ?", new String[]{file.getName()}, null);
        try {
            if (cursorQuery == null) {
                Log.e("RingtoneUri", "Cursor is null.");
            } else {
                Log.d("RingtoneUri", "Cursor is not null, checking for matching file...");
                if (cursorQuery.moveToFirst()) {
                    long j = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("_id"));
                    Log.d("RingtoneUri", "File already exists in MediaStore with ID: " + j);
                    uriWithAppendedPath = Uri.withAppendedPath(contentUri, String.valueOf(j));
                } else {
                    Log.d("RingtoneUri", "File not found in MediaStore.");
                }
            }
        } catch (Throwable th3) {
            if (cursorQuery != null) {
                try {
                    cursorQuery.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
        if (cursorQuery != null) {
            cursorQuery.close();
        }
        if (uriWithAppendedPath != null) {
            return uriWithAppendedPath;
        }
        try {
            // The inserted entry takes the file's own name, "audio_<str>.mp3", which the lookup
            // above finds on the next call, so one entry serves every later call.
            String str2 = "audio_" + str + ".mp3";
            new File(context.getExternalFilesDir(null), str2);
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", str2);
            contentValues.put("_display_name", str2);
            // The size is taken from the source file, because nothing has been written to the new
            // entry yet.
            contentValues.put("_size", Long.valueOf(file.length()));
            contentValues.put("artist", "Artist Name");
            Boolean bool = Boolean.TRUE;
            contentValues.put("is_ringtone", bool);
            contentValues.put("is_notification", bool);
            contentValues.put("is_alarm", bool);
            contentValues.put("is_music", Boolean.FALSE);
            Log.d("RingtoneUri", "Inserting file into MediaStore...");
            uriWithAppendedPath = contentResolver.insert(contentUri, contentValues);
            if (uriWithAppendedPath == null) {
                Log.e("RingtoneUri", "Failed to insert file into MediaStore.");
                Log.e("RingtoneUri", "Returning null - no URI could be created.");
                return null;
            }
            Log.d("RingtoneUri", "File inserted into MediaStore with URI: " + uriWithAppendedPath);
            OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uriWithAppendedPath);
            if (outputStreamOpenOutputStream != null) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int i = fileInputStream.read(bArr);
                            // read returns -1 at end of stream. A zero-length read also ends the
                            // copy.
                            if (i <= 0) {
                                break;
                            }
                            outputStreamOpenOutputStream.write(bArr, 0, i);
                        }
                    } catch (Throwable th) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    fileInputStream.close();
                    Log.d("RingtoneUri", "File content written to MediaStore URI.");
                } catch (Throwable th5) {
                    try {
                        outputStreamOpenOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                outputStreamOpenOutputStream.close();
            }
            return uriWithAppendedPath;
        } catch (Exception e) {
            Log.e("RingtoneUri", "Exception occurred during MediaStore operation: " + e.getMessage(), e);
        }
        Log.e("RingtoneUri", "Returning null - no URI could be created.");
        return null;
    }

    /**
     * This only writes debug logs. Nothing is changed or returned.
     */
    public static void applyRingtoneUri(AnimalDetailActivity context, int type, Uri requestedUri) {
        String displayName;
        String displayName2;
        Log.d("beforeringtone", "isCurrentRingtoneSameAsRequested: " + requestedUri);
        Log.d("beforeringtone", "getRealPathFromURI: " + getDisplayName(context, requestedUri));
        Log.d("beforeringtone", "getRealPathFromURI: " + getDisplayName(context, requestedUri));
        Uri actualDefaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, type);
        if (actualDefaultRingtoneUri != null) {
            displayName = getDisplayName(context, actualDefaultRingtoneUri);
            displayName2 = getDisplayName(context, requestedUri);
            Log.d("beforeringtone", "isCurrentRingtoneSameAsRequested: " + getDisplayName(context, actualDefaultRingtoneUri));
            Log.d("beforeringtone", "isCurrentRingtoneSameAsRequested: " + actualDefaultRingtoneUri);
            displayName.equals(displayName2);
        }
    }

    public static boolean isFunctionOf(String str, String str2) {
        // No trimming is done. Example: "cubic-bezier(0,0,1,1)" matches "cubic-bezier", but "
        // cubic-bezier(...)" does not.
        return str.startsWith(str2.concat("(")) && str.endsWith(")");
    }

    public static String interleave(String str, String str2) {
        // str must be as long as str2 or exactly one character longer. Example: "ace" and "bd"
        // give "abcde"; two empty strings give "".
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /* Room TableInfo readers: Library internals (R8 names), called by no app code: left out of the build.
    public static final List readForeignKeyMappings(O0.c_2 statement) {
        int idColumn = F0_2.e(statement, "id");
        int seqColumn = F0_2.e(statement, "seq");
        int fromColumn = F0_2.e(statement, "from");
        int toColumn = F0_2.e(statement, "to");
        Z5.c_2 mappings = new Z5.c_2(10);
        while (statement.e0()) {
            int id = (int) statement.O(idColumn);
            int seq = (int) statement.O(seqColumn);
            String from = statement.i(fromColumn);
            String to = statement.i(toColumn);
            mappings.add(new L0.h_2(from, id, seq, to));
        }
        return Y5.j.a0(F0_2.a(mappings));
    }

    public static final L0.k_2 readIndex(O0.a_2 connection, String str, boolean z) {
        O0.c_2 statement = connection.m0("PRAGMA index_xinfo(`" + str + "`)");
        L0.k_2 index = null;
        try {
            int seqnoColumn = F0_2.e(statement, "seqno");
            int cidColumn = F0_2.e(statement, "cid");
            int nameColumn = F0_2.e(statement, "name");
            int descColumn = F0_2.e(statement, "desc");
            if (seqnoColumn != -1 && cidColumn != -1 && nameColumn != -1 && descColumn != -1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                while (statement.e0()) {
                    // A cid below zero marks the rowid or an expression rather than a table
                    // column, so those rows are left out of the index.
                    if (((int) statement.O(cidColumn)) >= 0) {
                        int i = (int) statement.O(seqnoColumn);
                        String columnName = statement.i(nameColumn);
                        // Any desc value above zero counts as descending.
                        String order = statement.O(descColumn) > 0 ? "DESC" : "ASC";
                        linkedHashMap.put(Integer.valueOf(i), columnName);
                        linkedHashMap2.put(Integer.valueOf(i), order);
                    }
                }
                // Both maps are sorted by sequence number before their values are taken
                Iterable sortedColumns = Y5.j.b0(linkedHashMap.entrySet(), new D.j(3));
                ArrayList columnNames = new ArrayList(l_2.H(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List list = Y5.j.e0(columnNames);
                Iterable sortedOrders = Y5.j.b0(linkedHashMap2.entrySet(), new D.j(4));
                ArrayList orders = new ArrayList(l_2.H(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orders.add((String) entry.getValue());
                }
                index = new L0.k_2(str, z, list, Y5.j.e0(orders));
            }
        } catch (Throwable th) {
            b2_2.a(statement, th);
            throw th;
        }
        // The statement is closed on the normal path as well as the failure path.
        b2_2.a(statement, null);
        return index;
    }
    */

    /**
     * Unlike tintIconButton, this changes nothing unless the tint list is stateful. It then always
     * replaces the button's drawable with the mutated one.
     */
    public static void tintIconOnState(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] drawableState2 = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
            int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
            Drawable drawableMutate = drawable.mutate();
            drawableMutate.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(drawableMutate);
        }
    }

    public static void resetRingtone(Context context, int i) {
        SharedPreferences.Editor editorEdit;
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        // Without write-settings permission, the context must be an Activity, or the cast throws
        // ClassCastException. The system permission screen is opened with request code 1001 and
        // nothing is changed.
        if (!Settings.System.canWrite(context)) {
            Activity activity = (Activity) context;
            if (!Settings.System.canWrite(activity)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 1001);
            }
            return;
        } else if (i == 1) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("setRingtone", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            editorEdit = sharedPreferences.edit();
            str = "setRingtone";
        } else if (i == 2) {
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("setNotification", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
            editorEdit = sharedPreferences2.edit();
            str = "setNotification";
        } else {
            if (i != 4) {
                RingtoneManager ringtoneManager = new RingtoneManager(context);
                ringtoneManager.setType(i);
                Cursor cursor = ringtoneManager.getCursor();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    Uri ringtoneUri = ringtoneManager.getRingtoneUri(cursor.getPosition());
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(context, i, ringtoneUri);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            SharedPreferences sharedPreferences3 = context.getSharedPreferences("setAlarm", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
            editorEdit = sharedPreferences3.edit();
            str = "setAlarm";
        }
        editorEdit.putString(str, "").apply();
        RingtoneManager ringtoneManager2 = new RingtoneManager(context);
        ringtoneManager2.setType(i);
        Cursor cursor2 = ringtoneManager2.getCursor();
        // Tries the sounds the manager lists in order and returns once one is set. An empty cursor
        // leaves the system default unchanged.
        while (cursor2.moveToNext()) {
            String string2 = cursor2.getString(1);
            Uri ringtoneUri2 = ringtoneManager2.getRingtoneUri(cursor2.getPosition());
            try {
                RingtoneManager.setActualDefaultRingtoneUri(context, i, ringtoneUri2);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /* Material attribute resolver: Library internals (R8 names), called by no app code: left out of the build.
    public static int resolveIntAttr(Context context, int i, int i2) {
        TypedValue typedValue = com.bumptech.glide.c_2.l(context, i);
        // Type 16 is TypedValue.TYPE_INT_DEC. An unresolved attribute or any other type returns
        // the default i2.
        return (typedValue == null || typedValue.type != 16) ? i2 : typedValue.data;
    }
    */

    /**
     * Returns the fallback only when the attribute is not set in the theme. A set but malformed
     * value throws instead.
     */
    /* Material MotionUtils / IconHelper: Library internals (R8 names), called by no app code: left out of the build.
    public static TimeInterpolator resolveMotionEasing(Context context, int i, Interpolator interpolator) {
        PathInterpolator pathInterpolator;
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING. A resolved attribute of any other type is rejected
        // outright instead of falling back.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String stringValueOf = String.valueOf(typedValue.string);
        // A string that is not in cubic-bezier(...) or path(...) form is treated as an
        // interpolator resource and loaded by its resourceId.
        if (!isFunctionOf(stringValueOf, "cubic-bezier") && !isFunctionOf(stringValueOf, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionOf(stringValueOf, "cubic-bezier")) {
            // "cubic-bezier(" is 13 characters long, so this keeps only the text between the
            // parentheses. Example: "cubic-bezier(0.4,0.0,0.2,1)" gives "0.4,0.0,0.2,1", which
            // splits into four parts.
            String[] strArrSplit = stringValueOf.substring(13, stringValueOf.length() - 1).split(",");
            if (strArrSplit.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + strArrSplit.length);
            }
            pathInterpolator = new PathInterpolator(parseControlPoint(0, strArrSplit), parseControlPoint(1, strArrSplit), parseControlPoint(2, strArrSplit), parseControlPoint(3, strArrSplit));
        } else {
            if (!isFunctionOf(stringValueOf, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(stringValueOf));
            }
            // "path(" is 5 characters long, so only the path data inside the parentheses is
            // parsed.
            String strSubstring = stringValueOf.substring(5, stringValueOf.length() - 1);
            Path path = new Path();
            J.e_2[] pathNodes = H6.b_2.f(strSubstring);
            try {
                J.e_2.b(pathNodes, path);
            } catch (RuntimeException e) {
                // The parse failure is rethrown with the offending path text, so a bad theme value
                // can be found.
                throw new RuntimeException("Error in parsing ".concat(strSubstring), e);
            }
            pathInterpolator = new PathInterpolator(path);
        }
        return pathInterpolator;
    }

    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap weakHashMap = V_2.a;
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean z = onLongClickListener != null;
        // Focus follows either kind of listener, but clickable and pressable follow only click
        // listeners. A click listener must already be set on the button before this call.
        boolean z2 = hasOnClickListeners || z;
        checkableImageButton.setFocusable(z2);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(z);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO.
        checkableImageButton.setImportantForAccessibility(z2 ? 1 : 2);
    }
    */

    public static void setSystemSound(Activity context, int i, String str) {
        SharedPreferences.Editor editorEdit;
        String str2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "animalName");
        if (!Settings.System.canWrite(context)) {
            if (!Settings.System.canWrite(context)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, 1001);
                return;
            }
            return;
        }
        // Nothing is set or stored when no URI could be found or created.
        Uri orInsertRingtoneUri = getOrInsertRingtoneUri(context, str);
        if (orInsertRingtoneUri != null) {
            try {
                // A failure to set the system default is swallowed, but the name below is still
                // stored.
                RingtoneManager.setActualDefaultRingtoneUri(context, i, orInsertRingtoneUri);
            } catch (Exception unused) {
            }
            if (i == 1) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("setRingtone", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                editorEdit = sharedPreferences.edit();
                str2 = "setRingtone";
            } else if (i == 2) {
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("setNotification", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                editorEdit = sharedPreferences2.edit();
                str2 = "setNotification";
            } else {
                // Only types 1, 2 and 4 record the chosen name. Other types set the default
                // without storing anything.
                if (i != 4) {
                    return;
                }
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("setAlarm", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                editorEdit = sharedPreferences3.edit();
                str2 = "setAlarm";
            }
            editorEdit.putString(str2, str).apply();
        }
    }

    /* kotlin.ranges until(): Library internals (R8 names), called by no app code: left out of the build.
    public static q6.c_2 toIntRange(int i, int i2) {
        // i2 - 1 would wrap around to Integer.MAX_VALUE when i2 is Integer.MIN_VALUE, so that case
        // takes its own branch. Otherwise the half-open span [i, i2) becomes the inclusive range
        // i..i2-1. Example: (2, 5) gives 2..4.
        return i2 <= Integer.MIN_VALUE ? q6.c_2.A : new q6.c_2(i, i2 - 1, 1);
    }
    */

    public static final void applySettings(Activity activity, String str) {
        Object objFromJson;
        List list;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        String string = "-1";
        // An empty string skips the lookup and leaves "-1", which means no update request is made.
        // Malformed JSON is not caught here.
        if (str.length() != 0) {
            objFromJson = new Gson().fromJson(str, new TypeToken<List<? extends JsonObject>>() {
            }.getType());
            Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
            list = (List) objFromJson;
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
                String str2 = packageInfo.versionName;
                Iterator it = list.iterator();
                Object match = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    JsonElement jsonElement = ((JsonObject) next).get("VersionName");
                    // The installed versionName must match an entry's "VersionName" exactly. A
                    // missing key counts as no match.
                    if (Intrinsics.areEqual(jsonElement != null ? jsonElement.getAsString() : null, str2)) {
                        match = next;
                        break;
                    }
                }
                String updateType = null;
                JsonObject jsonObject = (JsonObject) match;
                if (jsonObject != null) {
                    JsonElement jsonElement2 = jsonObject.get("UpdateType");
                    updateType = jsonElement2 != null ? jsonElement2.getAsString() : null;
                }
                // If there is no matching entry, or the entry has no "UpdateType", the value stays
                // "-1".
                if (updateType != null) {
                    string = updateType;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        Log.d("34ffd", string);
        if (string.equals("-1")) {
            return;
        }
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
        ListenerWrapper listenerWrapper = new ListenerWrapper(activity, string);
        /* Play Core's requestUpdateInfo inlined (library internals); the public getAppUpdateInfo() below does it.
        String packageName = updateManager.c.getPackageName();
        e4.i updateService = updateManager.a;
        o_2 serviceConnection = updateService.a;
        y3.n_2 task;
        // Without a service connection, the task is failed immediately with code -9 instead of
        // posting a request.
        if (serviceConnection == null) {
            Object[] objArr = {-9};
            w_2 logger = e4.i.e;
            logger.getClass();
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", w_2.d(logger.b, "onError(%d)", objArr));
            }
            task = z1_2.l(new Z2.j(-9));
        } else {
            Object[] objArr2 = {packageName};
            e4.i.e.c("requestUpdateInfo(%s)", objArr2);
            y3.h_2 completionSource2 = new y3.h_2();
            e4.e_2 requestRunnable = new e4.e_2(updateService, completionSource2, packageName, completionSource2);
            e4.e_2 postedRunnable = new e4.e_2(serviceConnection, completionSource2, completionSource2, requestRunnable, 2);
            serviceConnection.a().post(postedRunnable);
            task = completionSource2.a;
        }
        */
        Task task = updateManager.getAppUpdateInfo();
        ClickActionListener clickActionListener = new ClickActionListener(string, updateManager, activity, listenerWrapper, 3);
        OnSuccessListener listener = clickActionListener::invoke;
        task.getClass();
        task.addOnSuccessListener(listener);
    }

    /* Protobuf ByteString escaping: Library internals (R8 names), called by no app code: left out of the build.
    public static String escapeBytes(V1 v1) {
        // The capacity is only a lower bound, since escapes take two to four characters per byte.
        StringBuilder sb = new StringBuilder(v1.e());
        for (int i = 0; i < v1.e(); i++) {
            byte b2 = v1.a(i);
            // Quotes and backslash are escaped before the printable-range check, because they fall
            // inside 32..126 and would otherwise pass through unchanged.
            if (b2 == 34) {
                sb.append("\\\"");
            } else if (b2 == 39) {
                sb.append("\\'");
            } else if (b2 != 92) {
                switch (b2) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Printable ASCII from 32 to 126 is copied as is. Every other byte without
                        // a named escape is written in octal.
                        if (b2 >= 32 && b2 <= 126) {
                            sb.append((char) b2);
                            break;
                        } else {
                            // Non-printable bytes are written as three-digit octal escapes
                            sb.append('\\');
                            // The masks make a negative byte come out as its unsigned value.
                            // Example: byte 27 becomes "\033", and byte -1 (0xFF) becomes "\377".
                            sb.append((char) (((b2 >>> 6) & 3) + 48));
                            sb.append((char) (((b2 >>> 3) & 7) + 48));
                            sb.append((char) ((b2 & 7) + 48));
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }
    */

    /**
     * Reads a JSON array of objects with "bk", "sk" and "type". Each value is looked up in shared
     * preferences through "sk" and copied into the bundle under "bk". Empty or unparsable input
     * returns Bundle.EMPTY rather than a new bundle.
     */
    /* GMA SDK internals and transition ViewUtils: Library internals (R8 names), called by no app code: left out of the build.
    public static Bundle parseBundleFromJson(Context context, String str) {
        Boolean boolValueOf;
        String strOptString2;
        JSONArray jsonArray;
        if (!TextUtils.isEmpty(str)) {
            try {
                jsonArray = new JSONArray(str);
            } catch (JSONException e) {
                I2.j.e("JSON parsing error", e);
                jsonArray = null;
            }
        } else {
            jsonArray = null;
        }
        if (jsonArray == null) {
            return Bundle.EMPTY;
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jSONObjectOptJSONObject = jsonArray.optJSONObject(i);
            String strOptString3 = jSONObjectOptJSONObject.optString("bk");
            String strOptString4 = jSONObjectOptJSONObject.optString("sk");
            int iOptInt = jSONObjectOptJSONObject.optInt("type", -1);
            // The JSON type codes 0, 1 and 2 are shifted to 1, 2 and 3 so that 0 can mean "skip
            // this entry". The switch below subtracts 1 again. Example: type 1 becomes 2 and lands
            // in case 1, the numeric branch.
            int i2 = iOptInt != 0 ? iOptInt != 1 ? iOptInt != 2 ? 0 : 3 : 2 : 1;
            if (!TextUtils.isEmpty(strOptString3) && !TextUtils.isEmpty(strOptString4) && i2 != 0) {
                List keyParts = Gu.d(new tu('/')).e(strOptString4);
                // With one part, the key is read from the default preferences. With two parts, the
                // first names the preference file and the second names the key. An empty result or
                // more than two parts yields null, and the entry is skipped.
                Object obj = (keyParts.size() > 2 || keyParts.isEmpty()) ? null : keyParts.size() == 1 ? PreferenceManager.getDefaultSharedPreferences(context).getAll().get((String) keyParts.get(0)) : context.getSharedPreferences((String) keyParts.get(0), 0).getAll().get((String) keyParts.get(1));
                if (obj != null) {
                    // A stored value whose class does not match the requested type is silently
                    // left out of the bundle.
                    switch (i2 - 1) {
                        case 0:
                            if (obj instanceof String) {
                                strOptString2 = (String) obj;
                                bundle.putString(strOptString3, strOptString2);
                                break;
                            }
                            break;
                        case 1:
                            // Float, Long and Integer are checked in that order, and each keeps
                            // its own bundle type. Any other stored value is dropped.
                            if (!(obj instanceof Float)) {
                                if (!(obj instanceof Long)) {
                                    if (!(obj instanceof Integer)) {
                                        break;
                                    } else {
                                        bundle.putInt(strOptString3, ((Integer) obj).intValue());
                                        break;
                                    }
                                } else {
                                    bundle.putLong(strOptString3, ((Long) obj).longValue());
                                    break;
                                }
                            } else {
                                bundle.putFloat(strOptString3, ((Float) obj).floatValue());
                                break;
                            }
                        case 2:
                            if (obj instanceof Boolean) {
                                boolValueOf = (Boolean) obj;
                                bundle.putBoolean(strOptString3, boolValueOf.booleanValue());
                                break;
                            }
                            break;
                    }
                }
            }
        }
        return bundle;
    }

    public static void clearStorageOnIdle(Context context) {
        X7 flag = b8.h6;
        // The database is deleted only when this flag is on and context is not null.
        if (((Boolean) s_2.d.c.a(flag)).booleanValue() && context != null) {
            context.deleteDatabase("OfflineUpload.db");
        }
        try {
            Vt sessionStore = Wt.f(context);
            Xt infoStore = Xt.g(context);
            Yt cacheStore = Yt.a(context);
            sessionStore.getClass();
            synchronized (Wt.class) {
                sessionStore.d(false);
            }
            synchronized (Wt.class) {
                sessionStore.d(true);
            }
            infoStore.h();
            cacheStore.g();
        } catch (IOException e) {
            p_2.C.h.h("clearStorageOnIdlessMode", e);
        }
        try {
            // commit() is used so that a failed clear is known at once and can be reported.
            if (!context.getSharedPreferences("query_info_shared_prefs", 0).edit().clear().commit()) {
                throw new IOException("Failed to remove query_info_shared_prefs");
            }
        } catch (IOException e2) {
            // Storage failures are logged, not rethrown, so clearing never fails the caller.
            p_2.C.h.h("clearStorageOnIdlessMode_scar", e2);
        }
    }

    public float getViewAlpha(View view) {
        if (alphaMethodsAvailable) {
            try {
                return V0.w_2.a(view);
            } catch (NoSuchMethodError unused) {
                // After the first NoSuchMethodError, the shared static flag sends every later call
                // in the process straight to View.getAlpha.
                alphaMethodsAvailable = false;
            }
        }
        return view.getAlpha();
    }

    public void setViewAlpha(View view, float f) {
        if (alphaMethodsAvailable) {
            try {
                V0.w_2.b(view, f);
                return;
            } catch (NoSuchMethodError unused) {
                // This shares the same flag as getViewAlpha, so a failure in either one switches
                // both to the plain View methods.
                alphaMethodsAvailable = false;
            }
        }
        view.setAlpha(f);
    }
    */

    public void setViewFlags(View view, int i) {
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            // The flag is set even when the lookup failed, so the reflection is tried only once. A
            // missing field turns this method into a no-op.
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int currentFlags = field.getInt(view);
                // Only the visibility bits (0xC) are replaced
                viewFlagsField.setInt(view, i | (currentFlags & ~0xc));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    // setSystemSound, resetRingtone, resetContactRingtones and getOrInsertRingtoneUri under the
    // names app/purchase/ActionHandler (the detail screen's set-as dialog) uses
    public static void setPreference(Activity context, int i, String str) {
        setSystemSound(context, i, str);
    }

    public static void clearPreference(Context context, int i) {
        resetRingtone(context, i);
    }

    public static void resetPreferences(Context context) {
        resetContactRingtones(context);
    }

    public static Uri lookupContactId(Context context, String str) {
        return getOrInsertRingtoneUri(context, str);
    }
}
