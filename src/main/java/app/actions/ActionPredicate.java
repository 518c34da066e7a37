/*
 * Single-method test that decides whether a given action name is accepted.
 */
package app.actions;

public interface ActionPredicate {

    boolean accepts(final String actionName);
}
