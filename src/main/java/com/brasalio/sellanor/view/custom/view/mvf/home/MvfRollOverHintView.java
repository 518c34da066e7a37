/*
 * Shows one line of hint text, parsed from HTML, inside a frame-based custom view. Each
 * constructor calls init(), which inflates the hint layout into this view, binds the text view,
 * and asks the built-in presenter to load data. That presenter's only action is to switch the view
 * to its content state. Callers then supply the text through setHintText.
 */
package com.brasalio.sellanor.view.custom.view.mvf.home;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfRollOverHintView extends BaseCustomView
{

	@BindView(R.id.mvf_data_rollover_tv)
	BaseTextView hintTextView;

	public MvfRollOverHintView(final Context context)
	{
		super(context);
		init();
	}

	public MvfRollOverHintView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public MvfRollOverHintView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	@Override
	public void init()
	{
		super.init();
		final View root = FrameLayout.inflate(getContext(), R.layout.mvf_data_rollover_hint, this);
		ButterKnife.bind(this, root);
		// Runs after binding, so the text view already exists when content is shown.
		presenter.loadViewData();
	}

	@Override
	protected BaseScreenPresenter createPresenter()
	{
		return new BaseScreenPresenter()
		{
			@Override
			public void loadViewData()
			{
				MvfRollOverHintView.this.showContent();
			}
		};
	}

	public void setHintText(String text)
	{
		// Text set before init() has bound the view is dropped without effect.
		if (hintTextView != null)
		{
			// The flag-taking fromHtml exists from API 24; older releases fall back to the
			// one-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				hintTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
			}
			else
			{
				hintTextView.setText(Html.fromHtml(text));
			}
		}
	}
}
