/*
 * Stand-in for the app's HTTP client library: a failed request (no connection or an HTTP error).
 */
package com.appbox.retrofithttp.exception;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
