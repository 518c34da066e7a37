/*
 * Shows a loading indicator made of two stacked images that pulse out of phase, with two Rebound
 * springs whose values are mapped to scale. startAnimation schedules a background Timer that posts
 * new spring targets to the main thread every 1100 ms. On each cycle the main image returns to
 * full size while the light image shrinks, and 700 ms later they swap. stopAnimation cancels the
 * timer, and the two color setters tint the images with a color filter.
 */
package com.brasalio.sellanor.view.custom.view.common.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.brasalio.sellanor.R;

import java.util.Timer;
import java.util.TimerTask;

public class VfLoadingView extends FrameLayout {
	
	private SpringSystem springSystem;
	/**
	 * Each spring only ever receives an end value of 0 or 1, and its listener turns the moving
	 * current value into a scale for one image.
	 */
	private Spring popAnimationSpring, popAnimationSpring1;
	private ImageView layer;
	private ImageView layerLight;
	private int layerLightColor;
	private int layerColor;
	private Timer timer;
	private TimerTask timerTask;

	
	public VfLoadingView(Context context) {
		this(context, null);
	}
	
	public VfLoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public VfLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// Both colors default to -1 when the attribute is absent; the values are only stored here,
		// and the images are tinted only by the setters.
		TypedArray t = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VfLoadingView, defStyle,0);
		 layerLightColor = t.getColor(1, -1);
		 layerColor = t.getColor(0, -1);
		 t.recycle();
		
		 LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 // With this view as root and attaching, the returned view is this view itself, so the
		 // lookups below search the inflated children.
		 View result = inflater.inflate(R.layout.vf_layout_loading, this);

		
		layerLight = (ImageView)result.findViewById(R.id.loading_light_img);
		layer = (ImageView)result.findViewById(R.id.loading_img);
		
		
		springSystem = SpringSystem.create();
		
		
		popAnimationSpring = springSystem.createSpring();
		// Both springs get the same tension and friction, so the two images move at the same
		// speed.
		popAnimationSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(99,21));
					
			popAnimationSpring.addListener(new SimpleSpringListener() {
			
				@Override
				public void onSpringUpdate(Spring spring) {
					float mappedValue = (float)spring.getCurrentValue();
					
					
					// Spring value 0 gives scale 1.0 and value 1 gives 0.5.
					float scale = (1f-0.5f*mappedValue);
					layer.setScaleX(scale);
					layer.setScaleY(scale);
				}
				
			});
			
			popAnimationSpring1 = springSystem.createSpring();
			popAnimationSpring1.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(99,21));
			
				popAnimationSpring1.addListener(new SimpleSpringListener() {
			
				@Override
				public void onSpringUpdate(Spring spring) {
					float mappedValue = (float)spring.getCurrentValue();
					
					
					
					// The light image shrinks less: value 1 gives scale 0.7.
					float scale = (1f-0.3f*mappedValue);
					layerLight.setScaleX(scale);
					layerLight.setScaleY(scale);
				}
				
			});
	}
	
	public void startAnimation(){
		

		timer = new Timer();
		 timerTask = new TimerTask()	{
			
			 @Override
			 public void run() {
				
				 
				 // The task runs on the Timer's own thread, so the spring changes are posted to
				 // the main looper, where the views live.
				 Handler mHandler = new Handler(Looper.getMainLooper());
				 mHandler.post(() -> {
					 popAnimation(false);
					 popAnimation1(true);
				 });
				   // With the 1100 ms period, this reversed state holds for about 400 ms before
				   // the next cycle posts the first state again.
				   mHandler.postDelayed(() -> {
					   popAnimation(true);
							 popAnimation1(false);
				    }, 700);
				
			 }
			
		  };
		// The first cycle runs at once, then again every 1100 ms.
		timer.schedule(timerTask, 0, 1100);
	}
	
	public void stopAnimation(){
		// The task and its timer are cancelled. Both are still null before the first startAnimation.
		if (timerTask != null){
			timerTask.cancel();
		}
		if (timer != null){
			timer.cancel();
		}
	}

	public int getLayerColor() {
		return layerColor;
	}

	public void setLayerColor(int layerColor) {
		this.layerColor = layerColor;
		layer.setColorFilter(layerColor);
		invalidate();
	}
	public int getLayerLightColor() {
		return layerLightColor;
	}

	public void setLayerLightColor(int layerLightColor) {
		this.layerLightColor = layerLightColor;
		layerLight.setColorFilter(layerLightColor);
		invalidate();
	}
	

	/**
	 * true targets 1, which shrinks the main image to half size; false targets 0, which restores
	 * full size.
	 */
	public void popAnimation(boolean zomout){
		popAnimationSpring.setEndValue(zomout ? 1 : 0);
	}
	
	/**
	 * true shrinks the light image to 0.7 scale, and false restores it.
	 */
	public void popAnimation1(boolean zomout){
		popAnimationSpring1.setEndValue(zomout ? 1 : 0);
	}
}
