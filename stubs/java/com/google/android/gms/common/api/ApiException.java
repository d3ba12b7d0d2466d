package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' API failure.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
