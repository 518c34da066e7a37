// Stand-in for Tealium's tag management (no registry serves the SDK). Nothing is sent: each
// instance keeps the views and events it is asked to track ("view:<name>" / "event:<name>",
// with their data), unless the user has not consented, and the remote commands added to it.
package com.tealium.library;

import android.app.Application;
import android.content.Context;

import com.tealium.internal.tagbridge.RemoteCommand;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tealium {

    private static final Map<String, Tealium> instances = new HashMap<>();

    private final Config config;
    private final DataSources dataSources;
    private final Map<String, RemoteCommand> remoteCommands = new HashMap<>();
    private final List<Map.Entry<String, Map<String, ?>>> tracked = new ArrayList<>();

    private Tealium(String name, Config config) {
        this.config = config;
        dataSources = new DataSources(config.application.getSharedPreferences("tealium." + name, Context.MODE_PRIVATE));
    }

    public static class Config {
        final Application application;
        final String account;
        final String profile;
        final String environment;
        ConsentManager consentManager;

        private Config(Application application, String account, String profile, String environment) {
            this.application = application;
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        public static Config create(Application application, String account, String profile, String environment) {
            return new Config(application, account, profile, environment);
        }

        public void enableConsentManager(String instanceName) {
            if (consentManager == null) {
                consentManager = new ConsentManager();
            }
        }
    }

    public static synchronized Tealium createInstance(String name, Config config) {
        Tealium tealium = new Tealium(name, config);
        instances.put(name, tealium);
        return tealium;
    }

    /** The instance created under the name, or null. */
    public static synchronized Tealium getInstance(String name) {
        return instances.get(name);
    }

    public DataSources getDataSources() {
        return dataSources;
    }

    /** Null unless the config enabled consent management. */
    public ConsentManager getConsentManager() {
        return config.consentManager;
    }

    public void trackView(String viewName, Map<String, ?> data) {
        track("view:" + viewName, data);
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        track("event:" + eventName, data);
    }

    private synchronized void track(String name, Map<String, ?> data) {
        if (config.consentManager == null || !"notConsented".equals(config.consentManager.getUserConsentStatus())) {
            tracked.add(new AbstractMap.SimpleEntry<>(name, data == null ? null : new HashMap<>(data)));
        }
    }

    public synchronized List<Map.Entry<String, Map<String, ?>>> getTracked() {
        return new ArrayList<>(tracked);
    }

    public synchronized void addRemoteCommand(RemoteCommand command) {
        remoteCommands.put(command.getCommandId(), command);
    }

    public synchronized Map<String, RemoteCommand> getRemoteCommands() {
        return new HashMap<>(remoteCommands);
    }
}
