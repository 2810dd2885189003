package com.core.support.baselib;

/**
 * The short answer of the config endpoint: only the current config version.
 */
public class VersionInfo {
    private long versionCode;

    public long getVersionCode() {
        return versionCode;
    }
}
