/*
 * Builds a screen of reset options for the call, alarm, notification and contact ringtones, and
 * colours each option from stored and current ringtone state. After C inflates and binds the
 * layout, N reads the theme colour and the two contacts permissions, calls refreshRingtoneColors,
 * loads contacts when both permissions are granted, subscribes to the shared view model's
 * ringtoneUpdates, optionally loads a native ad, and attaches an indexed click listener to each
 * control. refreshRingtoneColors compares the system's current default URIs with URIs stored in
 * "ringtone_prefs" and scans contacts for a custom ringtone, setting the four flags that decide
 * the colours. Both binding and themeColor must be set before refreshRingtoneColors runs, and
 * binding before toggleSlideView.
 */
package com.rensavex.animals.ringtone.view.fragments;

import ui.AdFlags;
import ui.ResetRingtoneClickListener;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import appstate.AppContextUtils;
import appstate.SharedViewModel;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.d4_2;

import checks.Checks;

import compat.ContextPermissions;

import nativeads.NativeAdRequest;

import java.util.Arrays;
import java.util.List;

import observers.LambdaObserver;

import contacts.ContactsProvider;

import databinding.FragmentResetRingtoneBinding;

import callbacks.FragmentActions;

import closeables.Closeables;

import ads.AdLoader;

public final class ResetRingtoneFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    /**
     * Updated by refreshRingtoneColors only while hasContactsAccess is true; otherwise it keeps
     * its last value, which starts as false.
     */
    public boolean hasCustomContactRingtone;
    /**
     * Null means the READ_CONTACTS check has not run yet; N fills it once and reuses the cached
     * answer on later calls.
     */
    public Boolean hasReadContactsPermission;
    /**
     * Becomes true only when both permission checks pass, and nothing in this class sets it back
     * to false; it gates both the contacts scan and the loading of contactList.
     */
    public boolean hasContactsAccess;
    public Boolean hasWriteContactsPermission;
    /**
     * Filled from ContactsProvider.getAllContacts only when hasContactsAccess is true; this class
     * assigns it nowhere else.
     */
    public List contactList;
    /**
     * Each flag is true when the system's current default URI of that type matches the URI stored
     * in ringtone_prefs, as computed by refreshRingtoneColors.
     */
    public boolean isCallRingtoneDefault,isAlarmRingtoneDefault,isNotificationRingtoneDefault;
    /**
     * The same SharedViewModel object held in the static AppContextUtils.sharedViewModel field, so
     * other code reading that field sees the same state.
     */
    public final SharedViewModel sharedState;
    /**
     * Null until N reads it from theme_color_prefs; refreshRingtoneColors unboxes it, so it must
     * be set first or a NullPointerException follows.
     */
    public Integer themeColor;
    public AdLoader adLoader;
    /**
     * Set only in C; every reader in this class calls Checks.throwUninitialized while it is still
     * null.
     */
    public FragmentResetRingtoneBinding binding;

    public ResetRingtoneFragment() {
        // Double-checked locking on AppContextUtils.class means concurrent first constructions
        // create one SharedViewModel; the second null test inside the lock catches a thread that
        // lost the race.
        if (AppContextUtils.sharedViewModel == null) {
            synchronized (AppContextUtils.class) {
                if (AppContextUtils.sharedViewModel == null) {
                    AppContextUtils.sharedViewModel = new SharedViewModel();
                }
            }
        }
        SharedViewModel u = AppContextUtils.sharedViewModel;
        Checks.checkNotNull(u);
        this.sharedState = u;
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameterNotNull("context", context);
        String languageCode = AppContextUtils.getSavedLanguage(context);
        Checks.checkNotNull(languageCode);
        // super receives a ContextWrapper around the context built for the saved language code, so
        // anything resolved through the attached context goes through localizedContext rather than
        // the raw one.
        Context localizedContext = AppContextUtils.createLocalizedContext(context, languageCode);
        super.onAttach(new ContextWrapper(localizedContext));
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterNotNull("inflater", inflater);
        View view = inflater.inflate(com.rensavex.animals.ringtone.R.layout.fragment_reset_ringtone, container, false);
        // missingId is moved to each id just before that id is looked up, so when a lookup comes
        // back null the exception below names that exact view.
        int missingId = com.rensavex.animals.ringtone.R.id.btn_reset_all;
        CardView btnResetAll = (CardView)c_2.e(view, com.rensavex.animals.ringtone.R.id.btn_reset_all);
        if (btnResetAll != null) {
            missingId = com.rensavex.animals.ringtone.R.id.cardView3;
            CardView cardView3 = (CardView)c_2.e(view, com.rensavex.animals.ringtone.R.id.cardView3);
            if (cardView3 != null) {
                missingId = com.rensavex.animals.ringtone.R.id.fl_native_ad;
                FrameLayout flNativeAd = (FrameLayout)c_2.e(view, com.rensavex.animals.ringtone.R.id.fl_native_ad);
                if (flNativeAd != null) {
                    missingId = com.rensavex.animals.ringtone.R.id.iv_back_reset_ringtone_frag;
                    ImageView ivBackResetRingtoneFrag = (ImageView)c_2.e(view, com.rensavex.animals.ringtone.R.id.iv_back_reset_ringtone_frag);
                    if (ivBackResetRingtoneFrag != null) {
                        missingId = com.rensavex.animals.ringtone.R.id.iv_show_contact_rv;
                        ImageView ivShowContactRv = (ImageView)c_2.e(view, com.rensavex.animals.ringtone.R.id.iv_show_contact_rv);
                        if (ivShowContactRv != null) {
                            // The inflated root itself must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            ConstraintLayout rootView = (ConstraintLayout)view;
                            missingId = com.rensavex.animals.ringtone.R.id.rl_call_ringtone;
                            RelativeLayout rlCallRingtone = (RelativeLayout)c_2.e(view, com.rensavex.animals.ringtone.R.id.rl_call_ringtone);
                            if (rlCallRingtone != null) {
                                missingId = com.rensavex.animals.ringtone.R.id.rl_reset_alarm_ringtone;
                                RelativeLayout rlResetAlarmRingtone = (RelativeLayout)c_2.e(view, com.rensavex.animals.ringtone.R.id.rl_reset_alarm_ringtone);
                                if (rlResetAlarmRingtone != null) {
                                    missingId = com.rensavex.animals.ringtone.R.id.rl_reset_contact_ringtone;
                                    RelativeLayout rlResetContactRingtone = (RelativeLayout)c_2.e(view, com.rensavex.animals.ringtone.R.id.rl_reset_contact_ringtone);
                                    if (rlResetContactRingtone != null) {
                                        missingId = com.rensavex.animals.ringtone.R.id.rl_reset_notification_ringtone;
                                        RelativeLayout rlResetNotificationRingtone = (RelativeLayout)c_2.e(view, com.rensavex.animals.ringtone.R.id.rl_reset_notification_ringtone);
                                        if (rlResetNotificationRingtone != null) {
                                            missingId = com.rensavex.animals.ringtone.R.id.rv_contact_dropdown;
                                            RecyclerView rvContactDropdown = (RecyclerView)c_2.e(view, com.rensavex.animals.ringtone.R.id.rv_contact_dropdown);
                                            if (rvContactDropdown != null) {
                                                missingId = com.rensavex.animals.ringtone.R.id.separator_contact;
                                                ImageView separatorContact = (ImageView)c_2.e(view, com.rensavex.animals.ringtone.R.id.separator_contact);
                                                if (separatorContact != null) {
                                                    missingId = com.rensavex.animals.ringtone.R.id.toolbar_reset_ringtone_frag;
                                                    Toolbar toolbarResetRingtoneFrag = (Toolbar)c_2.e(view, com.rensavex.animals.ringtone.R.id.toolbar_reset_ringtone_frag);
                                                    if (toolbarResetRingtoneFrag != null) {
                                                        missingId = com.rensavex.animals.ringtone.R.id.tv_reset_alarm_ringtone;
                                                        TextView tvResetAlarmRingtone = (TextView)c_2.e(view, com.rensavex.animals.ringtone.R.id.tv_reset_alarm_ringtone);
                                                        if (tvResetAlarmRingtone != null) {
                                                            missingId = com.rensavex.animals.ringtone.R.id.tv_reset_call_ringtone;
                                                            TextView tvResetCallRingtone = (TextView)c_2.e(view, com.rensavex.animals.ringtone.R.id.tv_reset_call_ringtone);
                                                            if (tvResetCallRingtone != null) {
                                                                missingId = com.rensavex.animals.ringtone.R.id.tv_reset_contact_ringtone;
                                                                TextView tvResetContactRingtone = (TextView)c_2.e(view, com.rensavex.animals.ringtone.R.id.tv_reset_contact_ringtone);
                                                                if (tvResetContactRingtone != null) {
                                                                    missingId = com.rensavex.animals.ringtone.R.id.tv_reset_notification_ringtone;
                                                                    TextView tvResetNotificationRingtone = (TextView)c_2.e(view, com.rensavex.animals.ringtone.R.id.tv_reset_notification_ringtone);
                                                                    if (tvResetNotificationRingtone != null) {
                                                                        missingId = com.rensavex.animals.ringtone.R.id.tv_toolbar_title_reset_ringtone_frag;
                                                                        TextView tvToolbarTitle = (TextView)c_2.e(view, com.rensavex.animals.ringtone.R.id.tv_toolbar_title_reset_ringtone_frag);
                                                                        if (tvToolbarTitle != null) {
                                                                            // Reached only when all 17 lookups above return
                                                                            // non-null; the binding is stored before the root is
                                                                            // returned.
                                                                            this.binding = new FragmentResetRingtoneBinding(rootView, btnResetAll, flNativeAd, ivBackResetRingtoneFrag, ivShowContactRv, rvContactDropdown, tvResetAlarmRingtone, tvResetCallRingtone, tvResetContactRingtone, tvResetNotificationRingtone);
                                                                            Checks.checkExpressionNotNull("getRoot(...)", rootView);
                                                                            return rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed lookup falls through to here, and getResourceName turns missingId into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void N(View view) {
        Checks.checkParameterNotNull("view", view);

        try {
            // Read once per fragment instance and kept on later calls; mode 0 is the private file
            // mode, and #FFBE00 is used when no colour was stored.
            if (this.themeColor == null) {
                SharedPreferences themePrefs = this.T().getSharedPreferences("theme_color_prefs", 0);
                this.themeColor = themePrefs.getInt("selected_theme_color", Color.parseColor("#FFBE00"));
            }

            if (this.hasReadContactsPermission == null) {
                // The result of ContextPermissions.checkPermission counts as granted only when it
                // equals 0; like the read check, it is cached across view recreation.
                this.hasReadContactsPermission = ContextPermissions.checkPermission(U().T(), "android.permission.READ_CONTACTS") == 0;
            }

            if (this.hasWriteContactsPermission == null) {
                this.hasWriteContactsPermission = ContextPermissions.checkPermission(U().T(), "android.permission.WRITE_CONTACTS") == 0;
            }

            // hasContactsAccess turns true only if both cached checks are true; a false on either
            // leaves the field as it was.
            Boolean writePermission = this.hasWriteContactsPermission;
            Checks.checkNotNull(writePermission);
            if (writePermission) {
                Boolean readPermission = this.hasReadContactsPermission;
                Checks.checkNotNull(readPermission);
                if (readPermission) {
                    this.hasContactsAccess = true;
                }
            }

            // Must come after themeColor and hasContactsAccess are settled, because
            // refreshRingtoneColors reads both; binding is already set by C.
            this.refreshRingtoneColors();

            if (this.hasContactsAccess) {
                this.contactList = ContactsProvider.getAllContacts(this.T());
            }

            d0_2 ringtoneUpdates = this.sharedState.ringtoneUpdates;
            g1_2 lifecycleOwner = this.s();
            FragmentActions onUpdate = new FragmentActions(5, this);
            // FragmentActions with code 5 on this fragment is wrapped in a LambdaObserver and
            // registered on sharedState.ringtoneUpdates together with the owner returned by s().
            ringtoneUpdates.e(lifecycleOwner, new LambdaObserver(1, onUpdate));

            // The whole ad setup is skipped when AdFlags.showNativeAds is false; otherwise the ad
            // goes into flNativeAd using the unit id from the native_ad string.
            if (AdFlags.showNativeAds) {
                FragmentActivity activity = this.R();
                FragmentResetRingtoneBinding adBinding = this.binding;
                if (adBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }

                FrameLayout fl = adBinding.flNativeAd;
                Checks.checkExpressionNotNull("flNativeAd", fl);
                String adUnitId = this.r(com.rensavex.animals.ringtone.R.string.native_ad);
                Checks.checkExpressionNotNull("getString(...)", adUnitId);
                NativeAdRequest adRequest = com.bumptech.glide.d_2.o(activity, fl, adUnitId);
                adRequest.backgroundColor = "#99151515";
                adRequest.headlineColor = "#FFFFFF";
                adRequest.bodyColor = "#FFFFFF";
                Object[] formatArgs = new Object[1];
                Integer color = themeColor;
                Checks.checkNotNull(color);
                // Masking with 0xffffff drops the alpha byte so %06X prints exactly six hex
                // digits: the default colour 0xFFFFBE00 becomes 0xFFBE00 and formats as "#FFBE00".
                formatArgs[0] = color.intValue() & 0xffffff;
                String buttonColor = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
                Checks.checkExpressionNotNull("format(...)", buttonColor);
                adRequest.buttonColor = buttonColor;
                adRequest.buttonTextColor = "#FF000000";
                d4_2.t("icon", 2);
                adRequest.iconStyle = 2;
                adRequest.load();
            }

        } catch (Exception e) {
            // Any exception in the setup above is only printed, so N continues to the listener
            // wiring below.
            e.printStackTrace();
        }

        // A separate try keeps the click listeners attached even when permission, contacts or ad
        // setup threw above.
        try {
            FragmentResetRingtoneBinding bindingButton = binding;
            if (bindingButton == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            // Each control gets a ResetRingtoneClickListener built with this fragment and its own
            // index, 0 through 6 in the order wired here.
            bindingButton.tvResetCallRingtone.setOnClickListener(new ResetRingtoneClickListener(this, 0));
            bindingButton = binding;
            if (bindingButton == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            bindingButton.tvResetNotificationRingtone.setOnClickListener(new ResetRingtoneClickListener(this, 1));
            bindingButton = binding;
            if (bindingButton == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            bindingButton.tvResetAlarmRingtone.setOnClickListener(new ResetRingtoneClickListener(this, 2));
            bindingButton = binding;
            if (bindingButton == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            bindingButton.tvResetContactRingtone.setOnClickListener(new ResetRingtoneClickListener(this, 3));
            bindingButton = binding;
            if (bindingButton == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            bindingButton.btnResetAll.setOnClickListener(new ResetRingtoneClickListener(this, 4));
            bindingButton = binding;
            if (bindingButton == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            bindingButton.ivShowContactRv.setOnClickListener(new ResetRingtoneClickListener(this, 5));
            bindingButton = binding;
            if (bindingButton == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            bindingButton.ivBackResetRingtoneFrag.setOnClickListener(new ResetRingtoneClickListener(this, 6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A visible dropdown is hidden at once with no animation, while a hidden one plays slide_down
     * and is then made visible.
     */
    public final void toggleSlideView() {
        Animation slideDown = AnimationUtils.loadAnimation(this.T(), com.rensavex.animals.ringtone.R.anim.slide_down);
        FragmentResetRingtoneBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            byte gone = 8;
            RecyclerView dropdown = currentBinding.rvContactDropdown;
            int visibility = dropdown.getVisibility();
            // 0 is View.VISIBLE; any other state, including INVISIBLE as well as GONE, takes the
            // show branch.
            if (visibility == 0) {
                currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.rvContactDropdown.setVisibility(gone);
                    return;
                }

                Checks.throwUninitialized("binding");
                throw null;
            } else {
                currentBinding = this.binding;
                if (currentBinding != null) {
                    currentBinding.rvContactDropdown.startAnimation(slideDown);
                    currentBinding = this.binding;
                    if (currentBinding != null) {
                        currentBinding.rvContactDropdown.setVisibility(0);
                        return;
                    }

                    Checks.throwUninitialized("binding");
                    throw null;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Recomputes the four state flags and recolours the four option texts and the reset-all card;
     * themeColor and binding must both be set or it throws.
     */
    public final void refreshRingtoneColors() {
        Context context = T();
        // Ringtone URIs saved earlier by the app
        SharedPreferences myPref = context.getSharedPreferences("ringtone_prefs", 0);

        Checks.checkNotNull(myPref);
        // Get default URIs
        String defaultCallUri = String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(T(), RingtoneManager.TYPE_RINGTONE));
        String defaultAlarmUri = String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(T(), RingtoneManager.TYPE_ALARM));
        String defaultNotificationUri = String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(T(), RingtoneManager.TYPE_NOTIFICATION));


        // Compare with saved prefs
        String savedCallUri = myPref.getString("call_ringtone_uri", "");

        isCallRingtoneDefault = Checks.areEqual(defaultCallUri, savedCallUri);

        String savedAlarmUri = myPref.getString("alarm_ringtone_uri", "");
        isAlarmRingtoneDefault = Checks.areEqual(defaultAlarmUri, savedAlarmUri);

        String savedNotificationUri = myPref.getString("notification_ringtone_uri", "");

        isNotificationRingtoneDefault = Checks.areEqual(defaultNotificationUri, savedNotificationUri);

        boolean hasCustomRingtone = false;
        // Contacts are scanned only with hasContactsAccess; otherwise hasCustomContactRingtone
        // keeps its previous value and still drives the contact colour below.
        if (this.hasContactsAccess) {
            ContentResolver resolver = T().getContentResolver();
            Checks.checkExpressionNotNull("getContentResolver(...)", resolver);
            String[] projection = new String[]{"_id"}; // Request only contact IDs
            Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
            // The outer query lists every contact id, and for each row a second query asks whether
            // that id has a non-null custom_ringtone.
            Cursor contactsCursor = resolver.query(contactsUri, projection, null, null, null);
            if (contactsCursor != null) {
                Throwable contactsError = null;
                try {
                    while (contactsCursor.moveToNext()) {
                        int idIndex = contactsCursor.getColumnIndex("_id");
                        // A missing _id column reports -1, and such a row is skipped rather than
                        // read.
                        if (idIndex != -1) {
                            long contactId = contactsCursor.getLong(idIndex);
                            String[] ringtoneProjection = new String[]{"custom_ringtone"};
                            String selection = "_id = ? AND custom_ringtone IS NOT NULL";
                            Uri customRingtoneUri = ContactsContract.Contacts.CONTENT_URI;
                            // The contact id is bound to the ? placeholder as a string selection
                            // argument.
                            Cursor customCursor = resolver.query(customRingtoneUri, ringtoneProjection, selection, new String[]{String.valueOf(contactId)}, null);
                            if (customCursor != null) {
                                boolean found;
                                Throwable customError = null;
                                try {
                                    // One matching row is enough; the inner cursor is handed to
                                    // Closeables.closeFinally in finally whether getCount succeeds
                                    // or throws.
                                    found = customCursor.getCount() > 0;
                                } catch (Throwable t) {
                                    customError = t;
                                    throw t;
                                } finally {
                                    Closeables.closeFinally(customCursor, customError);
                                }

                                if (found) {
                                    hasCustomRingtone = true;
                                    // Stops at the first contact with a custom ringtone, so the
                                    // remaining contacts are not queried.
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    // The error is kept so Closeables.closeFinally receives it along with the
                    // outer cursor, and it is then rethrown to the caller.
                    contactsError = t;
                    throw t;
                } finally {
                    Closeables.closeFinally(contactsCursor, contactsError);
                }
            }
            // Assigned only inside the access branch, so a scan's result replaces the earlier
            // value; with no cursor returned it becomes false.
            this.hasCustomContactRingtone = hasCustomRingtone;
        }

        // A true flag paints its text in themeColor and a false one uses the fixed colour
        // -7829368; for example, a stored call URI equal to the current ringtone default colours
        // tvResetCallRingtone with themeColor.
        if (isCallRingtoneDefault) {

            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            // Unboxing themeColor here throws NullPointerException if N has not set it yet; the
            // same holds at each later unboxing.
            int color = themeColor;
            binding.tvResetCallRingtone.setTextColor(color);
        } else {
            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            binding.tvResetCallRingtone.setTextColor(-7829368);
        }

        if (isAlarmRingtoneDefault) {

            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            int color = themeColor;
            binding.tvResetAlarmRingtone.setTextColor(color);
        } else {
            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            binding.tvResetAlarmRingtone.setTextColor(-7829368);
        }

        if (isNotificationRingtoneDefault) {

            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            int color = themeColor;
            binding.tvResetNotificationRingtone.setTextColor(color);
        } else {
            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            binding.tvResetNotificationRingtone.setTextColor(-7829368);
        }

        // The field, not the local scan result, decides the contact colour, so without contacts
        // access the last stored value is shown.
        if (hasCustomContactRingtone) {
            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            int color = themeColor;
            binding.tvResetContactRingtone.setTextColor(color);
        } else {
            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            binding.tvResetContactRingtone.setTextColor(-7829368);
        }

        // The card gets -7829368 only when all four flags are false; any single true flag, such as
        // only the alarm matching, gives it themeColor.
        if (!isCallRingtoneDefault && !isAlarmRingtoneDefault && !isNotificationRingtoneDefault && !hasCustomContactRingtone) {
            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            binding.btnResetAll.setCardBackgroundColor(-7829368);
        } else {
            FragmentResetRingtoneBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            int color = themeColor;
            binding.btnResetAll.setCardBackgroundColor(color);
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
