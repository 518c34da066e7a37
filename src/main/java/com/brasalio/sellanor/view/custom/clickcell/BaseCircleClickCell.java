/*
 * Clickable cell showing an image and a title, inflated from its own layout. The XML constructor
 * reads the text and the image resource from styled attributes and applies them through the same
 * setters that callers use.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;

public class BaseCircleClickCell extends LinearLayout {

    private Context context;
    private TextView titleTextView;
    private ImageView image;

    public BaseCircleClickCell(Context context) {
        super(context);
        // The context is stored only in this constructor; the XML constructor leaves the field
        // null.
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.vf_layout_circle_click_cell, this, true);
        titleTextView = view.findViewById(R.id.circle_click_cell_tv);
        image = view.findViewById(R.id.circle_click_cell_img);

    }

    public BaseCircleClickCell(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.vf_layout_circle_click_cell, this, true);
        titleTextView = view.findViewById(R.id.circle_click_cell_tv);
        image = view.findViewById(R.id.circle_click_cell_img);

        // styleable indices: 0 = image resource, 1 = text
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleClickCell);
        String text = ta.getString(1);
        // Without the image attribute the id is -1, and it is passed on unchanged to setImage.
        int imageResId = ta.getResourceId(0, -1);
        // Recycled after both values are read, since a TypedArray must not be used after recycle.
        ta.recycle();

        setText(text);
        setImage(imageResId);

    }

    public void setText(String text) {
        this.titleTextView.setText(text);
    }

    public void setImage(int imageResId){
        // Replaces the current image with the drawable of the given resource id.
        image.setImageResource(imageResId);
    }

}
