/*
 * Single-method mapping that takes an e_2 and returns an e_2.
 */
package app.actions;

import com.urbanairship.actions.e_2;

public interface ActionTransformer {

    e_2 transform(final e_2 action);
}
