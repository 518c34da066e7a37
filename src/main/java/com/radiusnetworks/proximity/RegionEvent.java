package com.radiusnetworks.proximity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.support.annotation.VisibleForTesting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Notification that a device has entered or exited a registered region.
 *
 */
public class RegionEvent {
	
	/**
	 * State flag for a region where there is no current information about the device's relationship.
	 */
	public static final int UNKNOWN = -1;
	
	/**
	 * State flag for a region where a device is outside range.
	 */
	public static final int OUTSIDE = 0;
	
	/**
	 * State flag for a region where a device is inside range.
	 */
	public static final int INSIDE = 1;
	
	/**
	 * Possible state transition that can be handled by Proximity Kit.
	 */
	@Retention(RetentionPolicy.CLASS)
	public @interface MonitorActions {}

	/**
	 * The prefix to give all actions.
	 */
	@NonNull
	private static final String BASE_ACTION_PACKAGE = "com.radiusnetworks.proximity.action.";

	/**
	 * The prefix to give all extras.
	 */
	@NonNull
	private static final String BASE_EXTRA_PACKAGE = "com.radiusnetworks.proximity.intent.extra.";
	
	/**
	 * Action intent which will be broadcast when a device enters a region.
	 */
	@NonNull
	public static final String ACTION_REGION_ENTER = BASE_ACTION_PACKAGE + "REGION_ENTER";
	
	/**
	 * Action intent which will be broadcast when a device exits a region.
	 */
	@NonNull
	public static final String ACTION_REGION_EXIT = BASE_ACTION_PACKAGE + "REGION_EXIT";
	
	/**
	 * Action intent which will be broadcast when the state of a region has been determined via querying.
	 */
	@NonNull
	public static final String ACTION_REGION_STATE_DETERMINED = BASE_ACTION_PACKAGE + "REGION_DETERMINE_STATE";
	
	/**
	 * Extra key for extracting the region name.
	 */
	@NonNull
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	static final String EXTRA_REGION_NAME = BASE_EXTRA_PACKAGE + "region_name";
	
	/**
	 * Extra key for extracting the region identifier.
	 */
	@NonNull
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	static final String EXTRA_REGION_IDENTIFIER = BASE_EXTRA_PACKAGE + "region_identifier";
	
	/**
	 * Extra key for extracting the region's attributes.
	 */
	@NonNull
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	static final String EXTRA_REGION_ATTRIBUTES = BASE_EXTRA_PACKAGE + "region_attributes";
	
	/**
	 * Extra key for extracting the current state of the region.
	 */
	@NonNull
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	static final String EXTRA_REGION_STATE = BASE_EXTRA_PACKAGE + "region_state";
	
	/**
	 * Possible state a device can be in compared to the its proximity region.
	 */
	@Retention(RetentionPolicy.CLASS)
	public @interface RegionState {}
	
	/**
	 * Applied unchanged as the flags of every intent built by newIntent.
	 */
	private static final int STATE_INTENT_FLAGS = 4;
	private static final String PROXIMITY_REGION_STRING_FORMAT = "ProximityRegion[identifier=%s name=%s attributes=%s]";
	/**
	 * Renders a label and its raw value, for example "INSIDE(1)".
	 */
	private static final String REGION_STATE_STRING_FORMAT = "%s(%d)";
	private static final String REGION_EVENT_STRING_FORMAT = "%s[state=%s region=%s]";
	
	@NonNull
	private final ProximityRegion region;
	@RegionState
	private final int state;
	
	/**
	 * Only fromIntent calls this, and it always passes a value normalised by safeExtractState. So
	 * state is always UNKNOWN, OUTSIDE or INSIDE.
	 */
	private RegionEvent(@NonNull final ProximityRegion region, @RegionState final int state) {
		this.region = region;
		this.state = state;
	}
	
	/**
	 * Creates a RegionEvent object from the provided intent.
	 * 
	 * @param intent The intent to read from.
	 * 
	 * @return Fully populated RegionEvent object.
	 */
	@NonNull
	public static RegionEvent fromIntent(@NonNull final Intent intent) {
		// The attributes are copied into a new map and wrapped read-only, so callers cannot change
		// what getAttributes returns. A missing bundle gives an empty map, never null.
		final Map<String, String> attributeMap = Collections.unmodifiableMap(safeExtractAttributes(intent.getBundleExtra(EXTRA_REGION_ATTRIBUTES)));
		// Name and identifier are null when the extras are absent, which is why the getters below
		// are @Nullable.
		final String name = intent.getStringExtra(EXTRA_REGION_NAME);
		final String identifier = intent.getStringExtra(EXTRA_REGION_IDENTIFIER);
		// The region keeps the values read above, so later changes to the intent do not affect
		// this event.
		final ProximityRegion eventRegion = new ProximityRegion() {
			@NonNull
			@Override
			public Map<String, String> getAttributes() {
				return attributeMap;
			}
			
			@Nullable
			@Override
			public String getIdentifier() {
				return identifier;
			}
			
			@Nullable
			@Override
			public String getName() {
				return name;
			}
			
			@Override
			public String toString() {
				// For example, "ProximityRegion[identifier=abc name=Lobby attributes={floor=2}]".
				return String.format(PROXIMITY_REGION_STRING_FORMAT, identifier, name, attributeMap);
			}
		};
		return new RegionEvent(eventRegion, safeExtractState(intent));
	}
	
	/**
	 * @hide
	 * Creates a new intent for an enter event.
	 *
	 * @param region The region the device has entered.
	 *
	 * @return Intent ready to be broadcast for the provided region.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	@NonNull
	public static Intent newEnterIntent(@NonNull final ProximityRegion region) {
		return newIntent(ACTION_REGION_ENTER, region, INSIDE);
	}
	
	/**
	 * @hide
	 * Creates a new intent for an exit event.
	 *
	 * @param region The region the device has exited.
	 *
	 * @return Intent ready to be broadcast for the provided region.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	@NonNull
	public static Intent newExitIntent(@NonNull final ProximityRegion region) {
		return newIntent(ACTION_REGION_EXIT, region, OUTSIDE);
	}
	
	/**
	 * @hide
	 * Creates a new intent for a region's state being determined.
	 *
	 * @param region The region whose state was determined.
	 * @param state The current state of the device in relation to the region.
	 *
	 * @return Intent ready to be broadcast for the provided region.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	@NonNull
	public static Intent newStateIntent(@NonNull final ProximityRegion region, @RegionState final int state) {
		return newIntent(ACTION_REGION_STATE_DETERMINED, region, state);
	}
	
	/**
	 * Creates a bundle from the current {@link Map<String, String>}.
	 *
	 * @param map The map to read from.
	 *
	 * @return Bundle with an entry for each key/value pair of the passed in map.
	 */
	@NonNull
	private static Bundle newBundle(@NonNull final Map<String, String> map) {
		// The bundle is sized to the map so it does not need to grow while being filled.
		Bundle bundle = new Bundle(map.size());
		for (final Map.Entry<String, String> entry : map.entrySet()) {
			// A null value is stored here, but safeExtractAttributes drops it on read, so it does
			// not come back after a round trip.
			bundle.putString(entry.getKey(), entry.getValue());
		}
		return bundle;
	}
	
	/**
	 * Creates a new intent to be broadcast. All {@link RegionEvent.MonitorActions} should be
	 * built and sent using this method.
	 *
	 * @param action The action to define in the intent.
	 * @param region The region to include in the intent.
	 * @param state The state of the device in relation to the region.
	 *
	 * @return Intent which has all the given information and is ready to be broadcast.
	 */
	@NonNull
	private static Intent newIntent(@NonNull @MonitorActions final String action, @NonNull final ProximityRegion region, @RegionState final int state) {
		// All three public factories come through here, so every broadcast carries exactly the
		// extras that fromIntent reads back.
		final Intent intent = new Intent(action);
		intent
				.setFlags(STATE_INTENT_FLAGS)
				.putExtra(EXTRA_REGION_ATTRIBUTES, newBundle(region.getAttributes()))
				.putExtra(EXTRA_REGION_IDENTIFIER, region.getIdentifier())
				.putExtra(EXTRA_REGION_NAME, region.getName())
				.putExtra(EXTRA_REGION_STATE, state);
		return intent;
	}
	
	/**
	 * Creates a map from a passed in bundle. Non string key/values will be dropped.
	 *
	 * @param bundledAttributes The bundle to try to read attributes from. May be null.
	 *
	 * @return A map with an entry for each String key/String value pair in the passed in bundle. null is safe.
	 */
	@NonNull
	private static Map<String, String> safeExtractAttributes(@Nullable final Bundle bundledAttributes) {
		if (bundledAttributes == null) {
			return Collections.emptyMap();
		}
		final Map<String, String> possibleAttributes = new HashMap<>();
		// Bundle.getString returns null for values that are not Strings. Those entries, and null
		// keys, are skipped instead of failing.
		for (final String bundleKey : bundledAttributes.keySet()) {
			final String possibleValue = bundledAttributes.getString(bundleKey);
			if ((bundleKey != null) && (possibleValue != null)) {
				possibleAttributes.put(bundleKey, possibleValue);
			}
		}
		return possibleAttributes;
	}
	
	/**
	 * Extracts the state from the passed in intent.
	 *
	 * @param intent The intent to read from.
	 *
	 * @return The state of the device in relation to the region if able to determine, otherwise {@link RegionEvent#UNKNOWN}.
	 */
	@RegionState
	private static int safeExtractState(@NonNull final Intent intent) {
		// A missing extra becomes UNKNOWN. Any other unexpected value, such as 5, also falls to
		// UNKNOWN below.
		final int rawState = intent.getIntExtra(EXTRA_REGION_STATE, UNKNOWN);
		switch (rawState) {
			case INSIDE: {
				return INSIDE;
			}
			case OUTSIDE: {
				return OUTSIDE;
			}
			default: {
				return UNKNOWN;
			}
		}
	}
	
	/**
	 * For a given state, will return the String which represents that state.
	 *
	 * @param state The state to convert to a string.
	 *
	 * @return The string representing the state.
	 */
	@SuppressLint("DefaultLocale")
	@NonNull
	private static String stateToString(@RegionState final int state) {
		final String stateString;
		switch (state) {
			case INSIDE:
				stateString = "INSIDE";
				break;
			case OUTSIDE:
				stateString = "OUTSIDE";
				break;
			default:
				stateString = "UNKNOWN";
				break;
		}
		// For example, "OUTSIDE(0)" or "UNKNOWN(-1)".
		return String.format(REGION_STATE_STRING_FORMAT, stateString, state);
	}
	
	/**
	 * Returns the current state of the region.
	 *
	 * @return {@link RegionEvent#INSIDE}, {@link RegionEvent#OUTSIDE} or {@link RegionEvent#UNKNOWN}.
	 */
	@RegionState
	public int getRegionState() {
		return this.state;
	}
	
	/**
	 * Returns the region this event was created for.
	 *
	 * @return The region whose state was determined.
	 */
	@NonNull
	public ProximityRegion getTriggeringRegion() {
		return this.region;
	}
	
	@Override
	public String toString() {
		// For example, "RegionEvent[state=INSIDE(1) region=ProximityRegion[...]]".
		return String.format(REGION_EVENT_STRING_FORMAT, this.getClass().getSimpleName(), stateToString(state), this.region);
	}
}
