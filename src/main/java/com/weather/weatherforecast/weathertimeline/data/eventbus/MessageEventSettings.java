package com.weather.weatherforecast.weathertimeline.data.eventbus;

/**
 * Wraps one EventSettings value that can be read but has no setter.
 */
public class MessageEventSettings {
    private EventSettings eventSettings;

    public MessageEventSettings(EventSettings eventSettings){
        this.eventSettings = eventSettings;
    }

    public EventSettings getEventSettings() {
        return eventSettings;
    }
}
