/*
 * Declares a five-argument run operation and a static helper that calls it. The helper forces some
 * optional arguments to null according to a bit mask.
 */
package app.actions;

import json.JsonSerializable;

public interface ActionRunner {

    // Bit 4, 8 and 16 of the mask replace the matching optional argument with null.
    static void runWithDefaults(final ActionRunner runner, final String fixmeIssue, final JsonSerializable fixmeTitle, final Integer fixmeDescription, final ActionTransformer fixmeMessage, final ActionHandler fixmeForms, final int mask, final Object superCall) {

        // A non-null superCall is rejected at once; the helper only ever dispatches to runner.run.
        if (superCall != null) {

            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: run");
        }

        runner.run(fixmeIssue, fixmeTitle, (mask & 4) != 0 ? null : fixmeDescription, (mask & 8) != 0 ? null : fixmeMessage, (mask & 0x10) != 0 ? null : fixmeForms);
    }

    void run(final String fixmeIssue, final JsonSerializable fixmeTitle, final Integer fixmeDescription, final ActionTransformer fixmeMessage, final ActionHandler fixmeForms);
}
