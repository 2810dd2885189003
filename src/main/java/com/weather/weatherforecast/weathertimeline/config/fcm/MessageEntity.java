package com.weather.weatherforecast.weathertimeline.config.fcm;

import java.io.Serializable;

/**
 * Serializable holder for the title, id, content and type fields of one push message.
 */
public class MessageEntity implements Serializable {
    public String title;
    public String id;
    public String content;
    public String type;
}
