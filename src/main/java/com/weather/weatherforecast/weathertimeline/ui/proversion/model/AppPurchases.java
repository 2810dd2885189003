/*
 * Plain mutable holder for purchase prices, with no behaviour of its own. Numeric fields default
 * to 0 and the display strings to empty. The three sale values have no initializer, so Java sets
 * them to 0.0. PremiumActivity reads the public fields directly when it builds its labels.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.model;

public class AppPurchases {
    public double valueSubMonthly = 0;
    public double valueSubMoths = 0;
    public double valueSubYearly = 0;
    public double valueSubMonthlySale;
    public double valueSubMonthsSale;
    public double valueSubYearlySale;
    public double valueOneTime = 0;
    public String priceProduct = "";
    public String priceSubscriptionMonthly = "";
    public String priceSubscriptionMoths = "";
    public String priceSubscriptionYearly = "";
    public String priceSubscriptionMonthlySale = "";
    public String priceSubscriptionMonthsSale = "";
    public String priceSubscriptionYearlySale = "";
    public String savePriceMonthly = "";
    public String savePriceMoths = "";
    public String savePriceYearly = "";
    public String priceCurrencyCode = "";
}
