/*
 * Logs errors and info messages under a single App tag.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {

    public static void e(Throwable t) {
        Log.e("App", String.valueOf(t), t);
    }

    public static void i(String message) {
        Log.i("App", message);
    }
}
