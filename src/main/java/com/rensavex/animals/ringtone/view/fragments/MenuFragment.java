/*
 * Builds a menu screen. C inflates the menu layout, checks that every required view is present and
 * wraps them in a FragmentMenuBinding. N then creates a BannerManager and calls load, reads a
 * stored theme colour and the animal list, and picks an animal of the day. N also attaches ten
 * click listeners and registers a back-press callback. C must run before N, because C creates the
 * binding and the "AnimalOfDay" preferences that N and getAnimalOfDay read; N in turn sets
 * firebaseAnalytics, which showExitDialog needs, and backCallback, which E checks and calls.
 */
package com.rensavex.animals.ringtone.view.fragments;

import ads.BannerManager;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j0_2;

import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.y61;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.Animal;

import databinding.FragmentMenuBinding;

import dialog.DialogClickListener;

import e0.h_2;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import menu.MenuClickListener;

import ra.d_2;

import repository.AnimalRepository;
import repository.AnimalRepositoryHolder;

import t6.c_2;

public final class MenuFragment extends Fragment {

   public static final int INITIAL_INDEX = 0;

   /**
    * Repository taken from AnimalRepositoryHolder; the constructor reuses the holder's instance
    * and creates one only when the holder is empty.
    */
   public final AnimalRepository animalRepository;
   /**
    * Set in C only after every required view is found; N reads it, so N fails when C has not
    * completed.
    */
   public FragmentMenuBinding binding;
   public boolean initialized;
   public c_2 adLoader;
   /**
    * Set in N; showExitDialog throws UninitializedPropertyAccessException if N failed before
    * reaching that assignment.
    */
   public FirebaseAnalytics firebaseAnalytics;
   /**
    * Created and registered in N; it stays null when N fails earlier, which is why E tests it
    * before calling a() on it.
    */
   public j0_2 backCallback;
   /**
    * Result of getAnimalOfDay from the last N call; null when the list is missing or no index was
    * produced.
    */
   public Animal animalOfDay;

   /**
    * List taken from the repository in N; it may be null, and getAnimalOfDay then returns null
    * without indexing.
    */
   public List<Animal> animals;

   /**
    * Boxed so it can be null; N clears it and then reloads it from preferences, falling back to
    * #FFBE00.
    */
   public Integer themeColor;

   /**
    * Private preferences file named AnimalOfDay, opened in C; it holds the time of the last pick
    * under "date" and the picked index under "animalIndex".
    */
   public SharedPreferences sharedPreferences;

   /**
    * Double-checked locking: the outer test skips the lock once the holder is filled, and the
    * inner test under the class lock stops two threads that both saw null from each creating a
    * repository.
    */
   public MenuFragment() {
      if (AnimalRepositoryHolder.instance == null) {
         synchronized(AnimalRepositoryHolder.class) {
            if (AnimalRepositoryHolder.instance == null) {
               AnimalRepositoryHolder.instance = new AnimalRepository();
            }
         }
      }

      AnimalRepository repository = AnimalRepositoryHolder.instance;
      this.animalRepository = repository;
   }

   /**
    * Inflates fragment_menu without attaching it to container, then runs a nested chain of null
    * checks over every view id the screen needs. Only when all of them pass does it build the
    * binding, open the preferences and return the root; otherwise it throws.
    */
   @Override
   public final View C(LayoutInflater inflater, ViewGroup container) {
      View rootView = inflater.inflate(R.layout.fragment_menu, container, false);
      // Each check is preceded by setting id to the view being checked, so when a check fails,
      // control drops out of the nested ifs to the throw with id naming the first missing view.
      int id = R.id.aod;

      // Several results, like this one, are only null-checked and then dropped; they are not
      // passed into the binding, but the screen still refuses to build without them.
      if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.aod) != null) {
         id = R.id.exit;

         if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.exit) != null) {
            id = R.id.fav;

            if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.fav) != null) {
               id = R.id.fl_menu_fragment;
               FrameLayout flMenuFragment = (FrameLayout) com.bumptech.glide.c_2.e(rootView, R.id.fl_menu_fragment);

               if (flMenuFragment != null) {
                  id = R.id.iv_back_menu_frag;
                  ImageView ivBackMenuFrag = (ImageView) com.bumptech.glide.c_2.e(rootView, R.id.iv_back_menu_frag);

                  if (ivBackMenuFrag != null) {
                     id = R.id.lang;

                     if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.lang) != null) {
                        id = R.id.moreapps;

                        if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.moreapps) != null) {
                           id = R.id.privacy;

                           if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.privacy) != null) {
                              id = R.id.rate;

                              if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.rate) != null) {
                                 id = R.id.reset;

                                 if ((ImageView) com.bumptech.glide.c_2.e(rootView, R.id.reset) != null) {
                                    id = R.id.rl_animal_of_day;
                                    RelativeLayout rlAnimalOfDay = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                            R.id.rl_animal_of_day);

                                    if (rlAnimalOfDay != null) {
                                       id = R.id.rl_exit;
                                       RelativeLayout rlExit = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                               R.id.rl_exit);

                                       if (rlExit != null) {
                                          id = R.id.rl_favourites;
                                          RelativeLayout rlFavourites = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                                  R.id.rl_favourites);

                                          if (rlFavourites != null) {
                                             id = R.id.rl_language;
                                             RelativeLayout rlLanguage = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                                     R.id.rl_language);

                                             if (rlLanguage != null) {
                                                id = R.id.rl_more_apps;
                                                RelativeLayout rlMoreApps = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                                        R.id.rl_more_apps);

                                                if (rlMoreApps != null) {
                                                   id = R.id.rl_privacy_policy;
                                                   RelativeLayout rlPrivacyPolicy = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                                           R.id.rl_privacy_policy);

                                                   if (rlPrivacyPolicy != null) {
                                                      id = R.id.rl_rate_us;
                                                      RelativeLayout rlRateUs = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                                              R.id.rl_rate_us);

                                                      if (rlRateUs != null) {
                                                         id = R.id.rl_reset_ringtone;
                                                         RelativeLayout rlResetRingtone = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                                                 R.id.rl_reset_ringtone);

                                                         if (rlResetRingtone != null) {
                                                            id = R.id.rl_share;
                                                            RelativeLayout rlShare = (RelativeLayout) com.bumptech.glide.c_2.e(rootView,
                                                                    R.id.rl_share);

                                                            if (rlShare != null) {
                                                               id = R.id.scrollView2;

                                                               if ((ScrollView) com.bumptech.glide.c_2.e(rootView, R.id.scrollView2)
                                                                  != null) {
                                                                  id = R.id.share;

                                                                  if ((ImageView) com.bumptech.glide.c_2.e(rootView,
                                                                        R.id.share) != null) {
                                                                     id = R.id.toolbar_meni_frag;

                                                                     if ((Toolbar) com.bumptech.glide.c_2.e(rootView, R.id.toolbar_meni_frag)
                                                                        != null) {
                                                                        id = R.id.tv_aod;
                                                                        TextView tvAod = (TextView) com.bumptech.glide.c_2.e(rootView, R.id.tv_aod);

                                                                        if (tvAod != null) {
                                                                           id = R.id.tv_app_version;
                                                                           TextView tvAppVersion = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                   R.id.tv_app_version);

                                                                           if (tvAppVersion != null) {
                                                                              id = R.id.tv_exit;
                                                                              TextView tvExit = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                      R.id.tv_exit);

                                                                              if (tvExit != null) {
                                                                                 id = R.id.tv_fav;
                                                                                 TextView tvFav = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                         R.id.tv_fav);

                                                                                 if (tvFav != null) {
                                                                                    id = R.id.tv_lang;
                                                                                    TextView tvLang = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                            R.id.tv_lang);

                                                                                    if (tvLang
                                                                                       != null) {
                                                                                       id = R.id.tv_more_apps;
                                                                                       TextView tvMoreApps = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                               R.id.tv_more_apps);

                                                                                       if (tvMoreApps
                                                                                          != null) {
                                                                                          id = R.id.tv_privacy_policy;
                                                                                          TextView tvPrivacyPolicy = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                                  R.id.tv_privacy_policy);

                                                                                          if (tvPrivacyPolicy
                                                                                             != null) {
                                                                                             id = R.id.tv_rate_us;
                                                                                             TextView tvRateUs = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                                     R.id.tv_rate_us);

                                                                                             if (tvRateUs
                                                                                                != null) {
                                                                                                id = R.id.tv_reset_ringtones;
                                                                                                TextView tvResetRingtones = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                                        R.id.tv_reset_ringtones);

                                                                                                if (tvResetRingtones
                                                                                                   != null) {
                                                                                                   id = R.id.tv_share_app;
                                                                                                   TextView tvShareApp = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                                           R.id.tv_share_app);

                                                                                                   if (tvShareApp
                                                                                                      != null) {
                                                                                                      id = R.id.tv_toolbar_title_menu_frag;
                                                                                                      TextView tvToolbarTitleMenuFrag = (TextView) com.bumptech.glide.c_2.e(rootView,
                                                                                                              R.id.tv_toolbar_title_menu_frag);

                                                                                                      if (tvToolbarTitleMenuFrag
                                                                                                         != null) {
                                                                                                         // Receives the root cast to ConstraintLayout and the
                                                                                                         // 22 views kept from the checks above, in the order
                                                                                                         // the FragmentMenuBinding constructor takes them; a
                                                                                                         // root of any other type throws ClassCastException
                                                                                                         // here.
                                                                                                         this.binding = new FragmentMenuBinding(
                                                                                                                 (ConstraintLayout)rootView,
                                                                                                                 flMenuFragment,
                                                                                                                 ivBackMenuFrag,
                                                                                                                 rlAnimalOfDay,
                                                                                                                 rlExit,
                                                                                                                 rlFavourites,
                                                                                                                 rlLanguage,
                                                                                                                 rlMoreApps,
                                                                                                                 rlPrivacyPolicy,
                                                                                                                 rlRateUs,
                                                                                                                 rlResetRingtone,
                                                                                                                 rlShare,
                                                                                                                 tvAod,
                                                                                                                 tvAppVersion,
                                                                                                                 tvExit,
                                                                                                                 tvFav,
                                                                                                                 tvLang,
                                                                                                                 tvMoreApps,
                                                                                                                 tvPrivacyPolicy,
                                                                                                                 tvRateUs,
                                                                                                                 tvResetRingtones,
                                                                                                                 tvShareApp,
                                                                                                                 tvToolbarTitleMenuFrag);
                                                                                                         // Mode 0 is Context.MODE_PRIVATE. The preferences
                                                                                                         // must be open before N runs, since getAnimalOfDay
                                                                                                         // throws when this field is still null.
                                                                                                         this.sharedPreferences = this.T()
                                                                                                                 .getSharedPreferences(
                                                                                                                         "AnimalOfDay",
                                                                                                                         0);

                                                                                                         return this.binding.root;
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

      // Example: if the rl_exit check returns null, id was set to R.id.rl_exit just before it, so
      // the message ends with that id's full resource name in package:type/entry form.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   /**
    * backCallback is assigned only in N. If N did not get as far as creating it, there is no
    * callback to remove.
    */
   @Override
   public final void E() {
      X = true;
      j0_2 callback = this.backCallback;

      if (callback == null) {
         return;
      }

      callback.a();
   }

   /**
    * Sets up the screen once the view exists. Every step runs inside one try block, so the first
    * exception stops the rest and is only printed, leaving later fields such as firebaseAnalytics
    * or backCallback unassigned.
    */
   @Override
   public final void N(View view) {
      try {
         FragmentActivity activity = this.R();
         // Reads binding, so C must have completed; if it did not, the resulting
         // NullPointerException is caught below and nothing else is set up.
         FrameLayout flMenuFragment = this.binding.flMenuFragment;
         String bannerId = this.getString(R.string.banner_id);
         // The banner is hosted in flMenuFragment and uses the id from the banner_id string
         // resource.
         BannerManager bannerManager = new BannerManager(activity, flMenuFragment, bannerId);

         bannerManager.load();
         // If the analytics lookup on the next line throws, themeColor stays null rather than
         // keeping a value from an earlier call of N.
         this.themeColor = null;

         this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.T());
         // Mode 0 is private; when the key selected_theme_color is absent, the colour parsed from
         // #FFBE00 is used instead.
         this.themeColor = this.T().getSharedPreferences("theme_color_prefs", 0)
                 .getInt("selected_theme_color", Color.parseColor("#FFBE00"));
         this.adLoader = q91.h(this.T());
         // The unchecked cast accepts whatever that call returns; a null result leaves animals
         // null, which getAnimalOfDay handles by returning null.
         this.animals = (List<Animal>) this.animalRepository.animals.d();
         // Must follow the line above, because getAnimalOfDay indexes into animals.
         this.animalOfDay = this.getAnimalOfDay();
         this.binding.tvAppVersion.setText(this.getString(R.string.version) + " 3.18");

         // Each click target gets a MenuClickListener with its own integer: 0 rlAnimalOfDay, 1
         // rlFavourites, 2 rlResetRingtone, 3 rlLanguage, 4 rlRateUs, 5 rlMoreApps, 6 rlShare, 7
         // rlPrivacyPolicy, 8 rlExit, 9 ivBackMenuFrag; showExitDialog uses 10 for its yes button.
         this.binding.rlAnimalOfDay.setOnClickListener(new MenuClickListener(this, 0));

         this.binding.rlFavourites.setOnClickListener(new MenuClickListener(this, 1));

         this.binding.rlResetRingtone.setOnClickListener(new MenuClickListener(this, 2));

         this.binding.rlLanguage.setOnClickListener(new MenuClickListener(this, 3));

         this.binding.rlRateUs.setOnClickListener(new MenuClickListener(this, 4));

         this.binding.rlMoreApps.setOnClickListener(new MenuClickListener(this, 5));

         this.binding.rlShare.setOnClickListener(new MenuClickListener(this, 6));

         this.binding.rlPrivacyPolicy.setOnClickListener(new MenuClickListener(this, 7));

         this.binding.rlExit.setOnClickListener(new MenuClickListener(this, 8));

         this.binding.ivBackMenuFrag.setOnClickListener(new MenuClickListener(this, 9));

         // A failure in any step above leaves backCallback null, a case E checks for.
         this.backCallback = new j0_2(7, this);

         OnBackPressedDispatcher dispatcher = this.R().getOnBackPressedDispatcher();

         FragmentActivity owner = this.R();
         j0_2 callback = this.backCallback;

         // Registering with a LifecycleOwner makes the dispatcher enable the callback only while
         // that owner is at least started and drop it when the owner is destroyed; the owner here
         // is the activity, not this fragment.
         dispatcher.addCallback(owner, callback);
      } catch (Exception e) {
         // Errors are printed and swallowed, so the screen can still appear with some listeners or
         // fields missing.
         e.printStackTrace();
      }
   }

   /**
    * Returns one animal per calendar day: it reuses the index stored for today, or else obtains a
    * new index, stores it with the current time and returns the animal at it. Returns null when
    * animals is null or no index is produced. Requires sharedPreferences from C; otherwise
    * Intrinsics throws UninitializedPropertyAccessException.
    */
   public final Animal getAnimalOfDay() {
      Calendar currentDate = Calendar.getInstance();
      SharedPreferences preferences = this.sharedPreferences;

      Animal animalOfDay = null;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
      }

      // A missing date defaults to 0, the epoch, and a missing index to -1; the -1 alone sends a
      // first call into the else branch.
      long lastDateMillis = preferences.getLong("date", 0L);

      preferences = this.sharedPreferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
      }

      int lastAnimalIndex = preferences.getInt("animalIndex", -1);

      Calendar lastDate = Calendar.getInstance();
      lastDate.setTimeInMillis(lastDateMillis);

      // Calendar field 6 is DAY_OF_YEAR and 1 is YEAR, and both must match: a pick saved on day 45
      // is reused on day 45 of the same year, but day 45 of the next year, or day 46, picks again.
      if (currentDate.get(6) == lastDate.get(6) && currentDate.get(1) == lastDate.get(1) && lastAnimalIndex != -1) {

         List<Animal> animals = this.animals;

         if (animals != null) {
             // The stored index is used as is against the current list, and nothing is written to
             // preferences on this path.
             animalOfDay = animals.get(lastAnimalIndex);
         }

      } else {

         // With a null list no index is produced, yet the current time is still written below.
         List<Animal> animals = this.animals;
          Integer newIndexObj;

          if (animals != null) {
              animals.size();

              List<Animal> animalsList = this.animals;

              if (animalsList != null) {
                  ta.c_2 indices = y61.q(animalsList);
                  newIndexObj = com.bumptech.glide.d_2.r(d_2.u, indices);
              } else {
                  newIndexObj = null;
              }
          } else {
              newIndexObj = null;
          }

          // A null index leaves animalOfDay null and the return value null.
          if (newIndexObj != null) {
              int newIndex = newIndexObj.intValue();

              List<Animal> animalsList = this.animals;
              if (animalsList != null) {
                  animalOfDay = animalsList.get(newIndex);
              }
          }

         SharedPreferences editorPreferences = this.sharedPreferences;
         if (editorPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         }

         SharedPreferences.Editor editor = editorPreferences.edit();
         // The time is saved even when no index was produced; the old animalIndex then stays, so a
         // later call on the same day reuses it, or comes back to this branch if it is still -1.
         editor.putLong("date", currentDate.getTimeInMillis());
         if (newIndexObj != null) {
            editor.putInt("animalIndex", newIndexObj);
         }

         // apply updates the in-memory preferences at once and writes to disk in the background,
         // so a call right after this one already sees the new date and index.
         editor.apply();
      }

      return animalOfDay;
   }

   /**
    * Logs an exit_dialog_shown event, then shows a non-cancelable dialog built from dialog_exit
    * whose no button is handled by DialogClickListener with code 6 and whose yes button by
    * MenuClickListener with code 10. Requires firebaseAnalytics from N, else it throws before any
    * dialog is built.
    */
   public final void showExitDialog() {
      Bundle bundle = new Bundle();
      bundle.putString("exit_dialog_shown", "exit_dialog_shown");
      FirebaseAnalytics analytics = this.firebaseAnalytics;

      if (analytics == null) {
         Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
      }

      analytics.a(bundle, "exit_dialog_shown");
      Dialog dialog = new Dialog(this.T());
      // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, which
      // the order here keeps.
      dialog.requestWindowFeature(1);
      // Not cancelable, so back presses and touches outside do not dismiss it; only the two
      // buttons act on it.
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.dialog_exit);
      Window layoutWindow = dialog.getWindow();
      if (layoutWindow != null) {
         // -2 is WRAP_CONTENT for both width and height, so the window takes the size of the
         // dialog_exit layout.
         layoutWindow.setLayout(-2, -2);
      }

      Window window = dialog.getWindow();
      if (window != null) {
         Context context = this.T();
         Object typedValueCache = h_2.a;
         window.setBackgroundDrawable(e0.c_2.b(context, R.drawable.bg_exit_dialog));
      }

      ((CardView) dialog.findViewById(R.id.btn_no)).setOnClickListener(new DialogClickListener(dialog, 6));

      ((MaterialCardView) dialog.findViewById(R.id.btn_yes)).setOnClickListener(new MenuClickListener(this, 10));
      // Both findViewById casts above expect dialog_exit to contain btn_no as a CardView and
      // btn_yes as a MaterialCardView; a missing id causes a NullPointerException before the
      // dialog is shown.
      dialog.show();
   }

}
