/*
 * Shows shop-finder results on a Google Map, leaving pin images, info windows and manual search to
 * subclasses. init inflates the layout, binds its views and shows loading, then after 500 ms, back
 * on the UI thread, initializes the maps SDK, puts a SupportMapFragment into the parent fragment's
 * child fragment manager and asks the presenter to load data. The public updateUI and handle*
 * entry points either pin shop markers or fall back to one headquarters marker, often with an info
 * dialog. Markers are tracked in markerList and markAddressMap, keyed by the hashCode of each
 * marker's snippet (the address model's toString), which lets showShopDetails and the call
 * listener map a Marker back to its address.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderAddressServiceModel;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderGeoLocationServiceModel;
import com.brasalio.sellanor.vf.shopfinder.presenter.VfShopFinderResultMapSearchScreenPresenter;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclasses must implement the six abstract hooks; the presenter comes from createPresenter.
 */
public abstract class VFShopFinderMapBaseView extends BaseCustomView<VfShopFinderResultMapSearchScreenPresenter> {
    /**
     * initMap adds the map fragment under this tag and clear finds and removes it by the same tag,
     * so both must stay the same.
     */
    private static final String MAP_FRAGMENT_TAG = "map";
    protected GoogleMap mGoogleMap;
    /**
     * Filled by pinHQ and pinMarkersToMap and emptied by removeMarkers; stays null until
     * initUiComponent runs after the 500 ms delay.
     */
    protected Map<Integer, VfShopFinderAddressServiceModel> markAddressMap;
    protected BitmapDescriptor selectedShopPin;
    protected BitmapDescriptor otherShopsPin;
    public static final LatLng VODAFONE_DUESSELDORF = new LatLng(51.235594, 6.732668);
    /**
     * One MarkerOptions is reused for every marker, so each addMarker call sets icon, title,
     * position and snippet afresh before use.
     */
    protected MarkerOptions vodafone_marker = new MarkerOptions();

    SupportMapFragment mapFragment;
    /**
     * Set in clear from the parent fragment's child fragment manager; initMap needs it to be set.
     */
    FragmentManager myFragmentManager;
    /**
     * Every marker now on the map, so removeMarkers can take them all off.
     */
    List<Marker> markerList;
    @BindView(R.id.tv_shopfinder_store_name)
    TextView nameTextView;
    @BindView(R.id.tv_shopfinder_store_address)
    TextView streetTextView;
    @BindView(R.id.tv_shopfinder_store_postalcode)
    TextView postcodeTextView;
    @BindView(R.id.tv_shopfinder_store_distance)
    TextView distanceTextView;
    @BindView(R.id.btn_shopfinder_call)
    View callActionItem;
    @BindView(R.id.btn_shopfinder_route)
    View routeActionItem;
    @BindView(R.id.btn_shopfinder_refresh)
    View refreshActionItem;
    /**
     * Set by handleFirstItem to the first search-result marker.
     */
    protected Marker previousMarker;
    /**
     * Starts true; setData sets it to false once a non-blank phone is shown, and from then on
     * handleGpsDisabled returns without a dialog.
     */
    private Boolean isShouldLoadDialog = true;

    protected OnStateChangeListener listener;


    public VFShopFinderMapBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected VfShopFinderResultMapSearchScreenPresenter createPresenter() {
        return new VfShopFinderResultMapSearchScreenPresenter();
    }

    protected abstract void resetSelectedShopPin();

    protected abstract void onMapReadyToView();

    protected abstract void showInfoWindow(Marker marker);

    protected abstract RelativeLayout showShopWindow(Marker marker);

    protected abstract void initPins();

    protected abstract void goToManualSearch();

    /**
     * Created in init on the calling UI thread, so posts to it run on that thread's Looper.
     */
    private Handler handler;

    @Override
    public void init() {
        super.init();

        // clear runs first, so a map fragment left from an earlier init is removed and
        // myFragmentManager is set before initMap uses it.
        clear();

        View rootView = FrameLayout.inflate(getContext(), R.layout.vf_layout_shopfinder_resultmapsearch, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);

        // Loading stays visible until a result handler calls showContent.
        showLoading();

        // delay the map setup and post it back to the UI thread
        Timer timer = new Timer();
        this.handler = new Handler();
        // Timer runs this task on its own background thread, so the task only cancels the timer,
        // ending that thread, and posts initUiComponent to the handler instead of touching views
        // itself.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                handler.post(() -> initUiComponent());
            }
        }, 500);
    }

    /**
     * Creates fresh marker collections before any pin can be added; if SDK or map setup throws,
     * the shop details container is hidden and loading still goes ahead.
     */
    private void initUiComponent() {
        markAddressMap = new HashMap<>();
        markerList = new ArrayList<>();
        try {
            MapsInitializer.initialize(context.getApplicationContext());
            initMap();
        } catch (Exception e) {
            LinearLayout shopWindow = getRootView().findViewById(R.id.map_shop_container);
            shopWindow.setVisibility(View.GONE);
            e.printStackTrace();
        }


        showLoading();
        // Data is requested even when map setup failed; the later handlers check mapFragment and
        // mGoogleMap before pinning.
        presenter.loadViewData();
    }

    /**
     * Shows loading and asks the presenter to search for the address again.
     */
    @OnClick(R.id.btn_shopfinder_refresh)
    public void onClickRefreshGpsView() {
        showLoading();
        presenter.searchForAddress();
    }

    @OnClick(R.id.btn_shopfinder_call)
    protected void onClickCallButton() {
    }

    @OnClick(R.id.btn_shopfinder_route)
    protected void onClickRouteButton() {
    }

    /**
     * A blank phone, " " or "", disables and hides the call button; otherwise it is shown with a
     * listener that dials this marker's stored number. mPhone must be non-null. The route listener
     * is replaced on every call.
     */
    protected void setData(String mPhone, Marker marker) {
        if (callActionItem !=null) {
            if (mPhone.equals(" ") || mPhone.equals("")) {
                callActionItem.setEnabled(false);
                callActionItem.setVisibility(View.INVISIBLE);
            } else {
                callActionItem.setEnabled(true);
                callActionItem.setVisibility(View.VISIBLE);
                // A View holds a single OnClickListener, so this replaces the binder's listener
                // that called onClickCallButton.
                callActionItem.setOnClickListener(new OnMarkerActionClickListener(marker) {
                    // Static join point for this onClick, built once when the class loads and
                    // handed to MetricsAspect on each click.
                    private static JoinPoint.StaticPart ajc$tjp_0;

                    static {
                        ajc$preClinit();
                    }

                    private static void ajc$preClinit() {
                        Factory factory = new Factory("VFShopFinderMapBaseView.java", VFShopFinderMapBaseView.class);
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView$2", "android.view.View", "view", "", "void"), 151);
                    }

                    @Override
                    public void onClick(View v) {
                        MetricsAspect.aspectOf().onClick(Factory.makeJP(ajc$tjp_0, this, this, v));
                        // The user acted on a shop, so later GPS-disabled callbacks skip their
                        // dialog.
                        isShouldLoadDialog = false;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The number comes from markAddressMap via the marker's snippet hash, not
                        // from mPhone; e.g. a stored "123" yields the URI "tel:123".
                        intent.setData(Uri.parse("tel:" + markAddressMap.get(marker.getSnippet().hashCode()).getPhoneNumber()));
                        // If no app handles the intent, the exception is printed and the click
                        // does nothing more.
                        try {
                            v.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Cleared as soon as a phone is shown, not only on click, so handleGpsDisabled
                // stays silent from here on.
                isShouldLoadDialog =false;
            }
        }



        // Also replaces the binder's listener that called onClickRouteButton.
        routeActionItem.setOnClickListener(new OnMarkerActionClickListener(marker) {
            private static JoinPoint.StaticPart ajc$tjp_0;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                Factory factory = new Factory("VFShopFinderMapBaseView.java", VFShopFinderMapBaseView.class);
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView$3", "android.view.View", "view", "", "void"), 173);
            }

            @Override
            public void onClick(View view) {
                MetricsAspect.aspectOf().onClick(Factory.makeJP(ajc$tjp_0, this, this, view));

                // Destination is the marker position with dirflg=w; e.g. position (51.2, 6.7)
                // gives daddr=51.2,6.7.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?dirflg=w&daddr=" + marker.getPosition().latitude + "," + marker.getPosition().longitude));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Base listener whose onClick only reports the click to MetricsAspect; the subclasses in
     * setData override onClick and read marker from setData's parameter.
     */
    class OnMarkerActionClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("VFShopFinderMapBaseView.java", OnMarkerActionClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapBaseView$OnMarkerActionClickListener", "android.view.View", "v", "", "void"), 591);
        }

        public OnMarkerActionClickListener(Marker marker) {
        }

        @Override
        public void onClick(View v) {
            MetricsAspect.aspectOf().onClick(Factory.makeJP(ajc$tjp_0, this, this, v));
        }
    }

    /**
     * A non-blank number gives "Tel: " plus the number, e.g. "123" becomes "Tel: 123"; a blank one
     * gives "Tel.: " plus the empty-phone string resource.
     */
    protected String getPhoneNumber(String mPhone) {
        String pNumber = "Tel.: " + context.getString(R.string.vf_shopfinder_manualsearch_dialog_message_phone_empty);
        if (!mPhone.equals(" ") && !mPhone.equals("")) {
            pNumber = "Tel: " + mPhone;
        }
        return pNumber;
    }

    protected String getWorkingHours(VfShopFinderAddressServiceModel address) {
        String pMonThurs = context.getString(R.string.vf_shopfinder_manualsearch_dialog_message_phone_empty);
        String pFri = "";
        // Uses the model's hours unless both equal the vf_shopfinder_map_hour string or either is
        // a single space; e.g. "9-18" and "10-14" give "9-18 10-14".
        if (!(address.getOpeningHoursMoFr().equals(context.getString(R.string.vf_shopfinder_map_hour)) && address.getOpeningHoursSa().equals(context.getString(R.string.vf_shopfinder_map_hour)) || (address.getOpeningHoursMoFr().equals(" ") || address.getOpeningHoursSa().equals(" ")))) {
            pMonThurs = address.getOpeningHoursMoFr();
            pFri = address.getOpeningHoursSa();
        }
        // In the fallback case the result is the empty-phone string followed by a space.
        return pMonThurs.concat(" ").concat(pFri);
    }

    protected void initMap() {

        // Pin descriptors must exist before the map callback adds the HQ marker with
        // selectedShopPin.
        initPins();

        mapFragment = SupportMapFragment.newInstance();

        // replace drops any fragment already in the map container before the new one is added.
        myFragmentManager.beginTransaction()
                .replace(R.id.vf_shopfinder_resultsearch_map, mapFragment, MAP_FRAGMENT_TAG).commit();

        mapFragment.getMapAsync(googleMap -> {
            this.mGoogleMap = googleMap;

            // Returns early when no map was delivered, leaving mGoogleMap null so later pinning is
            // skipped.
            if (mapFragment == null || this.mGoogleMap == null) {
                return;
            }

            // The subclass hook runs before the UI settings are changed and the HQ marker is
            // pinned as the starting state.
            onMapReadyToView();

            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
            mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

            pinHQ();
        });
    }

    /**
     * Only roaming acts here: it goes to manual search without pinning HQ.
     */
    public void dataLoaded(boolean isRoaming) {

        if (isRoaming) {
            handleRoaming(false);
        }
    }

    public void handleNotUpdatedGooglePlayServices() {
        showErrorMessage(getContext().getString(R.string.vf_update_google_play_service));
        showContent();
    }

    public void handleNoGooglePlayServices() {
        showErrorMessage(getContext().getString(R.string.vf_google_play_service_not_installed));
        showContent();
    }

    /**
     * Returns silently without context or map fragment, or once setData has cleared
     * isShouldLoadDialog.
     */
    public void handleGpsDisabled() {
        if (context == null || mapFragment == null || !isShouldLoadDialog) {
            return;
        }
        showErrorMessage(context.getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_gps_service));
        pinHQ();
        showContent();
    }

    /**
     * No dialog, just the HQ marker and content.
     */
    public void handleNoresult() {
        if (mapFragment == null) {
            return;
        }
        pinHQ();
        showContent();
    }

    public void handleLocationFailed() {
        if (context == null || mapFragment == null) {
            return;
        }
        showErrorMessage(context.getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_position_found));
        pinHQ();
        showContent();
    }

    /**
     * positionAndInit decides whether the map is reset to the HQ marker after the dialog is shown.
     */
    protected void handleNoSearchResults(boolean positionAndInit) {
        if (context == null || mapFragment == null) {
            return;
        }
        showErrorMessage(context.getString(R.string.vf_shopfinder_manualsearch_dialog_message_no_result));
        if (positionAndInit) {
            pinHQ();
        }
        showContent();
    }

    /**
     * Goes straight to manual search with no dialog.
     */
    protected void handleRoaming(boolean positionAndInit) {
        if (context == null || mapFragment == null) {
            return;
        }
        goToManualSearch();
        if (positionAndInit) {
            pinHQ();
        }
        showContent();
    }

    public void restToDefault() {
        if (context == null || mapFragment == null) {
            return;
        }
        pinHQ();
    }

    /**
     * The runnable given to showDialog calls goToManualSearch, so each error dialog from this
     * class is paired with that action.
     */
    protected void showErrorMessage(String errorMessage) {
        showContent();
        final Runnable ok = new Runnable() {
            @Override
            public void run() {
                goToManualSearch();
            }
        };
        showDialog(context.getString(R.string.vf_info), errorMessage, false, ok);

    }

    /**
     * A null or empty list counts as no results, giving the dialog and the HQ marker. showDialog
     * true zooms to the first shop and shows its info window; false calls resetSelectedShopPin and
     * leaves the camera alone.
     */
    public void updateUI(List<VfShopFinderAddressServiceModel> shopFinderAddressServiceModels, boolean showDialog) {
        if (shopFinderAddressServiceModels != null && shopFinderAddressServiceModels.size() > 0) {
            pinMarkersToMap(shopFinderAddressServiceModels, showDialog);
        } else {
            handleNoSearchResults(true);
        }
    }

    /**
     * Same as the two-argument form with showDialog true.
     */
    public void updateUI(List<VfShopFinderAddressServiceModel> shopFinderAddressServiceModels) {
        updateUI(shopFinderAddressServiceModels, true);
    }

    /**
     * Returns without change if the container is missing or the marker's snippet hash has no
     * address.
     */
    protected void showShopDetails(Marker marker) {
        LinearLayout shopWindow = (LinearLayout) getRootView().findViewById(R.id.map_shop_container);
        VfShopFinderAddressServiceModel address = markAddressMap.get(marker.getSnippet().hashCode());

        if (shopWindow == null || address == null) {
            return;
        }

        String iAddress = address.getName1();
        String mPhone = address.getPhoneNumber();
        String phoneNum = getPhoneNumber(address.getPhoneNumber());

        iAddress = address.getName1();
        nameTextView.setText(iAddress);

        // Street and house number are joined with a space, e.g. "Main" and "1" give "Main 1"; a
        // null street with "1" gives " 1".
        iAddress = "";
        if (address.getStreet() != null) {
            iAddress = address.getStreet();
        }
        if (address.getHouseNumber() != null) {
            iAddress = iAddress.concat(" ").concat(address.getHouseNumber());
        }

        streetTextView.setText(iAddress);

        // With a null city the postcode view keeps its previous text.
        if (address.getCity() != null) {
            iAddress = address.getPostalCode() + " " + address.getCity();
            postcodeTextView.setText(iAddress);
        }

        // E.g. 350 shows as "350 m".
        iAddress = address.getDistanceMeters() + " m";
        distanceTextView.setText(iAddress);

        // The raw phone is passed on; setData chooses the call button's state from it.
        setData(mPhone, marker);
    }

    /**
     * show HQ
     */
    protected void pinHQ() {
        // Removes existing markers, builds the HQ model from string resources, pins it at the
        // fixed HQ LatLng, shows its info window and zooms to 15. Exceptions are reported and
        // swallowed.
        try {
            if (mapFragment != null) {
                removeMarkers();
                VfShopFinderAddressServiceModel hqPin = new VfShopFinderAddressServiceModel();
                hqPin.setCity(context.getString(R.string.vf_shopfinder_map_hq_city));
                hqPin.setGeoLocation(new VfShopFinderGeoLocationServiceModel());
                hqPin.setDistanceMeters(0);
                hqPin.setPostalCode("40549");
                hqPin.setOpeningHoursMoFr(context.getString(R.string.vf_shopfinder_map_hour));
                hqPin.setOpeningHoursSa(context.getString(R.string.vf_shopfinder_map_hour));
                hqPin.setPhoneNumber(context.getString(R.string.vf_shopfinder_map_hq_phone));
                hqPin.setName1(context.getString(R.string.vf_shopfinder_map_hq_name));
                hqPin.setStreet(context.getString(R.string.vf_shopfinder_map_hq_street));
                hqPin.setHouseNumber("1");

                // Markers are already removed, so without a map this leaves it empty.
                if (mGoogleMap == null) {
                    return;
                }

                Marker myMarker = mGoogleMap.addMarker(vodafone_marker.icon(selectedShopPin).title(hqPin.getName1())
                        .position(VODAFONE_DUESSELDORF).snippet(hqPin.toString()));

                // The same snippet-hash key that showShopDetails and the call listener look up.
                markAddressMap.put(myMarker.getSnippet().hashCode(), hqPin);
                markerList.add(myMarker);
                showInfoWindow(myMarker);
                zoomMap(VODAFONE_DUESSELDORF, 15);
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * The list must be non-empty; updateUI checks that. Without mGoogleMap nothing is pinned. The first
     * shop gets selectedShopPin and becomes previousMarker, the rest get otherShopsPin.
     */
    public void pinMarkersToMap(List<VfShopFinderAddressServiceModel> shopFinderAddressServiceModels, boolean showDialog) {

        //check if is map ready
        if (mapFragment == null || mGoogleMap == null) {
            return;
        }

        //remove old pins
        removeMarkers();

        showContent();
        // Pins are rebuilt before resetSelectedShopPin and before any marker uses them.
        initPins();

        if (!showDialog) {
            resetSelectedShopPin();
        }

        // count skips index 0 in the loop, because the first item is added above with the selected
        // pin.
        int count = 0;
        //first entry set default icon - search result
        VfShopFinderAddressServiceModel firstItem = shopFinderAddressServiceModels.get(0);
        // E.g. shops [A, B, C] give A with selectedShopPin and B, C with otherShopsPin, and
        // markerList ends as [A, B, C].
        Marker myMarker = mGoogleMap.addMarker(vodafone_marker.icon(selectedShopPin)
                .title(firstItem.getName1())
                .position(new LatLng(firstItem.getGeoLocation().getLatitudeDeg(), firstItem.getGeoLocation().getLongitudeDeg()))
                .snippet(firstItem.toString()));

        markAddressMap.put(myMarker.getSnippet().hashCode(), firstItem);

        //keep currently selected marker in memory
        handleFirstItem(myMarker);
        //running trough list of shops and adding marker
        for (VfShopFinderAddressServiceModel store : shopFinderAddressServiceModels) {
            if (count != 0) {
                Marker myMarker2 = mGoogleMap.addMarker(vodafone_marker.icon(otherShopsPin)
                        .position(new LatLng(store.getGeoLocation().getLatitudeDeg(), store.getGeoLocation().getLongitudeDeg()))
                        .title(store.getName1())
                        .snippet(store.toString()));
                markAddressMap.put(myMarker2.getSnippet().hashCode(), store);
                markerList.add(myMarker2);
            }

            count++;
        }

        // With showDialog false neither the camera nor the info window changes.
        if (showDialog) {

            if (myMarker != null) {
                showInfoWindow(myMarker);
            }
            LatLng zoomPosition = new LatLng(firstItem.getGeoLocation().getLatitudeDeg(), firstItem.getGeoLocation().getLongitudeDeg());

            zoomMap(zoomPosition, 15);
        }
    }

    /**
     * Added to markerList so removeMarkers also takes the first marker off the map.
     */
    protected void handleFirstItem(Marker myMarker) {
        markerList.add(myMarker);
        previousMarker = myMarker;
    }


    /**
     * Needs the collections made in initUiComponent; markers are removed from the map before both
     * collections are emptied.
     */
    public void removeMarkers() {
        for (Marker myMarker : markerList) {
            myMarker.remove();
        }
        markAddressMap.clear();
        markerList.clear();
    }

    /**
     * Animates the camera; every caller uses zoom 15.
     */
    private void zoomMap(LatLng location, int zoom) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the map fragment by tag with commitAllowingStateLoss, so it does not throw after
     * state is saved, and sets myFragmentManager. With no live fragment reference,
     * myFragmentManager keeps its old value.
     */
    @Override
    public void clear() {
        super.clear();

        if (getBaseFragmentWeakReference() != null && getBaseFragmentWeakReference().get() != null) {
            try {
                BaseScreenFragment baseScreenFragment = getBaseFragmentWeakReference().get();
                myFragmentManager = baseScreenFragment.getChildFragmentManager();
                Fragment fragment = myFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG);
                if (fragment != null) {
                    FragmentTransaction fragmentTransaction = myFragmentManager.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } catch (Throwable e) {
                Util.sendExceptionToCrashlytics(e);
                e.printStackTrace();
            }

        }
    }

    /**
     * callback
     */
    public interface OnStateChangeListener {
        /**
         * Receives the view that asked for manual search.
         */
        void goToManualSearch(VFShopFinderMapBaseView view);
    }
}
