/*
 * Declares a single accessor for the default Display.
 */
package device.services;

import android.view.Display;

public interface DisplayProvider {

    Display getDefaultDisplay();
}
