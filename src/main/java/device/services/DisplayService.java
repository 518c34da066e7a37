/*
 * Declares lookup of a Display by integer id.
 */
package device.services;

import android.view.Display;

public interface DisplayService {

    Display getDisplay(int id);
}
