/*
 * Computes map marker clusters off the main thread and passes them to the renderer. doInBackground
 * takes the zoom level as the first Float argument and asks the manager's algorithm for clusters
 * while holding its lock. onPostExecute hands the resulting set to the renderer on the UI thread.
 */
package app.cluster;

import android.os.AsyncTask;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;

import java.util.Set;

public final class ClusterTask extends AsyncTask {

	public final ClusterManager clusterManager;

	public ClusterTask(ClusterManager manager)
	{
		super();
		clusterManager = manager;
	}

	@Override
	public final Object doInBackground(Object[] zoomLevel)
    {
		Float[] zops = (Float[])zoomLevel;
        Algorithm algorithm = clusterManager.getAlgorithm();
        algorithm.lock();
        Object value;
        try {
        	Float zop = zops[0];
            value = algorithm.getClusters(zop.floatValue());
        } finally {
            // Unlocking in finally releases the lock even if getClusters throws.
            algorithm.unlock();
        }

        return value;
    }

	@Override
    public final void onPostExecute(Object clusters)
    {
    	Set clustersSet = (Set)(clusters);
        clusterManager.mRenderer.onClustersChanged(clustersSet);
    }
}
