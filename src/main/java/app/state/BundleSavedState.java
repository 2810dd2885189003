/*
 * Saves view state as a Bundle layered on the parent's saved state. The constructor reads the
 * parent part and then the bundle from the parcel, and writeToParcel writes them in that same
 * order. CREATOR rebuilds instances and passes the class loader through when one is given.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BundleSavedState extends AbsSavedState {

	public Bundle bundle;
	public static final Parcelable.Creator<BundleSavedState> CREATOR = new Parcelable.ClassLoaderCreator<BundleSavedState>() {
		@Override
		public BundleSavedState createFromParcel(Parcel source, ClassLoader loader) {
			return new BundleSavedState(source, loader);
		}

		@Override
		public BundleSavedState createFromParcel(Parcel source) {
			// With no loader given, null goes to both the superclass and readBundle.
			return new BundleSavedState(source, null);
		}

		@Override
		public BundleSavedState[] newArray(int size) {
			return new BundleSavedState[size];
		}
	};

	public BundleSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		bundle = source.readBundle(loader);
	}

	@Override
    public final void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeBundle(bundle);
    }
}
