/*
 * Defines the protobuf model for a batch of client beacons, written as Wire `Message` classes. The
 * top-level batch carries device and site context, an optional session, and two repeated lists:
 * aggregated `ClientBeaconBatchRecord` entries and per-beacon `ClientBeaconRecord` entries. Each
 * per-beacon entry can carry typed payload messages. Every message is immutable: callers fill a
 * `Builder`, and `build()` hands it to a private constructor that copies the builder's fields into
 * final fields. Repeated fields go through `immutableCopyOf`, and a `Builder(message)` constructor
 * copies a built message back for editing. Each message defines value-based `equals` and
 * `hashCode`, and `hashCode` caches its result in the inherited `hashCode` field.
 */
package com.dalnonex.mpulse.core.collection;

import com.squareup.wire.ByteString;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Outermost message of the batch. Its constructor is private and every field is final, so an
 * instance can only come from `Builder.build()` and never changes afterwards. That immutability is
 * what lets `hashCode` cache its result once.
 */
public final class ClientBeaconBatch extends Message {

    /**
     * The constructor never reads these `DEFAULT_` constants. A field left unset in the builder
     * stays null in the built message, so code reading a field must substitute the matching
     * default itself if it wants the empty string instead of null.
     */
    public static final String DEFAULT_BOOMERANG_VERSION = "";
    public static final String DEFAULT_DOMAIN = "";
    public static final String DEFAULT_API_KEY = "";
    public static final String DEFAULT_DEVICE = "";
    public static final String DEFAULT_MANUFACTURER = "";
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_OS = "";
    public static final String DEFAULT_ISP = "";
    public static final String DEFAULT_CONNECTION_TYPE = "";
    public static final String DEFAULT_SITE_VERSION = "";
    /**
     * The coordinate defaults are boxed `Float` zeros. They matter only to a reader that
     * substitutes them for a null `latitude` or `longitude`, because the message itself keeps null
     * when the builder field was never set.
     */
    public static final Float DEFAULT_LATITUDE = 0.0F;
    public static final Float DEFAULT_LONGITUDE = 0.0F;
    /**
     * `Collections.emptyList()` returns a shared immutable list. Any attempt to add to these
     * default constants throws `UnsupportedOperationException`, so they must not be handed to code
     * that fills a list in place.
     */
    public static final List<ClientBeaconBatchRecord> DEFAULT_RECORDS = Collections.emptyList();
    public static final List<ClientBeaconRecord> DEFAULT_BEACON_RECORDS = Collections.emptyList();

    /**
     * The `tag` number, not the field name or its position in the class, identifies the field in
     * encoded data. Tags must stay unique within the message, and changing one makes previously
     * encoded batches decode this value into the wrong field or drop it.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String boomerang_version;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String domain;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String api_key;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String device;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String manufacturer;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String type;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String os;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String isp;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String connection_type;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String site_version;

    /**
     * `FLOAT` is a 32-bit encoding, so coordinates keep only `float` precision. A value set from a
     * `double` is rounded when boxed into the `Float`.
     */
    @ProtoField(tag = 11, type = Message.Datatype.FLOAT)
    public final Float latitude;

    @ProtoField(tag = 12, type = Message.Datatype.FLOAT)
    public final Float longitude;

    /**
     * No `type` is given, so Wire treats `session` as a nested message field whose type comes from
     * the Java field type (`SessionInfo`). It is optional and stays null when the builder never
     * sets it.
     */
    @ProtoField(tag = 13)
    public final SessionInfo session;

    /**
     * `REPEATED` with no datatype means a list of nested `ClientBeaconBatchRecord` messages.
     * Element order is kept and takes part in `equals`.
     */
    @ProtoField(tag = 14, label = Message.Label.REPEATED)
    public final List<ClientBeaconBatchRecord> records;

    /**
     * Second repeated list, holding `ClientBeaconRecord` entries. It is independent of `records`,
     * and a batch may fill either, both or neither.
     */
    @ProtoField(tag = 15, label = Message.Label.REPEATED)
    public final List<ClientBeaconRecord> beacon_records;

    /**
     * Reached only through `Builder.build()`. `super(builder)` runs first so the Wire base class
     * sees the builder before the declared fields are copied. Strings, `Float` values and nested
     * messages are assigned by reference, which is fine because all of them are immutable. Only
     * the two lists need wrapping.
     */
    private ClientBeaconBatch(Builder builder) {
        super(builder);

        this.boomerang_version = builder.boomerang_version;
        this.domain = builder.domain;
        this.api_key = builder.api_key;
        this.device = builder.device;
        this.manufacturer = builder.manufacturer;
        this.type = builder.type;
        this.os = builder.os;
        this.isp = builder.isp;
        this.connection_type = builder.connection_type;
        this.site_version = builder.site_version;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.session = builder.session;
        // Wire's `immutableCopyOf` gives the message its own unmodifiable list, so a caller who
        // keeps adding to the builder's list after `build()` does not change this message or its
        // cached hash.
        this.records = immutableCopyOf(builder.records);
        this.beacon_records = immutableCopyOf(builder.beacon_records);
    }

    /**
     * Value equality over all fifteen declared fields. Because the class is final, the
     * `instanceof` test also rejects subclasses, and it returns false for null because
     * `instanceof` is false on null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (!(other instanceof ClientBeaconBatch))
                return false;
            else {
                ClientBeaconBatch that = (ClientBeaconBatch) other;
                // The inherited two-argument `equals` helper treats two nulls as equal and
                // otherwise defers to the field's own `equals`, and the `&&` chain stops at the
                // first mismatch. Lists compare element by element in order, so `[a, b]` and `[b,
                // a]` differ. `Float.equals` compares bit patterns, so `0.0F` and `-0.0F`
                // latitudes are unequal while two NaN latitudes are equal.
                return equals(this.boomerang_version, that.boomerang_version) &&
                        equals(this.domain, that.domain) &&
                        equals(this.api_key, that.api_key) &&
                        equals(this.device, that.device) &&
                        equals(this.manufacturer, that.manufacturer) &&
                        equals(this.type, that.type) &&
                        equals(this.os, that.os) &&
                        equals(this.isp, that.isp) &&
                        equals(this.connection_type, that.connection_type) &&
                        equals(this.site_version, that.site_version) &&
                        equals(this.latitude, that.latitude) &&
                        equals(this.longitude, that.longitude) &&
                        equals(this.session, that.session) &&
                        equals(this.records, that.records) &&
                        equals(this.beacon_records, that.beacon_records);
            }
        }
    }

    /**
     * The result is cached in the inherited `hashCode` field, where zero means "not computed yet".
     * A batch whose fields happen to hash to exactly zero is recomputed on every call. Each step
     * multiplies by 37 and adds the next field's hash, and `int` overflow wraps silently, which is
     * harmless for hashing.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null scalar or nested message contributes 0. For example, when every scalar and
            // `session` are null, `result` stays 0 through the first thirteen fields.
            result = (boomerang_version != null ? boomerang_version.hashCode() : 0);
            result = result * 37 + ((domain != null) ? domain.hashCode() : 0);
            result = result * 37 + ((api_key != null) ? api_key.hashCode() : 0);
            result = result * 37 + ((device != null) ? device.hashCode() : 0);
            result = result * 37 + ((manufacturer != null) ? manufacturer.hashCode() : 0);
            result = result * 37 + ((type != null) ? type.hashCode() : 0);
            result = result * 37 + ((os != null) ? os.hashCode() : 0);
            result = result * 37 + ((isp != null) ? isp.hashCode() : 0);
            result = result * 37 + ((connection_type != null) ? connection_type.hashCode() : 0);
            result = result * 37 + ((site_version != null) ? site_version.hashCode() : 0);
            result = result * 37 + ((latitude != null) ? latitude.hashCode() : 0);
            result = result * 37 + ((longitude != null) ? longitude.hashCode() : 0);
            result = result * 37 + ((session != null) ? session.hashCode() : 0);
            // A null list contributes 1 instead of 0, and an empty list also hashes to 1 under the
            // `List` contract. For example, with all other fields null and both lists empty,
            // `records` gives 0*37+1 = 1 and `beacon_records` gives 1*37+1 = 38, so the batch
            // hashes to 38.
            result = result * 37 + ((records != null) ? records.hashCode() : 1);
            result = result * 37 + ((beacon_records != null) ? beacon_records.hashCode() : 1);

            // Writing the cache is only valid because every field is final. If a mutable field
            // were ever added, the cached value would go stale.
            hashCode = result;
        }

        return result;
    }

    /**
     * Beacon kinds used by `ClientBeaconRecord.beacon_type`. The number passed to each
     * constructor, not the ordinal, is what `getValue` reports for encoding. Today the numbers 0
     * to 13 happen to match the ordinals, but a constant inserted in the middle must still keep
     * the existing numbers, or stored beacons would decode as a different type.
     */
    public enum BeaconType implements ProtoEnum {
        /**
         * `PAGE_VIEW` carries 0, the value `ClientBeaconRecord.DEFAULT_BEACON_TYPE` names as the
         * default.
         */
        PAGE_VIEW(0),
        MANUAL(1),
        SPA(2),
        SPA_HARD(3),
        XHR(4),
        CLICK(5),
        API(6),
        API_NETWORK_REQUEST(7),
        API_CUSTOM_METRIC(8),
        API_CUSTOM_TIMER(9),
        APP_LAUNCH(10),
        APP_INACTIVE(11),
        APP_ERROR(12),
        BATCH(13);

        /**
         * Wire number of the constant. It is fixed at construction and returned unchanged by
         * `getValue`.
         */
        private final int value;

        BeaconType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Record in the batch's `records` list. It holds a page group, an A/B label, a URL, network
     * timing and error data, repeated custom timers, metrics and dimensions, and three integer
     * totals. Its `beacon_type` is a free-form `String`, unlike the `BeaconType` enum used by
     * `ClientBeaconRecord`, so nothing here restricts it to the enum's names.
     */
    public static final class ClientBeaconBatchRecord extends Message {

        /**
         * Defaults are listed in a different order from the tags below. Only the tags matter for
         * encoding, and, as for the batch, the constructor does not apply these defaults.
         */
        public static final String DEFAULT_AB_TEST = "";
        public static final String DEFAULT_BEACON_TYPE = "";
        public static final String DEFAULT_PAGE_GROUP = "";
        public static final String DEFAULT_URL = "";
        /**
         * The integer defaults are boxed zeros, and `DEFAULT_TIMESTAMP` is a boxed `long` zero,
         * matching the `Integer` and `Long` field types. None of them is applied automatically.
         */
        public static final Integer DEFAULT_NETWORK_ERROR_CODE = 0;
        public static final Long DEFAULT_TIMESTAMP = 0L;
        public static final List<TimerData> DEFAULT_CUSTOM_TIMERS = Collections.emptyList();
        public static final List<Long> DEFAULT_CUSTOM_METRICS = Collections.emptyList();
        public static final Integer DEFAULT_BEACON_TOTAL = 0;
        public static final Integer DEFAULT_CRASHES_TOTAL = 0;
        public static final Integer DEFAULT_INSTALLS_TOTAL = 0;
        public static final List<String> DEFAULT_CUSTOM_DIMENSIONS = Collections.emptyList();

        /**
         * `page_group` has tag 1 and `ab_test` tag 2, even though the default constants list
         * `ab_test` first. Renumbering either tag breaks decoding of existing data.
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String page_group;

        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String ab_test;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String url;

        /**
         * `INT32` maps to a boxed `Integer`. The code places no range limit, so any `int` value,
         * including negatives, can be stored.
         */
        @ProtoField(tag = 4, type = Message.Datatype.INT32)
        public final Integer network_error_code;

        /**
         * `INT64` timestamp held as a boxed `Long`. Its unit is not fixed anywhere in this class.
         */
        @ProtoField(tag = 5, type = Message.Datatype.INT64)
        public final Long timestamp;

        /**
         * Nested `NetworkTimers` message, optional, and shared by reference with the builder that
         * supplied it.
         */
        @ProtoField(tag = 6)
        public final NetworkTimers network_timers;

        @ProtoField(tag = 7, label = Message.Label.REPEATED)
        public final List<TimerData> custom_timers;

        /**
         * A repeated `INT64` is a list of boxed `Long` values. The builder's setter rejects null
         * elements, but assigning the builder's public list field directly bypasses that check.
         */
        @ProtoField(tag = 8, label = Message.Label.REPEATED, type = Message.Datatype.INT64)
        public final List<Long> custom_metrics;

        /**
         * The three totals are plain optional `INT32` counters. Nothing here relates them to the
         * number of entries in the record's lists.
         */
        @ProtoField(tag = 9, type = Message.Datatype.INT32)
        public final Integer beacon_total;

        @ProtoField(tag = 10, type = Message.Datatype.INT32)
        public final Integer crashes_total;

        @ProtoField(tag = 11, type = Message.Datatype.INT32)
        public final Integer installs_total;

        /**
         * Repeated `STRING` dimensions, kept in insertion order. Both the order and any duplicates
         * count in `equals`.
         */
        @ProtoField(tag = 12, label = Message.Label.REPEATED, type = Message.Datatype.STRING)
        public final List<String> custom_dimensions;

        /**
         * Tag 13 is the last tag in this message, so any new field needs tag 14 or higher, or a
         * tag that has never been used.
         */
        @ProtoField(tag = 13, type = Message.Datatype.STRING)
        public final String beacon_type;

        /**
         * Same pattern as the batch constructor. The three list fields go through
         * `immutableCopyOf`, while the ten other fields, whether scalars or the nested
         * `NetworkTimers`, are copied directly because they cannot change.
         */
        private ClientBeaconBatchRecord(Builder builder) {
            super(builder);

            this.page_group = builder.page_group;
            this.ab_test = builder.ab_test;
            this.url = builder.url;
            this.network_error_code = builder.network_error_code;
            this.timestamp = builder.timestamp;
            this.network_timers = builder.network_timers;
            this.custom_timers = immutableCopyOf(builder.custom_timers);
            this.custom_metrics = immutableCopyOf(builder.custom_metrics);
            this.beacon_total = builder.beacon_total;
            this.crashes_total = builder.crashes_total;
            this.installs_total = builder.installs_total;
            this.custom_dimensions = immutableCopyOf(builder.custom_dimensions);
            this.beacon_type = builder.beacon_type;
        }

        /**
         * Compares all thirteen fields with the null-safe helper. Two records with identical
         * values but different list order are unequal, because `List.equals` is order-sensitive.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                if (!(other instanceof ClientBeaconBatchRecord))
                    return false;
                else {
                    ClientBeaconBatchRecord that = (ClientBeaconBatchRecord) other;
                    return equals(this.page_group, that.page_group) &&
                            equals(this.ab_test, that.ab_test) &&
                            equals(this.url, that.url) &&
                            equals(this.network_error_code, that.network_error_code) &&
                            equals(this.timestamp, that.timestamp) &&
                            equals(this.network_timers, that.network_timers) &&
                            equals(this.custom_timers, that.custom_timers) &&
                            equals(this.custom_metrics, that.custom_metrics) &&
                            equals(this.beacon_total, that.beacon_total) &&
                            equals(this.crashes_total, that.crashes_total) &&
                            equals(this.installs_total, that.installs_total) &&
                            equals(this.custom_dimensions, that.custom_dimensions) &&
                            equals(this.beacon_type, that.beacon_type);
                }
            }
        }

        /**
         * Cached like the batch hash, with a null list counted as 1. Worked example, with every
         * scalar null and the three lists empty (each hashing to 1): the running values are 0
         * through `network_timers`, then 1, 38, 1406, 52022, 1924814, 71218119, and finally
         * 71218119*37 = 2635070403, which wraps to -1659896893 as an `int`.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = (page_group != null ? page_group.hashCode() : 0);
                result = result * 37 + ((ab_test != null) ? ab_test.hashCode() : 0);
                result = result * 37 + ((url != null) ? url.hashCode() : 0);
                result = result * 37 + ((network_error_code != null) ? network_error_code.hashCode() : 0);
                result = result * 37 + ((timestamp != null) ? timestamp.hashCode() : 0);
                result = result * 37 + ((network_timers != null) ? network_timers.hashCode() : 0);
                result = result * 37 + ((custom_timers != null) ? custom_timers.hashCode() : 1);
                // A list's hash is built from its elements' hashes in order. For `Long` elements
                // that is `(int)(v ^ (v >>> 32))`, so small non-negative metrics hash to
                // themselves.
                result = result * 37 + ((custom_metrics != null) ? custom_metrics.hashCode() : 1);
                result = result * 37 + ((beacon_total != null) ? beacon_total.hashCode() : 0);
                result = result * 37 + ((crashes_total != null) ? crashes_total.hashCode() : 0);
                result = result * 37 + ((installs_total != null) ? installs_total.hashCode() : 0);
                result = result * 37 + ((custom_dimensions != null) ? custom_dimensions.hashCode() : 1);
                result = result * 37 + ((beacon_type != null) ? beacon_type.hashCode() : 0);

                hashCode = result;
            }

            return result;
        }

        /**
         * Summary of one timer: a count, a minimum and a maximum as 32-bit values, a sum and a sum
         * of squares as 64-bit values, and an opaque `histogram` byte string. Nothing in this
         * class checks that `min <= max` or that the sums agree with `total`.
         */
        public static final class TimerData extends Message {

            public static final Integer DEFAULT_TOTAL = 0;
            public static final Integer DEFAULT_MIN = 0;
            public static final Integer DEFAULT_MAX = 0;
            public static final Long DEFAULT_SUM = 0L;
            public static final Long DEFAULT_SUM_SQ = 0L;
            /**
             * `ByteString.EMPTY` is Wire's zero-length byte string. As with the other defaults, an
             * unset `histogram` is null in the message, not this value.
             */
            public static final ByteString DEFAULT_HISTOGRAM = ByteString.EMPTY;

            @ProtoField(tag = 1, type = Message.Datatype.INT32)
            public final Integer total;

            @ProtoField(tag = 2, type = Message.Datatype.INT32)
            public final Integer min;

            @ProtoField(tag = 3, type = Message.Datatype.INT32)
            public final Integer max;

            /**
             * `sum` and `sum_sq` are 64-bit while the individual values are 32-bit, so a sum of
             * many 32-bit samples still fits in the field.
             */
            @ProtoField(tag = 4, type = Message.Datatype.INT64)
            public final Long sum;

            @ProtoField(tag = 5, type = Message.Datatype.INT64)
            public final Long sum_sq;

            /**
             * `BYTES` maps to Wire's immutable `ByteString`. In `equals` it is compared through
             * `ByteString`'s own `equals`.
             */
            @ProtoField(tag = 6, type = Message.Datatype.BYTES)
            public final ByteString histogram;

            /**
             * All six fields are immutable values, so they are copied from the builder without
             * wrapping.
             */
            private TimerData(Builder builder) {
                super(builder);

                this.total = builder.total;
                this.min = builder.min;
                this.max = builder.max;
                this.sum = builder.sum;
                this.sum_sq = builder.sum_sq;
                this.histogram = builder.histogram;
            }

            /**
             * Field-by-field equality over the six timer values.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else {
                    if (!(other instanceof TimerData))
                        return false;
                    else {
                        TimerData that = (TimerData) other;
                        return equals(this.total, that.total) &&
                                equals(this.min, that.min) &&
                                equals(this.max, that.max) &&
                                equals(this.sum, that.sum) &&
                                equals(this.sum_sq, that.sum_sq) &&
                                equals(this.histogram, that.histogram);
                    }
                }
            }

            /**
             * Cached hash over six fields. Worked example with total 3, min 10, max 50, sum 90,
             * sum_sq 3000 and a null histogram: 3, then 121, 4527, 167589, 6203793, and finally
             * 229540341, because the null histogram adds 0 after the last multiply by 37.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (total != null ? total.hashCode() : 0);
                    result = result * 37 + ((min != null) ? min.hashCode() : 0);
                    result = result * 37 + ((max != null) ? max.hashCode() : 0);
                    result = result * 37 + ((sum != null) ? sum.hashCode() : 0);
                    result = result * 37 + ((sum_sq != null) ? sum_sq.hashCode() : 0);
                    result = result * 37 + ((histogram != null) ? histogram.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Mutable companion used to assemble a `TimerData`. Its fields are public and its
             * setters return the builder, so calls can be chained. `build()` can be called
             * repeatedly, and each call creates a new, independent message from the builder's
             * current values.
             */
            public static final class Builder extends Message.Builder<TimerData> {

                public Integer total;
                public Integer min;
                public Integer max;
                public Long sum;
                public Long sum_sq;
                public ByteString histogram;

                public Builder() {
                }

                /**
                 * Starts a builder from an existing timer so a few fields can be changed and a new
                 * message built. The null check lets `new Builder(null)` give an empty builder
                 * without reading fields from a missing message.
                 */
                public Builder(TimerData message) {
                    super(message);

                    if (message != null) {
                        this.total = message.total;
                        this.min = message.min;
                        this.max = message.max;
                        this.sum = message.sum;
                        this.sum_sq = message.sum_sq;
                        this.histogram = message.histogram;
                    }
                }

                public Builder total(Integer total) {
                    this.total = total;
                    return this;
                }

                public Builder min(Integer min) {
                    this.min = min;
                    return this;
                }

                public Builder max(Integer max) {
                    this.max = max;
                    return this;
                }

                public Builder sum(Long sum) {
                    this.sum = sum;
                    return this;
                }

                public Builder sum_sq(Long sum_sq) {
                    this.sum_sq = sum_sq;
                    return this;
                }

                public Builder histogram(ByteString histogram) {
                    this.histogram = histogram;
                    return this;
                }

                /**
                 * Performs no validation, so a timer with every field null is accepted.
                 */
                @Override
                public TimerData build() {
                    return new TimerData(this);
                }
            }
        }

        /**
         * Groups six optional `TimerData` slots for phases of a network request. It has no
         * `DEFAULT_` constants because every field is a nested message, and an unset slot is
         * simply null.
         */
        public static final class NetworkTimers extends Message {

            /**
             * Each slot is a separate nested message, so the same `TimerData` instance may be
             * placed in several slots. Since `TimerData` is immutable, doing so has no side
             * effects.
             */
            @ProtoField(tag = 1)
            public final TimerData request_duration_timer;

            @ProtoField(tag = 2)
            public final TimerData dns_timer;

            @ProtoField(tag = 3)
            public final TimerData tcp_timer;

            @ProtoField(tag = 4)
            public final TimerData ssl_timer;

            @ProtoField(tag = 5)
            public final TimerData time_to_first_byte_timer;

            @ProtoField(tag = 6)
            public final TimerData time_to_last_byte_timer;

            /**
             * The nested timers are assigned by reference from the builder. Because `TimerData` is
             * immutable, sharing the same instance between messages cannot leak changes.
             */
            private NetworkTimers(Builder builder) {
                super(builder);

                this.request_duration_timer = builder.request_duration_timer;
                this.dns_timer = builder.dns_timer;
                this.tcp_timer = builder.tcp_timer;
                this.ssl_timer = builder.ssl_timer;
                this.time_to_first_byte_timer = builder.time_to_first_byte_timer;
                this.time_to_last_byte_timer = builder.time_to_last_byte_timer;
            }

            /**
             * Equality recurses into each `TimerData`'s own `equals`, so two `NetworkTimers`
             * objects holding distinct but value-equal timers are equal.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else {
                    if (!(other instanceof NetworkTimers))
                        return false;
                    else {
                        NetworkTimers that = (NetworkTimers) other;
                        return equals(this.request_duration_timer, that.request_duration_timer) &&
                                equals(this.dns_timer, that.dns_timer) &&
                                equals(this.tcp_timer, that.tcp_timer) &&
                                equals(this.ssl_timer, that.ssl_timer) &&
                                equals(this.time_to_first_byte_timer, that.time_to_first_byte_timer) &&
                                equals(this.time_to_last_byte_timer, that.time_to_last_byte_timer);
                    }
                }
            }

            /**
             * Each nested timer supplies its own cached hash, and this message then caches the
             * combination. A missing slot adds 0, so a message with only `dns_timer` set hashes to
             * that timer's hash multiplied by 37^4.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (request_duration_timer != null ? request_duration_timer.hashCode() : 0);
                    result = result * 37 + ((dns_timer != null) ? dns_timer.hashCode() : 0);
                    result = result * 37 + ((tcp_timer != null) ? tcp_timer.hashCode() : 0);
                    result = result * 37 + ((ssl_timer != null) ? ssl_timer.hashCode() : 0);
                    result = result * 37 + ((time_to_first_byte_timer != null) ? time_to_first_byte_timer.hashCode() : 0);
                    result = result * 37 + ((time_to_last_byte_timer != null) ? time_to_last_byte_timer.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for `NetworkTimers`. Each setter replaces one slot, and `null` clears it.
             */
            public static final class Builder extends Message.Builder<NetworkTimers> {

                public TimerData request_duration_timer;
                public TimerData dns_timer;
                public TimerData tcp_timer;
                public TimerData ssl_timer;
                public TimerData time_to_first_byte_timer;
                public TimerData time_to_last_byte_timer;

                public Builder() {
                }

                /**
                 * The null guard lets this constructor be called without a source message.
                 * Otherwise all six slots are copied by reference.
                 */
                public Builder(NetworkTimers message) {
                    super(message);

                    if (message != null) {
                        this.request_duration_timer = message.request_duration_timer;
                        this.dns_timer = message.dns_timer;
                        this.tcp_timer = message.tcp_timer;
                        this.ssl_timer = message.ssl_timer;
                        this.time_to_first_byte_timer = message.time_to_first_byte_timer;
                        this.time_to_last_byte_timer = message.time_to_last_byte_timer;
                    }
                }

                public Builder request_duration_timer(TimerData request_duration_timer) {
                    this.request_duration_timer = request_duration_timer;
                    return this;
                }

                public Builder dns_timer(TimerData dns_timer) {
                    this.dns_timer = dns_timer;
                    return this;
                }

                public Builder tcp_timer(TimerData tcp_timer) {
                    this.tcp_timer = tcp_timer;
                    return this;
                }

                public Builder ssl_timer(TimerData ssl_timer) {
                    this.ssl_timer = ssl_timer;
                    return this;
                }

                /**
                 * The parameter is spelled `ttfb_timer`, but the setter fills
                 * `time_to_first_byte_timer`.
                 */
                public Builder time_to_first_byte_timer(TimerData ttfb_timer) {
                    this.time_to_first_byte_timer = ttfb_timer;
                    return this;
                }

                public Builder time_to_last_byte_timer(TimerData time_to_last_byte_timer) {
                    this.time_to_last_byte_timer = time_to_last_byte_timer;
                    return this;
                }

                /**
                 * Builds without checking which slots are set, so a `NetworkTimers` with all six
                 * slots null is valid here.
                 */
                @Override
                public NetworkTimers build() {
                    return new NetworkTimers(this);
                }
            }
        }

        /**
         * Builder for a batch record. The public list fields can be assigned directly, but only
         * the `custom_timers`, `custom_metrics` and `custom_dimensions` setters run
         * `checkForNulls`. A list placed in a field directly can therefore carry null elements
         * into `build()`.
         */
        public static final class Builder extends Message.Builder<ClientBeaconBatchRecord> {

            public String page_group;
            public String ab_test;
            public String url;
            public Integer network_error_code;
            public Long timestamp;
            public NetworkTimers network_timers;
            public List<TimerData> custom_timers;
            public List<Long> custom_metrics;
            public Integer beacon_total;
            public Integer crashes_total;
            public Integer installs_total;
            public List<String> custom_dimensions;
            public String beacon_type;

            public Builder() {
            }

            /**
             * Copies a built record back for editing. The three lists pass through `copyOf` while
             * the other fields are assigned directly. The null guard turns `new Builder(null)`
             * into an empty builder.
             */
            public Builder(ClientBeaconBatchRecord message) {
                super(message);

                if (message != null) {
                    this.page_group = message.page_group;
                    this.ab_test = message.ab_test;
                    this.url = message.url;
                    this.network_error_code = message.network_error_code;
                    this.timestamp = message.timestamp;
                    this.network_timers = message.network_timers;
                    // `copyOf` gives the builder its own list, so adding to it does not change the
                    // source message's list.
                    this.custom_timers = copyOf(message.custom_timers);
                    this.custom_metrics = copyOf(message.custom_metrics);
                    this.beacon_total = message.beacon_total;
                    this.crashes_total = message.crashes_total;
                    this.installs_total = message.installs_total;
                    this.custom_dimensions = copyOf(message.custom_dimensions);
                    this.beacon_type = message.beacon_type;
                }
            }

            public Builder page_group(String page_group) {
                this.page_group = page_group;
                return this;
            }

            public Builder ab_test(String ab_test) {
                this.ab_test = ab_test;
                return this;
            }

            public Builder url(String url) {
                this.url = url;
                return this;
            }

            public Builder network_error_code(Integer network_error_code) {
                this.network_error_code = network_error_code;
                return this;
            }

            public Builder timestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder network_timers(NetworkTimers network_timers) {
                this.network_timers = network_timers;
                return this;
            }

            /**
             * Each list setter replaces the whole list rather than appending to it.
             * `checkForNulls` makes Wire reject a list that contains a null element at the moment
             * it is set.
             */
            public Builder custom_timers(List<TimerData> custom_timers) {
                this.custom_timers = checkForNulls(custom_timers);
                return this;
            }

            public Builder custom_metrics(List<Long> custom_metrics) {
                this.custom_metrics = checkForNulls(custom_metrics);
                return this;
            }

            public Builder beacon_total(Integer beacon_total) {
                this.beacon_total = beacon_total;
                return this;
            }

            public Builder crashes_total(Integer crashes_total) {
                this.crashes_total = crashes_total;
                return this;
            }

            public Builder installs_total(Integer installs_total) {
                this.installs_total = installs_total;
                return this;
            }

            public Builder custom_dimensions(List<String> custom_dimensions) {
                this.custom_dimensions = checkForNulls(custom_dimensions);
                return this;
            }

            public Builder beacon_type(String beacon_type) {
                this.beacon_type = beacon_type;
                return this;
            }

            /**
             * Accepts any combination of set and null fields. The constructor wraps the lists, so
             * later changes to this builder's lists do not reach the built record.
             */
            @Override
            public ClientBeaconBatchRecord build() {
                return new ClientBeaconBatchRecord(this);
            }
        }
    }

    /**
     * One beacon entry in the batch's `beacon_records`. It carries a timestamp, a `BeaconType`,
     * page and A/B labels, dimensions, and six optional payload messages. Nothing in this class
     * ties the payload that is set to `beacon_type`: any combination, including several payloads
     * or none, is accepted and compared in `equals`.
     */
    public static final class ClientBeaconRecord extends Message {

        public static final String DEFAULT_AB_TEST = "";
        public static final String DEFAULT_PAGE_GROUP = "";
        public static final Long DEFAULT_TIMESTAMP = 0L;
        /**
         * `PAGE_VIEW`, numbered 0, is the documented default, but an unset `beacon_type` is still
         * null in the built record.
         */
        public static final BeaconType DEFAULT_BEACON_TYPE = BeaconType.PAGE_VIEW;
        public static final List<String> DEFAULT_CUSTOM_DIMENSIONS = Collections.emptyList();

        /**
         * Tag 1 is the timestamp here, whereas `ClientBeaconBatchRecord` uses tag 5 for its
         * timestamp. Each message numbers its own fields independently.
         */
        @ProtoField(tag = 1, type = Message.Datatype.INT64)
        public final Long timestamp;

        /**
         * `ENUM` fields are encoded by the constant's `getValue()` number, so the numbers in
         * `BeaconType` must stay fixed for stored records to decode correctly.
         */
        @ProtoField(tag = 2, type = Message.Datatype.ENUM)
        public final BeaconType beacon_type;

        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String page_group;

        @ProtoField(tag = 4, type = Message.Datatype.STRING)
        public final String ab_test;

        @ProtoField(tag = 5, label = Message.Label.REPEATED, type = Message.Datatype.STRING)
        public final List<String> custom_dimensions;

        /**
         * The payload slots take tags 6 to 11, one per payload type. Each is an optional nested
         * message left null unless the builder sets it.
         */
        @ProtoField(tag = 6)
        public final ApiNetworkRequestData api_network_request_data;

        @ProtoField(tag = 7)
        public final ApiCustomTimerData api_custom_timer_data;

        @ProtoField(tag = 8)
        public final ApiCustomMetricData api_custom_metric_data;

        @ProtoField(tag = 9)
        public final AppLaunchData app_launch_data;

        @ProtoField(tag = 10)
        public final AppInactiveData app_inactive_data;

        @ProtoField(tag = 11)
        public final AppErrorData app_error_data;

        /**
         * The record's single list, `custom_dimensions`, goes through `immutableCopyOf`. The enum
         * and the payload messages are assigned as they are.
         */
        private ClientBeaconRecord(Builder builder) {
            super(builder);

            this.timestamp = builder.timestamp;
            this.beacon_type = builder.beacon_type;
            this.page_group = builder.page_group;
            this.ab_test = builder.ab_test;
            this.custom_dimensions = immutableCopyOf(builder.custom_dimensions);
            this.api_network_request_data = builder.api_network_request_data;
            this.api_custom_timer_data = builder.api_custom_timer_data;
            this.api_custom_metric_data = builder.api_custom_metric_data;
            this.app_launch_data = builder.app_launch_data;
            this.app_inactive_data = builder.app_inactive_data;
            this.app_error_data = builder.app_error_data;
        }

        /**
         * Value equality over all eleven fields. Enum constants are compared by identity through
         * their `equals`.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            else {
                if(!(other instanceof ClientBeaconRecord)) {
                    return false;
                }
                else {
                    ClientBeaconRecord that = (ClientBeaconRecord)other;
                    return  equals(this.timestamp, that.timestamp) &&
                            equals(this.beacon_type, that.beacon_type) &&
                            equals(this.page_group, that.page_group) &&
                            equals(this.ab_test, that.ab_test) &&
                            equals(this.custom_dimensions, that.custom_dimensions) &&
                            equals(this.api_network_request_data, that.api_network_request_data) &&
                            equals(this.api_custom_timer_data, that.api_custom_timer_data) &&
                            equals(this.api_custom_metric_data, that.api_custom_metric_data) &&
                            equals(this.app_launch_data, that.app_launch_data) &&
                            equals(this.app_inactive_data, that.app_inactive_data) &&
                            equals(this.app_error_data, that.app_error_data);
                }
            }
        }

        /**
         * Cached hash. `beacon_type` is an enum, and an enum's `hashCode` is identity-based, so
         * the same record can hash differently in two JVM runs. These hashes must not be stored or
         * sent between processes.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = (timestamp != null ? timestamp.hashCode() : 0);
                result = result * 37 + ((beacon_type != null) ? beacon_type.hashCode() : 0);
                result = result * 37 + ((page_group != null) ? page_group.hashCode() : 0);
                result = result * 37 + ((ab_test != null) ? ab_test.hashCode() : 0);
                // A null `custom_dimensions` contributes 1, the same as an empty list. For
                // example, with every earlier field null the running value becomes 1, and each
                // later null payload multiplies by 37, which gives 37^6 = 2565726409, wrapping to
                // -1729240887.
                result = result * 37 + ((custom_dimensions != null) ? custom_dimensions.hashCode() : 1);
                result = result * 37 + ((api_network_request_data != null) ? api_network_request_data.hashCode() : 0);
                result = result * 37 + ((api_custom_timer_data != null) ? api_custom_timer_data.hashCode() : 0);
                result = result * 37 + ((api_custom_metric_data != null) ? api_custom_metric_data.hashCode() : 0);
                result = result * 37 + ((app_launch_data != null) ? app_launch_data.hashCode() : 0);
                result = result * 37 + ((app_inactive_data != null) ? app_inactive_data.hashCode() : 0);
                result = result * 37 + ((app_error_data != null) ? app_error_data.hashCode() : 0);

                hashCode = result;
            }

            return result;
        }

        /**
         * Error-origin values numbered from 1. No constant carries 0, and the default used by
         * `AppErrorData` is `SOURCE_APP`.
         */
        public enum AppErrorSourceType implements ProtoEnum {
            SOURCE_APP(1),
            SOURCE_BOOMERANG(2);

            private final int value;

            AppErrorSourceType(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * Channel through which an error was captured, numbered 1 to 6. `VIA_APP` is the default
         * named by `AppErrorData`.
         */
        public enum AppErrorViaType implements ProtoEnum {
            VIA_APP(1),
            VIA_GLOBAL_EXCEPTION_HANDLER(2),
            VIA_NETWORK(3),
            VIA_CONSOLE(4),
            VIA_EVENTHANDLER(5),
            VIA_TIMEOUT(6);

            private final int value;

            AppErrorViaType(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * Log severity levels numbered 1 to 5 in rising order. `SEVERITY_DEBUG` is the default
         * named by `AppEventLogData`.
         */
        public enum AppEventLogSeverityType implements ProtoEnum {
            SEVERITY_DEBUG(1),
            SEVERITY_INFO(2),
            SEVERITY_WARN(3),
            SEVERITY_ERROR(4),
            SEVERITY_CRITICAL(5);

            private final int value;

            AppEventLogSeverityType(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * HTTP methods numbered 1 to 7, used by `AppEventNetworkData.method`. `METHOD_GET` is its
         * named default.
         */
        public enum AppEventNetworkMethodType implements ProtoEnum {
            METHOD_GET(1),
            METHOD_HEAD(2),
            METHOD_POST(3),
            METHOD_PUT(4),
            METHOD_DELETE(5),
            METHOD_TRACE(6),
            METHOD_OPTIONS(7);

            private final int value;

            AppEventNetworkMethodType(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * Event kinds numbered 1 to 3. Each matches one of the three payload slots in
         * `AppEventData`, but the code does not enforce that match.
         */
        public enum AppEventType implements ProtoEnum {
            EVENT_CLICK(1),
            EVENT_NETWORK(2),
            EVENT_LOG(3);

            private final int value;

            AppEventType(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }
        }

        /**
         * Payload describing an application error. It has twelve scalar fields (count, timestamp,
         * code, message, location, class, stack, type, extra), two enums giving source and capture
         * channel, and two repeated lists of events and stack frames.
         */
        public static final class AppErrorData extends Message {

            public static final String DEFAULT_CLASSNAME = "";
            public static final String DEFAULT_EXTRA = "";
            public static final String DEFAULT_FILENAME = "";
            public static final String DEFAULT_FUNCTIONNAME = "";
            public static final String DEFAULT_MESSAGE = "";
            public static final String DEFAULT_STACK = "";
            public static final String DEFAULT_TYPE = "";

            /**
             * Numeric defaults are boxed zeros. As elsewhere, the constructor leaves unset fields
             * null instead of using them.
             */
            public static final Integer DEFAULT_COUNT = 0;
            public static final Long DEFAULT_TIMESTAMP = 0L;
            public static final Integer DEFAULT_CODE = 0;
            public static final Integer DEFAULT_LINENUMBER = 0;
            public static final Integer DEFAULT_COLUMNNUMBER = 0;

            public static final AppErrorSourceType DEFAULT_SOURCE = AppErrorSourceType.SOURCE_APP;
            public static final AppErrorViaType DEFAULT_VIA = AppErrorViaType.VIA_APP;

            /**
             * Empty-list defaults for `events` and `frames`. These are shared immutable lists and
             * must not be filled in place.
             */
            public static final List<AppEventData> DEFAULT_EVENTS = Collections.emptyList();
            public static final List<AppErrorFrameData> DEFAULT_FRAMES = Collections.emptyList();

            @ProtoField(tag = 1, type = Message.Datatype.INT32)
            public final Integer count;

            @ProtoField(tag = 2, type = Message.Datatype.INT64)
            public final Long timestamp;

            @ProtoField(tag = 3, type = Message.Datatype.INT32)
            public final Integer code;

            /**
             * This field is named `message`, the same as the usual builder-constructor parameter
             * name. The builder's copy constructor relies on `this.message` versus
             * `message.message` to tell them apart.
             */
            @ProtoField(tag = 4, type = Message.Datatype.STRING)
            public final String message;

            @ProtoField(tag = 5, type = Message.Datatype.STRING)
            public final String functionName;

            @ProtoField(tag = 6, type = Message.Datatype.STRING)
            public final String fileName;

            @ProtoField(tag = 7, type = Message.Datatype.INT32)
            public final Integer lineNumber;

            @ProtoField(tag = 8, type = Message.Datatype.INT32)
            public final Integer columnNumber;

            @ProtoField(tag = 9, type = Message.Datatype.STRING)
            public final String className;

            @ProtoField(tag = 10, type = Message.Datatype.STRING)
            public final String stack;

            @ProtoField(tag = 11, type = Message.Datatype.STRING)
            public final String type;

            @ProtoField(tag = 12, type = Message.Datatype.STRING)
            public final String extra;

            /**
             * `source` is the `AppErrorSourceType` enum, whereas `AppErrorFrameData.source` is a
             * `String`. The shared name does not mean a shared type.
             */
            @ProtoField(tag = 13, type = Message.Datatype.ENUM)
            public final AppErrorSourceType source;

            @ProtoField(tag = 14, type = Message.Datatype.ENUM)
            public final AppErrorViaType via;

            /**
             * Tags 15 and 16 are repeated nested messages: events recorded around the error, and
             * its stack frames, each list kept in order.
             */
            @ProtoField(tag = 15, label = Message.Label.REPEATED)
            public final List<AppEventData> events;

            @ProtoField(tag = 16, label = Message.Label.REPEATED)
            public final List<AppErrorFrameData> frames;

            /**
             * The two lists are wrapped with `immutableCopyOf`, and the other fourteen fields are
             * copied directly because they are immutable.
             */
            private AppErrorData(AppErrorData.Builder builder) {
                super(builder);

                this.count = builder.count;
                this.timestamp = builder.timestamp;
                this.code = builder.code;
                this.message = builder.message;
                this.functionName = builder.functionName;
                this.fileName = builder.fileName;
                this.lineNumber = builder.lineNumber;
                this.columnNumber = builder.columnNumber;
                this.className = builder.className;
                this.stack = builder.stack;
                this.type = builder.type;
                this.extra = builder.extra;
                this.source = builder.source;
                this.via= builder.via;
                this.events= immutableCopyOf(builder.events);
                this.frames= immutableCopyOf(builder.frames);
            }

            /**
             * Compares all sixteen fields in tag order. The first mismatch ends the check.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppErrorData)) {
                        return false;
                    }
                    else {
                        AppErrorData that = (AppErrorData)other;
                        return  equals(this.count, that.count) &&
                                equals(this.timestamp, that.timestamp) &&
                                equals(this.code, that.code) &&
                                equals(this.message, that.message) &&
                                equals(this.functionName, that.functionName) &&
                                equals(this.fileName, that.fileName) &&
                                equals(this.lineNumber, that.lineNumber) &&
                                equals(this.columnNumber, that.columnNumber) &&
                                equals(this.className, that.className) &&
                                equals(this.stack, that.stack) &&
                                equals(this.type, that.type) &&
                                equals(this.extra, that.extra) &&
                                equals(this.source, that.source) &&
                                equals(this.via, that.via) &&
                                equals(this.events, that.events) &&
                                equals(this.frames, that.frames);
                    }
                }
            }

            /**
             * Cached like the other messages. `source` and `via` are enums with identity-based
             * hashes, so the result for an error that sets them varies between JVM runs, and a
             * null `events` or `frames` list adds 1.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (count != null ? count.hashCode() : 0);
                    result = result * 37 + ((timestamp != null) ? timestamp.hashCode() : 0);
                    result = result * 37 + ((code != null) ? code.hashCode() : 0);
                    result = result * 37 + ((message != null) ? message.hashCode() : 0);
                    result = result * 37 + ((functionName != null) ? functionName.hashCode() : 0);
                    result = result * 37 + ((fileName != null) ? fileName.hashCode() : 0);
                    result = result * 37 + ((lineNumber != null) ? lineNumber.hashCode() : 0);
                    result = result * 37 + ((columnNumber != null) ? columnNumber.hashCode() : 0);
                    result = result * 37 + ((className != null) ? className.hashCode() : 0);
                    result = result * 37 + ((stack != null) ? stack.hashCode() : 0);
                    result = result * 37 + ((type != null) ? type.hashCode() : 0);
                    result = result * 37 + ((extra != null) ? extra.hashCode() : 0);
                    result = result * 37 + ((source != null) ? source.hashCode() : 0);
                    result = result * 37 + ((via != null) ? via.hashCode() : 0);
                    result = result * 37 + ((events != null) ? events.hashCode() : 1);
                    result = result * 37 + ((frames != null) ? frames.hashCode() : 1);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for `AppErrorData`. The `events` and `frames` setters run `checkForNulls`,
             * while assigning the public list fields directly skips that check.
             */
            public static final class Builder extends Message.Builder<AppErrorData> {

                public Integer count;
                public Long timestamp;
                public Integer code;
                public String message;
                public String functionName;
                public String fileName;
                public Integer lineNumber;
                public Integer columnNumber;
                public String className;
                public String stack;
                public String type;
                public String extra;

                public AppErrorSourceType source;
                public AppErrorViaType via;

                public List<AppEventData> events;
                public List<AppErrorFrameData> frames;

                public Builder() {
                }

                /**
                 * The parameter is named `message`, so inside this constructor `message` means the
                 * source `AppErrorData`. `this.message = message.message` copies that object's
                 * `message` field into the builder field of the same name.
                 */
                public Builder(AppErrorData message) {
                    super(message);

                    if (message != null) {
                        this.count = message.count;
                        this.timestamp = message.timestamp;
                        this.code = message.code;
                        this.message = message.message;
                        this.functionName = message.functionName;
                        this.fileName = message.fileName;
                        this.lineNumber = message.lineNumber;
                        this.columnNumber = message.columnNumber;
                        this.className = message.className;
                        this.stack = message.stack;
                        this.type = message.type;
                        this.extra = message.extra;
                        this.source = message.source;
                        this.via = message.via;
                        // `copyOf` gives the builder its own `events` and `frames` lists, so
                        // editing them leaves the source error unchanged.
                        this.events = copyOf(message.events);
                        this.frames = copyOf(message.frames);
                    }
                }

                public Builder count(Integer count) {
                    this.count = count;
                    return this;
                }

                public Builder timestamp(Long timestamp) {
                    this.timestamp = timestamp;
                    return this;
                }

                public Builder code(Integer code) {
                    this.code = code;
                    return this;
                }

                public Builder message(String message) {
                    this.message = message;
                    return this;
                }

                public Builder functionName(String functionName) {
                    this.functionName = functionName;
                    return this;
                }

                public Builder fileName(String fileName) {
                    this.fileName = fileName;
                    return this;
                }

                public Builder lineNumber(Integer lineNumber) {
                    this.lineNumber = lineNumber;
                    return this;
                }

                public Builder columnNumber(Integer columnNumber) {
                    this.columnNumber = columnNumber;
                    return this;
                }

                public Builder className(String className) {
                    this.className = className;
                    return this;
                }

                public Builder stack(String stack) {
                    this.stack = stack;
                    return this;
                }

                public Builder type(String type) {
                    this.type = type;
                    return this;
                }

                public Builder extra(String extra) {
                    this.extra = extra;
                    return this;
                }

                public Builder source(AppErrorSourceType source) {
                    this.source = source;
                    return this;
                }

                /**
                 * The parameter is named `type`, but the setter assigns `via`. The builder's
                 * `type` string field is not touched.
                 */
                public Builder via(AppErrorViaType type) {
                    this.via = type;
                    return this;
                }

                /**
                 * Replaces the whole event list. A list holding a null element is rejected here.
                 */
                public Builder events(List<AppEventData> events) {
                    this.events = checkForNulls(events);
                    return this;
                }

                public Builder frames(List<AppErrorFrameData> frames) {
                    this.frames = checkForNulls(frames);
                    return this;
                }

                /**
                 * No field is required, so an error payload with everything null builds without
                 * complaint.
                 */
                @Override
                public AppErrorData build() {
                    return new AppErrorData(this);
                }
            }
        }

        /**
         * One stack frame of an error, with function, file, line, column, source text and class
         * name. The default constants are listed in a different order from the tags, and only the
         * tags fix the encoded layout.
         */
        public static final class AppErrorFrameData extends Message {

            public static final String DEFAULT_CLASSNAME = "";
            public static final String DEFAULT_FILENAME = "";
            public static final String DEFAULT_FUNCTIONNAME = "";
            public static final String DEFAULT_SOURCE = "";

            public static final Integer DEFAULT_LINENUMBER = 0;
            public static final Integer DEFAULT_COLUMNNUMBER = 0;

            /**
             * Tags run 1 to 6, starting with `functionName`. A new field needs tag 7 or higher.
             */
            @ProtoField(tag = 1, type = Message.Datatype.STRING)
            public final String functionName;

            @ProtoField(tag = 2, type = Message.Datatype.STRING)
            public final String fileName;

            @ProtoField(tag = 3, type = Message.Datatype.INT32)
            public final Integer lineNumber;

            @ProtoField(tag = 4, type = Message.Datatype.INT32)
            public final Integer columnNumber;

            @ProtoField(tag = 5, type = Message.Datatype.STRING)
            public final String source;

            @ProtoField(tag = 6, type = Message.Datatype.STRING)
            public final String className;

            /**
             * All six fields are immutable values copied straight from the builder.
             */
            private AppErrorFrameData(AppErrorFrameData.Builder builder) {
                super(builder);

                this.functionName = builder.functionName;
                this.fileName = builder.fileName;
                this.lineNumber = builder.lineNumber;
                this.columnNumber = builder.columnNumber;
                this.source = builder.source;
                this.className = builder.className;
            }

            /**
             * Frames are equal only when all six fields match, so two frames that differ only in
             * column number are unequal.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppErrorFrameData)) {
                        return false;
                    }
                    else {
                        AppErrorFrameData that = (AppErrorFrameData)other;
                        return  equals(this.functionName, that.functionName) &&
                                equals(this.fileName, that.fileName) &&
                                equals(this.lineNumber, that.lineNumber) &&
                                equals(this.columnNumber, that.columnNumber) &&
                                equals(this.source, that.source) &&
                                equals(this.className, that.className);
                    }
                }
            }

            /**
             * Worked example, with only lineNumber 42 and columnNumber 7 set: the running value is
             * 0, 0, 42, then 42*37+7 = 1561, then 57757, and finally 2137009 after the two null
             * strings each multiply by 37.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (functionName != null ? functionName.hashCode() : 0);
                    result = result * 37 + ((fileName != null) ? fileName.hashCode() : 0);
                    result = result * 37 + ((lineNumber != null) ? lineNumber.hashCode() : 0);
                    result = result * 37 + ((columnNumber != null) ? columnNumber.hashCode() : 0);
                    result = result * 37 + ((source != null) ? source.hashCode() : 0);
                    result = result * 37 + ((className != null) ? className.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a frame. Each setter replaces one field and returns the builder for
             * chaining.
             */
            public static final class Builder extends Message.Builder<AppErrorFrameData> {

                public String functionName;
                public String fileName;
                public Integer lineNumber;
                public Integer columnNumber;
                public String source;
                public String className;

                public Builder() {
                }

                /**
                 * With a null argument the guard skips the copy, leaving every field null.
                 */
                public Builder(AppErrorFrameData message) {
                    super(message);

                    if (message != null) {
                        this.functionName = message.functionName;
                        this.fileName = message.fileName;
                        this.lineNumber = message.lineNumber;
                        this.columnNumber = message.columnNumber;
                        this.source = message.source;
                        this.className = message.className;
                    }
                }

                public Builder functionName(String functionName) {
                    this.functionName = functionName;
                    return this;
                }

                public Builder fileName(String fileName) {
                    this.fileName = fileName;
                    return this;
                }

                public Builder lineNumber(Integer lineNumber) {
                    this.lineNumber = lineNumber;
                    return this;
                }

                public Builder columnNumber(Integer columnNumber) {
                    this.columnNumber = columnNumber;
                    return this;
                }

                public Builder source(String source) {
                    this.source = source;
                    return this;
                }

                public Builder className(String className) {
                    this.className = className;
                    return this;
                }

                /**
                 * Builds without validation, so a frame with no location fields set is accepted.
                 */
                @Override
                public AppErrorFrameData build() {
                    return new AppErrorFrameData(this);
                }
            }
        }

        /**
         * One event attached to an error. It has a timestamp, an `AppEventType`, and three
         * optional payload slots for click, network and log details. The default type is
         * `EVENT_CLICK`, but nothing checks that the payload that is set matches `type`.
         */
        public static final class AppEventData extends Message {

            public static final Long DEFAULT_TIMESTAMP = 0L;
            public static final AppEventType DEFAULT_TYPE = AppEventType.EVENT_CLICK;

            @ProtoField(tag = 1, type = Message.Datatype.INT64)
            public final Long timestamp;

            /**
             * Enum field encoded by the constant's number (1 to 3). An unset type stays null in
             * the message.
             */
            @ProtoField(tag = 2, type = Message.Datatype.ENUM)
            public final AppEventType type;

            @ProtoField(tag = 3)
            public final AppEventClickData click_data;

            @ProtoField(tag = 4)
            public final AppEventNetworkData network_data;

            @ProtoField(tag = 5)
            public final AppEventLogData log_data;

            /**
             * The three payload messages are shared by reference, which is fine because they are
             * immutable.
             */
            private AppEventData(AppEventData.Builder builder) {
                super(builder);

                this.timestamp = builder.timestamp;
                this.type = builder.type;
                this.click_data = builder.click_data;
                this.network_data = builder.network_data;
                this.log_data = builder.log_data;
            }

            /**
             * Compares timestamp, type and the three payloads. Each payload delegates to its own
             * `equals`.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppEventData)) {
                        return false;
                    }
                    else {
                        AppEventData that = (AppEventData)other;
                        return  equals(this.timestamp, that.timestamp) &&
                                equals(this.type, that.type) &&
                                equals(this.click_data, that.click_data) &&
                                equals(this.network_data, that.network_data) &&
                                equals(this.log_data, that.log_data);
                    }
                }
            }

            /**
             * `type` contributes an identity-based enum hash, so the hash of an event with a type
             * set is stable only within one JVM run.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (timestamp != null ? timestamp.hashCode() : 0);
                    result = result * 37 + ((type != null) ? type.hashCode() : 0);
                    result = result * 37 + ((click_data != null) ? click_data.hashCode() : 0);
                    result = result * 37 + ((network_data != null) ? network_data.hashCode() : 0);
                    result = result * 37 + ((log_data != null) ? log_data.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for an event. Setting a payload does not set `type`, so the caller must set
             * both explicitly.
             */
            public static final class Builder extends Message.Builder<AppEventData> {

                public Long timestamp;
                public AppEventType type;
                public AppEventClickData click_data;
                public AppEventNetworkData network_data;
                public AppEventLogData log_data;

                public Builder() {
                }

                /**
                 * Copies the five fields of an existing event, and the null guard allows an empty
                 * start.
                 */
                public Builder(AppEventData message) {
                    super(message);

                    if (message != null) {
                        this.timestamp = message.timestamp;
                        this.type = message.type;
                        this.click_data = message.click_data;
                        this.network_data = message.network_data;
                        this.log_data = message.log_data;
                    }
                }

                public Builder timestamp(Long timestamp) {
                    this.timestamp = timestamp;
                    return this;
                }

                public Builder type(AppEventType type) {
                    this.type = type;
                    return this;
                }

                public Builder click_data(AppEventClickData click_data) {
                    this.click_data = click_data;
                    return this;
                }

                public Builder network_data(AppEventNetworkData network_data) {
                    this.network_data = network_data;
                    return this;
                }

                public Builder log_data(AppEventLogData log_data) {
                    this.log_data = log_data;
                    return this;
                }

                @Override
                public AppEventData build() {
                    return new AppEventData(this);
                }
            }
        }

        /**
         * Log payload holding a text message and a severity. The default severity is
         * `SEVERITY_DEBUG`, applied only by readers that substitute it for null.
         */
        public static final class AppEventLogData extends Message {

            public static final String DEFAULT_MESSAGE = "";
            public static final AppEventLogSeverityType DEFAULT_SEVERITY = AppEventLogSeverityType.SEVERITY_DEBUG;

            @ProtoField(tag = 1, type = Message.Datatype.STRING)
            public final String message;

            @ProtoField(tag = 2, type = Message.Datatype.ENUM)
            public final AppEventLogSeverityType severity;

            /**
             * Both fields are immutable, so they are copied directly.
             */
            private AppEventLogData(AppEventLogData.Builder builder) {
                super(builder);

                this.message = builder.message;
                this.severity = builder.severity;
            }

            /**
             * Equal only when both the message text and the severity constant match.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppEventLogData)) {
                        return false;
                    }
                    else {
                        AppEventLogData that = (AppEventLogData)other;
                        return  equals(this.message, that.message) &&
                                equals(this.severity, that.severity);
                    }
                }
            }

            /**
             * Two-field hash. A null message contributes 0, and the severity is an enum with an
             * identity-based hash.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (message != null ? message.hashCode() : 0);
                    result = result * 37 + ((severity != null) ? severity.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a log payload.
             */
            public static final class Builder extends Message.Builder<AppEventLogData> {

                public String message;
                public AppEventLogSeverityType severity;

                public Builder() {
                }

                /**
                 * As in the error builder, the parameter named `message` shadows the `message`
                 * field. `message.message` reads the source payload's text and `this.message` is
                 * the builder's field.
                 */
                public Builder(AppEventLogData message) {
                    super(message);

                    if (message != null) {
                        this.message = message.message;
                        this.severity = message.severity;
                    }
                }

                public Builder message(String message) {
                    this.message = message;
                    return this;
                }

                public Builder severity(AppEventLogSeverityType severity) {
                    this.severity = severity;
                    return this;
                }

                /**
                 * No validation, so a log entry with neither text nor severity set is accepted.
                 */
                @Override
                public AppEventLogData build() {
                    return new AppEventLogData(this);
                }
            }
        }

        /**
         * Network-event payload holding a URL, an HTTP method from `AppEventNetworkMethodType`,
         * and an integer `result`. The code does not restrict what values `result` may take.
         */
        public static final class AppEventNetworkData extends Message {

            public static final String DEFAULT_URL = "";
            public static final AppEventNetworkMethodType DEFAULT_METHOD = AppEventNetworkMethodType.METHOD_GET;
            public static final Integer DEFAULT_RESULT = 0;

            @ProtoField(tag = 1, type = Message.Datatype.STRING)
            public final String url;

            @ProtoField(tag = 2, type = Message.Datatype.ENUM)
            public final AppEventNetworkMethodType method;

            @ProtoField(tag = 3, type = Message.Datatype.INT32)
            public final Integer result;

            /**
             * Copies the three fields directly from the builder.
             */
            private AppEventNetworkData(AppEventNetworkData.Builder builder) {
                super(builder);

                this.url = builder.url;
                this.method = builder.method;
                this.result = builder.result;
            }

            /**
             * Equality over URL, method and result.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppEventNetworkData)) {
                        return false;
                    }
                    else {
                        AppEventNetworkData that = (AppEventNetworkData)other;
                        return  equals(this.url, that.url) &&
                                equals(this.method, that.method) &&
                                equals(this.result, that.result);
                    }
                }
            }

            /**
             * The local variable `result` shadows the field of the same name, which is why the
             * field is read as `this.result` below.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (url != null ? url.hashCode() : 0);
                    result = result * 37 + ((method != null) ? method.hashCode() : 0);
                    // Without `this.`, the expression would hash the running local total instead
                    // of the stored result code, so two events with different results would hash
                    // alike.
                    result = result * 37 + ((this.result != null) ? this.result.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a network event. Its field named `result` is the result code, not a
             * build result.
             */
            public static final class Builder extends Message.Builder<AppEventNetworkData> {

                public String url;
                public AppEventNetworkMethodType method;
                public Integer result;

                public Builder() {
                }

                /**
                 * Copies URL, method and result, or leaves them null when no source message is
                 * given.
                 */
                public Builder(AppEventNetworkData message) {
                    super(message);

                    if (message != null) {
                        this.url = message.url;
                        this.method = message.method;
                        this.result = message.result;
                    }
                }

                public Builder url(String url) {
                    this.url = url;
                    return this;
                }

                public Builder method(AppEventNetworkMethodType method) {
                    this.method = method;
                    return this;
                }

                public Builder result(Integer result) {
                    this.result = result;
                    return this;
                }

                /**
                 * Builds without checking that a URL or method was set.
                 */
                @Override
                public AppEventNetworkData build() {
                    return new AppEventNetworkData(this);
                }
            }
        }

        /**
         * Click payload holding element id, name, tag name and integer x and y positions. The code
         * places no range limit on the coordinates.
         */
        public static final class AppEventClickData extends Message {

            public static final String DEFAULT_ID = "";
            public static final String DEFAULT_NAME = "";
            public static final String DEFAULT_TAG_NAME = "";

            public static final Integer DEFAULT_X = 0;
            public static final Integer DEFAULT_Y = 0;

            @ProtoField(tag = 1, type = Message.Datatype.STRING)
            public final String id;

            @ProtoField(tag = 2, type = Message.Datatype.STRING)
            public final String name;

            @ProtoField(tag = 3, type = Message.Datatype.STRING)
            public final String tag_name;

            /**
             * `x` and `y` are `INT32` values, so negative coordinates are representable.
             */
            @ProtoField(tag = 4, type = Message.Datatype.INT32)
            public final Integer x;

            @ProtoField(tag = 5, type = Message.Datatype.INT32)
            public final Integer y;

            /**
             * All five fields are immutable and copied directly.
             */
            private AppEventClickData(AppEventClickData.Builder builder) {
                super(builder);

                this.id = builder.id;
                this.name = builder.name;
                this.tag_name = builder.tag_name;
                this.x = builder.x;
                this.y = builder.y;
            }

            /**
             * Equal only when all five fields match. Two clicks on the same element at different
             * positions are unequal.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppEventClickData)) {
                        return false;
                    }
                    else {
                        AppEventClickData that = (AppEventClickData)other;
                        return  equals(this.id, that.id) &&
                                equals(this.name, that.name) &&
                                equals(this.tag_name, that.tag_name) &&
                                equals(this.x, that.x) &&
                                equals(this.y, that.y);
                    }
                }
            }

            /**
             * Worked example, with id, name and tag_name null and x 10, y 20: the value stays 0
             * for the three strings, then becomes 10, then 10*37+20 = 390.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (id != null ? id.hashCode() : 0);
                    result = result * 37 + ((name != null) ? name.hashCode() : 0);
                    result = result * 37 + ((tag_name != null) ? tag_name.hashCode() : 0);
                    result = result * 37 + ((x != null) ? x.hashCode() : 0);
                    result = result * 37 + ((y != null) ? y.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a click payload. Each setter replaces one field and returns the builder.
             */
            public static final class Builder extends Message.Builder<AppEventClickData> {

                public String id;
                public String name;
                public String tag_name;
                public Integer x;
                public Integer y;

                public Builder() {
                }

                /**
                 * Copies the five click fields, or none when the argument is null.
                 */
                public Builder(AppEventClickData message) {
                    super(message);

                    if (message != null) {
                        this.id = message.id;
                        this.name = message.name;
                        this.tag_name = message.tag_name;
                        this.x = message.x;
                        this.y = message.y;
                    }
                }

                public Builder id(String id) {
                    this.id = id;
                    return this;
                }

                public Builder name(String name) {
                    this.name = name;
                    return this;
                }

                public Builder tag_name(String tag_name) {
                    this.tag_name = tag_name;
                    return this;
                }

                public Builder x(Integer x) {
                    this.x = x;
                    return this;
                }

                public Builder y(Integer y) {
                    this.y = y;
                    return this;
                }

                /**
                 * No validation, so an empty click payload builds.
                 */
                @Override
                public AppEventClickData build() {
                    return new AppEventClickData(this);
                }
            }
        }

        /**
         * Payload with no declared fields. Whether it is set in
         * `ClientBeaconRecord.app_inactive_data` is the only information it carries.
         */
        public static final class AppInactiveData extends Message {

            /**
             * There are no fields to copy, so the constructor only hands the builder to the Wire
             * base class.
             */
            private AppInactiveData(AppInactiveData.Builder builder) {
                super(builder);
            }

            /**
             * Any two `AppInactiveData` instances are equal because there is no field to compare.
             * Only the type check can fail.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppInactiveData)) {
                        return false;
                    }
                    else {
                        // Reached for every `AppInactiveData` argument, which keeps `equals`
                        // consistent with the constant hash below.
                        return  true;
                    }
                }
            }

            /**
             * Returns a constant 0 without using the cache. Since every instance is equal to every
             * other, they must all share one hash, and 0 meets that rule.
             */
            @Override
            public int hashCode() {
                return 0;
            }

            /**
             * Builder with no settable fields. `build()` always yields an empty inactive marker.
             */
            public static final class Builder extends Message.Builder<AppInactiveData> {

                public Builder() {
                }

                /**
                 * Only passes the source to the base class, since there is nothing declared to
                 * copy.
                 */
                public Builder(AppInactiveData message) {
                    super(message);
                }

                @Override
                public AppInactiveData build() {
                    return new AppInactiveData(this);
                }
            }
        }

        /**
         * Launch payload with a single optional flag. The named default is `false`, but an unset
         * flag is null in the message.
         */
        public static final class AppLaunchData extends Message {

            public static final Boolean DEFAULT_IS_FIRST_INSTALL = false;

            @ProtoField(tag = 1, type = Message.Datatype.BOOL)
            public final Boolean is_first_install;

            /**
             * Copies the one flag from the builder.
             */
            private AppLaunchData(AppLaunchData.Builder builder) {
                super(builder);

                this.is_first_install = builder.is_first_install;
            }

            /**
             * Compares the single `Boolean` field. A null flag equals only another null flag, not
             * `false`.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof AppLaunchData)) {
                        return false;
                    }
                    else {
                        AppLaunchData that = (AppLaunchData)other;
                        return  equals(this.is_first_install, that.is_first_install);
                    }
                }
            }

            /**
             * `Boolean.hashCode` gives 1231 for `true` and 1237 for `false`, and a null flag gives
             * 0. Only the null case recomputes on every call, because 0 is the "not computed"
             * marker.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (is_first_install != null ? is_first_install.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a launch payload.
             */
            public static final class Builder extends Message.Builder<AppLaunchData> {

                public Boolean is_first_install;

                public Builder() {
                }

                /**
                 * Copies the flag, or leaves it null when no source is given.
                 */
                public Builder(AppLaunchData message) {
                    super(message);

                    if (message != null) {
                        this.is_first_install = message.is_first_install;
                    }
                }

                public Builder is_first_install(Boolean is_first_install) {
                    this.is_first_install = is_first_install;
                    return this;
                }

                /**
                 * Builds without requiring the flag to be set.
                 */
                @Override
                public AppLaunchData build() {
                    return new AppLaunchData(this);
                }
            }
        }

        /**
         * Custom-metric payload: an integer value and the index of the metric it belongs to. Both
         * are optional `INT32` values with no range check.
         */
        public static final class ApiCustomMetricData extends Message {

            public static final Integer DEFAULT_METRIC_VALUE = 0;
            public static final Integer DEFAULT_METRIC_INDEX = 0;

            @ProtoField(tag = 1, type = Message.Datatype.INT32)
            public final Integer metric_value;

            @ProtoField(tag = 2, type = Message.Datatype.INT32)
            public final Integer metric_index;

            /**
             * Copies both integers directly.
             */
            private ApiCustomMetricData(ApiCustomMetricData.Builder builder) {
                super(builder);

                this.metric_value = builder.metric_value;
                this.metric_index = builder.metric_index;
            }

            /**
             * Equal when both value and index match, so the same value reported under another
             * index is a different payload.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof ApiCustomMetricData)) {
                        return false;
                    }
                    else {
                        ApiCustomMetricData that = (ApiCustomMetricData)other;
                        return  equals(this.metric_value, that.metric_value) &&
                                equals(this.metric_index, that.metric_index);
                    }
                }
            }

            /**
             * Worked example with metric_value 5 and metric_index 2: 5, then 5*37+2 = 187, because
             * an `Integer` hashes to its own value.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (metric_value != null ? metric_value.hashCode() : 0);
                    result = result * 37 + ((metric_index != null) ? metric_index.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a custom metric.
             */
            public static final class Builder extends Message.Builder<ApiCustomMetricData> {

                public Integer metric_value;
                public Integer metric_index;

                public Builder() {
                }

                /**
                 * Copies value and index, or leaves both null.
                 */
                public Builder(ApiCustomMetricData message) {
                    super(message);

                    if (message != null) {
                        this.metric_value = message.metric_value;
                        this.metric_index = message.metric_index;
                    }
                }

                public Builder metric_value(Integer metric_value) {
                    this.metric_value = metric_value;
                    return this;
                }

                public Builder metric_index(Integer metric_index) {
                    this.metric_index = metric_index;
                    return this;
                }

                /**
                 * Builds even when the index is unset.
                 */
                @Override
                public ApiCustomMetricData build() {
                    return new ApiCustomMetricData(this);
                }
            }
        }

        /**
         * Custom-timer payload with the same shape as the metric payload: an integer timer value
         * and an index.
         */
        public static final class ApiCustomTimerData extends Message {

            public static final Integer DEFAULT_TIMER_VALUE = 0;
            public static final Integer DEFAULT_TIMER_INDEX = 0;

            @ProtoField(tag = 1, type = Message.Datatype.INT32)
            public final Integer timer_value;

            @ProtoField(tag = 2, type = Message.Datatype.INT32)
            public final Integer timer_index;

            /**
             * Copies both integers directly.
             */
            private ApiCustomTimerData(ApiCustomTimerData.Builder builder) {
                super(builder);

                this.timer_value = builder.timer_value;
                this.timer_index = builder.timer_index;
            }

            /**
             * Equal when both timer value and timer index match.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof ApiCustomTimerData)) {
                        return false;
                    }
                    else {
                        ApiCustomTimerData that = (ApiCustomTimerData)other;
                        return  equals(this.timer_value, that.timer_value) &&
                                equals(this.timer_index, that.timer_index);
                    }
                }
            }

            /**
             * Worked example with timer_value 100 and timer_index 3: 100, then 100*37+3 = 3703.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (timer_value != null ? timer_value.hashCode() : 0);
                    result = result * 37 + ((timer_index != null) ? timer_index.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a custom timer.
             */
            public static final class Builder extends Message.Builder<ApiCustomTimerData> {

                public Integer timer_value;
                public Integer timer_index;

                public Builder() {
                }

                /**
                 * Copies value and index from an existing timer payload when one is given.
                 */
                public Builder(ApiCustomTimerData message) {
                    super(message);

                    if (message != null) {
                        this.timer_value = message.timer_value;
                        this.timer_index = message.timer_index;
                    }
                }

                public Builder timer_value(Integer timer_value) {
                    this.timer_value = timer_value;
                    return this;
                }

                public Builder timer_index(Integer timer_index) {
                    this.timer_index = timer_index;
                    return this;
                }

                /**
                 * Builds without checking either field.
                 */
                @Override
                public ApiCustomTimerData build() {
                    return new ApiCustomTimerData(this);
                }
            }
        }

        /**
         * Payload for one network request: a duration, the URL, an error code, and `dns`, `tcp`,
         * `ssl` and `ttfb` timings, all integers except the URL. The code does not check that the
         * phase timings add up to `duration`.
         */
        public static final class ApiNetworkRequestData extends Message {

            public static final String DEFAULT_URL = "";

            public static final Integer DEFAULT_DURATION = 0;
            public static final Integer DEFAULT_NETWORK_ERROR_CODE = 0;
            public static final Integer DEFAULT_DNS = 0;
            public static final Integer DEFAULT_TCP = 0;
            public static final Integer DEFAULT_SSL = 0;
            public static final Integer DEFAULT_TTFB = 0;

            /**
             * Tag 1 is `duration` and tag 2 is `url`, the reverse of the order the defaults are
             * declared in. Only these tag numbers define the encoding.
             */
            @ProtoField(tag = 1, type = Message.Datatype.INT32)
            public final Integer duration;

            @ProtoField(tag = 2, type = Message.Datatype.STRING)
            public final String url;

            @ProtoField(tag = 3, type = Message.Datatype.INT32)
            public final Integer network_error_code;

            @ProtoField(tag = 4, type = Message.Datatype.INT32)
            public final Integer dns;

            @ProtoField(tag = 5, type = Message.Datatype.INT32)
            public final Integer tcp;

            @ProtoField(tag = 6, type = Message.Datatype.INT32)
            public final Integer ssl;

            @ProtoField(tag = 7, type = Message.Datatype.INT32)
            public final Integer ttfb;

            /**
             * All seven fields are immutable and copied directly.
             */
            private ApiNetworkRequestData(ApiNetworkRequestData.Builder builder) {
                super(builder);

                this.duration = builder.duration;
                this.url = builder.url;
                this.network_error_code = builder.network_error_code;
                this.dns = builder.dns;
                this.tcp = builder.tcp;
                this.ssl = builder.ssl;
                this.ttfb = builder.ttfb;
            }

            /**
             * Value equality over all seven fields in tag order.
             */
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                else {
                    if(!(other instanceof ApiNetworkRequestData)) {
                        return false;
                    }
                    else {
                        ApiNetworkRequestData that = (ApiNetworkRequestData)other;
                        return  equals(this.duration, that.duration) &&
                                equals(this.url, that.url) &&
                                equals(this.network_error_code, that.network_error_code) &&
                                equals(this.dns, that.dns) &&
                                equals(this.tcp, that.tcp) &&
                                equals(this.ssl, that.ssl) &&
                                equals(this.ttfb, that.ttfb);
                    }
                }
            }

            /**
             * Worked example with duration 120 and all other fields null: the value starts at 120
             * and is multiplied by 37 once for each of the six later fields, giving 120*37^6,
             * which overflows and wraps as an `int`.
             */
            @Override
            public int hashCode() {
                int result = hashCode;
                if (result == 0) {
                    result = (duration != null ? duration.hashCode() : 0);
                    result = result * 37 + ((url != null) ? url.hashCode() : 0);
                    result = result * 37 + ((network_error_code != null) ? network_error_code.hashCode() : 0);
                    result = result * 37 + ((dns != null) ? dns.hashCode() : 0);
                    result = result * 37 + ((tcp != null) ? tcp.hashCode() : 0);
                    result = result * 37 + ((ssl != null) ? ssl.hashCode() : 0);
                    result = result * 37 + ((ttfb != null) ? ttfb.hashCode() : 0);

                    hashCode = result;
                }

                return result;
            }

            /**
             * Builder for a network-request payload.
             */
            public static final class Builder extends Message.Builder<ApiNetworkRequestData> {

                public Integer duration;
                public String url;
                public Integer network_error_code;
                public Integer dns;
                public Integer tcp;
                public Integer ssl;
                public Integer ttfb;

                public Builder() {
                }

                /**
                 * Copies all seven fields of an existing request payload when one is given.
                 */
                public Builder(ApiNetworkRequestData message) {
                    super(message);

                    if (message != null) {
                        this.duration = message.duration;
                        this.url = message.url;
                        this.network_error_code = message.network_error_code;
                        this.dns = message.dns;
                        this.tcp = message.tcp;
                        this.ssl = message.ssl;
                        this.ttfb = message.ttfb;
                    }
                }

                public Builder duration(Integer duration) {
                    this.duration = duration;
                    return this;
                }

                public Builder url(String url) {
                    this.url = url;
                    return this;
                }

                public Builder network_error_code(Integer network_error_code) {
                    this.network_error_code = network_error_code;
                    return this;
                }

                public Builder dns(Integer dns) {
                    this.dns = dns;
                    return this;
                }

                public Builder tcp(Integer tcp) {
                    this.tcp = tcp;
                    return this;
                }

                public Builder ssl(Integer ssl) {
                    this.ssl = ssl;
                    return this;
                }

                public Builder ttfb(Integer ttfb) {
                    this.ttfb = ttfb;
                    return this;
                }

                /**
                 * Builds without requiring the URL or any timing.
                 */
                @Override
                public ApiNetworkRequestData build() {
                    return new ApiNetworkRequestData(this);
                }
            }
        }

        /**
         * Builder for a beacon record. Only the `custom_dimensions` setter runs `checkForNulls`,
         * and the payload setters do not change `beacon_type`.
         */
        public static final class Builder extends Message.Builder<ClientBeaconRecord> {

            public Long timestamp;
            public BeaconType beacon_type;
            public String page_group;
            public String ab_test;
            public List<String> custom_dimensions;
            public ApiNetworkRequestData api_network_request_data;
            public ApiCustomTimerData api_custom_timer_data;
            public ApiCustomMetricData api_custom_metric_data;
            public AppLaunchData app_launch_data;
            public AppInactiveData app_inactive_data;
            public AppErrorData app_error_data;

            public Builder() {
            }

            /**
             * Copies a record back for editing. `custom_dimensions` goes through `copyOf` and the
             * payloads are shared by reference.
             */
            public Builder(ClientBeaconRecord message) {
                super(message);

                if (message != null) {
                    this.timestamp = message.timestamp;
                    this.beacon_type = message.beacon_type;
                    this.page_group = message.page_group;
                    this.ab_test = message.ab_test;
                    this.custom_dimensions = copyOf(message.custom_dimensions);
                    this.api_network_request_data = message.api_network_request_data;
                    this.api_custom_timer_data = message.api_custom_timer_data;
                    this.api_custom_metric_data = message.api_custom_metric_data;
                    this.app_launch_data = message.app_launch_data;
                    this.app_inactive_data = message.app_inactive_data;
                    this.app_error_data = message.app_error_data;
                }
            }

            public Builder timestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            /**
             * Takes the `BeaconType` enum. A null argument clears the type, and the built record
             * then has a null `beacon_type`.
             */
            public Builder beacon_type(BeaconType beacon_type) {
                this.beacon_type = beacon_type;
                return this;
            }

            public Builder page_group(String page_group) {
                this.page_group = page_group;
                return this;
            }

            public Builder ab_test(String ab_test) {
                this.ab_test = ab_test;
                return this;
            }

            /**
             * Replaces the dimension list as a whole. A list holding a null element is rejected
             * when set here.
             */
            public Builder custom_dimensions(List<String> custom_dimensions) {
                this.custom_dimensions = checkForNulls(custom_dimensions);
                return this;
            }

            public Builder api_network_request_data(ApiNetworkRequestData api_network_request_data) {
                this.api_network_request_data = api_network_request_data;
                return this;
            }

            public Builder api_custom_timer_data(ApiCustomTimerData api_custom_timer_data) {
                this.api_custom_timer_data = api_custom_timer_data;
                return this;
            }

            public Builder api_custom_metric_data(ApiCustomMetricData api_custom_metric_data) {
                this.api_custom_metric_data = api_custom_metric_data;
                return this;
            }

            public Builder app_launch_data(AppLaunchData app_launch_data) {
                this.app_launch_data = app_launch_data;
                return this;
            }

            public Builder app_inactive_data(AppInactiveData app_inactive_data) {
                this.app_inactive_data = app_inactive_data;
                return this;
            }

            public Builder app_error_data(AppErrorData app_error_data) {
                this.app_error_data = app_error_data;
                return this;
            }

            /**
             * No check that the payload matches the beacon type, or that only one payload is set.
             */
            @Override
            public ClientBeaconRecord build() {
                return new ClientBeaconRecord(this);
            }
        }
    }

    /**
     * Session summary attached to a batch: an id, start and end times as 64-bit values, a request
     * count and a total request duration. Nothing here checks that `end_time` is not earlier than
     * `start_time`.
     */
    public static final class SessionInfo extends Message {

        public static final String DEFAULT_ID = "";
        public static final Long DEFAULT_START_TIME = 0L;
        public static final Long DEFAULT_END_TIME = 0L;
        public static final Integer DEFAULT_NETWORK_REQUEST_COUNT_TOTAL = 0;
        public static final Long DEFAULT_NETWORK_REQUEST_DURATION_TOTAL = 0L;

        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String id;

        @ProtoField(tag = 2, type = Message.Datatype.INT64)
        public final Long start_time;

        @ProtoField(tag = 3, type = Message.Datatype.INT64)
        public final Long end_time;

        /**
         * The count is 32-bit while the duration total is 64-bit, so the summed duration has more
         * room than the count.
         */
        @ProtoField(tag = 4, type = Message.Datatype.INT32)
        public final Integer network_request_count_total;

        @ProtoField(tag = 5, type = Message.Datatype.INT64)
        public final Long network_request_duration_total;

        /**
         * All five fields are immutable values copied straight from the builder.
         */
        private SessionInfo(Builder builder) {
            super(builder);

            this.id = builder.id;
            this.start_time = builder.start_time;
            this.end_time = builder.end_time;
            this.network_request_count_total = builder.network_request_count_total;
            this.network_request_duration_total = builder.network_request_duration_total;
        }

        /**
         * Equality over all five session fields.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else {
                if (!(other instanceof SessionInfo))
                    return false;
                else {
                    SessionInfo that = (SessionInfo) other;
                    return equals(this.id, that.id) &&
                            equals(this.start_time, that.start_time) &&
                            equals(this.end_time, that.end_time) &&
                            equals(this.network_request_count_total, that.network_request_count_total) &&
                            equals(this.network_request_duration_total, that.network_request_duration_total);
                }
            }
        }

        /**
         * When every field is null the result is 0. That collides with the "not computed" marker,
         * so an empty session recomputes its hash on each call, and the result is still correct.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = (id != null ? id.hashCode() : 0);
                result = result * 37 + ((start_time != null) ? start_time.hashCode() : 0);
                result = result * 37 + ((end_time != null) ? end_time.hashCode() : 0);
                result = result * 37 + ((network_request_count_total != null) ? network_request_count_total.hashCode() : 0);
                result = result * 37 + ((network_request_duration_total != null) ? network_request_duration_total.hashCode() : 0);
                hashCode = result;
            }

            return result;
        }

        /**
         * Builder for a session summary.
         */
        public static final class Builder extends Message.Builder<SessionInfo> {

            public String id;
            public Long start_time;
            public Long end_time;
            public Integer network_request_count_total;
            public Long network_request_duration_total;

            public Builder() {
            }

            /**
             * Copies the five session fields, or starts empty for a null argument.
             */
            public Builder(SessionInfo message) {
                super(message);

                if (message != null) {
                    this.id = message.id;
                    this.start_time = message.start_time;
                    this.end_time = message.end_time;
                    this.network_request_count_total = message.network_request_count_total;
                    this.network_request_duration_total = message.network_request_duration_total;
                }
            }

            public Builder id(String id) {
                this.id = id;
                return this;
            }

            public Builder start_time(Long start_time) {
                this.start_time = start_time;
                return this;
            }

            public Builder end_time(Long end_time) {
                this.end_time = end_time;
                return this;
            }

            public Builder network_request_count_total(Integer network_request_count_total) {
                this.network_request_count_total = network_request_count_total;
                return this;
            }

            public Builder network_request_duration_total(Long network_request_duration_total) {
                this.network_request_duration_total = network_request_duration_total;
                return this;
            }

            /**
             * Builds without validating times or totals.
             */
            @Override
            public SessionInfo build() {
                return new SessionInfo(this);
            }
        }
    }

    /**
     * Entry point for building a batch. A typical use sets context strings, then `session`, then
     * `records` or `beacon_records`, then calls `build()`. The public list fields can also be
     * assigned directly, which skips the setters' null-element check.
     */
    public static final class Builder extends Message.Builder<ClientBeaconBatch> {

        public String boomerang_version;
        public String domain;
        public String api_key;
        public String device;
        public String manufacturer;
        public String type;
        public String os;
        public String isp;
        public String connection_type;
        public String site_version;
        public Float latitude;
        public Float longitude;
        public SessionInfo session;
        public List<ClientBeaconBatchRecord> records;
        public List<ClientBeaconRecord> beacon_records;

        public Builder() {
        }

        /**
         * Lets a caller derive a changed batch: `new Builder(batch).site_version(v).build()`
         * returns a new message. The source batch is not modified because its fields are final and
         * the lists are copied through `copyOf`.
         */
        public Builder(ClientBeaconBatch message) {
            super(message);

            if (message != null) {
                this.boomerang_version = message.boomerang_version;
                this.domain = message.domain;
                this.api_key = message.api_key;
                this.device = message.device;
                this.manufacturer = message.manufacturer;
                this.type = message.type;
                this.os = message.os;
                this.isp = message.isp;
                this.connection_type = message.connection_type;
                this.site_version = message.site_version;
                this.latitude = message.latitude;
                this.longitude = message.longitude;
                this.session = message.session;
                // `copyOf` gives the builder lists it can extend without affecting the source
                // batch's lists.
                this.records = copyOf(message.records);
                this.beacon_records = copyOf(message.beacon_records);
            }
        }

        public Builder boomerang_version(String boomerang_version) {
            this.boomerang_version = boomerang_version;
            return this;
        }

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder api_key(String api_key) {
            this.api_key = api_key;
            return this;
        }

        public Builder device(String device) {
            this.device = device;
            return this;
        }

        public Builder manufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder isp(String isp) {
            this.isp = isp;
            return this;
        }

        public Builder connection_type(String connection_type) {
            this.connection_type = connection_type;
            return this;
        }

        public Builder site_version(String site_version) {
            this.site_version = site_version;
            return this;
        }

        /**
         * The coordinate setters take boxed `Float` values, so passing null clears a coordinate
         * instead of setting it to 0.0.
         */
        public Builder latitude(Float latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(Float longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Takes an already-built `SessionInfo`. Build the session first, then pass it in.
         */
        public Builder session(SessionInfo session) {
            this.session = session;
            return this;
        }

        /**
         * Replaces any list set earlier instead of appending to it. Calling `records(a)` and then
         * `records(b)` leaves only `b`, and a list holding a null element is rejected.
         */
        public Builder records(List<ClientBeaconBatchRecord> records) {
            this.records = checkForNulls(records);
            return this;
        }

        public Builder beacon_records(List<ClientBeaconRecord> beacon_records) {
            this.beacon_records = checkForNulls(beacon_records);
            return this;
        }

        /**
         * Creates the immutable batch from the builder's current state. Later changes to this
         * builder do not affect batches already built.
         */
        @Override
        public ClientBeaconBatch build() {
            return new ClientBeaconBatch(this);
        }
    }
}
