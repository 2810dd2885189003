/*
 * Runs off the UI thread in an AsyncTask, asking the given AerisAmp for its permissible layers and
 * its permissions and storing both in fields. onPreExecute only logs; no result is returned.
 */
package com.weather.weatherforecast.weathertimeline.maps.fields;

import android.os.AsyncTask;

import com.utility.DebugLog;
import com.weather.map.aeris.tiles.AerisAmp;
import com.weather.map.aeris.tiles.AerisAmpLayer;
import com.weather.map.aeris.tiles.AerisAmpOnGetLayersTaskCompleted;
import com.weather.map.core.model.AerisPermissions;

import java.util.ArrayList;

public class LayerTask extends AsyncTask<Void, Void, Void> {

    private AerisAmp m_aerisAmp;
    private AerisPermissions m_permissions;
    private ArrayList<AerisAmpLayer> m_permissibleLayers = new ArrayList<>();
    private AerisAmpOnGetLayersTaskCompleted listener;

    public LayerTask(AerisAmp aerisAmp){
        DebugLog.logd("Create LayerTask");
        this.m_aerisAmp = aerisAmp;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DebugLog.logd("doInBackground");

        // Both calls run on the background thread, so they may block. The results replace the
        // empty list and null set at construction.
        m_permissibleLayers = m_aerisAmp.getPermissibleLayers();
        m_permissions = m_aerisAmp.getPermissions(false);

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        DebugLog.logd("onPreExecute");
    }
}
