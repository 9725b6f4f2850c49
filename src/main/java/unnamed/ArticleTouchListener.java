/*
 * Touch listener for an article lecture view that acts only on finger release: it reads the saved
 * lecture orientation from the fragment's user preferences and asks the fragment to reveal its
 * landscape title while the action bar background is hidden.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

// in landscape, shows the lecture title on touch release without consuming the touch event
public class ArticleTouchListener implements View.OnTouchListener {

    final ArticleLectureFragment fragment;

    public ArticleTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final SharedPreferences sharedPreferences = fragment.getUserSharedPreferences();
            // An unset orientation counts as portrait, and only GONE counts as hidden, not
            // INVISIBLE.
            if (sharedPreferences.getInt("com.udemy.android.sa.trigonometry_trigon2.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                    fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        return false;
    }
}
