/*
 * Horizontal scroll view for the bill graph that tells a listener whether a touch was a tap, with
 * its x position, or a scroll or drag. It also reports when a fling slows to a stop.
 * onInterceptTouchEvent, onTouchEvent and onScrollChanged share the touch and scroll flags.
 * manualScroll is set after each listener callback and cleared on the next finger down. While
 * manualScroll is set, onScrollChanged passes every change straight to the superclass.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_graph;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MvfGraphScrollView extends HorizontalScrollView {

    /**
     * The largest per-callback horizontal change, in pixels, that counts as the scroll coming to
     * rest.
     */
    private int slowDownThreshold = 2;
    private boolean currentlyScrolling = false;
    private boolean currentlyTouching = false;
    private boolean scrolling = false;
	private float _downX = 0;
	private boolean manualScroll = false;

    private IGraphSelectionListener graphSelectionListener;

    public MvfGraphScrollView(Context context) {
        this(context, null);
    }

    public MvfGraphScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvfGraphScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (!manualScroll) {
            // Changes over two pixels mark a scroll in progress and reach the superclass. For
            // example, moving from 503 to 500 is a change of 3, so it passes on. Smaller changes
            // are not passed on. Once a touch-started scroll reaches one with the finger lifted,
            // the listener gets a single fireScrollOrDrag and the scroll flag is cleared.
            if (Math.abs(l - oldl) > slowDownThreshold) {
                currentlyScrolling = true;
                super.onScrollChanged(l, t, oldl, oldt);
            } else {
                if (scrolling) {
                    currentlyScrolling = false;
                    if (!currentlyTouching && graphSelectionListener != null) {
                        graphSelectionListener.fireScrollOrDrag();
                        this.scrolling = false;
                    }
                }
            }
        } else super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches that begin over a child view still count as touching. The flag is cleared only
        // on up or cancel in onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            currentlyTouching = true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
				_downX = event.getX();
                scrolling = true;
                manualScroll = false;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentlyTouching = false;
                // No scroll is running. If the finger lifts at exactly its down x, the touch is a
                // tap. On screens at DENSITY_XXXHIGH or denser, a movement under 10px also counts
                // as a tap. For example, going from 200 to 206 calls fireSelection(206), while 200
                // to 215 calls fireScrollOrDrag.
                if (!currentlyScrolling) {
					if (graphSelectionListener != null){
                    	if (_downX==event.getX()) {
                    		if(graphSelectionListener!=null){
								manualScroll = true;
								graphSelectionListener.fireSelection(event.getX());
							}
						}
                    	else if (getResources().getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_XXXHIGH) {
							// On very dense screens a small finger movement still counts as a tap
							if (Math.abs(_downX - event.getX()) < 10) {
								if(graphSelectionListener!=null){
									manualScroll = true;
									graphSelectionListener.fireSelection(event.getX());
								}
							}else if(graphSelectionListener!=null){
								manualScroll = true;
								graphSelectionListener.fireScrollOrDrag();
							}
						} else if(graphSelectionListener!=null){
							manualScroll = true;
							graphSelectionListener.fireScrollOrDrag();
						}
					}
                    // The up or cancel event is then passed on to super.onTouchEvent.
                    return super.onTouchEvent(event);
                } else {
                    // A scroll is still running but the finger lifted where it went down, so the
                    // scroll is ended and reported. The case then falls through to the default
                    // case and on to the superclass.
                    if (!manualScroll && _downX == event.getX()) if (graphSelectionListener != null){
                        currentlyScrolling = false;
						manualScroll = true;
                        graphSelectionListener.fireScrollOrDrag();
                    }
                }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setGraphSelectionListener(IGraphSelectionListener graphSelectionListener) {
        this.graphSelectionListener = graphSelectionListener;
    }

	/**
	 * Setting this to true lets every scroll change reach the superclass and stops the
	 * end-of-scroll report.
	 */
	public void setManualScroll(boolean manualScroll) {
		this.manualScroll = manualScroll;
	}

	/**
	 * fireSelection receives the tap's x position in this view's coordinates.
	 */
	public interface IGraphSelectionListener {
        void fireSelection(float x);
        void fireScrollOrDrag();
    }

}
