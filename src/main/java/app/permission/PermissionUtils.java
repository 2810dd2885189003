/*
 * Checks ACCESS_MEDIA_LOCATION and returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package app.permission;

import android.content.Context;

public abstract class PermissionUtils {

	public static int checkMediaLocationPermission(Context context)
    {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }
}
