package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The data usage bar of the RedPlus members: a seek bar that hands out its thumb, so that the
 * limit text can be placed above it.
 */
public class MvfCustomSeekBar extends AppCompatSeekBar {

    private Drawable seekBarThumb;

    public MvfCustomSeekBar(Context context) {
        super(context);
    }

    public MvfCustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfCustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        seekBarThumb = thumb;
    }

    public Drawable getSeekBarThumb() {
        return seekBarThumb != null ? seekBarThumb : getThumb();
    }
}
