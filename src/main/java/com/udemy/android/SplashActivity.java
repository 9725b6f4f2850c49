/*
 * Splash screen: on creation it notes whether the launch intent carries a URI, requests a visit
 * and schedules a startup runnable 1.5 s later. visible is true only between onResume and onPause.
 * Both static helpers open LectureActivity and finish the splash, but only proceedWithDeeplink
 * forwards the URI, which is what picks the lecture kind there.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.*;

import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashStartupRunnable;

public class SplashActivity extends Activity {

    public UdemyApplication application;
    public boolean fromDeeplink;
    boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        fromDeeplink = getIntent().getData() != null;
        // The visit request is sent before the delay is scheduled, so it can complete during the
        // 1.5 s wait.
        new SetupVisitJob(application).setupVisit();
        new Handler().postDelayed(new SplashStartupRunnable(this), 1500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void proceedWithDeeplink(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
        activity.finish();
    }

    public static void proceedLoggedOut(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LectureActivity.class));
        activity.finish();
    }
}
