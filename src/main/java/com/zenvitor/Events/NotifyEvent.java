package com.zenvitor.Events;

/**
 * An EventBus message: event names it, custom_object and value (e.g. an adapter position as
 * text) are optional and null when not given.
 */
public class NotifyEvent {
    public final String event;
    public final Object custom_object;
    public final String value;

    public NotifyEvent(String event) {
        this(event, null, null);
    }

    public NotifyEvent(String event, Object custom_object) {
        this(event, custom_object, null);
    }

    public NotifyEvent(String event, Object custom_object, String value) {
        this.event = event;
        this.custom_object = custom_object;
        this.value = value;
    }
}
