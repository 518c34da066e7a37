/*
 * Single-method contract that takes ActionArguments and a d_2 value.
 */
package app.actions;

import com.urbanairship.actions.d_2;

public interface ActionHandler {

    void perform(final ActionArguments args, final d_2 callback);
}
