// Stand-in for the Google Mobile Ads SDK's AdValue: the revenue of a shown ad. No ad shows here, so none is ever made.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract String getCurrencyCode();

    public abstract long getValueMicros();
}
