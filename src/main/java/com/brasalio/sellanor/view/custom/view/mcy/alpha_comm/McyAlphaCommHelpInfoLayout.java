package com.brasalio.sellanor.view.custom.view.mcy.alpha_comm;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class McyAlphaCommHelpInfoLayout extends LinearLayout {

    public McyAlphaCommHelpInfoLayout(Context context) {
        super(context);

        initView(context);
    }

    public McyAlphaCommHelpInfoLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CallYaClickCell);

        typedArray.getIndexCount();
        // recycle returns the TypedArray to its shared pool, so it must not be read after this
        // call.
        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.mcy_layout_alpha_comm_help_item, this);

        setCopyright(context);

        setUnderLineTextViewAndClick((BaseClickCell) findViewById(R.id.info_help_textLink), getResources().getString(R.string.mcy_alphacomm_info_help_url));
        setUnderLineTextViewAndClick((BaseClickCell) findViewById(R.id.info_contact_textLink), getResources().getString(R.string.mcy_alphacomm_info_contact_url));
        setUnderLineTextViewAndClick((BaseClickCell) findViewById(R.id.info_termsofuse_textLink), getResources().getString(R.string.mcy_alphacomm_info_termsofuse_url));
    }

    /**
     * The URL is read from resources once, in initView, and captured by the listener. Every tap
     * then opens that same string.
     */
    private void setUnderLineTextViewAndClick(BaseClickCell baseClickCell, String targetUrl) {
        baseClickCell.setOnClickCellListener(view -> PhoneUtils.openExternalWebBrowser(getContext(),targetUrl));
    }

    private void setCopyright(Context context) {
        // The search starts at getRootView(). While the constructor runs this view has no parent,
        // so the root is this layout itself.
        BaseTextView copyrightTextView = getRootView().findViewById(R.id.copyright_text_view);
        String copyrightString = context.getResources().getString(R.string.mcy_alphacomm_info_copyright);
        // Html.fromHtml turns markup in the resource string into styled text before it is shown.
        copyrightTextView.setText(Html.fromHtml(copyrightString));
    }
}
