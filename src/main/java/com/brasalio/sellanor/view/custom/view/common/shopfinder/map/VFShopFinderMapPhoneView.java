/*
 * Phone version of the shop-finder map view. It sets the pin icons, and once the map is ready it
 * installs an info window adapter plus marker and map click listeners. Clicking a marker gives it
 * the selected pin and puts the normal pin back on the previously selected one, tracked through
 * currentMarker and the shared previousMarker. Info windows are built from markAddressMap, which
 * maps a marker's snippet hash code to that shop's address data.
 */
package com.brasalio.sellanor.view.custom.view.common.shopfinder.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.vf.shopfinder.model.VfShopFinderAddressServiceModel;

public class VFShopFinderMapPhoneView extends VFShopFinderMapBaseView {


    /**
     * Bound to the refresh button by the generated binding class; it is null until binding runs
     * and again after unbind.
     */
    @BindView(R.id.btn_shopfinder_refresh)
    FloatingActionButton refreshFloatingPoint;

    /**
     * Marker last clicked or opened with an info window; the map click listener changes its icon
     * and does nothing while this is still null.
     */
    private Marker currentMarker;

    public VFShopFinderMapPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwards to the listener, passing this view, and does nothing when no listener is set.
     */
    @Override
    protected void goToManualSearch() {
        if (listener != null) {
            listener.goToManualSearch(this);
        }
    }


    @Override
    protected void onMapReadyToView() {
        mGoogleMap.setInfoWindowAdapter(customInfoWindowAdapterPhone);
        // Returning false at the end keeps the map's default marker-click behavior, so the camera
        // moves to the marker and its info window opens after the icons are swapped.
        mGoogleMap.setOnMarkerClickListener(marker1 -> {
            currentMarker = marker1;
            marker1.setIcon(selectedShopPin);
            if (previousMarker == null) {
                previousMarker = marker1;
            } else if (!previousMarker.equals(marker1)) {
                previousMarker.setIcon(otherShopsPin);
                previousMarker = marker1;
            } else if (previousMarker.equals(marker1)) {
                previousMarker = marker1;
                marker1.setIcon(selectedShopPin);
            }

            return false;
        });
        // A click on empty map gives the last clicked marker the blue pin, the same drawable that
        // initPins uses for unselected shops.
        mGoogleMap.setOnMapClickListener(latLng -> {
            // No marker has been selected yet
            if (currentMarker == null) {
                return;
            }
            BitmapDescriptor vodafoneMapPinSearched = BitmapDescriptorFactory.fromResource(R.drawable.blue_pin);
            currentMarker.setIcon(vodafoneMapPinSearched);
        });
    }

    protected GoogleMap.InfoWindowAdapter customInfoWindowAdapterPhone = new GoogleMap.InfoWindowAdapter() {
        // Returning null makes the map fall back to getInfoContents, which also returns null, so
        // the default window appears when no address data is loaded.
        @Override
        public View getInfoWindow(Marker marker) {
                if (markAddressMap != null && markAddressMap.size() > 0 ) {
                    showShopDetails(marker);
                    return showShopWindow(marker);
                }
                return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    /**
     * Sets the selected and unselected icons; if loading throws, both pins keep their earlier
     * values.
     */
    @Override
    protected void initPins() {
        try {
            selectedShopPin = BitmapDescriptorFactory.fromResource(R.drawable.white_inverted_arrow);
            otherShopsPin = BitmapDescriptorFactory.fromResource(R.drawable.blue_pin);
        } catch (Exception e) {
        }
    }

    /**
     * After this the selected pin uses the same blue pin drawable as the other shops.
     */
    @Override
    protected void resetSelectedShopPin(){
        selectedShopPin = BitmapDescriptorFactory.fromResource(R.drawable.blue_pin);

    }

    /**
     * Records the marker as current before opening its window, so a later map click changes this
     * marker's icon.
     */
    @Override
    protected void showInfoWindow(Marker newTarget){
        currentMarker = newTarget;
        currentMarker.showInfoWindow();
    }


    /**
     * Looks up the shop by the hash code of the marker's snippet. It returns null when the map is
     * empty or has no entry for that key. Otherwise it inflates the window layout and fills its
     * snippet text with the phone number, a newline, then the working hours.
     */
    @Override
    protected RelativeLayout showShopWindow(Marker marker) {
        RelativeLayout templateWindow = null;
        VfShopFinderAddressServiceModel addressServiceModel = null;
        if (markAddressMap != null && markAddressMap.size() > 0) {
            addressServiceModel = markAddressMap.get(marker.getSnippet().hashCode());
        }
        if (addressServiceModel != null) {
            String phoneNumber = getPhoneNumber(addressServiceModel.getPhoneNumber());
            String closingDayAndTime = getWorkingHours(addressServiceModel);
            templateWindow = (RelativeLayout) inflate(getContext(), R.layout.vf_row_shopfinder_mapsearch_poi_window
                    , null);
            TextView textView = (TextView) templateWindow.findViewById(R.id.snippet);
            textView.setText(phoneNumber.concat("\n")
                    .concat(closingDayAndTime));
        }
      return templateWindow;
    }
}
