/*
 * Fetches the current visit asynchronously, with a callback that holds this job for access to the
 * application; the static helper stores the current time in milliseconds as the last visit
 * refresh.
 */
package com.udemy.android.job;

import com.udemy.android.UdemyApplication;

import unnamed.VisitCallback;

public class SetupVisitJob {

    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    public void setupVisit() {
        application.getApi().getVisit(new VisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        application.getUserSharedPreferences().edit().putLong("com.udemy.android.sa.trigonometry_trigon2.visit_refreshed", System.currentTimeMillis()).apply();
    }
}
