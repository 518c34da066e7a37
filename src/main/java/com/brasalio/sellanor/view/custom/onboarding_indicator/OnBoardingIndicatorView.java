/*
 * Shows a three-step progress indicator, with one label and one icon per step, from a layout
 * inflated into this LinearLayout. The constructor inflates the layout, binds the six child views
 * with ButterKnife, then applies the XML attributes through setLabels and setCurrentStep, which
 * callers may also call later. Detaching unbinds and nulls the view fields until the next attach
 * binds them again.
 */
package com.brasalio.sellanor.view.custom.onboarding_indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class OnBoardingIndicatorView extends LinearLayout {

    private Typeface boldTypeface;

    private Unbinder mUnbinder;

    @BindView(R.id.text_view_bullet1)
    BaseTextView textView1;
    @BindView(R.id.text_view_bullet2)
    BaseTextView textView2;
    @BindView(R.id.text_view_bullet3)
    BaseTextView textView3;

    @BindView(R.id.image_pullet_1)
    ImageView imageView1;
    @BindView(R.id.image_pullet_2)
    ImageView imageView2;
    @BindView(R.id.image_pullet_3)
    ImageView imageView3;

    public OnBoardingIndicatorView(Context context) {
        this(context, null);
    }

    public OnBoardingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true for attachToRoot adds the layout's children to this view, which must happen
        // before binding because the bindings look them up by id from this view.
        inflater.inflate(R.layout.on_boarding_indicator_view, this, true);
        mUnbinder = ButterKnife.bind(OnBoardingIndicatorView.this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OnBoardingIndicatorView, 0, 0);
            // Attributes are read by index within the styleable, 0 as the step and 1 as the
            // labels; a missing step defaults to 0, which setCurrentStep ignores, leaving the
            // layout's own icons.
            int step = a.getInteger(0, 0);
            CharSequence[] labels = a.getTextArray(1);
            a.recycle();
            setLabels(labels);
            setCurrentStep(step);
        }
    }

    /**
     * Only 1, 2 and 3 change anything: steps before the given one get the check icon, the given
     * one gets the current icon and a bold label, and later ones get the next-step icon; for
     * example, 2 gives check, current, next.
     */
    public void setCurrentStep(int step) {
        this.boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        if (step == 1) {
            textView1.setTypeface(boldTypeface);
            imageView1.setImageResource(R.drawable.ic_icon_current);
            imageView2.setImageResource(R.drawable.ic_icon_next_step);
            imageView3.setImageResource(R.drawable.ic_icon_next_step);
        }
        if (step == 2) {
            textView2.setTypeface(boldTypeface);
            imageView1.setImageResource(R.drawable.ic_icon_check);
            imageView2.setImageResource(R.drawable.ic_icon_current);
            imageView3.setImageResource(R.drawable.ic_icon_next_step);
        }
        if (step == 3) {
            textView3.setTypeface(boldTypeface);
            imageView1.setImageResource(R.drawable.ic_icon_check);
            imageView2.setImageResource(R.drawable.ic_icon_check);
            imageView3.setImageResource(R.drawable.ic_icon_current);
        }
    }

    public void setLabels(CharSequence[] labels) {
        // Null or fewer than three labels leave the texts unchanged, and any entries after the
        // third are ignored.
        if (labels == null || labels.length == 0 || labels.length < 3) {
            return;
        }
        textView1.setText(labels[0]);
        textView2.setText(labels[1]);
        textView3.setText(labels[2]);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again after a detach has cleared the fields; on the first attach the constructor's
        // binding is still held.
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(OnBoardingIndicatorView.this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
