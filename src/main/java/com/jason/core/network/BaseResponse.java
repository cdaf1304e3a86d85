package com.jason.core.network;

import androidx.annotation.NonNull;

/**
 * Implementations supply a code, a message, a success flag and a typed payload. The message
 * is never null.
 */
public abstract class BaseResponse<T> {

    public abstract
    @NonNull
    String getResponseMsg();

    public abstract int getResponseCode();

    public abstract boolean isSuccess();

    public abstract T getResponseData();

}
