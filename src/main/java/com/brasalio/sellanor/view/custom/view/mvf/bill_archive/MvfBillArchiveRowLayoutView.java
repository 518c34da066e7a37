/*
 * Implements one row of the bill archive list, showing a state icon, a bill description and a
 * download progress bar inside a clickable container. The row is inflated from a layout, and
 * initElements must run before any setter, because it looks up the child views that the setters
 * use.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_archive;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillStateServiceModel;

public class MvfBillArchiveRowLayoutView extends LinearLayout {

    private View containerView;
    private ImageView stateImageView;
    private TextView billDescription;
    private ProgressBar downloadProgressBar;
    /**
     * Kept from the three-argument initElements, for download start and cancel callbacks.
     */
    private MvfBillArchiveRowListener actionsListener;

    public MvfBillArchiveRowLayoutView(Context context) {
        // Chains to the three-argument constructor with no attributes and a default style
        // attribute of 0.
        this(context, null);
    }

    public MvfBillArchiveRowLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvfBillArchiveRowLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MvfBillArchiveRowLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Child lookups need the row's layout to be inflated already, or findViewById returns null and
     * later calls fail.
     */
    public void initElements(boolean is_business_user) {
        stateImageView = findViewById(R.id.bill_archive_row_entry_state_iv);
        downloadProgressBar = findViewById(R.id.bill_archive_row_download_pb);
        containerView = findViewById(R.id.bill_archive_container_ll);
        // Squashes the progress bar to 30% of its height, so a bar 10 px tall draws at 3 px.
        downloadProgressBar.setScaleY(0.3f);
        billDescription = findViewById(R.id.bill_archive_row_entry_name_tv);
    }

    /**
     * The order matters: the views are found first so that initListeners has a container to attach
     * the click listener to.
     */
    public void initElements(MvfBillArchiveRowListener actionsListener, OnClickListener containerViewClickListener, boolean is_business_user) {
        this.actionsListener = actionsListener;
        initElements(is_business_user);
        initListeners(containerViewClickListener);
    }

    public void initListeners(OnClickListener containerViewClickListener) {
        containerView.setOnClickListener(containerViewClickListener);
    }

    public void setDownloadProgressBarVisibility(boolean visible) {
        // GONE also frees the bar's space in the row, unlike INVISIBLE.
        downloadProgressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getDownloadProgressBarValue() {
        return downloadProgressBar.getProgress();
    }

    public void setDownloadProgressBarValue(int value) {
        downloadProgressBar.setProgress(value);
    }

    public void setBillDescription(String description) {
        billDescription.setText(description);
    }

    public void setStateImageViewResource(@DrawableRes int resourceID) {
        stateImageView.setImageResource(resourceID);
    }


    /**
     * Callbacks a row owner implements to start or cancel a download for a given bill state and
     * archive resource ID.
     */
    public interface MvfBillArchiveRowListener {
        void startDownload(MvfBillStateServiceModel.MvfBillState filePath, int archiveResourceID);
        void cancelDownload(MvfBillStateServiceModel.MvfBillState filePath, int archiveResourceID);
    }
}
