package app.ui.fragment;

/* Imports of the library code below, which stays in block comments.
import collections.BaseCollection;
import compat.Api28Impl;
import components.ComponentRegistry;
import continuation.Continuation;
import core.ResultFailure;
import core.Unit;
import coroutines.CoroutineBase;
import dispatch.Dispatched;
import enums.EnumOrdinals;
import fontres.FontFamilyEntry;
import fonts.FontInfo;
import functions.Function2;
import lambdas.KeyedFunction;
import navigation.Destination;
import navigation.DestinationGraph;
import remote.RemoteComponent;
import remote.RemoteService;
import app.repository.ViewModelHolder;
import app.room.RoomQueryFunction;
import runtime.Intrinsics;
import selection.SelectionCallbackWrapper;
import sequences.Sequences;
import strings.Strings;
import suspending.BaseContinuationImpl;
import suspending.ContinuationImpl;
import text.TextParams;
import time.DurationUnit;
import webkit.WebViewApi28;
import widget.AppTextView;
import work.UriTrigger;
import work.UriTriggers;
import work.WorkEnums;

import com.google.android.gms.internal.play_billing.BillingFuture;
import com.google.android.gms.internal.play_billing.BillingFutureState;
import com.google.android.gms.internal.play_billing.BillingListener;
import com.google.android.gms.internal.play_billing.BillingWaiter;
*/
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CoroutineUtils {
   public CoroutineUtils() {
      new ConcurrentHashMap();
   }

   /* androidx TextViewCompat, kotlinx.coroutines, WorkManager, kotlin collections, WebView and navigation internals (R8 names): the app calls none of them; Result checks are kotlin.ResultKt.throwOnFailure.
   public static void setBottomFontPadding(int height, TextView view) {
      checkNonNegative(height);
      Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
      int bottom;
      if (view.getIncludeFontPadding()) {
         bottom = metrics.bottom;
      } else {
         bottom = metrics.descent;
      }

      if (height > Math.abs(bottom)) {
         // The bottom metric is positive below the baseline, so the padding is the shortfall. For
         // example, a height of 20 with a descent of 5 gives 15. Heights not larger than the
         // metric leave the padding unchanged.
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
      }

   }

   public static void setFixedLineSpacing(int lineHeight, TextView view) {
      checkNonNegative(lineHeight);
      int fontHeight = view.getPaint().getFontMetricsInt((Paint.FontMetricsInt) null);
      if (lineHeight != fontHeight) {
         // The extra spacing may be negative when the requested height is below the font height.
         // For example, 24 against 19 adds 5.
         view.setLineSpacing((float) (lineHeight - fontHeight), 1.0F);
      }
   }

   public static void startCoroutine(Function2 block, CoroutineBase receiver, CoroutineBase completion) {
      try {
         Dispatched.resumeCancellableWith(
               interceptContinuation(((BaseContinuationImpl) block).create(receiver, completion)), Unit.INSTANCE, null);
         return;
      } catch (Throwable e) {
         // The completion is told about the failure, and the same throwable is also rethrown to
         // the caller.
         completion.resumeWith(wrapFailure(e));
         throw e;
      }
   }

   public static int convertCode(int code) {
      int ordinal = EnumOrdinals.ordinal(code);
      // Ordinals 0 to 5 map to the same number. Any other ordinal throws with the code's name.
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     if (ordinal != 5) {
                        StringBuilder message = new StringBuilder("Could not convert ");
                        message.append(WorkEnums.nameOf(code));
                        message.append(" to int");
                        throw new IllegalArgumentException(message.toString());
                     } else {
                        return 5;
                     }
                  } else {
                     return 4;
                  }
               } else {
                  return 3;
               }
            } else {
               return 2;
            }
         } else {
            return 1;
         }
      } else {
         return 0;
      }
   }

   public static final void throwIfFailure(Object result) {
      try {
         if (result instanceof ResultFailure) {
            throw ((ResultFailure) result).exception;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
      // Unwrapping applies on API 26 and above, so callbacks wrapped on 26–27 are restored.
      return callback instanceof SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26
            ? ((SelectionCallbackWrapper) callback).wrapped
            : callback;
   }

   public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
      int sdk = Build.VERSION.SDK_INT;
      // Wrapping happens only on API 26 and 27, and never twice. A null callback passes through.
      return (ActionMode.Callback) (sdk >= 26 && sdk <= 27 && !(callback instanceof SelectionCallbackWrapper) && callback != null
            ? new SelectionCallbackWrapper(callback, view)
            : callback);
   }

   public static final boolean rangeEquals(Object[] array, int offset, int length, List other) {
      int size = other.size();
      boolean result = false;
      // A length mismatch returns false before any element is compared.
      if (length == size) {
         for (int index = 0; index < length; ++index) {
            if (!Intrinsics.areEqual(array[offset + index], other.get(index))) {
               return result;
            }
         }

         return true;
      }

      return result;
   }

   public static final String rangeToString(Object[] array, int offset, int length, BaseCollection collection) {
      // Capacity guess: about three characters per element plus the two brackets.
      StringBuilder builder = new StringBuilder(length * 3 + 2);
      builder.append("[");

      for (int index = 0; index < length; ++index) {
         if (index > 0) {
            builder.append(", ");
         }

         Object element = array[offset + index];
         // An element identical to the collection itself is printed by name rather than by
         // recursing into it.
         if (element == collection) {
            builder.append("(this Collection)");
         } else {
            builder.append(element);
         }
      }

      String text = builder.append("]").toString();
      Intrinsics.checkNotNullExpressionValue("toString(...)", text);
      return text;
   }

   public static UriTriggers deserializeUris(byte[] bytes) {
      UriTriggers result = new UriTriggers();
      // Null input gives an empty set of triggers.
      if (bytes == null) {
         return result;
      }

      ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
      ObjectInputStream objectStream = null;
      try {
         objectStream = new ObjectInputStream(byteStream);
         // Expected layout: an int count, then for each entry a UTF string and a boolean. A count
         // of zero or less yields no entries.
         for (int count = objectStream.readInt(); count > 0; count--) {
            Uri uri = Uri.parse(objectStream.readUTF());
            boolean triggerForDescendants = objectStream.readBoolean();
            UriTrigger trigger = new UriTrigger(uri, triggerForDescendants);
            result.triggers.add(trigger);
         }
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if (objectStream != null) {
            try {
               objectStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         try {
            byteStream.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return result;
   }

   public static void checkArgument(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   public static void checkNonNegative(int value) {
      if (value < 0) {
         throw new IllegalArgumentException();
      }
   }

   public static void checkNotNull(String message, Object value) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   public static final long convertDuration(long duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
      Intrinsics.checkNotNullParameter("sourceUnit", sourceUnit);
      Intrinsics.checkNotNullParameter("targetUnit", targetUnit);
      return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit);
   }

   public static final ResultFailure wrapFailure(Throwable exception) {
      Intrinsics.checkNotNullParameter("exception", exception);
      return new ResultFailure(exception);
   }

   public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      ClassLoader loader;
      if (Build.VERSION.SDK_INT >= 28) {
         loader = WebViewApi28.getWebViewClassLoader();
      } else {
         try {
            // Before API 28 the WebView provider's class loader is reached through the hidden
            // getFactory method. Reflection failures are rethrown as RuntimeException.
            Method getFactory = WebView.class.getDeclaredMethod("getFactory");
            getFactory.setAccessible(true);
            loader = getFactory.invoke((Object) null).getClass().getClassLoader();
         } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
         } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
         } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
         }
      }

      return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
            .getDeclaredMethod("createWebViewProviderFactory").invoke((Object) null);
   }

   public static Destination lastElement(DestinationGraph graph) {
      Intrinsics.checkNotNullParameter("<this>", graph);
      // Walks the whole sequence starting from the graph and returns its final element.
      Iterator iterator = Sequences.generateSequence(graph, new RoomQueryFunction(11)).iterator();
      if (iterator.hasNext()) {
         Object last = iterator.next();

         while (iterator.hasNext()) {
            last = iterator.next();
         }

         return (Destination) last;
      } else {
         throw new NoSuchElementException("Sequence is empty.");
      }
   }
   */

   public static final FirebaseRemoteConfig remoteConfig() {
      FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
      Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
      return instance;
   }

   /* AppCompat text layout, WorkManager converters, coroutines, saved state, Guava AbstractFuture atomics and TypefaceCompat internals (R8 names): the app calls none of them.
   public static TextParams createTextLayoutParams(AppTextView view) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 28) {
         return new TextParams(Api28Impl.getTextMetricsParams(view));
      } else {
         boolean rtlLayout = true;
         // The paint is copied so the returned parameters do not track later changes to the view's
         // paint.
         TextPaint paint = new TextPaint(view.getPaint());
         // The starting heuristic is first-strong LTR. Layout direction and text direction can
         // change it below.
         TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
         int breakStrategy = view.getBreakStrategy();
         int hyphenationFrequency = view.getHyphenationFrequency();
         // Password fields are always laid out left to right.
         if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
         } else {
            if (sdk >= 28 && (view.getInputType() & 15) == 3) {
               byte directionality = Character.getDirectionality(
                     Api28Impl.getDigitStrings(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0].codePointAt(0));
               if (directionality != 1) {
                  if (directionality != 2) {
                     heuristic = TextDirectionHeuristics.LTR;
                  } else {
                     heuristic = TextDirectionHeuristics.RTL;
                  }
               } else {
                  heuristic = TextDirectionHeuristics.RTL;
               }
            } else {
               // Layout direction 1 is RTL. Without it, the default case keeps first-strong LTR.
               if (view.getLayoutDirection() != 1) {
                  rtlLayout = false;
               }

               switch (view.getTextDirection()) {
                  case 2:
                     heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                     break;
                  case 3:
                     heuristic = TextDirectionHeuristics.LTR;
                     break;
                  case 4:
                     heuristic = TextDirectionHeuristics.RTL;
                     break;
                  case 5:
                     heuristic = TextDirectionHeuristics.LOCALE;
                     break;
                  // Direction 6 is first-strong LTR, which is the value already set.
                  case 6:
                     break;
                  case 7:
                     heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                     break;
                  default:
                     if (rtlLayout) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                     }
               }
            }
         }

         return new TextParams(paint, heuristic, breakStrategy, hyphenationFrequency);
      }
   }

   public static int convertBackoffPolicy(int value) {
      // 0 maps to 1 and 1 maps to 2. Any other value throws.
      if (value != 0) {
         if (value == 1) {
            return 2;
         } else {
            throw new IllegalArgumentException(Strings.joinWithNumber("Could not convert ", value, " to BackoffPolicy"));
         }
      } else {
         return 1;
      }
   }

   public static int convertNetworkType(int value) {
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  if (value != 4) {
                     // Value 5 is accepted only on API 30 and above.
                     if (Build.VERSION.SDK_INT < 30 || value != 5) {
                        throw new IllegalArgumentException(Strings.joinWithNumber("Could not convert ", value, " to NetworkType"));
                     }

                     return 6;
                  } else {
                     return 5;
                  }
               } else {
                  return 4;
               }
            } else {
               return 3;
            }
         } else {
            return 2;
         }
      } else {
         return 1;
      }
   }

   public static int convertOutOfQuotaPolicy(int value) {
      // 0 maps to 1 and 1 maps to 2. Any other value throws.
      if (value != 0) {
         if (value == 1) {
            return 2;
         } else {
            throw new IllegalArgumentException(Strings.joinWithNumber("Could not convert ", value, " to OutOfQuotaPolicy"));
         }
      } else {
         return 1;
      }
   }

   public static int convertWorkState(int value) {
      // Each value from 0 to 5 maps to itself plus one. Anything else throws.
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  if (value != 4) {
                     if (value == 5) {
                        return 6;
                     } else {
                        throw new IllegalArgumentException(Strings.joinWithNumber("Could not convert ", value, " to State"));
                     }
                  } else {
                     return 5;
                  }
               } else {
                  return 4;
               }
            } else {
               return 3;
            }
         } else {
            return 2;
         }
      } else {
         return 1;
      }
   }

   public static Continuation interceptContinuation(Continuation continuation) {
      Intrinsics.checkNotNullParameter("<this>", continuation);
      ContinuationImpl impl;
      if (continuation instanceof ContinuationImpl) {
         impl = (ContinuationImpl) continuation;
      } else {
         impl = null;
      }

      // Falls back to the given continuation when it is not a ContinuationImpl or has no
      // intercepted form.
      if (impl != null) {
         Continuation<Object> intercepted = impl.intercepted();
         if (intercepted != null) {
            continuation = intercepted;
         }
      }

      return continuation;
   }

   public static final void throwMissingSavedState(String key) {
      Intrinsics.checkNotNullParameter("key", key);
      throw new IllegalArgumentException(Strings.join("No valid saved state was found for the key '", key,
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
   }

   public static final void fillNull(Object[] array, int from, int to) {
      Intrinsics.checkNotNullParameter("<this>", array);

      // Clears the half-open range from..to. The call does nothing when from is at or past to.
      while (from < to) {
         array[from] = null;
         ++from;
      }

   }

   public static void setTopFontPadding(int height, TextView view) {
      checkNonNegative(height);
      // API 28 sets the first-baseline distance directly. Older versions emulate it with top
      // padding.
      if (Build.VERSION.SDK_INT >= 28) {
         Api28Impl.setFirstBaselineToTopHeight(height, view);
      } else {
         Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
         int top;
         if (view.getIncludeFontPadding()) {
            top = metrics.top;
         } else {
            top = metrics.ascent;
         }

         if (height > Math.abs(top)) {
            // top and ascent are negative (above the baseline), so they are added. For example, a
            // height of 30 with an ascent of -22 gives a top padding of 8.
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
         }

      }
   }

   public abstract boolean compareAndSetListeners(BillingFutureState future, BillingListener expected, BillingListener update);

   public abstract boolean compareAndSetValue(BillingFutureState future, Object expected, Object update);

   public abstract boolean compareAndSetWaiters(BillingFuture future, BillingWaiter expected, BillingWaiter update);

   public abstract BillingListener getListeners(BillingFuture future);

   public abstract BillingWaiter getWaiters(BillingFuture future);

   public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
      // Only subclasses for API 29 and above provide this. The base version always throws.
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry entry, Resources resources, int style);

   public Typeface createFromInputStream(Context context, InputStream stream) {
      File file = ViewModelHolder.getTempFile(context);
      if (file == null) {
         return null;
      } else {
         Typeface typeface = null;

         try {
            if (ViewModelHolder.copyToFile(file, stream)) {
               typeface = Typeface.createFromFile(file.getPath());
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            // The temporary file is deleted on every path, including failures. A missing temp
            // file, a failed copy or a RuntimeException yields null.
            file.delete();
         }

         return typeface;
      }
   }

   public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
      File file = ViewModelHolder.getTempFile(context);
      if (file == null) {
         return null;
      } else {
         Typeface typeface = null;

         try {
            if (ViewModelHolder.copyResourceToFile(file, resources, id)) {
               typeface = Typeface.createFromFile(file.getPath());
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            // The temporary file is always deleted. A missing file, a failed copy or a
            // RuntimeException yields null.
            file.delete();
         }

         return typeface;
      }
   }

   public abstract Typeface createFromFontVariations(Context context, FontInfo[] fonts, int style);

   public FontInfo findBestFont(FontInfo[] fonts, int style) {
      new KeyedFunction(8);
      // Style bit 1 selects bold (target weight 700, otherwise 400), and bit 2 selects italic.
      int weight = (style & 1) == 0 ? 400 : 700;
      boolean italic = (style & 2) != 0;

      FontInfo best = null;
      int bestScore = Integer.MAX_VALUE;
      // Weight distance counts double; an italic mismatch adds one.
      for (FontInfo font : fonts) {
         // For example, with a target of 700 upright, a 600 italic font scores 100*2+1 = 201. The
         // strict comparison keeps the first font on a tie. An empty array returns null.
         int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
         if (best == null || bestScore > score) {
            best = font;
            bestScore = score;
         }
      }

      return best;
   }

   public abstract void setListenerThread(BillingListener listener, Thread thread);

   public abstract void setListenersNext(BillingListener listener, BillingListener next);

   public CoroutineUtils(int unused) {}

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
   */
}
