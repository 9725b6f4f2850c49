/*
 * Loads the current user off the main thread and caches it on the application, then back on the
 * main thread sends the splash down the deeplink path if it got a user, or the logged-out path
 * otherwise.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

public class UserSessionTask extends AsyncTask<Void, Void, User> {

    final SplashActivity activity;

    public UserSessionTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return activity.application.mCachedUser = activity.application.getApi().getMe();
        } catch (Throwable t) {
            L.e(t);
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        if (user != null) {
            SplashActivity.proceedWithDeeplink(activity);
        } else {
            SplashActivity.proceedLoggedOut(activity);
        }
    }
}
