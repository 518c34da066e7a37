/*
 * Gathers a list of views based on the view that was touched.
 */
package ui.touch;

import android.view.View;

import java.util.ArrayList;

public interface ViewCollector {
    ArrayList collectViews(View touchedView);
}
