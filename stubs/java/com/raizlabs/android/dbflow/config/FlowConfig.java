// Stand-in for DBFlow 3's FlowConfig (com.raizlabs.android.dbflow): the settings FlowManager.init takes.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
    final Context context;

    private FlowConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}
