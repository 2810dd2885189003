package com.weather.weatherforecast.weathertimeline.data.eventbus;

/**
 * Pairs an Event with an address name, both public and mutable.
 */
public class MessageWallpaper {
    public String addressName;
    public Event event;


    public MessageWallpaper(Event event, String addressName) {
        this.event = event;
        this.addressName = addressName;
    }
}
