/*
 * Video lecture identical to its parent except for the click listener it supplies.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    View.OnClickListener clickListener() {
        return new VideoMashupClickListener(this);
    }
}
