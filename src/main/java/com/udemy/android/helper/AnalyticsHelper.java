/*
 * Builds a JSON object of device model, OS release and user id; a null userId leaves that key out.
 */
package com.udemy.android.helper;

import android.os.Build;

import org.json.*;

public class AnalyticsHelper {

    public static JSONObject getDeviceParameters(String userId) throws JSONException {
        return new JSONObject().put("model", Build.MODEL).put("osVersion", Build.VERSION.RELEASE).put("userId", userId);
    }
}
