/*
 * Saves a campaign kit's campaigns, their contents, the places they were found at and the ids of
 * triggered campaigns to one JSON file per kit id, and loads them back into a CampaignKitManager.
 * One shared repository, obtained through getInstance, runs load and save under its own monitor.
 * Loading first tries two Java-serialized files in the app files directory; if the campaign file
 * reads, both files feed the manager and are then deleted. Otherwise an older JSON file in the
 * files directory, if present, is copied into the per-kit location, and the per-kit JSON is
 * parsed. Saving builds a top-level object through the nested writer, and the nested reader parses
 * it back and passes the results to a data store that rebuilds the manager's campaign map and
 * triggered list.
 */
package com.radiusnetworks.campaignkit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles storage and retrieval of the kit, maintaining details through application or handset
 * restarts.
 */
class CampaignKitRepository {

    @NonNull
    private static final String TAG = "CampaignKitRepository";
    @NonNull
    private static final String CAMPAIGN_KIT_DATADIR = "rn_campaignkit_data";
    @NonNull
    private static final String CAMPAIGN_KIT_FILENAME = "campaign_kit.dat";
    @NonNull
    private static final String FILE_ENCODING = "UTF-8";
    /**
     * Built once from the filename and charset constants, so every encoding error logged by save
     * or readJson names the same file and charset.
     */
    @NonNull
    private static final String BAD_ENCODING_ERROR_MESSAGE = "IO failed for file (" + CAMPAIGN_KIT_FILENAME
            + ") due to unsupported encoding (" + FILE_ENCODING + ")";
    @NonNull
    private static final String CREATE_FILE_ERROR_MESSAGE = "Could not create file (" + CAMPAIGN_KIT_FILENAME
            + ") for storage";
    @NonNull
    private static final String GENERAL_READ_ERROR_MESSAGE = "Failed reading from file (" + CAMPAIGN_KIT_FILENAME
            + ")";
    @NonNull
    private static final String GENERAL_WRITE_ERROR_MESSAGE = "Failed writing to file (" + CAMPAIGN_KIT_FILENAME
            + ")";

    /**
     * Volatile so a thread that reads a non-null value outside the lock also sees the fully
     * constructed repository; it is written only while SINGLETON_LOCK is held.
     */
    @Nullable
    private static volatile CampaignKitRepository _instance;
    @NonNull
    private static final Object SINGLETON_LOCK = new Object();

    /**
     * The app's general files directory, where the Java-serialized files and the single unsuffixed
     * JSON file are looked for during load.
     */
    @NonNull
    @VisibleForTesting
    final File legacyDataDir;
    /**
     * Private directory obtained from Context.getDir with mode 0, which Android creates if needed;
     * the per-kit JSON files live here.
     */
    @NonNull
    private final File dataDir;

    /**
     * Top-level member names shared by the writer and the reader, so a file written by save can be
     * read by load.
     */
    static final class LocalCampaignKitJsonKeys {
        static final String CAMPAIGNS = "campaigns";
        static final String CONTENTS = "contents";
        static final String PLACES = "places";
        static final String TRIGGERED_IDS = "triggered_campaigns";
    }

    /**
     * Returns a singleton instance of {@code CampaignKitRepository} for the specified {@code context}.
     */
    @NonNull
    public static CampaignKitRepository getInstance(@NonNull Context context) {
        // Double-checked locking: the first read skips the lock once an instance exists, and the
        // second read inside the lock stops two threads that both saw null from each building one.
        // Only the context passed on the first successful call is used; later contexts are
        // ignored.
        CampaignKitRepository instance = _instance;
        if (instance == null) synchronized (SINGLETON_LOCK) {
            instance = _instance;
            if (instance == null) {
                instance = new CampaignKitRepository(context);
                _instance = instance;
            }
        }
        return instance;
    }

    @VisibleForTesting
    @NonNull
    static final String LEGACY_CAMPAIGN_FILENAME = "campaign_data";

    @VisibleForTesting
    @NonNull
    static final String LEGACY_TRIGGERED_LIST_FILENAME = "triggered_list_data";

    /**
     * Resolves both directories once from the context, so the repository keeps File paths rather
     * than the context itself.
     */
    private CampaignKitRepository(@NonNull final Context context) {
        this.legacyDataDir = context.getFilesDir();
        this.dataDir = context.getDir(CAMPAIGN_KIT_DATADIR, 0);
    }

    /**
     * Loads all kit data into the specified {@code ckManager}.
     */
    public void load(@NonNull CampaignKitManager ckManager) {
        // Locks on the repository so a load cannot interleave with a save from another thread and
        // read a half-written file.
        synchronized (this) {
            // A non-null result means the serialized campaign file was read; that format takes
            // precedence and the JSON file is not read on this path.
            final HashMap<String,Campaign> campaigns = loadCampaignsFromFile();
            if (campaigns != null) {
                ckManager.setCampaignMap(campaigns);
                ckManager.setTriggeredCampaigns(loadTriggeredCampaignsFromFile());
                // Deletes both serialized files once their contents are in the manager, so later
                // loads take the JSON path and read what save has written since.
                clearAllFiles();
            } else {
                // The copy has to come first, because readJson opens only the per-kit file and
                // would otherwise never see the unsuffixed file.
                moveLegacyDataFile(ckManager);
                readJson(ckManager);
            }
        }
    }

    /**
     * Persists all kit data in the specified {@code ckManager}.
     */
    public void save(@NonNull CampaignKitManager ckManager) {
        synchronized (this) {
            try {
                // FileOutputStream truncates any earlier file for this kit, and the writer closes
                // the stream whether or not writing succeeds. Every failure is logged rather than
                // thrown, so callers cannot tell whether the kit was stored.
                new CampaignKitJsonWriter(new FileOutputStream(kitDataFile(ckManager)))
                        .write(ckManager.getActiveCampaigns(), ckManager.getFoundCampaigns());
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, BAD_ENCODING_ERROR_MESSAGE, e);
            } catch (FileNotFoundException e) {
                Log.e(TAG, CREATE_FILE_ERROR_MESSAGE, e);
            } catch (CampaignKitJsonWriter.WriteFailure e) {
                Log.e(TAG, GENERAL_WRITE_ERROR_MESSAGE, e);
            }
        }
    }

    /**
     * Adds the kit id as a suffix so several kits keep separate files; for kit id "42" the path is
     * dataDir/campaign_kit.dat.42. The manager's app config must be set before load or save.
     */
    private File kitDataFile(@NonNull CampaignKitManager ckManager) {
        return new File(dataDir, CAMPAIGN_KIT_FILENAME + '.'
                + ckManager.getAppConfig().props.kitId);
    }

    /**
     * Copies the unsuffixed file into the current kit's file and then deletes it, so it moves to
     * one kit only. An existing per-kit file is overwritten.
     */
    private void moveLegacyDataFile(@NonNull CampaignKitManager ckManager) {
        final File oldFile = new File(legacyDataDir, CAMPAIGN_KIT_FILENAME);
        if (!oldFile.exists()) {
            return;
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            final File newFile = kitDataFile(ckManager);
            inChannel = new FileInputStream(oldFile).getChannel();
            outChannel = new FileOutputStream(newFile).getChannel();
            // transferFrom copies from position 0 up to the source size in one call, replacing the
            // target's content with the legacy bytes.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (IOException e) {
            Log.e(TAG, "Error moving legacy data file " + CAMPAIGN_KIT_FILENAME, e);
            // Returns before the delete, so after a failed copy the legacy file is still there and
            // the next load tries again.
            return;
        } finally {
            // Each channel is closed in its own try, so a failure closing the output channel still
            // lets the input channel close.
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error trying to close file", e);
                }
            }

            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error trying to close file", e);
                }
            }
        }

        // Reached only after the copy succeeded; a failed delete is only logged, so that file
        // would be copied again on the next load.
        boolean deleted = oldFile.delete();
        if (!deleted) {
            Log.w(TAG, "Unknown error deleting legacy kit data file");
        }
    }

    /**
     * Describes the interface used to populate the contents of a {@code CampaignKitManager}.
     */
    interface CampaignKitDataStore {
        /**
         * Completely updates all campaign information for the associated {@code CampaignKitManager} object.
         */
        void setCampaigns(@NonNull Collection<Campaign> campaigns,
          @NonNull Collection<String> triggeredIds);
    }

    /**
     * Adapts the reader's output to the manager: the store fills a fresh map and list and then
     * replaces the manager's campaign map and triggered campaigns.
     */
    private CampaignKitDataStore newDataStore(final CampaignKitManager ckManager) {
        return new CampaignKitDataStore() {
            @Override
            public void setCampaigns(@NonNull Collection<Campaign> campaigns, @NonNull Collection<String> triggeredIds) {
                // The reader always passes non-null collections; these checks reject other callers
                // before the manager is touched.
                if (campaigns == null) {
                    throw new NullPointerException("campaigns cannot be null");
                }
                if (triggeredIds == null) {
                    throw new NullPointerException("triggeredIds cannot be null");
                }

                final HashMap<String,Campaign> campaignMap = new HashMap<String,Campaign>(campaigns.size());
                final ArrayList<Campaign> triggered = new ArrayList<Campaign>(triggeredIds.size());

                // Campaigns with the same id collapse in the map, and the last one wins. For ids
                // [a, b, c] and triggered ids [c, a], the map holds all three and the triggered
                // list is [a, c], following campaign order rather than the stored id order.
                for (Campaign campaign : campaigns) {
                    final String campaignId = campaign.getId();
                    campaignMap.put(campaignId, campaign);
                    // Removing a matched id from the passed collection means a later campaign with
                    // the same id is not added to the triggered list again. Ids that match no
                    // campaign are dropped.
                    if (triggeredIds.remove(campaignId)) {
                        triggered.add(campaign);
                    }
                }

                ckManager.setCampaignMap(campaignMap);
                ckManager.setTriggeredCampaigns(triggered);
            }
        };
    }

    /**
     * Loads all data from the persisted JSON file into the specified {@code ckManager}.
     */
    private void readJson(@NonNull CampaignKitManager ckManager) {
        // Reads the per-kit file for the manager's current kit id; the reader closes the stream
        // once it has read it.
        try {
            new CampaignKitJsonReader(new FileInputStream(kitDataFile(ckManager)))
                    .read(newDataStore(ckManager));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, BAD_ENCODING_ERROR_MESSAGE, e);
        } catch (FileNotFoundException e) {
            // fine...we didn't save a previous file.
        } catch (CampaignKitJsonReader.ReadFailure e) {
            Log.e(TAG, GENERAL_READ_ERROR_MESSAGE, e);
        }
    }

    /**
     * Loads campaigns from the legacy data format, if they exist.
     */
    // package access to support unit testing legacy data format
    @SuppressWarnings("unchecked")
    @VisibleForTesting
    @Nullable HashMap<String,Campaign> loadCampaignsFromFile() {
        // Reads one object from Java serialization and casts it unchecked, so a file holding
        // another map type still returns here. Any failure, including a missing file, returns
        // null, which sends load to the JSON path.
        try {
            final FileInputStream fis = new FileInputStream(new File(legacyDataDir,
                    LEGACY_CAMPAIGN_FILENAME));
            try {
                final ObjectInputStream ois = new ObjectInputStream(fis);
                final HashMap<String,Campaign> campaigns =
                        (HashMap<String,Campaign>) ois.readObject();
                // Closing the object stream also closes fis; the finally block closes fis again so
                // it is released when readObject throws.
                ois.close();
                return campaigns;
            } finally {
                fis.close();
            }
        } catch (ClassNotFoundException e) {
            Log.e("CampaignKitRepository", "Serialization failed finding expected class", e);
        } catch (FileNotFoundException e) {
            // fine...nothing to load.
        } catch (IOException e) {
            Log.e("CampaignKitRepository", "Loading campaigns failed", e);
        }

        return null;
    }

    /**
     * Loads triggered campaigns from the legacy data format, if they exist.
     */
    // package access to support unit testing legacy data format
    @SuppressWarnings("unchecked")
    @VisibleForTesting
    @Nullable ArrayList<Campaign> loadTriggeredCampaignsFromFile() {
        // Same pattern as loadCampaignsFromFile for the triggered list file; load calls it only
        // after the campaign file was read, and its null result is passed straight to the manager.
        try {
            final FileInputStream fis = new FileInputStream(new File(legacyDataDir,
                    LEGACY_TRIGGERED_LIST_FILENAME));
            try {
                final ObjectInputStream ois = new ObjectInputStream(fis);
                final ArrayList<Campaign> triggeredCampaigns =
                        (ArrayList<Campaign>) ois.readObject();
                ois.close();
                return triggeredCampaigns;
            } finally {
                fis.close();
            }
        } catch (ClassNotFoundException e) {
            Log.e("CampaignKitRepository", "Serialization failed finding expected class", e);
        } catch (FileNotFoundException e) {
            // fine...nothing to load.
        } catch (IOException e) {
            Log.e("CampaignKitRepository", "Loading triggered campaigns failed", e);
        }

        return null;
    }

    /**
     * Shared code to clear out all legacy persisted kit files.
     */
    private void clearAllFiles() {
        // File.delete also returns false when the file does not exist, so a missing triggered list
        // file still produces this warning.
        boolean deleted = new File(legacyDataDir, LEGACY_CAMPAIGN_FILENAME).delete();
        if (!deleted) {
            Log.w("CampaignKitRepository", "Unknown error deleting legacy kit file: " + LEGACY_CAMPAIGN_FILENAME);
        }

        deleted = new File(legacyDataDir, LEGACY_TRIGGERED_LIST_FILENAME).delete();
        if (!deleted) {
            Log.w("CampaignKitRepository", "Unknown error deleting legacy kit file: " + LEGACY_TRIGGERED_LIST_FILENAME);
        }
    }

    /**
     * The charset both the writer and the reader use, so saved bytes decode the same way when
     * read.
     */
    @NonNull
    private static final String UTF8 = "UTF-8";

    /**
     * Writes one JSON object whose members always appear in the order triggered_campaigns,
     * campaigns, contents, places. Each value is a JSON array string, and any array that fails to
     * build becomes [] so the object is still well formed. Each writer wraps one stream and closes
     * it at the end of write, so it can be used only once.
     */
    static final class CampaignKitJsonWriter {
        /** CampaignKitJsonWriter tag for logging */
        private static final String TAG = "CampaignKitJsonWriter";

        /** Begin object token for output */
        private static final String BEGIN_OBJECT_TOKEN = "{";
        /** End object token for output */
        private static final String END_OBJECT_TOKEN = "}";
        /** Quote token used for object names */
        private static final String NAME_QUOTE = "\"";
        /** Token to separate object name and value */
        private static final String NAME_SEPARATOR_TOKEN = ":";
        /** Token to separate object members */
        private static final String NEXT_NAME_SEPARATOR_TOKEN = ",";

        /**
         * Fallback value for any array that fails to build, so the reader still finds an array
         * under every key.
         */
        private static final String EMPTY_LIST_JSON = "[]";

        private final BufferedWriter out;
        /**
         * True once a member name has been written, so the next name gets a leading comma;
         * writeBeginObject resets it.
         */
        private boolean priorValue;

        /** Signals a failure persisting the kit. */
        static class WriteFailure extends Exception {
            WriteFailure(String message, Throwable throwable) {
                super(message, throwable);
            }
            WriteFailure(Throwable throwable) {
                super(throwable);
            }
        }

        /**
         * A null stream is rejected at once rather than on the first write; the OutputStreamWriter
         * is what can throw UnsupportedEncodingException.
         */
        CampaignKitJsonWriter(OutputStream os) throws UnsupportedEncodingException {
            if (os == null) {
                throw new NullPointerException("Missing output stream.");
            }
            out = new BufferedWriter(new OutputStreamWriter(os, UTF8));
            priorValue = false;
        }

        /**
         * Produces, for example,
         * {"triggered_campaigns":["a"],"campaigns":[...],"contents":[...],"places":[...]}.
         * Campaigns found somewhere also need getFoundCampaigns to include them, since places are
         * drawn only from the collection passed as triggered's sibling here.
         */
        public void write(@NonNull Collection<Campaign> campaigns, @NonNull Collection<Campaign> triggered)
          throws WriteFailure {
            if (campaigns == null || triggered == null) {
                throw new NullPointerException();
            }
            try {
                writeBeginObject();
                writeName(LocalCampaignKitJsonKeys.TRIGGERED_IDS);
                writeValue(triggeredJson(triggered));
                writeName(LocalCampaignKitJsonKeys.CAMPAIGNS);
                writeValue(campaignsJson(campaigns));
                writeName(LocalCampaignKitJsonKeys.CONTENTS);
                writeValue(contentsJson(campaigns));
                writeName(LocalCampaignKitJsonKeys.PLACES);
                writeValue(placesJson(campaigns));
                writeEndObject();
            } catch (IOException e) {
                throw new WriteFailure("Unable to persist Campaign cache.", e);
            } finally {
                try {
                    // Close also flushes the buffered writer, so nothing reaches the file until
                    // this point. A close failure is thrown as WriteFailure, and an IOException
                    // from the body is replaced by it.
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "Failed closing campaign kit output stream!", e);
                    throw new WriteFailure("Unable to close campaign kit stream.", e);
                }
            }
        }

        @NonNull
        private String campaignsJson(@NonNull Collection<Campaign> campaigns) {
            if (campaigns == null) {
                throw new NullPointerException("campaigns cannot be null");
            }
            // Any exception while building the array is logged and turned into [], so one bad
            // campaign list cannot stop the other members being written.
            String results = null;
            try {
                results = asJson(toJson(campaigns));
            } catch (Exception e) {
                Log.w(TAG, "Failed creating campaign JSON", e);
            }
            return results == null ? EMPTY_LIST_JSON : results;
        }

        @NonNull
        private String contentsJson(@NonNull Collection<Campaign> campaigns) {
            if (campaigns == null) {
                throw new NullPointerException("campaigns cannot be null");
            }
            String results = null;
            try {
                results = asJson(extractContents(campaigns));
            } catch (Exception e) {
                Log.w(TAG, "Failed creating contents JSON", e);
            }
            return results == null ? EMPTY_LIST_JSON : results;
        }

        @NonNull
        private String placesJson(@NonNull Collection<Campaign> campaigns) {
            if (campaigns == null) {
                throw new NullPointerException("campaigns cannot be null");
            }
            String results = null;
            try {
                results = asJson(extractPlaces(campaigns));
            } catch (Exception e) {
                Log.w(TAG, "Failed creating places campaigns were seen at", e);
            }
            return results == null ? EMPTY_LIST_JSON : results;
        }

        @NonNull
        private String triggeredJson(@NonNull Collection<Campaign> triggered) {
            if (triggered == null) {
                throw new NullPointerException("triggered cannot be null");
            }
            String results = null;
            try {
                results = asJson(extractIds(triggered));
            } catch (Exception e) {
                Log.w(TAG, "Failed creating triggered campaign JSON", e);
            }
            return results == null ? EMPTY_LIST_JSON : results;
        }

        /**
         * Stores dates as epoch milliseconds and refers to the found place and the content only by
         * id; the full objects go into the separate places and contents arrays. start_at, end_at,
         * trigger_distance, place and content are left out when absent.
         */
        @NonNull
        private JSONObject asJson(@NonNull Campaign campaign) throws JSONException {
            if (campaign == null) {
                throw new NullPointerException("campaign cannot be null");
            }

            final JSONObject campaignJson = new JSONObject();
            campaignJson.put("id", campaign.getId());
            if (campaign.getStartAt() != null) {
                campaignJson.put("start_at",
                        campaign.getStartAt().getTime());
            }
            if (campaign.getEndAt() != null) {
                campaignJson.put("end_at",
                        campaign.getEndAt().getTime());
            }
            campaignJson.put("foreground_only", campaign.isForegroundOnly());
            campaignJson.put("min_recur_secs",
                    campaign.getMinRecurSecs());
            if (campaign.getTriggerDistance() != null) {
                campaignJson.put("trigger_distance",
                        campaign.getTriggerDistance().doubleValue());
            }
            campaignJson.put("viewed", campaign.isViewed());
            campaignJson.put("fulfilled", campaign.isFulfilled());
            campaignJson.put("view_count", campaign.getViewCount());
            campaignJson.put("detected_at", campaign.getDetectedAt());
            if (campaign.isFound()) {
                campaignJson.put("place", campaign.foundAt().getId());
            }
            // JSONArray(Collection) wraps each element with org.json's usual conversion, so a
            // place list becomes a JSON array of those values.
            campaignJson.put("places", new JSONArray(campaign.getPlaces()));
            if (campaign.getContent() != null) {
                campaignJson.put("content", campaign.getContent().getId());
            }
            campaignJson.put("fulfillment_places",
                    new JSONArray(campaign.getRedemptionPlaces()));

            return campaignJson;
        }

        /**
         * Serializes the collection as a JSON array string.
         */
        @NonNull
        private <E> String asJson(@NonNull final Collection<E> collection) {
            if (collection == null) {
                throw new NullPointerException("collection cannot be null");
            }
            // Used for both campaign objects and id strings: JSONObjects stay as objects and
            // strings become JSON strings in the array text.
            return new JSONArray(collection).toString();
        }

        /**
         * A failure on id throws IllegalStateException so extractContents drops that content. A
         * failure on any later field is only logged, and the object is kept with the fields put
         * before the failure.
         */
        @NonNull
        private JSONObject asJson(@NonNull Content content) throws IllegalStateException {
            if (content == null) {
                throw new NullPointerException("content cannot be null");
            }
            final JSONObject contentJson = new JSONObject();
            try {
                contentJson.put("id", content.getId());
            } catch (JSONException e) {
                throw new IllegalStateException("Missing id for content: " + content, e);
            }
            try {
                contentJson.put("alert_title", content.getTitle());
                contentJson.put("alert_message", content.getMessage());
                contentJson.put("body", content.getBody());
                // A missing attribute map is stored as an empty object, so the member is always
                // present in the output.
                if (content.getAttributes() == null) {
                    contentJson.put("attributes", new JSONObject());
                } else {
                    contentJson.put("attributes",
                            new JSONObject(content.getAttributes()));
                }
            } catch (JSONException e) {
                Log.w(TAG, "Failed creating JSON for content: " + content, e);
            }
            return contentJson;
        }

        /**
         * id and type are required: failing either throws, and extractPlaces skips the place.
         * name, region, distance, rssi and attributes are best effort, as in the content overload.
         */
        @NonNull
        private JSONObject asJson(@NonNull Place place) throws IllegalStateException {
            if (place == null) {
                throw new NullPointerException("place cannot be null");
            }
            final JSONObject placeJson = new JSONObject();
            try {
                placeJson.put("id", place.getId());
            } catch (JSONException e) {
                throw new IllegalStateException("Missing id for place: " + place, e);
            }
            try {
                placeJson.put("type", place.getPlaceType());
            } catch (JSONException e) {
                throw new IllegalStateException("Bad type for place: " + place, e);
            }
            try {
                placeJson.put("name", place.getName());
                placeJson.put("region", place.getRegionString());
                placeJson.put("distance", place.getDistance());
                placeJson.put("rssi", place.getRssi());
                placeJson.put("attributes",
                        new JSONObject(place.getAttributes()));
            } catch (JSONException e) {
                Log.w(TAG, "Failed creating JSON for place: " + place, e);
            }
            return placeJson;
        }

        @NonNull
        private Collection<JSONObject> extractContents(@NonNull Collection<Campaign> campaigns) {
            if (campaigns == null) {
                throw new NullPointerException("campaigns cannot be null");
            }
            // Ordering by id also removes duplicates, so content shared by several campaigns is
            // written once. TreeSet.add keeps the first content seen for an id.
            final TreeSet<Content> contents = new TreeSet<Content>(new Comparator<Content>() {
                @Override
                public int compare(Content c1, Content c2) {
                    return c1.getId().compareTo(c2.getId());
                }
            });

            for (Campaign campaign : campaigns) {
                final Content content = campaign.getContent();
                if (content != null) {
                    contents.add(content);
                }
            }

            // Sized from the set, though entries whose JSON fails are skipped and the list may end
            // up shorter.
            final ArrayList<JSONObject> jsonArray = new ArrayList<JSONObject>(contents.size());
            for (final Content content : contents) {
                try {
                    jsonArray.add(asJson(content));
                } catch (IllegalStateException e) {
                    Log.w(TAG, "Failed creating JSON for content: " + content, e);
                }
            }
            return jsonArray;
        }

        /**
         * Sorting and removing duplicates makes the triggered id list stable between saves:
         * triggered campaigns b, a, b give ["a","b"].
         */
        @NonNull
        private TreeSet<String> extractIds(@NonNull Collection<Campaign> campaigns) {
            if (campaigns == null) {
                throw new NullPointerException("campaigns cannot be null");
            }

            final TreeSet<String> ids = new TreeSet<String>();
            for (Campaign campaign : campaigns) {
                ids.add(campaign.getId());
            }
            return ids;
        }

        @NonNull
        private Collection<JSONObject> extractPlaces(@NonNull Collection<Campaign> campaigns) {
            if (campaigns == null) {
                throw new NullPointerException("campaigns cannot be null");
            }
            // Only places campaigns were found at (foundAt) are collected, ordered by id with
            // duplicates removed. A campaign's full place list is written in its own places member
            // instead.
            final TreeSet<Place> places = new TreeSet<Place>(new Comparator<Place>() {
                @Override
                public int compare(Place p1, Place p2) {
                    return p1.getId().compareTo(p2.getId());
                }
            });

            for (Campaign campaign : campaigns) {
                final Place place = campaign.foundAt();

                if (place != null) {
                    places.add(place);
                }
            }

            final ArrayList<JSONObject> jsonArray = new ArrayList<JSONObject>(places.size());
            for (final Place place : places) {
                try {
                    jsonArray.add(asJson(place));
                } catch (IllegalStateException e) {
                    Log.w(TAG, "Failed creating JSON for place: " + place, e);
                }
            }
            return jsonArray;
        }

        @NonNull
        private TreeSet<JSONObject> toJson(@NonNull Collection<Campaign> campaigns) {
            if (campaigns == null) {
                throw new NullPointerException("campaign cannot be null");
            }

            // Sorts by the id member; optString returns "" for a missing id, so such objects sort
            // first. Two campaigns with the same id count as equal, and only the first one is
            // written.
            final TreeSet<JSONObject> sortedById = new TreeSet<JSONObject>(new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject first, JSONObject second) {
                    return first.optString("id").compareTo(
                            second.optString("id"));
                }
            });

            for (final Campaign campaign : campaigns) {
                try {
                    sortedById.add(asJson(campaign));
                } catch (JSONException e) {
                    Log.w(TAG, "Failed creating JSON for campaign: " + campaign, e);
                }
            }

            return sortedById;
        }

        private void writeBeginObject() throws IOException {
            out.write(BEGIN_OBJECT_TOKEN);
            priorValue = false;
        }

        private void writeEndObject() throws IOException {
            out.write(END_OBJECT_TOKEN);
        }

        /**
         * Writes a quoted member name and colon, preceded by a comma for every member but the
         * first. The name is written unescaped, which holds for the fixed key constants used here.
         */
        private void writeName(final String name) throws IOException {
            if (priorValue) {
                out.write(NEXT_NAME_SEPARATOR_TOKEN);
            }
            out.write(NAME_QUOTE);
            out.write(name);
            out.write(NAME_QUOTE);
            out.write(NAME_SEPARATOR_TOKEN);
            priorValue = true;
        }

        /**
         * Writes already serialized JSON as is; the comma before the next member comes from
         * writeName, not from here.
         */
        private void writeValue(final String value) throws IOException {
            out.write(value);
        }
    }// Nested Class CampaignKitJsonWriter

    /**
     * Parses the whole stream into one JSONObject and rebuilds campaigns by first decoding the
     * places and contents arrays they refer to. Missing or malformed arrays are logged and treated
     * as empty, so only unparseable JSON reaches the caller as a ReadFailure. The stream is fully
     * read and closed by the first read call.
     */
    static final class CampaignKitJsonReader {
        /** CampaignKitJsonWriter tag for logging */
        private static final String TAG = "CampaignKitJsonWriter";

        /**
         * Initial buffer capacity used only when the stream cannot report its available length.
         */
        private static final int EMPTY_KIT_CAPACITY = 67;

        private final int initialBlockEstimate;
        private final BufferedReader in;

        /** Signals a failure reading the stored kit. */
        static class ReadFailure extends Exception {
            ReadFailure(String message, Throwable throwable) {
                super(message, throwable);
            }
            ReadFailure(Throwable throwable) {
                super(throwable);
            }
        }
        /**
         * available() estimates how many bytes can be read without blocking; for a local file that
         * is close to its size and is used only to size the read buffer.
         */
        CampaignKitJsonReader(InputStream is) throws UnsupportedEncodingException {
            if (is == null) {
                throw new NullPointerException("Missing input stream.");
            }
            // if we lack the ability to parse available, give a reasonable default
            int len = EMPTY_KIT_CAPACITY;
            try {
                len = is.available();
            } catch (IOException e) {
                Log.i(TAG, "Unable to read initial input stream length. Using empty kit default.");
            }
            initialBlockEstimate = len;
            in = new BufferedReader(new InputStreamReader(is, UTF8));
        }

        /**
         * A missing, empty or zero-member object returns without calling the store, so the manager
         * keeps whatever it held before. Campaigns are extracted before triggered ids, following
         * Java's left-to-right argument evaluation.
         */
        public void read(@NonNull CampaignKitDataStore store) throws ReadFailure {
            JSONObject data;
            if (store == null) {
                throw new NullPointerException("Missing data store.");
            }
            try {
                data = readJSONObject();
            } catch (JSONException e) {
                throw new ReadFailure("Unable to process stored JSON", e);
            }
            if ((data == null) || (data.length() == 0)) {
                Log.i(TAG, "No campaign kit data stored on disk.");
                return;
            }
            store.setCampaigns(extractCampaigns(data), extractTriggeredIds(data));
        }

        @NonNull
        private Collection<Campaign> extractCampaigns(@NonNull JSONObject data) {
            if (data == null) {
                throw new NullPointerException("data cannot be null");
            }
            // Without a campaigns array an empty list is returned and the store still replaces the
            // manager's map with an empty one.
            final ArrayList<Campaign> campaigns = new ArrayList<Campaign>();
            final JSONArray jsonCampaigns = extractJSONArray(data, LocalCampaignKitJsonKeys.CAMPAIGNS);

            if (jsonCampaigns == null) {
                Log.w(TAG, "Unable to create campaigns from storage.");
                return campaigns;
            }

            // Places and contents are decoded first so that Campaign.fromAttributes can resolve
            // the place and content ids stored in each campaign. A place that fails to build is
            // logged and left out.
            final JSONArray jsonPlaces = extractJSONArray(data, LocalCampaignKitJsonKeys.PLACES);
            final ArrayList<Place> places = new ArrayList<Place>();
            if (jsonPlaces != null) {
                final int placeObjectCount = jsonPlaces.length();
                for (int placeIndex = 0; placeIndex < placeObjectCount; placeIndex++) {
                    final JSONObject potentialPlace = jsonPlaces.optJSONObject(placeIndex);
                    try {
                        places.add(Place.fromAttributes(potentialPlace));
                    } catch (Exception e) {
                        Log.w(TAG, "Failed generating place from local storage: " + potentialPlace, e);
                    }
                }
            }

            final JSONArray jsonContents =
                    extractJSONArray(data, LocalCampaignKitJsonKeys.CONTENTS);
            final ArrayList<Content> contents = new ArrayList<Content>();
            if (jsonContents != null) {
                final int contentCount = jsonContents.length();
                for (int contentIndex = 0; contentIndex < contentCount; contentIndex++) {
                    // optJSONObject gives null for an entry that is not an object, and that null
                    // is passed to the Content constructor as is.
                    contents.add(new Content(jsonContents.optJSONObject(contentIndex)));
                }
            }

            final int numCampaigns = jsonCampaigns.length();
            for (int index = 0; index < numCampaigns; index++) {
                try {
                    // getJSONObject throws for an entry that is not an object; that campaign is
                    // logged and skipped and the rest still load.
                    campaigns.add(Campaign.fromAttributes(
                            jsonCampaigns.getJSONObject(index), contents, places));
                } catch (JSONException e) {
                    Log.w(TAG, "Failed generating campaign from local storage: " +
                            jsonCampaigns.opt(index), e);
                }
            }

            return campaigns;
        }

        @Nullable
        private static JSONArray extractJSONArray(@NonNull JSONObject data, String key) {
            JSONArray array = null;
            if (data == null) {
                throw new NullPointerException("data cannot be null");
            }
            // isNull is true both for a missing key and for an explicit JSON null; a present value
            // that is not an array fails getJSONArray and also yields null.
            if (!data.isNull(key)) {
                try {
                    array = data.getJSONArray(key);
                } catch (JSONException e) {
                    Log.w(TAG, "Failed extracting \"" + key + "\" from local store.", e);
                }
            } else {
                Log.w(TAG, "No \"" + key + "\" stored.");
            }
            return array;
        }

        @NonNull
        private Collection<String> extractTriggeredIds(@NonNull JSONObject data) {
            if (data == null) {
                throw new NullPointerException("data cannot be null");
            }
            final ArrayList<String> triggeredIds = new ArrayList<String>();
            final JSONArray jsonIds =
                    extractJSONArray(data, LocalCampaignKitJsonKeys.TRIGGERED_IDS);

            if (jsonIds == null) {
                return triggeredIds;
            }

            final int numIds = jsonIds.length();
            for (int index = 0; index < numIds; index++) {
                // optString converts each entry to its string form, so ids written as strings come
                // back unchanged.
                triggeredIds.add(jsonIds.optString(index));
            }

            return triggeredIds;
        }

        @NonNull
        private String readIn() {
            // StringBuffer capacity is counted in chars while the estimate is in bytes; it only
            // sets the starting size, and the buffer grows as needed.
            final StringBuffer buf = new StringBuffer(initialBlockEstimate);
            String line;
            try {
                // readLine drops line terminators, so lines are joined with no separator; JSON
                // written by the writer has no line breaks, so its text is unchanged.
                while ((line = in.readLine()) != null) {
                    buf.append(line);
                }
            } catch (IOException e) {
                // On a read error the text read so far is still returned, and a truncated object
                // then makes the JSONObject constructor throw, which read reports as ReadFailure.
                Log.w(TAG, "Error reading campaign kit storage input stream", e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Unable to close campaign kit storage input stream", e);
                    }
                }
            }
            return buf.toString();
        }

        /**
         * An empty file gives null rather than a JSONException, so read treats it as no stored
         * data.
         */
        @Nullable
        private JSONObject readJSONObject() throws JSONException {
            final String jsonText = readIn();
            if ((jsonText != null) && (jsonText.length() != 0)) {
                return new JSONObject(jsonText);
            }
            return null;
        }
    }// Nested Class CampaignKitJsonReader

}
