package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixvoza.vis.onlinesupport.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VfOnlineSupportHeaderView
 * This header view has 3 states:
 * - NORMAL: displays ic_floatingbutton_contact on the btnState button
 * - REFRESH: displays ic_floatingbutton_refresh on the btnState button
 * - LOADING: displays ic_floatingbutton_progress on the btnState button
 */

public class VfOnlineSupportHeaderView extends FrameLayout implements View.OnClickListener {

  private ImageButton btnState, btnClose, btnMinimize;

  private int currentState;
  private TextView tvTitle, tvSubTitle;
  private VfHeaderViewListener headerViewListener;

  /**
   * With SOURCE retention this only guides lint checks, so at run time any int can still reach
   * changeState.
   */
  @IntDef({VfOnlineSupportHeaderView.State.NORMAL,
    VfOnlineSupportHeaderView.State.REFRESH,
    VfOnlineSupportHeaderView.State.LOADING})
  @Retention(RetentionPolicy.SOURCE)

  public @interface State {
    int NORMAL = 0;
    int REFRESH = 1;
    int LOADING = 2;
  }

  public VfOnlineSupportHeaderView(@NonNull Context context) {
    super(context);
    initUI();
  }

  public VfOnlineSupportHeaderView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    initUI();
  }

  public VfOnlineSupportHeaderView(@NonNull Context context,
      @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initUI();
  }

  /**
   * The interface is package-private, so only classes in this package can implement it.
   */
  interface VfHeaderViewListener {
    void onBtnStateClicked(int state);

    void onBtnMinimizeClicked();

    void onBtnCloseClicked();
  }

  public void setHeaderViewListener(VfHeaderViewListener headerViewListener) {
    this.headerViewListener = headerViewListener;
  }

  /**
   * init UI includes:
   * - Load xml view
   * - Map UI variables with views
   * - Set OnClick listeners
   * - Set default button visibility and state
   */
  private void initUI() {
    // Inflating must come first, because findViewById only finds the header's children after they
    // are attached to this view.
    inflate(getContext(), R.layout.vf_online_support_mainview_header, this);
    tvTitle = findViewById(R.id.tvTitle);
    tvSubTitle = findViewById(R.id.tvSubTitle);
    btnState = findViewById(R.id.btnState);
    btnMinimize = findViewById(R.id.btnMinimize);
    btnClose = findViewById(R.id.btnClose);
    btnState.setOnClickListener(this);
    btnClose.setOnClickListener(this);
    btnMinimize.setOnClickListener(this);
    setStateBtnVisibility(true);
    setMinimizeBtnVisibility(false);
    setCloseBtnVisibility(true);
    // This sets the first icon, so a fresh header shows the NORMAL icon and reports state 0.
    changeState(State.NORMAL);
  }

  /**
   * Buttons are hidden with GONE rather than INVISIBLE, so a hidden button takes no space in the
   * header.
   */
  public final void setCloseBtnVisibility(boolean show) {
    btnClose.setVisibility(show == true ? VISIBLE : GONE);
  }

  public final void setMinimizeBtnVisibility(boolean show) {
    btnMinimize.setVisibility(show == true ? VISIBLE : GONE);
  }

  public final void setStateBtnVisibility(boolean show) {
    btnState.setVisibility(show == true ? VISIBLE : GONE);
  }

  /**
   * Applies the style's values to the title; values left unset are not applied.
   */
  @SuppressWarnings("WeakerAccess")
  public final void setTitleStyle(
      VfOnlineSupportHeaderView.VfHeaderTextViewStyle viewStyle) {
    if (viewStyle == null) {
      return;
    }
    // null or -1 means "leave unchanged", so the title keeps whatever the layout gave it for any
    // value the Builder did not set. The colour uses null, as -1 is opaque white.
    if (viewStyle.textColor != null) {
      tvTitle.setTextColor(viewStyle.textColor);
    }
    if (viewStyle.textSize != -1) {
      // The float is read as scaled pixels, so a value of 14 gives the same size as 14sp in the
      // layout.
      tvTitle.setTextSize(viewStyle.textSize);
    }
    // -1 is none of VISIBLE, INVISIBLE or GONE, so it can serve as the "not set" marker.
    if (viewStyle.visibility != -1) {
      tvTitle.setVisibility(viewStyle.visibility);
    }
  }

  /**
   * Applies the style's values to the subtitle; values left unset are not applied.
   */
  @SuppressWarnings("WeakerAccess")
  public final void setSubTitleStyle(
      VfOnlineSupportHeaderView.VfHeaderTextViewStyle viewStyle) {
    if (viewStyle == null) {
      return;
    }
    if (viewStyle.textColor != null) {
      tvSubTitle.setTextColor(viewStyle.textColor);
    }
    if (viewStyle.textSize != -1) {
      tvSubTitle.setTextSize(viewStyle.textSize);
    }
    if (viewStyle.visibility != -1) {
      tvSubTitle.setVisibility(viewStyle.visibility);
    }
  }

  public final void setTitle(String title) {
    tvTitle.setText(title);
  }

  public final void setSubTitle(String subTitle) {
    tvSubTitle.setText(subTitle);
  }

  @SuppressWarnings("WeakerAccess")
  public final void changeState(int state) {
    // The state is stored even when it matches no case, and getCurrentState returns it. The icon
    // then stays as it was.
    currentState = state;
    switch (currentState) {
      case State.NORMAL:
        btnState.setImageResource(R.drawable.ic_floatingbutton_contact);
        break;
      case State.REFRESH:
        btnState.setImageResource(R.drawable.ic_floatingbutton_refresh);
        break;
      case State.LOADING:
        btnState.setImageResource(R.drawable.ic_floatingbutton_progress);
        break;
    }
  }

  @SuppressWarnings("WeakerAccess")
  public final int getCurrentState() {
    return currentState;
  }

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.btnState) {
      // Clicks are dropped while no listener is set, and passing null to setHeaderViewListener
      // removes the current one.
      if (headerViewListener != null) {
        // The listener gets the state at the moment of the click, for example 1 while REFRESH is
        // showing.
        headerViewListener.onBtnStateClicked(getCurrentState());
      }
    } else if (view.getId() == R.id.btnMinimize) {
      if (headerViewListener != null) {
        headerViewListener.onBtnMinimizeClicked();
      }
    } else if (view.getId() == R.id.btnClose) {
      if (headerViewListener != null) {
        headerViewListener.onBtnCloseClicked();
      }
    }
  }

  /**
   * Style of a header TextView, created with its Builder:
   * - text color of TextView
   * - textSize of TextView
   * - visibility of TextView
   */
  public static class VfHeaderTextViewStyle {

    private Integer textColor;
    private int visibility;
    private float textSize;

    private VfHeaderTextViewStyle(Integer textColor, float textSize, int visibility) {
      this.textColor = textColor;
      this.textSize = textSize;
      this.visibility = visibility;
    }

    public static class Builder {

      /**
       * null in textColor and -1 in the other fields mark them as unset, and setTitleStyle and
       * setSubTitleStyle skip those fields.
       */
      private Integer textColor = null;
      private int visibility = -1;
      private float textSize = -1;

      public Builder textColor(int textColor) {
        this.textColor = textColor;
        return this;
      }

      private Builder textSize(float textSize) {
        this.textSize = textSize;
        return this;
      }

      public Builder visibility(int visibility) {
        this.visibility = visibility;
        return this;
      }

      public VfHeaderTextViewStyle build() {
        return new VfHeaderTextViewStyle(textColor, textSize,
          visibility);
      }
    }
  }
}
