package com.callebex.terredct.network;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.callebex.terredct.R;

import java.io.IOException;

/**
 * A failed request: the HTTP status and reason of a non-2xx reply, or code -1 when the server
 * could not be reached or its reply could not be read.
 */
public class ApiError extends IOException {

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Returns the throwable itself when it already is an ApiError, otherwise wraps it with code -1.
     */
    public static ApiError getInstance(Throwable throwable) {
        if (throwable instanceof ApiError) {
            return (ApiError) throwable;
        }
        return new ApiError(-1, String.valueOf(throwable));
    }

    /**
     * Shows the connection error for code -1, otherwise the generic error with the HTTP status.
     */
    public void showSnackbar(View view) {
        if (view == null) {
            return;
        }
        String text = code == -1 ? view.getContext().getString(R.string.connect_error)
                : view.getContext().getString(R.string.error) + " (" + code + ")";
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }
}
