/*
 * Click listener for a video lecture view. If the saved orientation is landscape and the action
 * bar background is GONE, it first shows the landscape lecture title, then shows the fragment's
 * controller.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoClickListener implements View.OnClickListener {

    final VideoLectureFragment fragment;

    public VideoClickListener(VideoLectureFragment fragment) {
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

        // The controller is shown whenever it exists, whatever the orientation; a null controller
        // is skipped.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
