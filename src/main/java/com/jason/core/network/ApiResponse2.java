package com.jason.core.network;

import annotation.NonNull2;

/**
 * Implementations supply a code, a message, a success flag and a typed payload. The message
 * carries the NonNull2 mark.
 */
public abstract class ApiResponse2<T> {

    public abstract
    @NonNull2
    String getResponseMsg();

    public abstract int getResponseCode();

    public abstract boolean isSuccess();

    public abstract T getResponseData();

}
