/*
 * Base for lecture screens: it inflates the shared lecture layout, saves the current orientation
 * in user preferences, hides the title bar at once in landscape and then lets the subclass attach
 * its content. showLandscapeLectureTitle shows the bar and hides it again 3 s later through the
 * same hideTitle runnable.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.*;

import com.udemy.android.*;

public abstract class LectureFragment extends Fragment {

    public View mLectureActionBarBg;
    /**
     * Valid only after onCreateView has set the bar; running it earlier throws a
     * NullPointerException.
     */
    final Runnable hideTitle = () -> mLectureActionBarBg.setVisibility(View.GONE);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.lecture, container, false);
        mLectureActionBarBg = view.findViewById(R.id.lecture_action_bar_bg);
        int orientation = getResources().getConfiguration().orientation;
        getUserSharedPreferences().edit().putInt("com.udemy.android.sa.trigonometry_trigon2.user.lecture_orientation", orientation).apply();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideTitle.run();
        }
        // Content is attached after the bar is found, so listeners set here can show the title.
        attachContent(view);
        return view;
    }

    abstract void attachContent(ViewGroup content);

    public SharedPreferences getUserSharedPreferences() {
        return UdemyApplication.getInstance().getUserSharedPreferences();
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
        mLectureActionBarBg.postDelayed(hideTitle, 3000);
    }
}
