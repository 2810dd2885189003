/*
 * Holds the Play Billing product IDs: a reward ID, one one-time product, and three numbered
 * subscription groups (001, 002, 003), with group 002 also having a yearly trial ID.
 */
package com.weather.weatherforecast.weathertimeline.utils.billing;

/**
 * Class containing billing-related constants.
 */
public final class BillingConstants {

    // Product IDs used with the Play Billing library
    public static final String SKU_REWARD_VIDEO = "android.test.reward";
    /**
     * This is the only entry in the list returned by BillingUtils.getSkuListOneTime.
     */
    public static final String SKU_WEATHER002 = "timeline.01";

    /**
     * BillingUtils.mapSubscriptionGroup puts each group's SUBSCRIPTION_MONTHLY,
     * SUBSCRIPTION_MONTH_ID and SUBSCRIPTION_YEARLY_ID values into one list, under key 1, 2 or 3
     * to match the suffix.
     */
    public static final String SUBSCRIPTION_MONTHLY_001 = "timeline.free.001";
    public static final String SUBSCRIPTION_MONTHLY_002 = "weather.monthly.free.002";
    public static final String SUBSCRIPTION_MONTHLY_003 = "weather.monthly.free.003";

    public static final String SUBSCRIPTION_MONTH_ID_001 = "timeline.moths.01";
    public static final String SUBSCRIPTION_YEARLY_ID_001 = "timeline.yearly.01";

    public static final String SUBSCRIPTION_MONTH_ID_002 = "weather.moths.002";
    public static final String SUBSCRIPTION_YEARLY_ID_002 = "weather.yearly.002";
    public static final String SUBSCRIPTION_YEARLY_TRIAL_ID_002 = "weather.yearly.trial.002";

    public static final String SUBSCRIPTION_MONTH_ID_003 = "weather.moths.003";
    public static final String SUBSCRIPTION_YEARLY_ID_003 = "weather.yearly.003";
}
