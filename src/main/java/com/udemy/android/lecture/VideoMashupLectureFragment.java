package com.udemy.android.lecture;

import android.view.ViewGroup;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    void attachContent(ViewGroup content) {
        super.attachContent(content);
        content.getChildAt(0).setOnClickListener(new VideoMashupClickListener(this));
    }
}
