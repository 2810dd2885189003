package com.core.adslib.sdk.openbeta;

/**
 * State of the app as AppOpenManager's process observer last saw it.
 */
public enum PROGRESS {
    START,
    RESUME,
    STOP
}
