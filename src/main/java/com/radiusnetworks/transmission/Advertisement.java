package com.radiusnetworks.transmission;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.BeaconTransmitter;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.utils.UrlBeaconUrlCompressor;

/**
 * Immutable beacon configuration.
 *
 * You may create a new {@link Advertisement} instance using the nested {@link Builder}.
 */
public class Advertisement {
    /**
     * Shared by every Advertisement, so one transmitter serves the whole process and the last
     * start replaces what an earlier instance was advertising.
     */
    private static final String TAG = "Advertisement";

    @Nullable
    private static BeaconTransmitter sBeaconTransmitter;

    @NonNull
    private final BeaconLayout mAdvertiseLayout;

    @NonNull
    private final List<Identifier> mAdvertiseIDs;

    /**
     * One of the AdvertiseSettings mode constants, checked by the Builder.
     */
    private final int mAdvertiseMode;
    /**
     * From -128 to 0. The parser's power correction is added to it when the beacon is built.
     */
    private final int mAdvertiseTxPower;
    /**
     * One of the AdvertiseSettings tx power level constants, checked by the Builder.
     */
    private final int mAdvertiseTxPowerLevel;

    /**
     * @param advertiseLayout           Protocol bundle to advertise.
     * @param advertiseIDs              Parsed beacon identifiers.
     * @param advertiseMode             Advertiser mode.
     *
     * @param advertiseTxPower          Adjustment for advertiser transmit power,
     *                                  in dbm starting from {@link AdvertiseSettings#ADVERTISE_TX_POWER_HIGH}.
     *                                  Range is -128 to 0.
     *
     * @param advertiseTxPowerLevel     {@link AdvertiseSettings#ADVERTISE_TX_POWER_ULTRA_LOW},
     *                                  {@link AdvertiseSettings#ADVERTISE_TX_POWER_LOW},
     *                                  {@link AdvertiseSettings#ADVERTISE_TX_POWER_MEDIUM}, or
     *                                  {@link AdvertiseSettings#ADVERTISE_TX_POWER_HIGH},
     *                                  indicating the antenna sensitivity.
     */
    private Advertisement(
            @NonNull BeaconLayout advertiseLayout,
            @NonNull List<Identifier> advertiseIDs,
            int advertiseMode,
            int advertiseTxPower,
            int advertiseTxPowerLevel) {

        this.mAdvertiseLayout = advertiseLayout;
        // The identifier list from BeaconLayout.getIdentifiers is stored as given; no copy is made
        // here.
        this.mAdvertiseIDs = advertiseIDs;
        this.mAdvertiseMode = advertiseMode;
        this.mAdvertiseTxPower = advertiseTxPower;
        this.mAdvertiseTxPowerLevel = advertiseTxPowerLevel;
    }

    /**
     * Sends beacon advertisement.
     *
     * Note: the context is retained statically until {@link Advertisement#stopAdvertising()} is called.
     *
     * @param context Application context to retain.
     * @throws NullPointerException if the context is null
     */
    @TargetApi(21)
    public void startAdvertising(@NonNull Context context) {
        // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }

        // Any nonzero code means this device cannot advertise. The code is kept in the message.
        final int isSupported = BeaconTransmitter.checkTransmissionSupported(context);
        if (isSupported != 0) {
            throw new IllegalStateException("Beacon transmitter not supported, code=" + isSupported);
        }

        final BluetoothAdapter adapter = ((BluetoothManager) context.getApplicationContext()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

        // This and the checks above throw before the shared transmitter is created or changed. A
        // failed start leaves the earlier parser and settings in place.
        if (!adapter.isEnabled()) {
            throw new RuntimeException("Bluetooth not enabled");
        }

        // This value is used for every layout except the one whose matching code is 0x0215, which
        // is IBEACON's "m:2-3=0215".
        int manufacturer = 280;
        if (mAdvertiseLayout.getParser().getMatchingBeaconTypeCode() == 0x0215L) {
            manufacturer = 0x004c; // COMPANY_IDENTIFIER_APPLE_INC
        }

        // Advertised power is the adjustment plus the layout's power correction. With the -41
        // declared in the Eddystone layouts, an adjustment of -10 gives -51. The single zero data
        // field matches ALTBEACON's one "d:25-25" field.
        final Beacon.Builder builder = new Beacon.Builder()
                .setManufacturer(manufacturer)
                .setTxPower(mAdvertiseTxPower + mAdvertiseLayout.getParser().getPowerCorrection())
                .setDataFields(Arrays.asList(new Long[]{0L}));

        builder.setIdentifiers(mAdvertiseIDs);

        Beacon beacon = builder.build();

        // The transmitter is instantiated once and reused with different beacons.
        if (sBeaconTransmitter == null) {
            // Only the first start passes a context to the transmitter. Later starts, even with
            // another context, only switch the parser.
            sBeaconTransmitter = new BeaconTransmitter(context, mAdvertiseLayout.getParser());
        }
        else {
            // We must switch to the desired protocol, when reusing the transmitter instance.
            sBeaconTransmitter.setBeaconParser(mAdvertiseLayout.getParser());
        }

        // Level and mode are applied on every start, before startAdvertising, so a reused
        // transmitter takes this instance's settings rather than the last ones.
        sBeaconTransmitter.setAdvertiseTxPowerLevel(mAdvertiseTxPowerLevel);
        sBeaconTransmitter.setAdvertiseMode(mAdvertiseMode);

        // These logs build the advertisement bytes twice, only for display.
        Log.d(TAG, "ID1 size is " + mAdvertiseIDs.get(0).getByteCount() + " Advertisement packet size is: " + mAdvertiseLayout.getParser().getBeaconAdvertisementData(beacon).length);
        Log.d(TAG, "Advertisement packet is: " + byteArrayToString(mAdvertiseLayout.getParser().getBeaconAdvertisementData(beacon)));

        sBeaconTransmitter.startAdvertising(beacon, new AdvertiseCallback() {
            @Override
            public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                Log.i(TAG, "Advertisement "
                        + (sBeaconTransmitter.isStarted() ? "start" : "stop")
                        + " succeeded.");
            }

            @Override
            public void onStartFailure(int errorCode) {
                Log.e(TAG, "Advertisement start failed. errorCode=" + errorCode);
            }
        });
    }

    /**
     * Kills current {@link Advertisement#startAdvertising(Context)}.
     */
    public void stopAdvertising() {
        // Does nothing if no start ever got as far as creating the transmitter. Otherwise it stops
        // the shared transmitter, whichever instance started it.
        if (sBeaconTransmitter != null) {
            Log.d(TAG, "Stopping advertising");
            sBeaconTransmitter.stopAdvertising();
        }
    }

    @NonNull
    static String byteArrayToString(byte[] array) {
        StringBuilder resultBuilder = new StringBuilder();
        // Each byte becomes two lowercase hex digits, with negative bytes shown unsigned: {0x02,
        // (byte) 0xAB} gives "02 ab". trim drops the trailing space, and an empty array gives "".
        for (int i=0; i<array.length; i++) {
            resultBuilder.append(String.format("%02x", array[i])).append(" ");
        }
        String string = resultBuilder.toString();
        return string.trim();
    }


    @TargetApi(21)
    public static final class Builder {

        private static final int DEFAULT_MODE = AdvertiseSettings.ADVERTISE_MODE_LOW_POWER;
        private static final int DEFAULT_POWER_LEVEL = AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM;

        @NonNull
        private BeaconLayout mLayout;
        @NonNull private List<String> mIDs;
        private int mTxPower;
        private int mTxPowerLevel;
        private int mMode;

        /** Constructs with default values (AltBeacon, no ID, mode low power, power level medium). */
        public Builder() {
            mLayout = BeaconLayout.ALTBEACON;
            // With this empty default, build() fails unless setIdentifiers is called first.
            mIDs = Collections.emptyList();
            mTxPower = 0;
            mTxPowerLevel = DEFAULT_POWER_LEVEL;
            mMode = DEFAULT_MODE;
        }

        /**
         * Beacon layout to advertise.
         *
         * @param layout Supported layouts/protocol bundles; one of:
         *
         * <p><ul>
         * <li>{@link BeaconLayout#IBEACON}.
         * <li>{@link BeaconLayout#ALTBEACON}, default.
         * <li>{@link BeaconLayout#EDDYSTONE_URL}.
         * <li>{@link BeaconLayout#EDDYSTONE_UID}.
         * </ul>
         *
         * @return this;
         * @throws NullPointerException if layout is null
         */
        @NonNull
        public Builder setLayout(@NonNull BeaconLayout layout) {
            if (layout == null) {
                throw new NullPointerException("Invalid beacon layout");
            }
            mLayout = layout;
            return this;
        }

        /**
         * Hexadecimal representation of the beacon ID fields.
         *
         * <ul>
         * <li>Exactly 2 IDs for Eddystone-UID protocol.
         * <li>Exactly 1 ID for Eddystone-URL protocol.
         * <li>Exactly 3 IDs for iBeacon and AltBeacon protocols.
         * </ul>
         * @return this
         * @throws NullPointerException if ids is null
         */
        @NonNull
        public Builder setIdentifiers(@NonNull List<String> ids) {
            if (ids == null) {
                throw new NullPointerException("ids cannot be null");
            }
            mIDs = ids;
            return this;
        }

        /**
         * Sets {@link AdvertiseSettings#ADVERTISE_MODE_LOW_POWER},
         * {@link AdvertiseSettings#ADVERTISE_MODE_BALANCED}, or {@link AdvertiseSettings#ADVERTISE_MODE_LOW_LATENCY}.
         *
         * @param advertiseMode The mode of advertising.
         * @return this
         */
        @NonNull
        public Builder setAdvertiseMode(int advertiseMode) {
            // Accepts the range from LOW_POWER to LOW_LATENCY, which includes BALANCED.
            if (advertiseMode < AdvertiseSettings.ADVERTISE_MODE_LOW_POWER ||
                    advertiseMode > AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY) {
                throw new IllegalArgumentException("unknown mode " + advertiseMode);
            }
            mMode = advertiseMode;
            return this;
        }

        /**
         * Range is -128 to 0.
         *
         * @param txPower The adjustment for advertiser transmit power,
         *                in dbm starting from {@link AdvertiseSettings#ADVERTISE_TX_POWER_HIGH}.
         *                Defaults to 0 (no adjustment).
         *
         * @return this
         */
        @NonNull
        public Builder setTxPower(
                @IntRange(from = Byte.MIN_VALUE, to = 0) int txPower) {
            // Byte.MIN_VALUE is -128, the same bound as the @IntRange annotation.
            if (txPower < Byte.MIN_VALUE || txPower > 0) {
                throw new IllegalArgumentException("Invalid txPower. Must be from -128 to 0.");
            }
            mTxPower = txPower;
            return this;
        }

        /**
         * Sets {@link AdvertiseSettings#ADVERTISE_TX_POWER_ULTRA_LOW},
         * {@link AdvertiseSettings#ADVERTISE_TX_POWER_LOW},
         * {@link AdvertiseSettings#ADVERTISE_TX_POWER_MEDIUM}, or
         * {@link AdvertiseSettings#ADVERTISE_TX_POWER_HIGH},
         * which will be used to specify the desired transmission antenna sensitivity.
         *
         * @param txPowerLevel Advertiser transmission's power level.
         *                     Defaults to {@link AdvertiseSettings#ADVERTISE_TX_POWER_MEDIUM}.
         *
         * @return this
         */
        @NonNull
        public Builder setTxPowerLevel(int txPowerLevel) {
            if (txPowerLevel < AdvertiseSettings.ADVERTISE_TX_POWER_ULTRA_LOW
                    || txPowerLevel > AdvertiseSettings.ADVERTISE_TX_POWER_HIGH) {

                throw new IllegalArgumentException("unknown tx power level " + txPowerLevel);
            }
            mTxPowerLevel = txPowerLevel;
            return this;
        }

        /** @return Advertisement beacon config. */
        @NonNull
        public Advertisement build() {
            // IDs are parsed here, so malformed or missing IDs fail at build time rather than in
            // startAdvertising.
            final List<Identifier> identifiers = mLayout.getIdentifiers(mIDs);
            return new Advertisement(mLayout, identifiers, mMode, mTxPower, mTxPowerLevel);
        }
    }


    public enum BeaconLayout {
        IBEACON("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"),
        ALTBEACON("m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"),
        EDDYSTONE_UID("s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"),
        /**
         * Only the first string is used, as a URL compressed into one identifier. Any further
         * entries are ignored.
         */
        EDDYSTONE_URL("s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v") {
            @Override
            @NonNull
            List<Identifier> getIdentifiers(@NonNull List<String> ids) {
                final List<Identifier> identifiers = new ArrayList<>();
                final byte[] bytes;
                try {
                    bytes = UrlBeaconUrlCompressor.compress(ids.get(0));
                } catch (MalformedURLException e) {
                    throw new RuntimeException("Invalid URL");
                }
                Log.d(TAG, "Converted url: " + ids.get(0) + " to bytes: " + byteArrayToString(bytes));
                final Identifier id1 = Identifier.fromBytes(bytes, 0, bytes.length, false);
                identifiers.add(id1);
                Log.d(TAG, "now it is an identifier with bytes: " + byteArrayToString(id1.toByteArray()));

                return identifiers;
            }
        };

        /**
         * The parser is built on first use and cached in the enum constant. It is shared by every
         * Advertisement using this layout and by the transmitter.
         */
        @Nullable
        private BeaconParser parser;

        @NonNull
        private final String layout;

        BeaconLayout(@NonNull String layout) {
            this.layout = layout;
        }

        BeaconParser getParser() {
            if (parser == null) {
                try {
                    parser = new BeaconParser().setBeaconLayout(layout);
                } catch (Exception e) {
                    // Layout errors are rethrown unchecked. Only the cause's message is kept.
                    throw new RuntimeException("BeaconParser layout exception: " + e.getMessage());
                }
            }

            return parser;
        }

        @NonNull
        List<Identifier> getIdentifiers(@NonNull List<String> ids) {
            // Null and empty lists are rejected before any ID is read.
            if (ids == null || ids.size() == 0) {
                throw new IllegalArgumentException("IDs list is empty");
            }

            final List<Identifier> identifiers = new ArrayList<>();

            // Only the first ID is lowercased. Each ID is parsed to the byte width the layout
            // gives it, for example 16 bytes for "i:4-19".
            final Identifier id1 = Identifier.parse(
                    ids.get(0).toLowerCase(),
                    getParser().getIdentifierByteCount(0));
            identifiers.add(id1);

            // Extra IDs beyond the layout's identifier count are ignored. EDDYSTONE_UID takes two:
            // 10 bytes for i:4-13 and 6 bytes for i:14-19.
            if (getParser().getIdentifierCount() >= 2) {
                if (ids.size() < 2) {
                    throw new IllegalArgumentException("Missing ID in the list");
                }
                final Identifier id2 = Identifier.parse(
                        ids.get(1),
                        getParser().getIdentifierByteCount(1));
                identifiers.add(id2);
            }

            if (getParser().getIdentifierCount() >= 3) {
                if (ids.size() < 3) {
                    throw new IllegalArgumentException("Missing ID in the list");
                }
                final Identifier id3 = Identifier.parse(
                        ids.get(2),
                        getParser().getIdentifierByteCount(2));
                identifiers.add(id3);
            }

            return identifiers;
        }
    }
}
