/*
 * Decides whether input looks like an MP4 file with a supported brand, and offers a few static
 * helpers beside that check. The check walks box headers from the current position within a byte
 * budget. Entering the moov box widens that budget. The result is true only if a supported ftyp
 * brand was found and the fragmentation seen matches what the caller expects. The other helpers
 * hash files, append values to a StringBuilder, compare strings and check arguments, and the int
 * arrays hold attribute ids in a fixed order. The instance methods each build a fresh object,
 * delegate a single call, or do nothing. No instance state is shared, so the static instances can
 * stand in for one another.
 */
package app.media;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Base64;

import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.dk0;
import com.google.android.gms.internal.ads.fj2;
import com.google.android.gms.internal.ads.hk0;
import com.google.android.gms.internal.ads.jd0;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.u4_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.za0;
import com.google.android.gms.internal.measurement.u9_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import functional.Transformer;

import measurement.Flags;
import measurement.ValueSupplier;

import org.json.JSONObject;

import review.BinderAdapter;
import review.ReviewService;
import review.ReviewServiceProxy;
import review.ReviewServiceStub;

/**
 * Implements several callback and factory interfaces at once. The class declares no instance
 * fields, so every instance behaves the same way, and the static instances below differ only in
 * the name a caller uses for them.
 */
public class MediaUtils implements MediaCallbacks, a0_2, hk0, vs, fj2, BinderAdapter, ValueSupplier {

    /**
     * Checks whether data at the current position of the {@link com.google.android.gms.internal.ads.x_2} is an MP4 file
     * with a supported brand.
     *
     * @param input      The {@link com.google.android.gms.internal.ads.x_2} from which to read.
     * @param fragmented Whether the data is expected to be a fragmented MP4 file.
     * @return {@code true} if a supported brand was found and the data's fragmentation matches {@code fragmented}.
     *         {@code false} otherwise.
     */
    public static boolean isMp4Format(com.google.android.gms.internal.ads.x_2 input, boolean fragmented) {
        // A length of -1 means unknown throughout this method. It disables the clamp on the budget
        // and leaves a size-0 box without a computed size.
        long inputLength = input.i();
        // The budget is the input length when that is known and no more than 4096, and 4096
        // otherwise. For example, a 1000-byte input gives 1000, a 10000-byte input gives 4096, and
        // an input of unknown length gives 4096.
        int bytesToSearch = (int) (inputLength != -1 && inputLength <= 4096 ? inputLength : 4096);
        int bytesSearched = 0;
        boolean foundValidFtypBrand = false;
        boolean isFragmented = false;

        // One buffer object is reused for every box header and for the ftyp body. The bodies of
        // other boxes are skipped and never land in it.
        de1 atomHeader = new de1(64);
        // bytesSearched adds up the header and data bytes of every box passed so far. The loop
        // ends when that reaches the budget, a header can't be read, a box would run past the
        // budget, or a moof or mvex box appears.
        while (bytesSearched < bytesToSearch) {
            int headerSize = 8;
            // Each pass begins by reading an 8-byte header. headerSize grows to 16 only in the
            // extended-size case below.
            atomHeader.b(headerSize);
            // When no full header can be read, the loop stops and the result rests only on what
            // was seen before.
            if (!input.E(atomHeader.a, 0, headerSize, true)) {
                break;
            }
            // The size comes before the type in the header, so it is read first from the same
            // buffer.
            long atomSize = atomHeader.u();
            int atomType = atomHeader.i();

            // Sizes 1 and 0 are markers, not real sizes, so the real size is worked out here
            // before the size check below.
            if (atomSize == 1) {
                // A 64-bit atom size follows the atom type.
                headerSize = 16;
                // The extra 8 bytes are placed after the 8 already in the buffer, so it then holds
                // all 16 header bytes before the long size is read.
                input.G(atomHeader.a, 8, 8);
                atomHeader.d(headerSize);
                atomSize = atomHeader.t();
            } else if (atomSize == 0) {
                // The atom extends to the end of the file.
                long endPosition = input.i();
                if (endPosition != -1) {
                    // The size is rebuilt from the input left plus the header. For example, with
                    // an input length of 5000 and input.e() at 108 after an 8-byte header, the
                    // size is 5000 - 108 + 8 = 4900. With an unknown length the size stays 0,
                    // fails the next check, and the method returns false.
                    atomSize = (endPosition - input.e() + headerSize);
                }
            }
            // This also rejects sizes 2 to 7 with a compact header, and any extended size under
            // 16.
            if (atomSize < headerSize) {
                // The file is invalid because the atom size is too small for its header.
                return false;
            }

            // Only the header is counted at this point. The data is counted further down, except
            // for moov, whose children are walked as the next boxes.
            bytesSearched += headerSize;
            // The continue skips both the budget check and the body skip, so the next header read
            // is the first child inside moov.
            if (atomType == 1836019574) {
                // We have seen the moov atom. We increase the search size to make sure we don't miss an mvex atom because the moov's
                // size exceeds the search size.
                bytesToSearch += (int) atomSize;
                // With a budget of 4096, a moov of 10000 bytes and a 6000-byte input, the sum
                // 14096 is cut back to 6000. With an unknown length no cut is made.
                if (inputLength != -1 && bytesToSearch > inputLength) {
                    // Make sure we don't exceed the file size.
                    bytesToSearch = (int) inputLength;
                }
                // Check for an mvex sub-atom to determine whether the file is fragmented.
                continue;
            } else if (atomType == 1836019558 || atomType == 1836475768) {
                // The movie is fragmented (because there is a moof or mvex atom). We are finished searching.
                isFragmented = true;
                // Because the search stops here, an ftyp that comes after a moof or mvex box is
                // never examined.
                break;
            }

            // A box whose data would reach or pass the budget ends the search unread. For example,
            // with bytesSearched at 8 after an 8-byte header, a 5000-byte box gives 8 + 4992 =
            // 5000, which is at least 4096, so the loop stops.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                // The atom extends beyond the search limit, so we finish searching.
                break;
            }
            // The check above keeps the data size below the budget, which is an int, so this
            // narrowing keeps the value intact.
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // Only ftyp bodies are read into the buffer; every other non-empty body is skipped.
            if (atomType == 1718909296) {
                // Parse the ftyp atom.
                if (atomDataSize < 8) {
                    // An ftyp atom must hold at least the major brand and the minor version.
                    return false;
                }
                // The whole ftyp body is read and then taken as 4-byte words. Word 0 is the major
                // brand, word 1 the minor version, and the rest are compatible brands.
                atomHeader.b(atomDataSize);
                input.G(atomHeader.a, 0, atomDataSize);
                // Trailing bytes that don't fill a word are ignored, so a 14-byte body gives 3
                // words.
                int brandCount = atomDataSize >> 2;
                // The first match ends the scan. The major brand is tested in the same way as the
                // compatible brands.
                for (int i = 0; i < brandCount && !foundValidFtypBrand; i++) {
                    if (i == 1) {
                        // Skip the minor version.
                        atomHeader.f(4);
                        continue;
                    }
                    // Each read moves on by one word, so the index i and the buffer position stay
                    // in step, including the 4-byte skip at i == 1.
                    int brand = atomHeader.i();
                    // Only the top three bytes of the word are compared, so the last byte may hold
                    // any value.
                    if (brand >>> 8 == 0x336770) {
                        // Any brand starting with "3gp".
                        foundValidFtypBrand = true;
                        break;
                    }
                    if (brand == 1751476579) {
                        brand = 1751476579;
                    }
                    // The break inside leaves only this loop. The outer loop then stops because
                    // foundValidFtypBrand is set.
                    for (int j = 0; j < KNOWN_BOX_TYPES.length; j++) {
                        if (KNOWN_BOX_TYPES[j] == brand) {
                            foundValidFtypBrand = true;
                            break;
                        }
                    }
                }
                // An ftyp with no supported brand rejects the input at once, whatever later boxes
                // hold.
                if (!foundValidFtypBrand) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // A box with an empty body needs no skip, since the next header starts right after
                // this one.
                input.A(atomDataSize);
            }
        }
        // Both conditions must hold. A file with a supported brand and a moof box returns true
        // only when fragmented is true. If no ftyp was parsed before the search stopped, the
        // result is false.
        return foundValidFtypBrand && fragmented == isFragmented;
    }


    /**
     * Creates new instances of the supported extractors.
     *
     * @return An array of new extractors.
     */
    @Override
    public com.google.android.gms.internal.ads.w_2[] j(Uri uri, Map responseHeaders) {
        int version = z_2.a;
        int flags = m60.O;

        // Each call returns three new extractor objects, so no call shares instances with another.
        // The uri and the response headers play no part in what is returned.
        return new com.google.android.gms.internal.ads.w_2[] {
                new y4_2(),
                new u3_2(),
                new u4_2()
        };
    }


    /**
     * Mutable and static, so a change is seen by every user of the class.
     */
    public static int level = 2;

    /**
     * These shared instances are interchangeable. MediaUtils keeps no per-instance state, so each
     * name only labels the role a caller uses it for.
     */
    public static final MediaUtils NOOP_HANDLER = new MediaUtils();
    /**
     * Created once during class initialization, like the other static instances here, and shared
     * by every caller.
     */
    public static final za0 FACTORY_ONE = new za0(1);
    public static final jd0 DECODER_ZERO = new jd0(0);
    public static final MediaUtils NOOP_SINK = new MediaUtils();
    public static final ab0 ENCODER_TWO = new ab0(2);
    public static final MediaUtils NOOP_LISTENER = new MediaUtils();
    public static final jd0 DECODER_THREE = new jd0(3);
    public static final v0_2 DEFAULT_FACTORY = new v0_2();
    public static final MediaUtils NULL_REPORTER = new MediaUtils();
    public static final MediaUtils EMPTY_CALLBACK = new MediaUtils();
    public static final MediaUtils PLACEHOLDER = new MediaUtils();

    /**
     * isMp4Format scans this array one entry at a time, so the order has no effect on its result.
     * Adding a value here makes that brand accepted wherever it appears in the ftyp words.
     */
    public static final int[] KNOWN_BOX_TYPES = {
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
    };

    /**
     * These are static and non-final, so each stays null until some code assigns it.
     */
    public static Constructor constructor;
    public static Method getEncodingMethod;
    public static Method setEncodingMethod;

    /**
     * Appends one element in a form chosen by its type. With a transform, the transformed value
     * must be a CharSequence, or a ClassCastException is thrown. Without one, a Character goes in
     * as a single char, a CharSequence is appended as is, and a null element appends the text
     * null.
     */
    public static final void appendElement(StringBuilder builder, Object element, Transformer transform) throws IOException {
        CharSequence sequence;
        if (transform != null) {
            element = transform.transform(element);
            sequence = (CharSequence) element;
        } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                builder.append(((Character) element).charValue());
                return;
            }
            // Any other value goes through String.valueOf; for example, the Integer 42 is appended
            // as 42.
            sequence = String.valueOf(element);
        } else {
            sequence = (CharSequence) element;
        }
        builder.append(sequence);
    }

    /**
     * Throws an IllegalArgumentException with no message when the condition is false, and does
     * nothing otherwise.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // Maps 0..9 to 1..10; any other value to 0.
    public static int toOneBased(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Feeds the contents of all files, in list order, into one SHA-256 digest, so reordering the
     * list changes the result. An empty list gives the digest of no input. Each element must be a
     * File, or the loop throws a ClassCastException. The 32-byte digest becomes a 43-character
     * string.
     */
    public static String hashFiles(List files) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        // One 8192-byte buffer serves every file, and only the bytes actually read are passed to
        // the digest.
        byte[] buffer = new byte[8192];
        for (File file : (List<File>) files) {
            InputStream stream = new FileInputStream(file);
            try {
                int read;
                // Reads until read() returns -1 at the end of the stream. The read > 0 guard keeps
                // an empty read away from the digest.
                do {
                    read = stream.read(buffer);
                    if (read > 0) {
                        digest.update(buffer, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable t) {
                try {
                    stream.close();
                } catch (Throwable ignored) {}
                throw t;
            }
            // On success each stream is closed before the next file is opened, so at most one file
            // is open at a time.
            stream.close();
        }
        // URL-safe, unpadded, unwrapped Base64.
        return Base64.encodeToString(digest.digest(), 11);
    }

    /**
     * A null value throws a NullPointerException with this fixed message; a non-null value has no
     * effect.
     */
    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Returns true when both arguments are the same reference, including both null. Otherwise a
     * null first argument gives false, and every other case is settled by first.equals(second).
     * For example, areEqual(null, null) is true, areEqual("a", null) is false, and "a" against a
     * separately built "a" is true.
     */
    public static boolean areEqual(String first, Object second) {
        if (first != second) {
            if (first == null) {
                return false;
            }
            if (!first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * When an array like this is passed to Context.obtainStyledAttributes, each value is read back
     * at the index of its entry here. Reordering entries therefore shifts every later index.
     */
    public static final int[] APPBAR_STYLEABLE = {
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.expanded,
            com.karumi.dexter.R.attr.liftOnScroll,
            com.rensavex.animals.ringtone.R.attr.liftOnScrollColor,
            com.rensavex.animals.ringtone.R.attr.liftOnScrollTargetViewId,
            com.rensavex.animals.ringtone.R.attr.statusBarForeground
    };

    /**
     * Three entries, so valid indices are 0 to 2. The first comes from a different resource class
     * than the other two, but only its position matters to a reader.
     */
    public static final int[] COLLAPSING_TOOLBAR_LAYOUT_STYLEABLE = {
            com.rensavex.animals.ringtone.R.attr.layout_scrollEffect,
            com.karumi.dexter.R.attr.layout_scrollFlags,
            com.karumi.dexter.R.attr.layout_scrollInterpolator
    };

    /**
     * Twenty-four entries. shapeAppearance and shapeAppearanceOverlay sit at indices 21 and 22,
     * just before the last entry at 23.
     */
    public static final int[] BOTTOM_SHEET_BEHAVIOR = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            com.karumi.dexter.R.attr.backgroundTint,
            com.rensavex.animals.ringtone.R.attr.behavior_draggable,
            com.rensavex.animals.ringtone.R.attr.behavior_expandedOffset,
            com.karumi.dexter.R.attr.behavior_fitToContents,
            com.rensavex.animals.ringtone.R.attr.behavior_halfExpandedRatio,
            com.karumi.dexter.R.attr.behavior_hideable,
            com.karumi.dexter.R.attr.behavior_peekHeight,
            com.rensavex.animals.ringtone.R.attr.behavior_saveFlags,
            com.rensavex.animals.ringtone.R.attr.behavior_significantVelocityThreshold,
            com.karumi.dexter.R.attr.behavior_skipCollapsed,
            com.rensavex.animals.ringtone.R.attr.gestureInsetBottomIgnored,
            com.rensavex.animals.ringtone.R.attr.marginLeftSystemWindowInsets,
            com.rensavex.animals.ringtone.R.attr.marginRightSystemWindowInsets,
            com.rensavex.animals.ringtone.R.attr.marginTopSystemWindowInsets,
            com.rensavex.animals.ringtone.R.attr.paddingBottomSystemWindowInsets,
            com.rensavex.animals.ringtone.R.attr.paddingLeftSystemWindowInsets,
            com.rensavex.animals.ringtone.R.attr.paddingRightSystemWindowInsets,
            com.rensavex.animals.ringtone.R.attr.paddingTopSystemWindowInsets,
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay,
            com.rensavex.animals.ringtone.R.attr.shouldRemoveExpandedCorners
    };


    /**
     * Platform attributes come first at indices 0 to 6, followed by entries from the two resource
     * classes mixed together. Position, not source class, identifies each value.
     */
    public static final int[] CHIP = {
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.karumi.dexter.R.attr.checkedIcon,
            com.karumi.dexter.R.attr.checkedIconEnabled,
            com.rensavex.animals.ringtone.R.attr.checkedIconTint,
            com.karumi.dexter.R.attr.checkedIconVisible,
            com.karumi.dexter.R.attr.chipBackgroundColor,
            com.karumi.dexter.R.attr.chipCornerRadius,
            com.karumi.dexter.R.attr.chipEndPadding,
            com.karumi.dexter.R.attr.chipIcon,
            com.karumi.dexter.R.attr.chipIconEnabled,
            com.karumi.dexter.R.attr.chipIconSize,
            com.karumi.dexter.R.attr.chipIconTint,
            com.karumi.dexter.R.attr.chipIconVisible,
            com.karumi.dexter.R.attr.chipMinHeight,
            com.rensavex.animals.ringtone.R.attr.chipMinTouchTargetSize,
            com.karumi.dexter.R.attr.chipStartPadding,
            com.karumi.dexter.R.attr.chipStrokeColor,
            com.karumi.dexter.R.attr.chipStrokeWidth,
            com.rensavex.animals.ringtone.R.attr.chipSurfaceColor,
            com.karumi.dexter.R.attr.closeIcon,
            com.karumi.dexter.R.attr.closeIconEnabled,
            com.karumi.dexter.R.attr.closeIconEndPadding,
            com.karumi.dexter.R.attr.closeIconSize,
            com.karumi.dexter.R.attr.closeIconStartPadding,
            com.karumi.dexter.R.attr.closeIconTint,
            com.karumi.dexter.R.attr.closeIconVisible,
            com.rensavex.animals.ringtone.R.attr.ensureMinTouchTargetSize,
            com.karumi.dexter.R.attr.hideMotionSpec,
            com.karumi.dexter.R.attr.iconEndPadding,
            com.karumi.dexter.R.attr.iconStartPadding,
            com.karumi.dexter.R.attr.rippleColor,
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.showMotionSpec,
            com.karumi.dexter.R.attr.textEndPadding,
            com.karumi.dexter.R.attr.textStartPadding
    };

    /**
     * Two entries: the background color at index 0 and the number text color at index 1.
     */
    public static final int[] CLOCK_FACE_VIEW = {
            com.rensavex.animals.ringtone.R.attr.clockFaceBackgroundColor,
            com.rensavex.animals.ringtone.R.attr.clockNumberTextColor
    };

    public static final int[] CLOCK_HAND_VIEW = {
            com.rensavex.animals.ringtone.R.attr.clockHandColor,
            com.rensavex.animals.ringtone.R.attr.materialCircleRadius,
            com.rensavex.animals.ringtone.R.attr.selectorSize
    };

    public static final int[] EXTENDED_FLOATING_ACTION_BUTTON_BEHAVIOR_LAYOUT = {
            com.karumi.dexter.R.attr.behavior_autoHide,
            com.rensavex.animals.ringtone.R.attr.behavior_autoShrink
    };

    public static final int[] FLOATING_ACTION_BUTTON_BEHAVIOR_LAYOUT = {
            com.karumi.dexter.R.attr.behavior_autoHide
    };

    public static final int[] FORWARDER_LAYOUT = {
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            com.karumi.dexter.R.attr.foregroundInsidePadding
    };

    public static final int[] MATERIAL_AUTO_COMPLETE_TEXT_VIEW = {
            android.R.attr.inputType,
            android.R.attr.popupElevation,
            com.rensavex.animals.ringtone.R.attr.simpleItemLayout,
            com.rensavex.animals.ringtone.R.attr.simpleItemSelectedColor,
            com.rensavex.animals.ringtone.R.attr.simpleItemSelectedRippleColor,
            com.rensavex.animals.ringtone.R.attr.simpleItems
    };

    public static final int[] MATERIAL_BUTTON = {
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.cornerRadius,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.icon,
            com.karumi.dexter.R.attr.iconGravity,
            com.karumi.dexter.R.attr.iconPadding,
            com.karumi.dexter.R.attr.iconSize,
            com.karumi.dexter.R.attr.iconTint,
            com.karumi.dexter.R.attr.iconTintMode,
            com.karumi.dexter.R.attr.rippleColor,
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.strokeColor,
            com.karumi.dexter.R.attr.strokeWidth,
            com.rensavex.animals.ringtone.R.attr.toggleCheckedStateOnClick
    };

    public static final int[] MATERIAL_BUTTON_TOGGLE_GROUP = {
            android.R.attr.enabled,
            com.rensavex.animals.ringtone.R.attr.checkedButton,
            com.rensavex.animals.ringtone.R.attr.selectionRequired,
            com.karumi.dexter.R.attr.singleSelection
    };

    public static final int[] MATERIAL_CALENDAR = {
            android.R.attr.windowFullscreen,
            com.rensavex.animals.ringtone.R.attr.dayInvalidStyle,
            com.rensavex.animals.ringtone.R.attr.daySelectedStyle,
            com.rensavex.animals.ringtone.R.attr.dayStyle,
            com.rensavex.animals.ringtone.R.attr.dayTodayStyle,
            com.rensavex.animals.ringtone.R.attr.nestedScrollable,
            com.rensavex.animals.ringtone.R.attr.rangeFillColor,
            com.rensavex.animals.ringtone.R.attr.yearSelectedStyle,
            com.rensavex.animals.ringtone.R.attr.yearStyle,
            com.rensavex.animals.ringtone.R.attr.yearTodayStyle
    };

    public static final int[] MATERIAL_CALENDAR_ITEM = {
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            com.rensavex.animals.ringtone.R.attr.itemFillColor,
            com.rensavex.animals.ringtone.R.attr.itemShapeAppearance,
            com.rensavex.animals.ringtone.R.attr.itemShapeAppearanceOverlay,
            com.rensavex.animals.ringtone.R.attr.itemStrokeColor,
            com.rensavex.animals.ringtone.R.attr.itemStrokeWidth,
            com.karumi.dexter.R.attr.itemTextColor
    };

    public static final int[] MATERIAL_CHECKBOX = {
            android.R.attr.button,
            com.rensavex.animals.ringtone.R.attr.buttonCompat,
            com.rensavex.animals.ringtone.R.attr.buttonIcon,
            com.rensavex.animals.ringtone.R.attr.buttonIconTint,
            com.rensavex.animals.ringtone.R.attr.buttonIconTintMode,
            com.karumi.dexter.R.attr.buttonTint,
            com.rensavex.animals.ringtone.R.attr.centerIfNoTextEnabled,
            com.rensavex.animals.ringtone.R.attr.checkedState,
            com.rensavex.animals.ringtone.R.attr.errorAccessibilityLabel,
            com.rensavex.animals.ringtone.R.attr.errorShown,
            com.rensavex.animals.ringtone.R.attr.useMaterialThemeColors
    };

    public static final int[] MATERIAL_RADIO_BUTTON = {
            com.karumi.dexter.R.attr.buttonTint,
            com.rensavex.animals.ringtone.R.attr.useMaterialThemeColors
    };

    public static final int[] MATERIAL_SHAPE = {
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay
    };

    /**
     * The platform lineHeight at index 1 and the lineHeight from the resource class at index 2 are
     * different ids, so each is read on its own.
     */
    public static final int[] MATERIAL_TEXT_APPEARANCE = {
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            com.karumi.dexter.R.attr.lineHeight
    };

    /**
     * Same layout as the array above except for index 0, which holds textAppearance instead of
     * letterSpacing.
     */
    public static final int[] MATERIAL_TEXT_VIEW = {
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            com.karumi.dexter.R.attr.lineHeight
    };

    public static final int[] MATERIAL_TOOLBAR = {
            com.rensavex.animals.ringtone.R.attr.logoAdjustViewBounds,
            com.rensavex.animals.ringtone.R.attr.logoScaleType,
            com.rensavex.animals.ringtone.R.attr.navigationIconTint,
            com.rensavex.animals.ringtone.R.attr.subtitleCentered,
            com.rensavex.animals.ringtone.R.attr.titleCentered
    };

    public static final int[] NAVIGATION_VIEW = {
            android.R.attr.layout_gravity,
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            com.rensavex.animals.ringtone.R.attr.bottomInsetScrimEnabled,
            com.rensavex.animals.ringtone.R.attr.dividerInsetEnd,
            com.rensavex.animals.ringtone.R.attr.dividerInsetStart,
            com.rensavex.animals.ringtone.R.attr.drawerLayoutCornerSize,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.headerLayout,
            com.karumi.dexter.R.attr.itemBackground,
            com.karumi.dexter.R.attr.itemHorizontalPadding,
            com.karumi.dexter.R.attr.itemIconPadding,
            com.karumi.dexter.R.attr.itemIconSize,
            com.karumi.dexter.R.attr.itemIconTint,
            com.rensavex.animals.ringtone.R.attr.itemMaxLines,
            com.rensavex.animals.ringtone.R.attr.itemRippleColor,
            com.rensavex.animals.ringtone.R.attr.itemShapeAppearance,
            com.rensavex.animals.ringtone.R.attr.itemShapeAppearanceOverlay,
            com.rensavex.animals.ringtone.R.attr.itemShapeFillColor,
            com.rensavex.animals.ringtone.R.attr.itemShapeInsetBottom,
            com.rensavex.animals.ringtone.R.attr.itemShapeInsetEnd,
            com.rensavex.animals.ringtone.R.attr.itemShapeInsetStart,
            com.rensavex.animals.ringtone.R.attr.itemShapeInsetTop,
            com.karumi.dexter.R.attr.itemTextAppearance,
            com.karumi.dexter.R.attr.itemTextColor,
            com.rensavex.animals.ringtone.R.attr.itemVerticalPadding,
            com.karumi.dexter.R.attr.menu,
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay,
            com.rensavex.animals.ringtone.R.attr.subheaderColor,
            com.rensavex.animals.ringtone.R.attr.subheaderInsetEnd,
            com.rensavex.animals.ringtone.R.attr.subheaderInsetStart,
            com.rensavex.animals.ringtone.R.attr.subheaderTextAppearance,
            com.rensavex.animals.ringtone.R.attr.topInsetScrimEnabled
    };

    public static final int[] RADIAL_VIEW_GROUP = {
            com.rensavex.animals.ringtone.R.attr.materialCircleRadius
    };

    public static final int[] SCRIM_INSETS_FRAME_LAYOUT = {
            com.karumi.dexter.R.attr.insetForeground
    };

    public static final int[] SCROLLING_VIEW_BEHAVIOR_LAYOUT = {
            com.karumi.dexter.R.attr.behavior_overlapTop
    };

    public static final int[] SHAPE_APPEARANCE = {
            com.rensavex.animals.ringtone.R.attr.cornerFamily,
            com.rensavex.animals.ringtone.R.attr.cornerFamilyBottomLeft,
            com.rensavex.animals.ringtone.R.attr.cornerFamilyBottomRight,
            com.rensavex.animals.ringtone.R.attr.cornerFamilyTopLeft,
            com.rensavex.animals.ringtone.R.attr.cornerFamilyTopRight,
            com.rensavex.animals.ringtone.R.attr.cornerSize,
            com.rensavex.animals.ringtone.R.attr.cornerSizeBottomLeft,
            com.rensavex.animals.ringtone.R.attr.cornerSizeBottomRight,
            com.rensavex.animals.ringtone.R.attr.cornerSizeTopLeft,
            com.rensavex.animals.ringtone.R.attr.cornerSizeTopRight
    };

    public static final int[] SIDE_SHEET_BEHAVIOR = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            com.karumi.dexter.R.attr.backgroundTint,
            com.rensavex.animals.ringtone.R.attr.behavior_draggable,
            com.rensavex.animals.ringtone.R.attr.coplanarSiblingViewId,
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay
    };

    public static final int[] SNACKBAR = {
            android.R.attr.maxWidth,
            com.rensavex.animals.ringtone.R.attr.actionTextColorAlpha,
            com.rensavex.animals.ringtone.R.attr.animationMode,
            com.rensavex.animals.ringtone.R.attr.backgroundOverlayColorAlpha,
            com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.maxActionInlineWidth,
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay
    };

    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.textAllCaps,
            com.rensavex.animals.ringtone.R.attr.textLocale
    };

    public static final int[] TEXT_INPUT_LAYOUT_FOCUSED_RECT = {
            com.rensavex.animals.ringtone.R.attr.textInputLayoutFocusedRectEnabled
    };

    public static final int[] TEXT_INPUT_LAYOUT = {
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            android.R.attr.maxEms,
            android.R.attr.minEms,
            com.karumi.dexter.R.attr.boxBackgroundColor,
            com.karumi.dexter.R.attr.boxBackgroundMode,
            com.karumi.dexter.R.attr.boxCollapsedPaddingTop,
            com.karumi.dexter.R.attr.boxCornerRadiusBottomEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusBottomStart,
            com.karumi.dexter.R.attr.boxCornerRadiusTopEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusTopStart,
            com.karumi.dexter.R.attr.boxStrokeColor,
            com.rensavex.animals.ringtone.R.attr.boxStrokeErrorColor,
            com.karumi.dexter.R.attr.boxStrokeWidth,
            com.rensavex.animals.ringtone.R.attr.boxStrokeWidthFocused,
            com.karumi.dexter.R.attr.counterEnabled,
            com.karumi.dexter.R.attr.counterMaxLength,
            com.karumi.dexter.R.attr.counterOverflowTextAppearance,
            com.rensavex.animals.ringtone.R.attr.counterOverflowTextColor,
            com.karumi.dexter.R.attr.counterTextAppearance,
            com.rensavex.animals.ringtone.R.attr.counterTextColor,
            com.rensavex.animals.ringtone.R.attr.endIconCheckable,
            com.rensavex.animals.ringtone.R.attr.endIconContentDescription,
            com.rensavex.animals.ringtone.R.attr.endIconDrawable,
            com.rensavex.animals.ringtone.R.attr.endIconMinSize,
            com.rensavex.animals.ringtone.R.attr.endIconMode,
            com.rensavex.animals.ringtone.R.attr.endIconScaleType,
            com.rensavex.animals.ringtone.R.attr.endIconTint,
            com.rensavex.animals.ringtone.R.attr.endIconTintMode,
            com.rensavex.animals.ringtone.R.attr.errorAccessibilityLiveRegion,
            com.rensavex.animals.ringtone.R.attr.errorContentDescription,
            com.karumi.dexter.R.attr.errorEnabled,
            com.rensavex.animals.ringtone.R.attr.errorIconDrawable,
            com.rensavex.animals.ringtone.R.attr.errorIconTint,
            com.rensavex.animals.ringtone.R.attr.errorIconTintMode,
            com.karumi.dexter.R.attr.errorTextAppearance,
            com.rensavex.animals.ringtone.R.attr.errorTextColor,
            com.rensavex.animals.ringtone.R.attr.expandedHintEnabled,
            com.karumi.dexter.R.attr.helperText,
            com.karumi.dexter.R.attr.helperTextEnabled,
            com.karumi.dexter.R.attr.helperTextTextAppearance,
            com.rensavex.animals.ringtone.R.attr.helperTextTextColor,
            com.karumi.dexter.R.attr.hintAnimationEnabled,
            com.karumi.dexter.R.attr.hintEnabled,
            com.karumi.dexter.R.attr.hintTextAppearance,
            com.rensavex.animals.ringtone.R.attr.hintTextColor,
            com.karumi.dexter.R.attr.passwordToggleContentDescription,
            com.karumi.dexter.R.attr.passwordToggleDrawable,
            com.karumi.dexter.R.attr.passwordToggleEnabled,
            com.karumi.dexter.R.attr.passwordToggleTint,
            com.karumi.dexter.R.attr.passwordToggleTintMode,
            com.rensavex.animals.ringtone.R.attr.placeholderText,
            com.rensavex.animals.ringtone.R.attr.placeholderTextAppearance,
            com.rensavex.animals.ringtone.R.attr.placeholderTextColor,
            com.rensavex.animals.ringtone.R.attr.prefixText,
            com.rensavex.animals.ringtone.R.attr.prefixTextAppearance,
            com.rensavex.animals.ringtone.R.attr.prefixTextColor,
            com.rensavex.animals.ringtone.R.attr.shapeAppearance,
            com.rensavex.animals.ringtone.R.attr.shapeAppearanceOverlay,
            com.rensavex.animals.ringtone.R.attr.startIconCheckable,
            com.rensavex.animals.ringtone.R.attr.startIconContentDescription,
            com.rensavex.animals.ringtone.R.attr.startIconDrawable,
            com.rensavex.animals.ringtone.R.attr.startIconMinSize,
            com.rensavex.animals.ringtone.R.attr.startIconScaleType,
            com.rensavex.animals.ringtone.R.attr.startIconTint,
            com.rensavex.animals.ringtone.R.attr.startIconTintMode,
            com.rensavex.animals.ringtone.R.attr.suffixText,
            com.rensavex.animals.ringtone.R.attr.suffixTextAppearance,
            com.rensavex.animals.ringtone.R.attr.suffixTextColor
    };

    /**
     * textAppearance at index 0 is followed by the two enforcement flags at indices 1 and 2.
     */
    public static final int[] THEME_ENFORCEMENT = {
            android.R.attr.textAppearance,
            com.karumi.dexter.R.attr.enforceMaterialTheme,
            com.karumi.dexter.R.attr.enforceTextAppearance
    };

    /**
     * Returns, unchanged, the result of calling i() on the object that u9_2.t.a() gives back.
     * Nothing is cached here, so each call repeats the lookup.
     */
    @Override
    public Object get() {
        List flags = Flags.all;
        return u9_2.t.a().i();
    }

    /**
     * A null binder gives a null service, so callers must handle null.
     */
    @Override
    public Object adapt(IBinder binder) {
        int version = ReviewServiceStub.version;
        ReviewService service;
        if (binder == null) {
            service = null;
        } else {
            // queryLocalInterface returns an object only when one registered under this exact
            // descriptor lives in the same process. If the string differs, the proxy path is
            // taken.
            IInterface local = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            // An in-process object that implements ReviewService is used directly. Any other case
            // wraps the binder in a new ReviewServiceProxy, so calls cross the binder.
            service = local instanceof ReviewService ? (ReviewService) local : new ReviewServiceProxy(binder);
        }
        return service;
    }

    /**
     * Wraps the given JSON object in a new wy on every call, with no checks made here.
     */
    @Override
    public Object c(JSONObject object) {
        return new wy(object);
    }

    /**
     * Casts the argument to dk0 and calls f() on it. A value of any other type throws a
     * ClassCastException, and null throws a NullPointerException.
     */
    @Override
    public void d(Object o) {
        ((dk0) o).f();
    }

    /**
     * The empty body lets any instance act as a listener that ignores state changes.
     */
    public void onStateChanged(boolean state) {}

    /**
     * Likewise ignores changes to the active state.
     */
    public void onActiveChanged(boolean active) {}

    /**
     * Returns a new empty list on each call, so one caller can fill it without affecting another.
     */
    @Override
    public Object m() {
        return new ArrayList<>();
    }
}
