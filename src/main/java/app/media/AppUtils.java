/*
 * Collects unrelated helpers in one class that implements many callback interfaces, so one
 * instance can be handed to any of them. The static int arrays list Android attribute ids for
 * widgets and drawables. When such an array is passed to obtainStyledAttributes, each id's
 * position in it is the index its value is read back from. The static methods stand alone:
 * coroutine failures go to each registered handler and then to the current thread's
 * uncaught-exception handler. The others parse hex digits, little-endian shorts, JSON string lists
 * and scaled points, and look up a string resource. The class has no instance fields, so INSTANCE,
 * DEFAULT and SHARED differ only by identity, and no call needs another to run first.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.e42;
import com.google.android.gms.internal.ads.f62;
import com.google.android.gms.internal.ads.hk0;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.xa0;
import com.google.android.gms.internal.ads.ya0;
import com.google.android.gms.internal.measurement.u9_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import checks.Checks;
import common.Preconditions;
import coroutines.CoroutineContext;
import diagnostics.DiagnosticContextException;
import diagnostics.ExceptionHandlers;
import events.EventTarget;
import exceptions.Exceptions;
import handlers.CoroutineExceptionHandler;
import json.JsonParseException;
import json.JsonReader;
import measurement.ConfigSupplier;
import measurement.MeasurementFlags;
import measurement.PackageResolver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parser.ValueParser;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;
import value.ScaleXY;

/**
 * Because the class holds no per-instance state, every method below behaves the same on any of the
 * three shared instances. The interface methods either delegate, build a fresh object or throw.
 */
public class AppUtils implements InstanceFactory, com.google.android.gms.internal.ads.y_2, e42, f62, hk0, ConfigSupplier, SuccessContinuation, ValueParser {
    /**
     * Built once during class initialization and shared by every reader. AD_MAPPER and
     * AD_TRANSFORMER share a type and differ only in the int passed to the constructor, 0 versus
     * 5.
     */
    public static final ue AD_LISTENER = new ue(0);
    public static final xa0 AD_MAPPER = new xa0(0);
    /**
     * One of three separately constructed instances, with DEFAULT and SHARED. They compare unequal
     * by identity even though they behave alike.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final ab0 AD_SUPPLIER = new ab0(3);
    public static final xa0 AD_TRANSFORMER = new xa0(5);
    public static final ya0 AD_CONVERTER = new ya0(6);
    /**
     * Holds 29 ids, and positions matter. For example, elevation is the 13th entry, so its value
     * sits at index 12 of a TypedArray built from this array. Inserting or reordering entries
     * shifts every later index.
     */
    public static final int[] ACTION_BAR = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.backgroundStacked, com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.customNavigationLayout,
            com.karumi.dexter.R.attr.displayOptions, com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.hideOnContentScroll, com.karumi.dexter.R.attr.homeAsUpIndicator,
            com.karumi.dexter.R.attr.homeLayout, com.karumi.dexter.R.attr.icon,
            com.karumi.dexter.R.attr.indeterminateProgressStyle, com.karumi.dexter.R.attr.itemPadding,
            com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.navigationMode, com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.progressBarPadding, com.karumi.dexter.R.attr.progressBarStyle,
            com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextStyle,
            com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleTextStyle};
    /**
     * A single-entry array, so its one attribute is always read at index 0.
     */
    public static final int[] ACTION_BAR_LAYOUT = {android.R.attr.layout_gravity};
    public static final int[] ACTION_MENU_ITEM_VIEW = {android.R.attr.minWidth};
    /**
     * Holds six ids, with height at index 3. The ids repeat some from ACTION_BAR but get their own
     * indices here.
     */
    public static final int[] ACTION_MODE = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.closeItemLayout, com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.titleTextStyle};
    /**
     * A platform attribute, android.R.attr.layout, sits at index 0, and library attributes fill
     * indices 1 to 7.
     */
    public static final int[] ALERT_DIALOG = {android.R.attr.layout, com.karumi.dexter.R.attr.buttonIconDimen,
            com.karumi.dexter.R.attr.buttonPanelSideLayout, com.karumi.dexter.R.attr.listItemLayout,
            com.karumi.dexter.R.attr.listLayout, com.karumi.dexter.R.attr.multiChoiceItemLayout,
            com.karumi.dexter.R.attr.showTitle, com.karumi.dexter.R.attr.singleChoiceItemLayout};
    /**
     * The platform src at index 0 and srcCompat at index 1 are separate ids, so a layout can set
     * either one.
     */
    public static final int[] APP_COMPAT_IMAGE_VIEW = {android.R.attr.src, com.karumi.dexter.R.attr.srcCompat,
            com.karumi.dexter.R.attr.tint, com.karumi.dexter.R.attr.tintMode};
    public static final int[] APP_COMPAT_SEEK_BAR = {android.R.attr.thumb, com.karumi.dexter.R.attr.tickMark,
            com.karumi.dexter.R.attr.tickMarkTint, com.karumi.dexter.R.attr.tickMarkTintMode};
    /**
     * Holds only platform attributes. For example, drawableStart is at index 5 and drawableEnd at
     * index 6.
     */
    public static final int[] APP_COMPAT_TEXT_HELPER = {android.R.attr.textAppearance, android.R.attr.drawableTop,
            android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
            android.R.attr.drawableStart, android.R.attr.drawableEnd};
    /**
     * Draws ids from two different generated R classes in one array, 22 entries in all. For
     * example, textLocale is last at index 21 and emojiCompatEnabled is at index 14.
     */
    public static final int[] APP_COMPAT_TEXT_VIEW = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.autoSizeMaxTextSize,
            com.karumi.dexter.R.attr.autoSizeMinTextSize, com.karumi.dexter.R.attr.autoSizePresetSizes,
            com.karumi.dexter.R.attr.autoSizeStepGranularity, com.karumi.dexter.R.attr.autoSizeTextType,
            com.rensavex.animals.ringtone.R.attr.drawableBottomCompat,
            com.rensavex.animals.ringtone.R.attr.drawableEndCompat, com.rensavex.animals.ringtone.R.attr.drawableLeftCompat,
            com.rensavex.animals.ringtone.R.attr.drawableRightCompat,
            com.rensavex.animals.ringtone.R.attr.drawableStartCompat, com.rensavex.animals.ringtone.R.attr.drawableTint,
            com.rensavex.animals.ringtone.R.attr.drawableTintMode, com.rensavex.animals.ringtone.R.attr.drawableTopCompat,
            com.rensavex.animals.ringtone.R.attr.emojiCompatEnabled, com.karumi.dexter.R.attr.firstBaselineToTopHeight,
            com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.lastBaselineToBottomHeight, com.karumi.dexter.R.attr.lineHeight,
            com.karumi.dexter.R.attr.textAllCaps, com.rensavex.animals.ringtone.R.attr.textLocale};
    /**
     * The theme attribute list. The two platform window attributes occupy indices 0 and 1, ahead
     * of every library attribute. With this many entries, any insertion moves the index of
     * everything after it.
     */
    public static final int[] APP_COMPAT_THEME = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
            com.karumi.dexter.R.attr.actionBarDivider, com.karumi.dexter.R.attr.actionBarItemBackground,
            com.karumi.dexter.R.attr.actionBarPopupTheme, com.karumi.dexter.R.attr.actionBarSize,
            com.karumi.dexter.R.attr.actionBarSplitStyle, com.karumi.dexter.R.attr.actionBarStyle,
            com.karumi.dexter.R.attr.actionBarTabBarStyle, com.karumi.dexter.R.attr.actionBarTabStyle,
            com.karumi.dexter.R.attr.actionBarTabTextStyle, com.karumi.dexter.R.attr.actionBarTheme,
            com.karumi.dexter.R.attr.actionBarWidgetTheme, com.karumi.dexter.R.attr.actionButtonStyle,
            com.karumi.dexter.R.attr.actionDropDownStyle, com.karumi.dexter.R.attr.actionMenuTextAppearance,
            com.karumi.dexter.R.attr.actionMenuTextColor, com.karumi.dexter.R.attr.actionModeBackground,
            com.karumi.dexter.R.attr.actionModeCloseButtonStyle,
            com.rensavex.animals.ringtone.R.attr.actionModeCloseContentDescription,
            com.karumi.dexter.R.attr.actionModeCloseDrawable, com.karumi.dexter.R.attr.actionModeCopyDrawable,
            com.karumi.dexter.R.attr.actionModeCutDrawable, com.karumi.dexter.R.attr.actionModeFindDrawable,
            com.karumi.dexter.R.attr.actionModePasteDrawable, com.karumi.dexter.R.attr.actionModePopupWindowStyle,
            com.karumi.dexter.R.attr.actionModeSelectAllDrawable, com.karumi.dexter.R.attr.actionModeShareDrawable,
            com.karumi.dexter.R.attr.actionModeSplitBackground, com.karumi.dexter.R.attr.actionModeStyle,
            com.rensavex.animals.ringtone.R.attr.actionModeTheme, com.karumi.dexter.R.attr.actionModeWebSearchDrawable,
            com.karumi.dexter.R.attr.actionOverflowButtonStyle, com.karumi.dexter.R.attr.actionOverflowMenuStyle,
            com.karumi.dexter.R.attr.activityChooserViewStyle, com.karumi.dexter.R.attr.alertDialogButtonGroupStyle,
            com.karumi.dexter.R.attr.alertDialogCenterButtons, com.karumi.dexter.R.attr.alertDialogStyle,
            com.karumi.dexter.R.attr.alertDialogTheme, com.karumi.dexter.R.attr.autoCompleteTextViewStyle,
            com.karumi.dexter.R.attr.borderlessButtonStyle, com.karumi.dexter.R.attr.buttonBarButtonStyle,
            com.karumi.dexter.R.attr.buttonBarNegativeButtonStyle, com.karumi.dexter.R.attr.buttonBarNeutralButtonStyle,
            com.karumi.dexter.R.attr.buttonBarPositiveButtonStyle, com.karumi.dexter.R.attr.buttonBarStyle,
            com.karumi.dexter.R.attr.buttonStyle, com.karumi.dexter.R.attr.buttonStyleSmall,
            com.karumi.dexter.R.attr.checkboxStyle, com.karumi.dexter.R.attr.checkedTextViewStyle,
            com.karumi.dexter.R.attr.colorAccent, com.karumi.dexter.R.attr.colorBackgroundFloating,
            com.karumi.dexter.R.attr.colorButtonNormal, com.karumi.dexter.R.attr.colorControlActivated,
            com.karumi.dexter.R.attr.colorControlHighlight, com.karumi.dexter.R.attr.colorControlNormal,
            com.karumi.dexter.R.attr.colorError, com.karumi.dexter.R.attr.colorPrimary,
            com.karumi.dexter.R.attr.colorPrimaryDark, com.karumi.dexter.R.attr.colorSwitchThumbNormal,
            com.karumi.dexter.R.attr.controlBackground, com.karumi.dexter.R.attr.dialogCornerRadius,
            com.karumi.dexter.R.attr.dialogPreferredPadding, com.karumi.dexter.R.attr.dialogTheme,
            com.karumi.dexter.R.attr.dividerHorizontal, com.karumi.dexter.R.attr.dividerVertical,
            com.karumi.dexter.R.attr.dropDownListViewStyle, com.karumi.dexter.R.attr.dropdownListPreferredItemHeight,
            com.karumi.dexter.R.attr.editTextBackground, com.karumi.dexter.R.attr.editTextColor,
            com.karumi.dexter.R.attr.editTextStyle, com.karumi.dexter.R.attr.homeAsUpIndicator,
            com.karumi.dexter.R.attr.imageButtonStyle, com.karumi.dexter.R.attr.listChoiceBackgroundIndicator,
            com.rensavex.animals.ringtone.R.attr.listChoiceIndicatorMultipleAnimated,
            com.rensavex.animals.ringtone.R.attr.listChoiceIndicatorSingleAnimated,
            com.karumi.dexter.R.attr.listDividerAlertDialog, com.karumi.dexter.R.attr.listMenuViewStyle,
            com.karumi.dexter.R.attr.listPopupWindowStyle, com.karumi.dexter.R.attr.listPreferredItemHeight,
            com.karumi.dexter.R.attr.listPreferredItemHeightLarge,
            com.karumi.dexter.R.attr.listPreferredItemHeightSmall,
            com.rensavex.animals.ringtone.R.attr.listPreferredItemPaddingEnd,
            com.karumi.dexter.R.attr.listPreferredItemPaddingLeft,
            com.karumi.dexter.R.attr.listPreferredItemPaddingRight,
            com.rensavex.animals.ringtone.R.attr.listPreferredItemPaddingStart, com.karumi.dexter.R.attr.panelBackground,
            com.karumi.dexter.R.attr.panelMenuListTheme, com.karumi.dexter.R.attr.panelMenuListWidth,
            com.karumi.dexter.R.attr.popupMenuStyle, com.karumi.dexter.R.attr.popupWindowStyle,
            com.karumi.dexter.R.attr.radioButtonStyle, com.karumi.dexter.R.attr.ratingBarStyle,
            com.karumi.dexter.R.attr.ratingBarStyleIndicator, com.karumi.dexter.R.attr.ratingBarStyleSmall,
            com.karumi.dexter.R.attr.searchViewStyle, com.karumi.dexter.R.attr.seekBarStyle,
            com.karumi.dexter.R.attr.selectableItemBackground,
            com.karumi.dexter.R.attr.selectableItemBackgroundBorderless,
            com.karumi.dexter.R.attr.spinnerDropDownItemStyle, com.karumi.dexter.R.attr.spinnerStyle,
            com.karumi.dexter.R.attr.switchStyle, com.karumi.dexter.R.attr.textAppearanceLargePopupMenu,
            com.karumi.dexter.R.attr.textAppearanceListItem, com.karumi.dexter.R.attr.textAppearanceListItemSecondary,
            com.karumi.dexter.R.attr.textAppearanceListItemSmall,
            com.karumi.dexter.R.attr.textAppearancePopupMenuHeader,
            com.karumi.dexter.R.attr.textAppearanceSearchResultSubtitle,
            com.karumi.dexter.R.attr.textAppearanceSearchResultTitle,
            com.karumi.dexter.R.attr.textAppearanceSmallPopupMenu,
            com.karumi.dexter.R.attr.textColorAlertDialogListItem, com.karumi.dexter.R.attr.textColorSearchUrl,
            com.karumi.dexter.R.attr.toolbarNavigationButtonStyle, com.karumi.dexter.R.attr.toolbarStyle,
            com.karumi.dexter.R.attr.tooltipForegroundColor, com.karumi.dexter.R.attr.tooltipFrameBackground,
            com.karumi.dexter.R.attr.viewInflaterClass, com.karumi.dexter.R.attr.windowActionBar,
            com.karumi.dexter.R.attr.windowActionBarOverlay, com.karumi.dexter.R.attr.windowActionModeOverlay,
            com.karumi.dexter.R.attr.windowFixedHeightMajor, com.karumi.dexter.R.attr.windowFixedHeightMinor,
            com.karumi.dexter.R.attr.windowFixedWidthMajor, com.karumi.dexter.R.attr.windowFixedWidthMinor,
            com.karumi.dexter.R.attr.windowMinWidthMajor, com.karumi.dexter.R.attr.windowMinWidthMinor,
            com.karumi.dexter.R.attr.windowNoTitle};
    /**
     * A single attribute, read at index 0.
     */
    public static final int[] BUTTON_BAR_LAYOUT = {com.karumi.dexter.R.attr.allowStacking};
    /**
     * The platform checkMark at index 0 stands beside its compat, tint and tint-mode counterparts
     * at indices 1 to 3.
     */
    public static final int[] CHECKED_TEXT_VIEW = {android.R.attr.checkMark, com.rensavex.animals.ringtone.R.attr.checkMarkCompat,
            com.rensavex.animals.ringtone.R.attr.checkMarkTint, com.rensavex.animals.ringtone.R.attr.checkMarkTintMode};
    public static final int[] COMPOUND_BUTTON = {android.R.attr.button, com.rensavex.animals.ringtone.R.attr.buttonCompat,
            com.karumi.dexter.R.attr.buttonTint, com.karumi.dexter.R.attr.buttonTintMode};
    /**
     * Holds eight ids, all from the library R class and none from the platform.
     */
    public static final int[] DRAWER_ARROW_TOGGLE = {com.karumi.dexter.R.attr.arrowHeadLength, com.karumi.dexter.R.attr.arrowShaftLength,
            com.karumi.dexter.R.attr.barLength, com.karumi.dexter.R.attr.color, com.karumi.dexter.R.attr.drawableSize,
            com.karumi.dexter.R.attr.gapBetweenBars, com.karumi.dexter.R.attr.spinBars,
            com.karumi.dexter.R.attr.thickness};
    /**
     * The five platform layout attributes come first, with weightSum at index 4. The four
     * divider-related library attributes follow at indices 5 to 8.
     */
    public static final int[] LINEAR_LAYOUT_COMPAT = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.dividerPadding, com.karumi.dexter.R.attr.measureWithLargestChild,
            com.karumi.dexter.R.attr.showDividers};
    /**
     * The two platform offset attributes are read at indices 0 and 1.
     */
    public static final int[] LIST_POPUP_WINDOW = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    /**
     * Six platform attributes. The id attribute is at index 1 here but at index 2 in MENU_ITEM, so
     * the two arrays cannot share index constants.
     */
    public static final int[] MENU_GROUP = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
            android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    /**
     * The 13 platform attributes come first, ending with onClick at index 12. The library
     * attributes start at index 13 with actionLayout.
     */
    public static final int[] MENU_ITEM = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
            android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
            android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
            com.karumi.dexter.R.attr.actionLayout, com.karumi.dexter.R.attr.actionProviderClass,
            com.karumi.dexter.R.attr.actionViewClass, com.karumi.dexter.R.attr.alphabeticModifiers,
            com.karumi.dexter.R.attr.contentDescription, com.karumi.dexter.R.attr.iconTint,
            com.karumi.dexter.R.attr.iconTintMode, com.karumi.dexter.R.attr.numericModifiers,
            com.karumi.dexter.R.attr.showAsAction, com.karumi.dexter.R.attr.tooltipText};
    /**
     * Seven platform attributes, then the library attributes preserveIconSpacing at index 7 and
     * subMenuArrow at index 8.
     */
    public static final int[] MENU_VIEW = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
            android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
            com.karumi.dexter.R.attr.preserveIconSpacing, com.karumi.dexter.R.attr.subMenuArrow};
    /**
     * The two platform popup attributes come first, and overlapAnchor follows at index 2.
     */
    public static final int[] POPUP_WINDOW = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
            com.karumi.dexter.R.attr.overlapAnchor};
    /**
     * Both entries come from the library R class, at indices 0 and 1.
     */
    public static final int[] RECYCLE_LIST_VIEW = {com.karumi.dexter.R.attr.paddingBottomNoButtons,
            com.karumi.dexter.R.attr.paddingTopNoTitle};
    /**
     * Seven platform input attributes come first, at indices 0 to 6. Library attributes from both
     * generated R classes follow, interleaved in the order listed.
     */
    public static final int[] SEARCH_VIEW = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth,
            android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions,
            com.rensavex.animals.ringtone.R.attr.animateMenuItems,
            com.rensavex.animals.ringtone.R.attr.animateNavigationIcon,
            com.rensavex.animals.ringtone.R.attr.autoShowKeyboard, com.karumi.dexter.R.attr.closeIcon,
            com.karumi.dexter.R.attr.commitIcon, com.karumi.dexter.R.attr.defaultQueryHint,
            com.karumi.dexter.R.attr.goIcon, com.karumi.dexter.R.attr.headerLayout,
            com.rensavex.animals.ringtone.R.attr.hideNavigationIcon, com.karumi.dexter.R.attr.iconifiedByDefault,
            com.karumi.dexter.R.attr.layout, com.karumi.dexter.R.attr.queryBackground,
            com.karumi.dexter.R.attr.queryHint, com.karumi.dexter.R.attr.searchHintIcon,
            com.karumi.dexter.R.attr.searchIcon, com.rensavex.animals.ringtone.R.attr.searchPrefixText,
            com.karumi.dexter.R.attr.submitBackground, com.karumi.dexter.R.attr.suggestionRowLayout,
            com.rensavex.animals.ringtone.R.attr.useDrawerArrowDrawable, com.karumi.dexter.R.attr.voiceIcon};
    /**
     * popupTheme, at index 4, is the only library attribute. The platform popupBackground at index
     * 1 is a different id.
     */
    public static final int[] SPINNER = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
            android.R.attr.dropDownWidth, com.karumi.dexter.R.attr.popupTheme};
    /**
     * Two distinct fontFamily ids appear: the platform one at index 10 and the library one at
     * index 12. Reading one index never returns a value set through the other.
     */
    public static final int[] TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps,
            com.rensavex.animals.ringtone.R.attr.textLocale};
    /**
     * The platform gravity and minHeight are at indices 0 and 1. The remaining 28 entries come
     * from the library R class.
     */
    public static final int[] TOOLBAR = {android.R.attr.gravity, android.R.attr.minHeight,
            com.karumi.dexter.R.attr.buttonGravity, com.karumi.dexter.R.attr.collapseContentDescription,
            com.karumi.dexter.R.attr.collapseIcon, com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.logo,
            com.karumi.dexter.R.attr.logoDescription, com.karumi.dexter.R.attr.maxButtonHeight,
            com.karumi.dexter.R.attr.menu, com.karumi.dexter.R.attr.navigationContentDescription,
            com.karumi.dexter.R.attr.navigationIcon, com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextAppearance,
            com.karumi.dexter.R.attr.subtitleTextColor, com.karumi.dexter.R.attr.title,
            com.karumi.dexter.R.attr.titleMargin, com.karumi.dexter.R.attr.titleMarginBottom,
            com.karumi.dexter.R.attr.titleMarginEnd, com.karumi.dexter.R.attr.titleMarginStart,
            com.karumi.dexter.R.attr.titleMarginTop, com.karumi.dexter.R.attr.titleMargins,
            com.karumi.dexter.R.attr.titleTextAppearance, com.karumi.dexter.R.attr.titleTextColor};
    /**
     * Carries two theme ids, the platform one at index 0 and the library one at index 4. Each is
     * read separately.
     */
    public static final int[] VIEW = {android.R.attr.theme, android.R.attr.focusable, com.karumi.dexter.R.attr.paddingEnd,
            com.karumi.dexter.R.attr.paddingStart, com.karumi.dexter.R.attr.theme};
    /**
     * The platform background is at index 0, followed by the library tint and tint mode.
     */
    public static final int[] VIEW_BACKGROUND_HELPER = {android.R.attr.background, com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode};
    /**
     * Three platform attributes: id at index 0, layout at index 1 and inflatedId at index 2.
     */
    public static final int[] VIEW_STUB_COMPAT = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    /**
     * Six platform drawable attributes; the two fade durations are at indices 4 and 5.
     */
    public static final int[] STATE_LIST_DRAWABLE = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
            android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
    public static final int[] STATE_LIST_DRAWABLE_ITEM = {android.R.attr.id, android.R.attr.drawable};
    /**
     * toId is at index 1 and fromId at index 2; the drawable is at index 0.
     */
    public static final int[] ANIMATED_STATE_LIST_DRAWABLE_TRANSITION = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId,
            android.R.attr.reversible};
    /**
     * A third AppUtils instance, distinct by identity from INSTANCE and SHARED.
     */
    public static final AppUtils DEFAULT = new AppUtils();
    /**
     * Lowercase only, and each digit's index equals its value, so HEX_DIGITS[11] is 'b'.
     * hexDigitValue maps these characters back to their index.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * The platform minWidth and minHeight come first. The card and padding attributes follow, with
     * contentPaddingTop last at index 12.
     */
    public static final int[] CARD_VIEW = {android.R.attr.minWidth, android.R.attr.minHeight,
            com.karumi.dexter.R.attr.cardBackgroundColor, com.karumi.dexter.R.attr.cardCornerRadius,
            com.karumi.dexter.R.attr.cardElevation, com.karumi.dexter.R.attr.cardMaxElevation,
            com.karumi.dexter.R.attr.cardPreventCornerOverlap, com.karumi.dexter.R.attr.cardUseCompatPadding,
            com.karumi.dexter.R.attr.contentPadding, com.karumi.dexter.R.attr.contentPaddingBottom,
            com.karumi.dexter.R.attr.contentPaddingLeft, com.karumi.dexter.R.attr.contentPaddingRight,
            com.karumi.dexter.R.attr.contentPaddingTop};
    /**
     * Another distinct AppUtils instance; it behaves exactly like INSTANCE and DEFAULT.
     */
    public static final AppUtils SHARED = new AppUtils();

    /**
     * Offers the exception to each handler in ExceptionHandlers.HANDLERS, then always hands it to
     * the current thread's uncaught-exception handler as well. If two handlers both throw, the
     * thread handler runs three times: once per failure and once for the original exception.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Iterator<CoroutineExceptionHandler> it = ExceptionHandlers.HANDLERS.iterator();
        while (it.hasNext()) {
            // A handler that throws is caught here, so later handlers in the iteration still get
            // the exception.
            try {
                it.next().handleException(context, exception);
            } catch (Throwable handlerException) {
                Throwable reported;
                // If a handler rethrows the very exception it was given, that exception is
                // reported as is rather than wrapped around itself.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    // A different failure is wrapped with a fixed message and gets the original
                    // attached as suppressed, so the report shows both causes.
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    Exceptions.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        // Attaches the coroutine context as a suppressed diagnostic. Any failure while doing so is
        // swallowed, so the final report below still happens.
        try {
            Exceptions.addSuppressed(exception, new DiagnosticContextException(context));
        } catch (Throwable unused) {
        }
        // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler was
        // set on the thread itself.
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    // Looks up the "google_app_id" string resource, falling back to the app's own package.
    public static String getGoogleAppId(Context context, String packageName) {
        // context must be non-null. A null or empty packageName instead selects the package
        // returned by PackageResolver for this context.
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no string resource named "google_app_id" exists in that
        // package.
        int identifier = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(packageName) ? PackageResolver.getPackageName(context) : packageName);
        if (identifier != 0) {
            // A nonzero id can still lack a value for the current configuration. The
            // NotFoundException is swallowed, so both failure paths end in null.
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return null;
    }

    /**
     * Re-reads the value through the chained accessors on every call and caches nothing here.
     */
    @Override
    public Object getConfig() {
        List flags = MeasurementFlags.ALL;
        return u9_2.t.a().k();
    }

    /**
     * Ignores its argument and returns an already completed task holding TRUE, so a continuation
     * chained after it proceeds immediately whatever the previous result was.
     */
    @Override
    public Task toResult(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Accepts both letter cases, while HEX_DIGITS produces only lowercase.
     */
    public static final int hexDigitValue(char c) {
        // ':' is the character right after '9', so this range is exactly '0' to '9'. For example,
        // '7' gives 7.
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        // 'W' is ten below 'a', so 'a' gives 10 and 'c' gives 12.
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        // '7' is ten below 'A', so 'A' gives 10 and 'F' gives 15.
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        // Any other character throws, including spaces and the 'x' of a "0x" prefix.
        throw new IllegalArgumentException(Checks.prefixed(Character.valueOf(c), "Unexpected hex digit: "));
    }

    /**
     * Rejects a null method. The comparison is case-sensitive, so only the exact strings "GET" and
     * "HEAD" yield false. "get", "POST" and "DELETE" all yield true.
     */
    public static final boolean hasRequestBody(String method) {
        Checks.checkNotNullParameter(method, "method");
        return (Checks.areEqual(method, "GET") || Checks.areEqual(method, "HEAD")) ? false : true;
    }

    // Little-endian: the low byte comes first.
    public static int readUnsignedShort(int i, byte[] bytes) {
        // Masking with 255 stops sign extension, so the result always lies in 0 to 65535. For
        // example, bytes {0x34, 0x12} at i = 0 give 0x1234, or 4660, and a byte of -1 contributes
        // 255. The method needs i + 1 to be a valid index, or array access throws.
        return (bytes[i] & 255) | ((bytes[i + 1] & 255) << 8);
    }

    /**
     * Returns null when the key is absent or its value is not an array, but an empty list for an
     * empty array. Callers can therefore tell "missing" from "empty".
     */
    public static final List<String> getStringList(String key, JSONObject object) throws JSONException {
        JSONArray optJSONArray = object.optJSONArray(key);
        if (optJSONArray != null) {
            ArrayList arrayList = new ArrayList(optJSONArray.length());
            for (int i = 0; i < optJSONArray.length(); i++) {
                // getString may throw JSONException for an element it cannot return as a string.
                // That exception propagates out of this method and no partial list is returned.
                arrayList.add(optJSONArray.getString(i));
            }
            // Callers get a read-only view and cannot add to the parsed list.
            return Collections.unmodifiableList(arrayList);
        }
        return null;
    }

    /**
     * Does a linear scan that pairs keys[i] with values[i], and the first matching key wins when
     * keys repeat. A null value matches a null key. Only the first min(keys.length, values.length)
     * pairs are checked: with keys {"a","b"} and values {"1"}, "b" returns null. Null also comes
     * back when a matching key maps to a null value, so the two cases look the same to a caller.
     */
    public static String mapValue(String value, String[] keys, String[] values) {
        for (int i = 0, lengthKey = keys.length, lengthBytes = values.length, N = Math.min(lengthKey, lengthBytes); i < N; i++)
            if (value == null && keys[i] == null || value != null && value.equals(keys[i]))
                return values[i];
        return null;
    }

    /**
     * A null provider lets the platform choose any installed provider for the transformation.
     * Otherwise only the given provider is asked. The lookup exceptions propagate unchanged.
     */
    @Override
    public Object c(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }

    /**
     * obj must be an EventTarget, or the cast throws ClassCastException before any event is
     * delivered.
     */
    @Override
    public void d(Object obj) {
        ((EventTarget) obj).onEvent();
    }

    @Override
    public Object readPoint(JsonReader reader, float scale) throws JsonParseException {
        // When peek reports 1, the two numbers are wrapped, so beginArray and endArray bracket the
        // reads.
        boolean inArray = reader.peek() == 1;
        if (inArray) {
            reader.beginArray();
        }
        float nextDouble = (float) reader.nextDouble();
        float nextDouble2 = (float) reader.nextDouble();
        // Skips any values after the first two, so a three-element array still parses. When there
        // is no wrapper, this loop consumes the rest of whatever container the reader is currently
        // in.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (inArray) {
            reader.endArray();
        }
        // Each coordinate is divided by 100 and then multiplied by scale. For example, 50 and 200
        // with scale 2 give (1.0, 4.0).
        return new ScaleXY((nextDouble / 100.0f) * scale, (nextDouble2 / 100.0f) * scale);
    }

    /**
     * Returns a new empty ArrayDeque on each call, so callers never share a queue. ArrayDeque
     * rejects null elements.
     */
    @Override
    public Object createQueue() {
        return new ArrayDeque<>();
    }

    /**
     * Always throws, so nothing may call this through its interface on an AppUtils instance.
     */
    @Override
    public void q() {
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws, whatever the arguments; no result object is ever built.
     */
    @Override
    public s0_2 r(int firstAddress, int length) {
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws UnsupportedOperationException, even for a null type.
     */
    @Override
    public void s(n0_2 type) {
        throw new UnsupportedOperationException();
    }
}
