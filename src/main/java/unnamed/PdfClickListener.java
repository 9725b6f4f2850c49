/*
 * Click listener for a PDF lecture view. When the saved lecture orientation is landscape (portrait
 * if unset) and the action bar background is GONE, it asks the fragment to show its landscape
 * title; in any other case the click does nothing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment;

    public PdfClickListener(PDFLectureFragment fragment) {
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
    }
}
