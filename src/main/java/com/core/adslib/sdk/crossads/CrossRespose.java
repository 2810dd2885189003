package com.core.adslib.sdk.crossads;

import java.util.ArrayList;

/**
 * The cross-promotion config: every promoted app (adsdata), and for each placement the id, or
 * ordered ids, of the apps it shows.
 */
public class CrossRespose {
    public ArrayList<CrossEntity> adsdata;
    public int homeBanner;
    public int homeNative;
    public int homePopup;
    public ArrayList<Integer> homeExit;
    public ArrayList<Integer> homeList;
    public int otherBanner;
    public int otherNative;
    public ArrayList<Integer> otherList;
}
