/*
 * Shows one lecture fragment picked by the intent URI's last path segment: pdf, video or mashup
 * choose their own fragment, while any other segment or no URI gives an article.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.os.Bundle;

public class LectureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding again would
        // stack a second one.
        if (savedInstanceState == null) {
            String kind = getIntent().getData() != null ? getIntent().getData().getLastPathSegment() : "article";
            getFragmentManager().beginTransaction().add(android.R.id.content, "pdf".equals(kind) ? new PDFLectureFragment()
                    : "video".equals(kind) ? new VideoLectureFragment() : "mashup".equals(kind) ? new VideoMashupLectureFragment()
                    : new ArticleLectureFragment()).commit();
        }
    }
}
