/*
 * Saves a sparse map from integer keys to Parcelable states together with a parent saved state.
 * writeToParcel writes the count, then a key array, then a value array. The Parcel constructor
 * reads them back in that same order and rebuilds the map, and StateCreator type 0 calls that
 * constructor.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import state.SavedStateBase;

public final class ParcelableSparseState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableSparseState> CREATOR = new StateCreator(0);
    public SparseArray sparseStates;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.sparseStates;
        // A null map is written as size 0, so the reader restores an empty map rather than null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.sparseStates.keyAt(index);
            values[index] = (Parcelable) this.sparseStates.valueAt(index);
        }
        // Keys and values go out as two parallel arrays whose index i forms one entry, and the
        // reading constructor depends on this order.
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }

    public ParcelableSparseState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        // append is used because keyAt returns keys in ascending order, so entries are added in
        // sorted order.
        this.sparseStates = new SparseArray(readInt);
        for (int index = 0; index < readInt; index++) {
            this.sparseStates.append(keys[index], readParcelableArray[index]);
        }
    }

    /**
     * sparseStates stays null here until the caller fills it; writeToParcel handles a null map.
     */
    public ParcelableSparseState(Parcelable superState) {
        super(superState);
    }
}
