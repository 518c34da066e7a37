package com.lorrania.foundation.analytics

class TrackingConstants {
    /**
     * defines the main keys used for any analytics purpose along the component code
     * each listener will create the required key-to-value mapping so it can be integrated in its
     * own specific solution
     */
    object Keys {
        /**
         * TealiumHelper uses these when a track call has no data.
         */
        const val EVENT_NAME = "event_name"
        const val PAGE_NAME = "page_name"
    }
}
