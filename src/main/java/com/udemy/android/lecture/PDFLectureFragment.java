/*
 * PDF lecture whose content view reacts to clicks; setting the listener also makes the view
 * clickable.
 */
package com.udemy.android.lecture;

import android.view.ViewGroup;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {

    @Override
    void attachContent(ViewGroup content) {
        content.setOnClickListener(new PdfClickListener(this));
    }
}
