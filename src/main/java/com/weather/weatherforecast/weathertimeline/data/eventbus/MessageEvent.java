package com.weather.weatherforecast.weathertimeline.data.eventbus;

/**
 * Carries one Event value in a public field that can be reassigned.
 */
public class MessageEvent {
    public Event event;

    public MessageEvent(Event event) {
        this.event = event;
    }
}
