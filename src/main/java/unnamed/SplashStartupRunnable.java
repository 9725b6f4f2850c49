/*
 * Picks the splash screen's next step, and does nothing if the activity is no longer visible. A
 * stored bearer token restores the session into the static API constants and the application's
 * email field, then starts a UserSessionTask. Without a token both fields are cleared and the flow
 * goes on either to a deep link or to the logged-out path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartupRunnable implements Runnable {

    final SplashActivity activity;

    public SplashStartupRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.isVisible()){
            SharedPreferences prefs = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

            if(prefs.contains("com.udemy.android.sa.trigonometry_trigon2.user.bearer_token")) {

                // Restore the stored session and load the user in the background
                UdemyAPIConstants.bearerToken = prefs.getString("com.udemy.android.sa.trigonometry_trigon2.user.bearer_token", null);
                activity.application.mLoggedUserEmail = prefs.getString("com.udemy.android.sa.trigonometry_trigon2.user.logged_in_user_email", null);
                new UserSessionTask(activity).execute();
            }
            else {
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // The deep link is followed only when the launch came from one, the
                // needs-logged-in-user flag is false or absent, and isUfbApp is false; any other
                // case proceeds logged out.
                if (activity.fromDeeplink && !prefs.getBoolean("deeplink_needs_logged_in_user", false) && !activity.application.isUfbApp()) {
                    SplashActivity.proceedWithDeeplink(activity);
                }
                else {
                    SplashActivity.proceedLoggedOut(activity);
                }
            }
        }
    }
}
