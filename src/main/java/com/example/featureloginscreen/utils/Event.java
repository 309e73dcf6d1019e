package com.example.featureloginscreen.utils;

/**
 * A value sent once through LiveData. getContentIfNotHandled (or the contentIfNotHandled property
 * from Kotlin) gives it to the first caller only and null afterwards.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
