// Stand-in for the floatingactionbutton fork the chat button uses (served 1.10.1 lacks its
// members): a column holding a main button (its RectFloatingActionButton child) and action
// buttons, each below its label. Collapsed, only the main button shows; expanded, the action
// buttons show too, above the main button (EXPAND_UP) or below it (EXPAND_DOWN).
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class FloatingActionsMenu extends LinearLayout {

    public static final int EXPAND_UP = 0;
    public static final int EXPAND_DOWN = 1;

    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private int expandDirection = EXPAND_UP;
    private boolean expanded;
    private RectFloatingActionButton mainButton;
    private ProgressBar progress;
    private OnFloatingActionsMenuUpdateListener listener;

    public FloatingActionsMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    /** Puts each button's label above it and hides the action buttons. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FloatingActionButton) {
                FloatingActionButton button = (FloatingActionButton) child;
                if (mainButton == null && button instanceof RectFloatingActionButton) {
                    mainButton = (RectFloatingActionButton) button;
                } else {
                    button.setVisibility(GONE);
                }
                addView(button.getLabelView(), i++);
            }
        }
        placeMainButton();
    }

    private void placeMainButton() {
        if (mainButton == null) {
            return;
        }
        View label = mainButton.getLabelView();
        removeView(label);
        removeView(mainButton);
        int at = expandDirection == EXPAND_DOWN ? 0 : getChildCount();
        addView(label, at);
        addView(mainButton, at + 1);
    }

    public int getExpandDirection() {
        return expandDirection;
    }

    public void setExpandDirection(int expandDirection) {
        this.expandDirection = expandDirection;
        placeMainButton();
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        if (!expanded) {
            expanded = true;
            showActions(VISIBLE);
            if (listener != null) {
                listener.onMenuExpanded();
            }
        }
    }

    public void collapse() {
        if (expanded) {
            expanded = false;
            showActions(GONE);
            if (listener != null) {
                listener.onMenuCollapsed();
            }
        }
    }

    private void showActions(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FloatingActionButton && child != mainButton) {
                child.setVisibility(visibility);
            }
        }
    }

    /** Shows a spinner beside the main button while something loads. */
    public void showProgressView(boolean show) {
        if (progress == null) {
            if (!show) {
                return;
            }
            progress = new ProgressBar(getContext());
            addView(progress, mainButton == null ? getChildCount() : indexOfChild(mainButton));
        }
        progress.setVisibility(show ? VISIBLE : GONE);
    }
}
