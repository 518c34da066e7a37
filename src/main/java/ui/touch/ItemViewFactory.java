/*
 * Creates item views and reports each view's box mode and swipe permission.
 */
package ui.touch;

import android.view.View;
import android.view.ViewGroup;

public interface ItemViewFactory {
    View createView(ViewGroup parent, int XmlLayout);

    BoxMode getBoxMode(View itemView);

    boolean isSwipeable(ViewGroup parent);
}
