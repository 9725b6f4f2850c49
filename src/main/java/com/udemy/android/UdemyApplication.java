/*
 * Process-wide application object that keeps the last created instance for static access, plus the
 * logged-in email, a cached user and a lazily built Retrofit API whose interceptor adds session
 * headers. On creation it copies the stored visit and visitor tokens from the private UserInfo
 * preferences into the interceptor's static fields, so requests carry them from the very first
 * call.
 */
package com.udemy.android;

import android.app.Application;
import android.content.SharedPreferences;

import com.udemy.android.client.helper.*;
import com.udemy.android.dao.model.*;
import com.udemy.android.helper.L;

import org.json.JSONObject;

import retrofit.*;
import retrofit.http.GET;

public class UdemyApplication extends Application {

    public interface API {
        @GET("/visits/me")
        void getVisit(Callback<Visit> callback);

        @GET("/users/me")
        User getMe();
    }

    static UdemyApplication instance;
    public String mLoggedUserEmail;
    public User mCachedUser;
    API api;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A missing key yields null, and the interceptor then sends no header for it.
        UdemyAPIRequestInterceptor.visitToken = getUserSharedPreferences().getString("com.udemy.android.sa.trigonometry_trigon2.visit", null);
        UdemyAPIRequestInterceptor.visitorToken = getUserSharedPreferences().getString("com.udemy.android.sa.trigonometry_trigon2.visitor", null);
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCachedUser(UdemyApplication application) {
        return application.mCachedUser;
    }

    // stand-in for the analytics service
    public static void trackEvent(UdemyApplication application, String eventName, JSONObject eventProps) {
        L.i(eventName + " " + eventProps);
    }

    public boolean isUfbApp() {
        return getResources().getBoolean(R.bool.is_ufb_app);
    }

    public SharedPreferences getUserSharedPreferences() {
        return getSharedPreferences("UserInfo", MODE_PRIVATE);
    }

    public void addToSharedPref(String key, String value) {
        getUserSharedPreferences().edit().putString(key, value).apply();
    }

    public API getApi() {
        if (api == null) {
            // Built on the first call only, so baseUrl must be set before then; later changes to
            // baseUrl do not reach this adapter.
            api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.baseUrl).setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(API.class);
        }
        return api;
    }
}
