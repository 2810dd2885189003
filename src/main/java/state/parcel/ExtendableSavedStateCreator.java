/*
 * A Parcelable creator that rebuilds ExtendableSavedState from a Parcel, with or without a class
 * loader, and allocates typed arrays of it.
 */
package state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ExtendableSavedState(source, loader, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Without a loader, the state is read with a null class loader.
        return new ExtendableSavedState(source, null, null);
    }
}
