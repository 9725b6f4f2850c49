/*
 * Video lecture that puts a VideoView beneath the layout's other children, anchors a media
 * controller to the content and wires the click listener that clickListener returns, which
 * subclasses override.
 */
package com.udemy.android.lecture;

import android.view.*;
import android.widget.*;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment {

    public MediaController controller;

    @Override
    void attachContent(ViewGroup content) {
        VideoView video = new VideoView(getActivity());
        content.addView(video, 0);
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(content);
        video.setOnClickListener(clickListener());
    }

    View.OnClickListener clickListener() {
        return new VideoClickListener(this);
    }
}
