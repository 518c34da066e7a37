/*
 * Lists beacon kinds, each with an index from 0 to 13 and a type string. MPBeacon uses the index
 * to pick the matching batch enum by position. getTypeForNumber reverses this by array position,
 * so 8 gives API_CUSTOM_METRIC and 14 or -1 gives null.
 */
package com.dalnonex.mpulse.core.beacons.collector;

public enum BeaconType {
    PAGE_VIEW(0, "page view"),
    MANUAL(1, "manual"),
    SPA(2, "spa"),
    SPA_HARD(3, "spa_hard"),
    XHR(4, "xhr"),
    CLICK(5, "click"),
    API(6, "api"),
    API_NETWORK_REQUEST(7, "api_network_request"),
    API_CUSTOM_METRIC(8, "api_custom_metric"),
    API_CUSTOM_TIMER(9, "api_custom_timer"),
    APP_LAUNCH(10, "app_launch"),
    APP_INACTIVE(11, "app_inactive"),
    APP_ERROR(12, "app_error"),
    BATCH(13, "client_batch"),
    ;

    private final int _index;
    private final String _type;

    private static final BeaconType[] s_values = BeaconType.values();

    BeaconType(int index, String type) {
        this._index = index;
        this._type = type;
    }

    public int getIndex() {
        return _index;
    }

    public String getType() {
        return _type;
    }

    public static BeaconType getTypeForNumber(int index) {
        return (index >= 0 && index < s_values.length) ? s_values[index] : null;
    }
}
