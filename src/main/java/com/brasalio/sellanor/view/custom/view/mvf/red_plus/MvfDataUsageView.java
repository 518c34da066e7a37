/*
 * Shows a data-limit slider whose text label follows the thumb, with colours that warn when the
 * limit nears or falls below data already used. initSeekBar() converts total, used and limit
 * amounts into slider steps of a quarter unit each. It sets max, secondary (used) and primary
 * (limit) progress, then runs the same UI update that every progress change runs. That update
 * formats the label, positions it over the thumb once the bar has a width, picks one of three
 * drawable and colour states, and notifies an optional callback with the row position.
 */
package com.brasalio.sellanor.view.custom.view.mvf.red_plus;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.ixvoza.lib.seclibng.MetricsAspect;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.text.DecimalFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MvfDataUsageView extends LinearLayout
{

	private View               mainView;
	private MvfCustomSeekBar   seekBar;
	private TextView           limitCurrentTxt;
	private TextView           limitTos;
	/**
	 * Data amount per slider step; init() sets it to 256 / 1024 = 0.25.
	 */
	private float              factor;
	private float              limitMapped;
	private float              usedMapped;
	private float              progressMapped;
	private float              totalMapped;
	private boolean            lessThan250Warning;
	private boolean            zeroRemainingWarning;
	/**
	 * True when usage is above zero but under one step, which would otherwise map to no used
	 * steps.
	 */
	private boolean            falseZero;
	private MvfRedMemberModel  mRedItemPackage;
	private float              LIMIT_SHIFT_FACTOR = 0;
	int textWidth     = 0;
	int seekBarWidth  = 0;

	/**
	 * Values as passed to initSeekBar, with total, and in some cases limit, raised by one step.
	 */
	float total;
	float used;
	float progress;
	float limit;

	SeekBarChangingCallback callback;
	int position;

	public static final float GB_VALUE = 1024;

	public MvfDataUsageView(Context context)
	{
		super(context);
		init();
	}

	public MvfDataUsageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public MvfDataUsageView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public MvfDataUsageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	public MvfCustomSeekBar getSeekBar()
	{
		return seekBar;
	}

	public SeekBarChangingCallback getCallback()
	{
		return callback;
	}

	public void setCallback(SeekBarChangingCallback callback, int position)
	{
		this.callback = callback;
		this.position = position;
	}

	/**
	 * Converts steps to data; for example, step 6 gives 6 × 0.25 = 1.5.
	 */
	public float mapProgressToData(int progress)
	{
		return progress * factor;
	}

	private void init()
	{
		mainView = View.inflate(getContext(), R.layout.mvf_layout_redplus_data_usage, this);
		limitCurrentTxt = (TextView) mainView.findViewById(R.id.home_redplus_limit_current);
		limitTos = (TextView) mainView.findViewById(R.id.home_redplus_unlimited);
		seekBar = (MvfCustomSeekBar) findViewById(R.id.seekBar);
		LIMIT_SHIFT_FACTOR = 256f;
		factor = LIMIT_SHIFT_FACTOR / GB_VALUE;
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			// Join point describing onStopTrackingTouch, reported to the metrics aspect
			private final JoinPoint.StaticPart stopTrackingStaticPart;

			{
				// Built once per listener and reused for every stop-tracking report to
				// MetricsAspect.
				Factory factory = new Factory("MvfDataUsageView.java", getClass());
				stopTrackingStaticPart = factory.makeSJP("method-execution",
						factory.makeMethodSig("1", "onStopTrackingTouch",
								"com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfDataUsageView$1",
								"android.widget.SeekBar", "seekBar", "", "void"), 120);
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Fires for user drags and for programmatic progress changes alike, and reads the
				// package that initSeekBar stored.
				handleSeekBarUi(((MvfCustomSeekBar) seekBar), progress, mRedItemPackage);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				JoinPoint joinPoint = Factory.makeJP(stopTrackingStaticPart, this, this, seekBar);
				MetricsAspect.aspectOf().logMetricsOnStopTrackingTouch(joinPoint);
			}
		});

	}

	private void handleSeekBarUi(final MvfCustomSeekBar seekBar, final int progress, final MvfRedMemberModel redMemberModel)
	{
		int secondaryProgress = seekBar.getSecondaryProgress();
		int max = seekBar.getMax();
		float mapProgressToData = mapProgressToData(progress);
		float mapLimitToData = mapProgressToData(secondaryProgress);

		if (progress == 0)
		{
			mapProgressToData = mapProgressToData(progress);
			seekBar.setProgress(progress);
		}
		// At max, the label shows either the mapped amount or the unlimited string, depending on
		// the package's isHasUnlimited flag. Only the unlimited-string case makes limitTos
		// visible.
		if (progress >= max)
		{
			DecimalFormat myFormatter = new DecimalFormat();
			if (redMemberModel.isHasUnlimited())
			{
				String stringValue = myFormatter.format(mapProgressToData) + " GB";
				limitCurrentTxt.setText(stringValue.replace('.', ','));
			}
			else
			{
				limitTos.setVisibility(VISIBLE);
				limitCurrentTxt.setText(getContext().getResources().getString(R.string.mvf_redplus_unlimited));
			}
		}
		else
		{
			limitTos.setVisibility(GONE);
			DecimalFormat decimalFormat = new DecimalFormat();
			// Whole amounts print without decimals and others with up to two, then each '.'
			// becomes ','; for example, 1.5 prints as "1,5 GB".
			boolean isWholeNumer = (mapProgressToData % 1 == 0);
			if (isWholeNumer)
			{
				decimalFormat.setMaximumFractionDigits(0);
			}
			else
			{
				decimalFormat.setMaximumFractionDigits(2);
			}
			String stringValue = decimalFormat.format(mapProgressToData) + " GB";
			limitCurrentTxt.setText(stringValue.replace('.', ','));
		}
		// Measured here because the label's width is needed to centre it over the thumb before the
		// next layout pass.
		limitCurrentTxt.measure(ScreenUtils.getScreenPixelsWidth(getContext()), ScreenUtils.getScreenPixelsHeight(getContext()));
		textWidth = limitCurrentTxt.getMeasuredWidth();
		seekBarWidth = seekBar.getWidth();
		// A zero width means the bar is not laid out yet, so placement waits for the next pre-draw
		// pass. The listener removes itself so it runs once, and returning true lets that frame
		// draw.
		if (seekBarWidth == 0)
		{
			final int finalTextWidth = textWidth;
			ViewTreeObserver vto = seekBar.getViewTreeObserver();
			vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
			{
				@Override
				public boolean onPreDraw()
				{
					seekBar.getViewTreeObserver().removeOnPreDrawListener(this);
					int mainWidth = seekBar.getMeasuredWidth();
					setTextViewPosition(seekBar, progress, finalTextWidth, mainWidth);
					return true;
				}
			});
		}
		else
		{
			setTextViewPosition(seekBar, progress, textWidth, seekBarWidth);
		}

		// With falseZero set, the checks below compare against the raw used amount and treat the
		// used step as 0, since used is under one step.
		if (falseZero)
		{
			mapLimitToData = used;
			secondaryProgress = (int) used;
		}

		// A limit at or below used gives the full warning, and a limit within one step above used
		// gives the warning bar with normal text; anything else is normal. With used at 2.0 (step
		// 8), steps 8, 9 and 10 give full warning, semi-warning and normal.
		if (progress - secondaryProgress <= 0)
		{
			setTotalWarningState();
		}
		else if (mapProgressToData - factor <= mapLimitToData)
		{
			setSemiWarningState();
		}
		else if (lessThan250Warning)
		{
			setNormalState();
		}
		else
		{
			setNormalState();
		}
		if (callback != null)
		{
			callback.onSeekBarChanged(position);
		}

	}

	/**
	 * Sets position of the Data limit textview.
	 */
	private void setTextViewPosition(final MvfCustomSeekBar seekBar, final int limit, int textWidth, int seekBarWidth)
	{
		// A fresh left margin on each call replaces the previous placement inside this
		// LinearLayout.
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int xValue = getPositionX(seekBar, limit, textWidth, seekBarWidth);
		params.setMargins(xValue, 0, 0, 0);
		limitCurrentTxt.setLayoutParams(params);
	}

	/**
	 * Returns X position of TextView where it has to be drawn, on reference to Thumb position
	 *
	 * @return int
	 */
	private int getPositionX(final MvfCustomSeekBar seekBar, final int limit, int textWidth, int seekBarWidth)
	{
		// Centres the label on the thumb, then keeps it 17 dp inside each end of the bar. For
		// example, with a 100 px label, thumb centre 40, the bar at x 0 and 34 px padding, left
		// starts at -10 and is clamped to 34.
		int thumbCenterX = seekBar.getSeekBarThumb().getBounds().centerX();
		int paddingLeft = dpToPx(17, getContext());
		int left = thumbCenterX - (textWidth / 2);
		int right = left + textWidth;
		if (left < (seekBar.getX() + paddingLeft))
		{
			left = (int) seekBar.getX() + paddingLeft;
		}
		// Checked against right computed before the left clamp, so a label too wide for the space
		// ends up pinned to the right bound.
		if (right > (seekBarWidth - paddingLeft))
		{
			left = (seekBarWidth - paddingLeft) - textWidth;
		}
		return left;
	}

	public static int dpToPx(float dp, Context context)
	{
		// Scales by the logical display density. For example, 17 dp at a density of 2 gives 34 px.
		float px = dp * context.getResources().getDisplayMetrics().density;
		return Math.round(px);
	}

	private void setNormalState()
	{
		seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_norm_state));
		limitCurrentTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.red_plus_normal));
	}

	private void setTotalWarningState()
	{
		seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_warning_state));
		limitCurrentTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.red_plus_warning));
	}

	private void setSemiWarningState()
	{
		seekBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_warning_state));
		limitCurrentTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.red_plus_normal));
	}

	public void initSeekBar(final float total, final float used, float progress, final float limit, final boolean lessThan250Warning,
	                        final boolean zeroRemainingWarning, MvfRedMemberModel mRedItemPackage)
	{
		this.total = total;
		this.used = used;
		this.progress = progress;
		this.limit = limit;
		this.lessThan250Warning = lessThan250Warning;
		this.zeroRemainingWarning = zeroRemainingWarning;
		this.mRedItemPackage = mRedItemPackage;
		// Packages without isHasUnlimited get one extra step past total; total 10 becomes 10.25,
		// giving max 41. Unlimited packages also raise the limit by one step, so a limit equal to
		// the original total reaches that extra step.
		if (mRedItemPackage.isHasUnlimited())
		{
			this.total = total;
			this.limit = limit;
		}
		else
		{
			this.total = total + factor;
			if (mRedItemPackage.isUnlimited())
			{
				this.limit = this.limit + factor;
			}
		}
		totalMapped = this.total / factor;
		usedMapped = this.used / factor;
		limitMapped = this.limit / factor;
		// The int casts truncate, so amounts that fall between steps round down.
		seekBar.setMax((int) totalMapped);
		seekBar.setSecondaryProgress((int) usedMapped);
		seekBar.setProgress((int) limitMapped);
		falseZero = false;
		// Forces one visible used step when usage is positive but smaller than a step.
		if (this.used > 0 && this.used < factor)
		{
			falseZero = true;
			seekBar.setSecondaryProgress(1);
		}
		// Runs the UI update directly, since setProgress notifies the listener only when the value
		// actually changes.
		handleSeekBarUi(seekBar, ((int) limitMapped), mRedItemPackage);
	}

	public void cancelProgress(float lastUpdatedLimit)
	{
		// Restores the thumb to the limit stored by initSeekBar, converted to steps.
		seekBar.setProgress((int) (limit / factor));
	}

	public float getUsed()
	{
		// Returns the raw used amount, not the mapped step.
		return used;
	}


	/**
	 * Receives the position given to setCallback after each UI update.
	 */
	public static interface SeekBarChangingCallback
	{
		void onSeekBarChanged(int position);
	}
}
