package com.ralverix.app.util.seemoretextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of a notification's description: it shows the content it is given.
 */
public class SeeMoreTextView extends AppCompatTextView {

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(content);
    }
}
