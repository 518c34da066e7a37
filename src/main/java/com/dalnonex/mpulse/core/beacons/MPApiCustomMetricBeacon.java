/*
 * Builds a custom-metric beacon from a metric name or a numeric index. A name is resolved to an
 * index through the shared configuration. The value is stored as an int, and the beacon is handed
 * to the shared collector once initialized. When the beacon is serialized, the base class fills
 * the common fields first, and then the index and value are attached as custom-metric data.
 */
package com.dalnonex.mpulse.core.beacons;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.beacons.collector.BeaconType;
import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.dalnonex.mpulse.core.collection.MPBeaconCollector;
import com.dalnonex.mpulse.core.config.MPConfig;
import com.dalnonex.mpulse.core.config.MPConfigMetric;
import com.dalnonex.mpulse.core.config.MPConfigPageParams;

public class MPApiCustomMetricBeacon extends MPBeacon {
    private static final String LOG_TAG = "MPApiCustomMetricBeacon";

    private int _metricIndex;
    private int _metricValue;
    private String _metricName;

    /**
     * Uses the first configured metric whose name matches exactly. With no configuration or no
     * match, the name stays null, index and value stay zero, and the beacon is never added to the
     * collector.
     */
    public MPApiCustomMetricBeacon(String metricName, Number metricValue) throws Exception {
        MPConfigPageParams config = MPConfig.sharedInstance().getConfig();
        if (config != null) {
            for (MPConfigMetric metric : config.getMetrics()) {
                if (metric.getName().equals(metricName)) {
                    _metricName = metricName;
                    initWithMetricIndex(metric.getIndex(), metricValue);
                    break;
                }
            }
        }
    }

    public MPApiCustomMetricBeacon(int metricIndex, Number metricValue) {
        initWithMetricIndex(metricIndex, metricValue);
    }

    /**
     * A null value skips both initialization and collection. Number.intValue truncates, so a value
     * of 3.7 is stored as 3.
     */
    private void initWithMetricIndex(int metricIndex, Number metricValue) {
        if (metricValue != null) {
            _metricIndex = metricIndex;
            _metricValue = metricValue.intValue();

            MPLog.debug(LOG_TAG,"Initialized metric beacon: index=" + metricIndex + ", value=" + metricValue);

            // Fields are set first so the beacon is complete when the collector receives it.
            MPBeaconCollector.sharedInstance().addBeacon(this);
        }
    }

    public int getMetricIndex() {
        return _metricIndex;
    }

    public void setMetricIndex(int _metricIndex) {
        this._metricIndex = _metricIndex;
    }

    public int getMetricValue() {
        return _metricValue;
    }

    public void setMetricValue(int _metricValue) {
        this._metricValue = _metricValue;
    }

    public String getMetricName() {
        return _metricName;
    }

    public void setMetricName(String metricName) {
        _metricName = metricName;
    }

    public BeaconType getBeaconType() {
        return BeaconType.API_CUSTOM_METRIC;
    }

    @Override
    public void serialize(ClientBeaconBatch.ClientBeaconRecord.Builder clientBeaconRecord) {
        super.serialize(clientBeaconRecord);

        if (clientBeaconRecord != null) {
            ClientBeaconBatch.ClientBeaconRecord.ApiCustomMetricData.Builder metricDataBuilder = new ClientBeaconBatch.ClientBeaconRecord.ApiCustomMetricData.Builder();
            metricDataBuilder.metric_index = _metricIndex;
            metricDataBuilder.metric_value = _metricValue;
            clientBeaconRecord.api_custom_metric_data = metricDataBuilder.build();
        }
    }
}
