/*
 * Acts as the Parcelable creator for a family of saved-state classes, with type picking which
 * class is built. Both createFromParcel overloads map types 0 to 10 to the same classes, and any
 * other type falls to ToolbarSavedState. The plain overload passes a null class loader while the
 * other forwards the caller's, and newArray returns arrays of the matching element type.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;

import appbar.AppBarSavedState;
import buttons.ButtonSavedState;
import inputs.InputSavedState;
import pager.PagerSavedState;
import recycler.RecyclerSavedState;
import scroll.ScrollSavedState;
import search.SearchResultHolder;
import sheets.SheetSavedState;
import state.SavedStateBase;
import widget.SearchViewSavedState;
import widget.ToolbarSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Must agree with the class whose CREATOR holds this instance, as ParcelableSparseState does
     * with 0; otherwise unparceling builds the wrong class.
     */
    public final int type;

    public StateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ParcelableSparseState(parcel, null);
            case 1:
                return new RecyclerSavedState(parcel, null);
            case 2:
                return new SheetSavedState(parcel, null);
            case 3:
                return new AppBarSavedState(parcel, null);
            case 4:
                return new ButtonSavedState(parcel, null);
            case 5:
                // Type 5 stands for the empty state: the stored parent must be null, and the
                // shared EMPTY_STATE instance is returned instead of a new object.
                if (parcel.readParcelable(null) == null) {
                    return SavedStateBase.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 6:
                return new InputSavedState(parcel, null);
            case 7:
                return new SearchResultHolder(parcel, null);
            case 8: {
                // The extra fields are read after the base constructor in the order position,
                // offset, nested state, so the writer must emit them in that order.
                ScrollSavedState scrollState = new ScrollSavedState(parcel, null);
                scrollState.position = parcel.readInt();
                scrollState.offset = parcel.readInt();
                scrollState.nestedState = parcel.readParcelable(null);
                return scrollState;
            }
            case 9:
                return new PagerSavedState(parcel, null);
            case 10:
                return new SearchViewSavedState(parcel, null);
            default:
                return new ToolbarSavedState(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new ParcelableSparseState(parcel, classLoader);
            case 1:
                return new RecyclerSavedState(parcel, classLoader);
            case 2:
                return new SheetSavedState(parcel, classLoader);
            case 3:
                return new AppBarSavedState(parcel, classLoader);
            case 4:
                return new ButtonSavedState(parcel, classLoader);
            case 5:
                // The caller's loader is used here to read the parent that must be null.
                if (parcel.readParcelable(classLoader) == null) {
                    return SavedStateBase.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 6:
                return new InputSavedState(parcel, classLoader);
            case 7:
                return new SearchResultHolder(parcel, classLoader);
            case 8: {
                // Same reads as the loader-free overload, with nested state resolved through the
                // given class loader.
                ScrollSavedState scrollState = new ScrollSavedState(parcel, classLoader);
                scrollState.position = parcel.readInt();
                scrollState.offset = parcel.readInt();
                scrollState.nestedState = parcel.readParcelable(classLoader);
                return scrollState;
            }
            case 9:
                return new PagerSavedState(parcel, classLoader);
            case 10:
                return new SearchViewSavedState(parcel, classLoader);
            default:
                return new ToolbarSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Case 5 returns the base type, matching the EMPTY_STATE instance that case 5 creates.
        switch (this.type) {
            case 0:
                return new ParcelableSparseState[size];
            case 1:
                return new RecyclerSavedState[size];
            case 2:
                return new SheetSavedState[size];
            case 3:
                return new AppBarSavedState[size];
            case 4:
                return new ButtonSavedState[size];
            case 5:
                return new SavedStateBase[size];
            case 6:
                return new InputSavedState[size];
            case 7:
                return new SearchResultHolder[size];
            case 8:
                return new ScrollSavedState[size];
            case 9:
                return new PagerSavedState[size];
            case 10:
                return new SearchViewSavedState[size];
            default:
                return new ToolbarSavedState[size];
        }
    }
}
