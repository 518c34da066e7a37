/*
 * Shows a white-styled loading indicator: two images from their own layout pulse out of phase as
 * two Rebound springs drive their scale. startAnimation and startAnimationWhite schedule the same
 * cycle on a background Timer and post to the main thread every 1100 ms. The main image returns to
 * full size as the light image shrinks to 0.7, then after 700 ms the main image halves and the
 * light image returns. Both start methods write the same timer fields, so stopAnimationwhite
 * cancels whichever one ran last. No styled attributes are read, so the stored colors stay 0 until
 * a setter runs.
 */
package com.brasalio.sellanor.view.custom.view.common.loading;

import android.content.Context;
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

public class VfLoadingWhiteView extends FrameLayout {
	
	private SpringSystem springSystem;
	private Spring popAnimationSpring, popAnimationSpring1;
	private ImageView layer;
	private ImageView layerLight;
	private int layerLightColor;
	private int layerColor;
	private Timer timer;
	private TimerTask timerTask;

	
	public VfLoadingWhiteView(Context context) {
		this(context, null);
	}
	
	public VfLoadingWhiteView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public VfLoadingWhiteView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		 LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 View result = inflater.inflate(R.layout.vf_layout_loading_white, this);

		
		layerLight = (ImageView)result.findViewById(R.id.loading_light_white_img);
		layer = (ImageView)result.findViewById(R.id.loading_img_white);
		
		
		springSystem = SpringSystem.create();
		
		
		popAnimationSpring = springSystem.createSpring();
		// Tension 99 and friction 21 in Origami units are shared by both springs, so the two
		// images move at the same speed.
		popAnimationSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(99,21));
					
			popAnimationSpring.addListener(new SimpleSpringListener() {
			
				@Override
				public void onSpringUpdate(Spring spring) {
					float mappedValue = (float)spring.getCurrentValue();
					
					
					// Spring value 0 keeps full size and value 1 halves the image.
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
					
					
					
					// The factor is smaller than the main image's: value 1 gives scale 0.7.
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

				// The Timer thread must not touch views, so both steps are posted to the main
				// looper.
				Handler mHandler = new Handler(Looper.getMainLooper());
				mHandler.post(() -> {
					popAnimation(false);
					popAnimation1(true);
				});
				// This runs 700 ms into each 1100 ms period, which leaves the reversed state in
				// place for about 400 ms.
				mHandler.postDelayed(() -> {
					popAnimation(true);
					popAnimation1(false);
				}, 700);

			}

		};
		timer.schedule(timerTask, 0, 1100);
	}

	public void startAnimationWhite(){
		

		timer = new Timer();
		 timerTask = new TimerTask()	{
			
			 @Override
			 public void run() {
				
				 
				 Handler mHandler = new Handler(Looper.getMainLooper());
				 mHandler.post(() -> {
					 popAnimation(false);
					 popAnimation1(true);
				 });
				 mHandler.postDelayed(() -> {
					 popAnimation(true);
					 popAnimation1(false);
				 }, 700);

			 }
			
		  };
		timer.schedule(timerTask, 0, 1100);
	}
	
	/**
	 * The null checks cover a call made before either start method has run.
	 */
	public void stopAnimationwhite(){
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
		// The color filter tints the image, and invalidate asks for a redraw.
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
	

	public void popAnimation(boolean zomout){
		popAnimationSpring.setEndValue(zomout ? 1 : 0);
	}
	
	public void popAnimation1(boolean zomout){
		popAnimationSpring1.setEndValue(zomout ? 1 : 0);
	}
}
