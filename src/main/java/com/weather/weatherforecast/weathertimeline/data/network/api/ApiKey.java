package com.weather.weatherforecast.weathertimeline.data.network.api;

/**
 * Holds two encoded strings as public static fields that are not final, so any code can replace
 * them.
 */
public class ApiKey {
    public static String primaryEncodedKey = "aHR0cHM6Ly9hcGkuaXBmaW5kLmNvbS9tZT9hdXRoPTg3MWI3MDk1LTgyOGUtNDZlMy1hZjhjLWExZjE1YTU4NTQ4Mg==";
    public static String secondaryEncodedKey = "NDY2YTRhOTVlMmE5NDgzZThmM2ZjMjJkOWJiMjM5NWY=";
}
