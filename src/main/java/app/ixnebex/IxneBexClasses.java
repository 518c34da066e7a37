/*
 * Singleton that exposes two runtime Class objects through instance getters. Both are assigned
 * once in the static initializer.
 */
package app.ixnebex;

import com.ixvoza.ixnebex.runtime.IxneBexJobService;
import com.ixvoza.ixnebex.runtime.IxneBexService;

public final class IxneBexClasses {

    /**
     * Built before the static block runs, which is harmless because the constructor reads neither
     * field.
     */
    public static final IxneBexClasses instance = new IxneBexClasses();

    private static final Class serviceClass;
    private static final Class jobServiceClass;

    public final Class getJobServiceClass() { return jobServiceClass; }

    public final Class getServiceClass() { return serviceClass; }

    private IxneBexClasses() { }

    static {

        serviceClass = IxneBexService.class;
        jobServiceClass = IxneBexJobService.class;
    }
}
