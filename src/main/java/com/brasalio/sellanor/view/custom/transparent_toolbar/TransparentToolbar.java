/*
 * A horizontal layout that inflates the transparent toolbar layout into itself, binds its title
 * text and back-button image, and forwards back-button clicks to an optional listener. Views are
 * bound in the constructor, released when the view leaves a window and bound again when it
 * returns, so the bound fields are null only while detached.
 */
package com.brasalio.sellanor.view.custom.transparent_toolbar;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class TransparentToolbar extends LinearLayout {

    @BindView(R.id.transparent_toolbar_title)
    BaseTextView titleTextView;

    /**
     * May stay null, in which case clicks do nothing; it can be set at any time because the click
     * lambda reads it when the click happens.
     */
    private OnBackButtonPressed onBackButtonPressed;

    public interface OnBackButtonPressed {
        void backButtonPressed();
    }

    public void setOnBackButtonPressedListener(OnBackButtonPressed onBackButtonPressed) {
        this.onBackButtonPressed = onBackButtonPressed;
    }

    @BindView(R.id.transparent_toolbar_back_button)
    AppCompatImageView imageViewCompat;

    private Unbinder unbinder;

    public TransparentToolbar(Context context) {
	this(context, null);
    }

    public TransparentToolbar(Context context, AttributeSet attfrs) {
	super(context, attfrs);

	LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	// Attaching to this view (third argument true) must come before binding, or the lookups of the
	// title and back-button ids would fail.
	inflater.inflate(R.layout.transparent_toolbar, this, true);

	unbinder = ButterKnife.bind(this);

	imageViewCompat.setOnClickListener(view -> {
	    if (onBackButtonPressed != null) {
		onBackButtonPressed.backButtonPressed();
	    }

	});

    }

    public void setToolbarTitle(Spanned title) {
	titleTextView.setText(title);
    }

    public void setToolbarTitle(String title) {
	titleTextView.setText(title);
    }

    public void setToolbarTitle(int title) {
	titleTextView.setText(title);
    }

    @Override
    protected void onAttachedToWindow() {
	super.onAttachedToWindow();
	// The constructor already bound, so the first attach skips this; only a reattach after a
	// detach rebinds.
	if (unbinder == null) {
	    unbinder = ButterKnife.bind(this);
	}
    }

    @Override
    protected void onDetachedFromWindow() {
	super.onDetachedFromWindow();
	if (unbinder != null) {
	    unbinder.unbind();
	    // Clearing the unbinder keeps a second detach from unbinding again, which the binding
	    // rejects with an exception.
	    unbinder = null;
	}
    }
}
