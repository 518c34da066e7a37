/*
 * Check box row built from an inflated layout: a text view beside a CheckBox, where tapping the
 * text toggles the box. Setters adjust the label's text, colour, size and style. The XML
 * constructor applies fixed defaults of white text, a normal typeface and the layout's own size.
 */
package com.brasalio.sellanor.view.custom.clickcell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;

public class BaseCheckBox extends LinearLayout {

    private TextView textView;
    private CheckBox checkBox;
    private String text;
    private Context context;


    public BaseCheckBox(Context context) {
        super(context);
        initView(context);

    }

    public BaseCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setText(text);
        // White is set on the text view directly because setTextColor treats -1, the packed value
        // of opaque white, as "leave unchanged".
        this.textView.setTextColor(Color.WHITE);
        setTextStyle(null);
        // -1 is the no-change value, so this keeps the size given by the layout.
        setTextSize(-1);
    }

    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the layout's views are added under this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vf_layout_checkbox, this, true);
        textView = view.findViewById(R.id.item_checkbox_textview);
        checkBox = view.findViewById(R.id.item_checkbox_checkbox);
        // toggle flips the checked state, which also fires any listener set through
        // setOnCheckedChangeListener.
        textView.setOnClickListener(v -> checkBox.toggle());
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setText(int resId){
        // Resolves the string through the context saved in initView.
        setText(this.context.getString(resId));
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setTextColor(int color){
        if(color != -1) {
            this.textView.setTextColor(color);
        }
    }
    public void setTextSize(int textSize){
        // The value goes to TextView.setTextSize(float), which reads it in scaled pixels.
        if(textSize != -1){
            this.textView.setTextSize(textSize);
        }
    }

    public void setTextStyle(String textStyle){
        // Matching is exact and case-sensitive; null or any other string resets the typeface to
        // normal.
        if(textStyle != null && textStyle.equals("bold")) {
            this.textView.setTypeface(null, Typeface.BOLD);
        }else if(textStyle != null && textStyle.equals("italic")){
            this.textView.setTypeface(null, Typeface.ITALIC);
        }else{
            this.textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
