package com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle

/** Current activity, fragment, app state, orientation and locale, kept by the lifecycle loggers. */
interface ActivityDetailsManager : LifeCycleGetter, LifeCycleSetter
