/*
 * Banner view with a title and an optional description. init inflates the banner layout into this
 * view and binds the two text views through ButterKnife, after which setTitle and setDescription
 * write text into them. The text setters only work once init has bound the fields, which each
 * constructor does right after its super call. The presenter it supplies does nothing when asked
 * to load data.
 */
package com.brasalio.sellanor.view.custom.banner_message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class MessageBannerView extends BaseCustomView {

    @BindView(R.id.message_banner_title_tv)
    TextView titleTextView;
    @BindView(R.id.message_banner_desc_tv)
    TextView descriptionTextView;

    private String title;
    private String description;
    private Drawable hintBackgroundDrawable;
    View view;

    public MessageBannerView(Context context) {
        super(context);

        init();
    }

    public MessageBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @Override
    public void init() {
        super.init();

        // Inflated with no parent and then added, so the layout's root becomes a child of this
        // view; bind then looks up the ids inside that root.
        view = FrameLayout.inflate(getContext(), R.layout.vf_message_banner, null);
        addView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        this.title = title;

        titleTextView.setText(title);
    }

    public void setDescription(String description) {
        this.description = description;

        // An empty or missing description leaves the text view as it was; a non-empty one is
        // written and made visible.
        if (!StringUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        // The banner loads no data, so loadViewData is left empty.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {

            }
        };
    }
}
