/*
 * Background job that records a device token. It builds analytics device parameters for the cached
 * user and adds the token. It then saves the token in the UserInfo preferences and sends a
 * tracking event under the name the caller passes in. Any Throwable is logged and swallowed, so
 * run returns normally and the later steps are skipped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenRunnable implements Runnable {

    final UdemyApplication application;
    final String deviceToken;
    final String eventName;

    public DeviceTokenRunnable(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // A missing cached user or id gives a null userId, which is still passed to
            // getDeviceParameters.
            String userId = UdemyApplication.getCachedUser(application) != null && UdemyApplication.getCachedUser(application).getId() != null ? UdemyApplication.getCachedUser(application).getId().toString() : null;
            JSONObject eventProps = AnalyticsHelper.getDeviceParameters(userId);
            eventProps.put("deviceToken", deviceToken);

            // save token
            SharedPreferences prefs = application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // commit writes synchronously, so the token is stored before the event is tracked.
            prefs.edit().putString("com.udemy.android.sa.trigonometry_trigon2.device_token", deviceToken).commit();

            UdemyApplication.trackEvent(application,eventName, eventProps);

        } catch (Throwable t) {
            L.e(t);
        }
    }
}
