// Stand-in for Google Maps' SupportMapFragment (play-services-maps, left off: see README): a blank view holding one
// stand-in GoogleMap, handed to each getMapAsync caller on the main thread, as the real fragment does once its map is
// ready. This map needs no loading, so it is ready at once: a caller on the main thread gets it before getMapAsync returns.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onMapReady(map);
        } else {
            mainHandler.post(() -> callback.onMapReady(map));
        }
    }
}
