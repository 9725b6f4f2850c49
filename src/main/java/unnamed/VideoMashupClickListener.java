/*
 * Click listener for a video mashup lecture view. In landscape, with the action bar background
 * GONE, it shows the lecture title; it then always brings up the fragment's controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {

    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final SharedPreferences sharedPreferences = fragment.getUserSharedPreferences();
        if (sharedPreferences.getInt("com.udemy.android.sa.trigonometry_trigon2.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // This step runs after the title check in every orientation, and a null controller is
        // skipped.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
