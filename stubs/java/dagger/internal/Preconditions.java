// Stand-in for dagger.internal.Preconditions, shadowing Dagger 2.11's: the generated components call
// checkBuilderRequirement, which 2.11 lacks, beside 2.11's MembersInjectors that newer Daggers lack.
// It keeps the checkNotNull variants of 2.11 for the code and for Dagger's own classes.
package dagger.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /** The message is errorMessageTemplate with its "%s" replaced by errorMessageArg. */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            throw new NullPointerException(errorMessageTemplate.replace("%s", String.valueOf(errorMessageArg)));
        }
        return reference;
    }

    /** Fails when a component builder was built without the module or dependency of the given class. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
