package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.c0_2;
import androidx.customview.view.AbsSavedState;

/**
 * Saved view state that carries an extra Bundle after the parent's state.
 */
public final class BundleSavedState extends AbsSavedState {

	public Bundle bundle;
	public static final Parcelable.Creator<BundleSavedState> CREATOR = new c0_2(5);

	public BundleSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		// Read order must match writeToParcel: the parent state first, then the bundle.
		bundle = source.readBundle(loader);
	}

	@Override
    public final void writeToParcel(Parcel out, int flags)
    {
        super.writeToParcel(out, flags);
        out.writeBundle(bundle);
    }
}
