/*
 * Shows a link-style button made of a title text, an optional icon and a container that receives
 * clicks. The title comes from a styled attribute or from setTitle, and each helper looks up its
 * view by id on every call.
 */
package com.brasalio.sellanor.view.custom.view.common.netz_info;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class VfLinkItemButton extends LinearLayout {

	private Context context;
	private String textTitle;

	public VfLinkItemButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Attribute index 0 supplies the title; other indices are ignored.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VodafoneLinkItemButton);
	
		int count = typedArray.getIndexCount();
		for (int i = 0; i < count; i++) {
			int attr = typedArray.getIndex(i);
			switch (attr) {
			case 0:
				textTitle = typedArray.getString(attr);
				break;
			
			}
		}
		typedArray.recycle();
		initView();
		setTitle(textTitle);
		
	}

	public VfLinkItemButton(Context context) {
		super(context);
		// No attributes are read here, so textTitle is still null when initView sets the text.
		this.context = context;
		initView();
		
	}

	public void setTitle(String titleString) {
		textTitle = titleString;
		((TextView)findViewById(R.id.faq_chat_check_button)).setText(textTitle);
    }

	public void removePaddingFRomParent(){
    	// Clears all four paddings of the foundation container.
    	findViewById(com.lorrania.foundation.R.id.container).setPadding(0, 0, 0, 0);
	}

	private void initView() {
		LayoutInflater.from(context).inflate( R.layout.vf_layout_item_link_button, this, true);
		((TextView)findViewById(R.id.faq_chat_check_button)).setText(textTitle);
	}
	public void removeBottomMargin(){
		// Replaces the container's layout params with full width, wrap height, a 10 dp left
		// margin, no top or bottom margin, and centered gravity.
		LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		relativeParams.setMargins(ScreenUtils.dpToPx(10f, getContext()), 0,0, 0);

		relativeParams.gravity = Gravity.CENTER;
		findViewById(R.id.faq_chat_check_button_container).setLayoutParams(relativeParams);}
	public void setButtonFontSize(float fontSize){
		((TextView)findViewById(R.id.faq_chat_check_button)).setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
	}
	/**
	 * Returns the clickable container, cast to LinearLayout.
	 */
	public LinearLayout getButton(){return (LinearLayout) findViewById(R.id.faq_chat_check_button_container);}
	public TextView getTextView(){return (TextView) findViewById(R.id.faq_chat_check_button);}
	public void setIcon(int resid){
		((ImageView)findViewById(R.id.icon)).setBackgroundResource(resid);
	}

	public void setIconVisibility(int visibility){
		((ImageView)findViewById(R.id.icon)).setVisibility(visibility);
	}
	/**
	 * Routes the listener to the inner container, so taps outside that container do not fire it.
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		
		findViewById(R.id.faq_chat_check_button_container).setOnClickListener(l);
	}

}
