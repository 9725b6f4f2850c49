/*
 * Article lecture content; making it clickable keeps the rest of a touch gesture arriving after
 * ACTION_DOWN.
 */
package com.udemy.android.lecture;

import android.view.ViewGroup;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    void attachContent(ViewGroup content) {
        content.setClickable(true);
        content.setOnTouchListener(new ArticleTouchListener(this));
    }
}
