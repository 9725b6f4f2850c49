/*
 * Starts a background thread for each broadcast, handing it the application, the registration_id
 * extra (null if absent) and a fixed label.
 */
package com.udemy.android;

import android.content.*;

import unnamed.DeviceTokenRunnable;

public class DeviceTokenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new DeviceTokenRunnable(UdemyApplication.getInstance(), intent.getStringExtra("registration_id"), "Device Token Registered")).start();
    }
}
