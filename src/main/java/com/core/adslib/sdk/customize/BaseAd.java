/*
 * A lifecycle observer whose six callbacks are all final and only call
 * `DefaultLifecycleObserver`'s empty default methods. Registering it with a lifecycle therefore
 * has no effect, and subclasses cannot override those callbacks to react to lifecycle events.
 */
package com.core.adslib.sdk.customize;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class BaseAd implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }


    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }


    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }


    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }


    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }


    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
