/*
 * An HtmlTextView that, after each setHtml, covers the whole rendered text with a span using the
 * regular asset font. The HTML formatting spans stay, and only the typeface changes.
 */
package com.brasalio.sellanor.view.custom.text_view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.lorrania.commonui.utils.CustomTypefaceSpan;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BaseHtmlTextView extends HtmlTextView {
    public BaseHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHtmlTextView(Context context) {
        super(context);
    }

    @Override
    public void setHtml(@NonNull String html) {
        super.setHtml(html);
        setTypeFace();
    }

    /**
     * Loads the font again on each call. It then copies the current text into a SpannableString,
     * spans it from 0 to its length and sets it back as the text.
     */
    private void setTypeFace() {
        final Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Vodafone/VodafoneRegular.ttf");
        SpannableString spannableString = new SpannableString(getText());
        if (tf != null) {
            spannableString.setSpan(new CustomTypefaceSpan("", tf), 0, getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }
}
