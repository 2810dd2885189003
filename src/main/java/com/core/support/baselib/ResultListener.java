package com.core.support.baselib;

/**
 * Outcome of the config fetch (ApiHelper.getE / LoggerSync.loadConfig).
 */
public interface ResultListener {
    void onSuccessMessage();

    void onErrorMessage();
}
