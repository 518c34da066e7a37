/*
 * Keeps the selection state for a set of young-people socs and turns it into booking and unbooking
 * requests. With no Bundle, startService loads the soc list and then the full list, marks the
 * booked socs as checked, builds the displayed list and reports it. Bundles carrying KEY_SOC then
 * toggle one selection, while a Bundle carrying KEY_BOOK turns the pending changes into a queue of
 * three requests per soc, run one after another. All state sits in static fields shared by every
 * instance, and results leave through onSuccess as a YoungPeopleBookingItem, the soc list model or
 * the dialog text String, so listeners must tell them apart by type.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleAllListModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleChangeSocRequest;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleCheckSocRequest;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleListRequest;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleSocListRequest;
import com.brasalio.sellanor.business.request.mvf.tariff.young_people.MvfYoungPeopleStoreSocRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class YoungPeopleService extends BaseService<Object> {

    public static final String KEY_SOC = "soc";
    public static final String KEY_ADDED = "added";
    public static final String KEY_BOOK = "book";
    public static final String KEY_TEXT ="originalText";
    /**
     * Loaded soc list model; besides the booked and bookable socs it receives the displayed list
     * and the to-be-booked, to-be-unbooked and unchanged lists on every refresh.
     */
    public static MvfYoungPeopleSocListModel youngPeopleSocList;
    /**
     * Charge, hasCharge and isButtonEnabled are recomputed together by refreshUi and copied into
     * each YoungPeopleBookingItem.
     */
    static double charge;
    static boolean hasCharge = false;
    static boolean isButtonEnabled;
    private static MvfYoungPeopleAllListModel allJlList;
    /**
     * Same list object as the model's booked socs once prepareBookedOptions runs, so sorting it
     * later also reorders the model's list.
     */
    private static List<MvfYoungPeopleSocModel> originalCheckedOptions = new ArrayList<>();
    /**
     * The socs the user has checked right now; compared against originalCheckedOptions to work out
     * what to book and unbook.
     */
    private static List<MvfYoungPeopleSocModel> currentCheckedOptions = new ArrayList<>();
    private static List<MvfYoungPeopleSocModel> bookableOptions = new ArrayList<>();
    private static List<MvfYoungPeopleSocModel> toBeBookedOptions = new ArrayList<>();
    private static List<MvfYoungPeopleSocModel> toBeUnBookedOptions = new ArrayList<>();
    private static List<MvfYoungPeopleSocModel> unchangedOptions = new ArrayList<>();
    /**
     * Pending request starters for one booking run; each response handler polls the next one, so
     * only one request is in flight at a time.
     */
    private static Queue<Runnable> queue = new LinkedList<>();
    /**
     * Ensures the final dialog text is reported once per run, even if the queue-advancing method
     * is reached again after the queue is empty.
     */
    private static boolean doneFlag;
    public static String dialogText;
    private static List<MvfYoungPeopleSocModel> allRequestOptions = new ArrayList<MvfYoungPeopleSocModel>();

    @Inject
    public YoungPeopleService()
    {
        // The service calls onSuccess many times in one session (booking items, the soc list, the
        // dialog text), so this inherited flag is cleared here.
        unSubscribeOnFirstSuccess = false;
    }

    /**
     * Number of queued requests started in the current booking run; reset by initiateOptionsQueue
     * and read by proccessOptionsQueue to insert its delay.
     */
    static int count = 0;

    @Override
    public void startService(Object dataObject, boolean getCached)
    {
        // A null or non-Bundle argument starts a fresh load; a Bundle with neither KEY_SOC nor
        // KEY_BOOK does nothing, and getCached is not read.
        if(dataObject!=null && dataObject instanceof Bundle)
        {
            Bundle data = (Bundle) dataObject;
            // A soc has been checked or unchecked: update the current options,
            // which also refreshes the UI and the total charge
            if(data!=null && data.containsKey(KEY_SOC)) {
                MvfYoungPeopleSocModel soc = (MvfYoungPeopleSocModel) data.getSerializable(KEY_SOC);
                boolean added = data.getBoolean(KEY_ADDED);
                if(added){
                    addOptionToCurrentOptions(soc);
                }
                else
                {
                    removeOptionFromCurrentOptions(soc);
                }
            }
            // Booking confirmed, start processing the request queue
            else if(data.containsKey(KEY_BOOK)){
                // The text given under KEY_TEXT is reported through onSuccess once every queued
                // request has finished.
                initiateOptionsQueue(data.getString(KEY_TEXT));
            }
        }else {
            // Loading must finish before any toggle Bundle arrives, because the toggle code reads
            // youngPeopleSocList and allJlList.
            startYoungPeopleRequest();
        }
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        // For this error type the queue is advanced as well, so a failed step does not stop the
        // remaining requests; the base handler still runs afterwards.
        if(error!=null && error.getErrorType() == 133)
            handleSpecialError("500");

        return super.handleError(error, request);
    }
    private void prepareBookedOptions( ) {

        // Every booked soc starts both checked and booked, and currentCheckedOptions starts as a
        // copy of the booked list holding the same objects.
        originalCheckedOptions = youngPeopleSocList.getBookedSocs();
        currentCheckedOptions.clear();

        if (originalCheckedOptions != null && originalCheckedOptions.size() > 0) {

            for (MvfYoungPeopleSocModel soc : originalCheckedOptions) {
                soc.setChecked(true);
                soc.setBooked(true);
                currentCheckedOptions.add(soc);
            }
        }
    }

    private void prepareBookableOptions( ) {

        // When exactly two socs are booked and none are bookable, candidates come from the full
        // list filtered by the promo soc; otherwise the model's bookable socs are filtered.
        if( youngPeopleSocList.getBookedSocs()!=null && youngPeopleSocList.getBookedSocs().size() == 2 && youngPeopleSocList.getBookableSocs().size() == 0 ) {

              populateFromAllJlList();
        }
        else
        {
            removeDuplicates();
        }

    }
    private void populateFromAllJlList()
    {
        List<MvfYoungPeopleSocModel> tempBookableOptions = new ArrayList<>();

        // Keeps every soc for the promo soc that is not already booked, matched by code or twin,
        // and resets its flags so it shows as unchecked.
        for( MvfYoungPeopleSocModel soc: allJlList.getSocsByPromoSoc(youngPeopleSocList.getPromoSoc()) )
        {
            if(!isSocInList(soc, youngPeopleSocList.getBookedSocs() ) )
            {
                soc.setBooked(false);
                soc.setBooked(false);
                soc.setChecked(false);
                tempBookableOptions.add(soc);
            }
        }

        bookableOptions = tempBookableOptions;
    }


    // Keep only bookable socs that are not already booked (by code or twin)
    // and drop duplicate entries among them.
    private void removeDuplicates( ) {

        for( MvfYoungPeopleSocModel soc: youngPeopleSocList.getBookableSocs() )
        {
            soc.setBooked(false);
            soc.setChecked(false);
        }

        // If filtering below leaves nothing, bookableOptions stays as this unfiltered list.
        bookableOptions = youngPeopleSocList.getBookableSocs();

        List<MvfYoungPeopleSocModel> tempBookableOptions = new ArrayList<>();

        for( MvfYoungPeopleSocModel soc: youngPeopleSocList.getBookableSocs() )
        {
            if(!isSocInList(soc, youngPeopleSocList.getBookedSocs() ) )
            {
                soc.setBooked(false);
                // Matching by code or twin drops a soc whose twin is already in the result, so at
                // most one of a twin pair is offered.
                if(!isSocInList(soc, tempBookableOptions)){
                    tempBookableOptions.add(soc);
                }
            }
        }

        if(tempBookableOptions.size()>0)
            bookableOptions =(tempBookableOptions);
    }

    private void addOptionToCurrentOptions(MvfYoungPeopleSocModel displayedSoc){

        // If the selected soc is of booked type.
        if(displayedSoc.isBooked()) {
            // If the list is empty, add it.
            if(currentCheckedOptions.size()==0) {
                currentCheckedOptions.add(displayedSoc);
            }
            // If the currentCheckedOptions list contains booked socs.
            // add the Soc
            else if (currentCheckedOptions.get(0).isBooked()){
                currentCheckedOptions.add(displayedSoc);
            }
            // If the option that was already in the list is unbooked,
            // remove it and add the selected booked option, then add back
            // either the removed option or its twin depending on the charges.
            else {
                // The unbooked option is swapped out so the booked one comes first; the removed
                // option is then re-added either as itself or as its twin.
                MvfYoungPeopleSocModel currentCheckedoption = currentCheckedOptions.remove(0);
                currentCheckedOptions.add(displayedSoc);

                // With a zero-charge selection, the removed option stays only if it has a charge,
                // else its twin is used; with a charged selection it stays only if its charge is
                // zero.
                if( displayedSoc.getCharge()==0 ) {

                    if(currentCheckedoption.getCharge()==0)
                    {
                        currentCheckedOptions.add(getTwinSoc(currentCheckedoption));
                    }
                    else
                    {
                        currentCheckedOptions.add(currentCheckedoption);
                    }
                } else {

                    if(currentCheckedoption.getCharge()==0){
                        currentCheckedOptions.add(currentCheckedoption);
                    }
                    else {
                        currentCheckedOptions.add(getTwinSoc(currentCheckedoption));
                    }
                }
            }
        }
        // If is unbooked.
        else
        {
            // if the checked list is empty
            if( currentCheckedOptions.size()==0){

                // The first pick is stored in its zero-charge form: the displayed soc if it is
                // free, otherwise its twin.
                if( displayedSoc.getCharge()==0 ) {
                    currentCheckedOptions.add(displayedSoc);
                } else {
                    currentCheckedOptions.add(getTwinSoc(displayedSoc));
                }
            }
            // If the first item of the list is free
            // and the selected soc is free as well, add its twin instead.
            else if(currentCheckedOptions.get(0).getCharge()==0){

                // A second pick next to a free first item is stored in its charged form, so a free
                // soc is swapped for its twin.
                if( displayedSoc.getCharge()==0 ) {
                    currentCheckedOptions.add(getTwinSoc(displayedSoc));
                } else {
                    currentCheckedOptions.add(displayedSoc);
                }
            }
            // If the first item of the list is NOT free.
            // Keep it in the list and add the selected soc or its twin
            else{
                if( displayedSoc.getCharge()==0 ) {
                    currentCheckedOptions.add(displayedSoc);
                } else {
                    currentCheckedOptions.add(getTwinSoc(displayedSoc));
                }
            }
        }
        // Every toggle ends in refreshUi, which reports a new YoungPeopleBookingItem.
        refreshUi(false);
    }

    // Set up for remove
    private void removeOptionFromCurrentOptions(MvfYoungPeopleSocModel displayedSoc)
    {
        // Looks up by exact code first and then by the displayed soc's twin code, so unchecking
        // works whichever form of the soc was stored.
        MvfYoungPeopleSocModel socToBeRemoved = getSocToBeRemoved(displayedSoc);

        if(socToBeRemoved!=null) {
            currentCheckedOptions.remove(socToBeRemoved);
        }
        boolean twinReplaced = false;

        // A single remaining soc that has a charge is replaced by its twin, and updateBookingState
        // is told to compare by twin codes.
        if( currentCheckedOptions!=null && currentCheckedOptions.size() ==1 && currentCheckedOptions.get(0).getCharge()!=0 ) {

            MvfYoungPeopleSocModel TwinSoc = getTwinSoc(currentCheckedOptions.get(0));
            currentCheckedOptions.clear();
            currentCheckedOptions.add(TwinSoc);
            twinReplaced = true;
        }

        refreshUi(twinReplaced);
    }

    private boolean isSocInList(MvfYoungPeopleSocModel soc, List<MvfYoungPeopleSocModel> list )
    {
        boolean found = false;

        for(MvfYoungPeopleSocModel listSoc: list) {

            // Matches on code ignoring case, or on the list entry's twin equal to the soc's code;
            // e.g. if the list holds A whose twin is B, a soc coded B is found.
            if (listSoc.getCode().equalsIgnoreCase(soc.getCode()) || listSoc.getTwin().equalsIgnoreCase(soc.getCode())) {
                found = true;
                break;
            }
        }

        return found;
    }

    // Retrieve soc to be removed from current options
    // or retrieve it by its twin id
    private MvfYoungPeopleSocModel getSocToBeRemoved(MvfYoungPeopleSocModel displayedSoc) {

        MvfYoungPeopleSocModel result = null;

        if (currentCheckedOptions != null && currentCheckedOptions.size() > 0) {

            for (MvfYoungPeopleSocModel soc : currentCheckedOptions) {

                // This comparison is case-sensitive, unlike isSocInList.
                if (soc.getCode().equals(displayedSoc.getCode())) {
                    result = soc;
                    break;
                }
            }

            if (result == null) {
                for (MvfYoungPeopleSocModel soc : currentCheckedOptions) {

                    if (soc.getCode().equals(displayedSoc.getTwin())) {
                        result = soc;
                        break;
                    }
                }
            }
        }

        return result;
    }

    // Update Ui with new state
    private void refreshUi(boolean twinReplaced)
    {
        updateCharge();
        updateBookingState (twinReplaced);

        // The button is enabled only when at least one soc would be booked or unbooked.
        if(!toBeBookedOptions.isEmpty() || !toBeUnBookedOptions.isEmpty())
            isButtonEnabled = true;
        else
            isButtonEnabled = false;

        YoungPeopleBookingItem youngPeopleBookingItem = new YoungPeopleBookingItem();
        youngPeopleBookingItem.setCharge(charge);
        youngPeopleBookingItem.setHasCharge(hasCharge);
        youngPeopleBookingItem.setButtonEnabled(isButtonEnabled);

        if(currentCheckedOptions.size()>0)
        {
            youngPeopleBookingItem.setItemSelected(true);
        }
        else
        {
            youngPeopleBookingItem.setItemSelected(false);
        }
        // Reports the state through onSuccess; during loading this runs before the soc list model
        // itself is reported.
        onSuccess(youngPeopleBookingItem);
    }

    // Calculate charges
    private void updateCharge()
    {
        // With two selected socs charged 0 and 4.99 the charge is 4.99 and hasCharge is true; one
        // selected soc gives charge 0 and hasCharge false, while an empty list gives charge 0 with
        // hasCharge true.
        if (currentCheckedOptions != null && currentCheckedOptions.size() != 1) {

            double cost = 0;
            for (MvfYoungPeopleSocModel soc: currentCheckedOptions) {
                cost += soc.getCharge();
            }
            hasCharge = true;
            charge = cost;

        } else {
            hasCharge = false;
            charge = 0;
        }
    }

    // Update booking state
    private void updateBookingState (boolean twinReplaced)
    {
        // The three result lists are rebuilt from scratch on every call, and the same list objects
        // are handed to the model below.
        toBeBookedOptions.clear();
        toBeUnBookedOptions.clear();
        unchangedOptions.clear();

        if(originalCheckedOptions !=null && originalCheckedOptions.size()>0) {

            for (MvfYoungPeopleSocModel soc : originalCheckedOptions) {

                if (currentCheckedOptions != null && currentCheckedOptions.size() > 0) {

                    String code = soc.getCode();

                    // After a twin swap each soc is looked up by its twin code rather than its own
                    // code.
                    if (twinReplaced) {
                        code = soc.getTwin();
                    }

                    // An originally booked soc missing from the current selection is unbooked; one
                    // still present counts as unchanged.
                    if (getSocFromListById(code, currentCheckedOptions) == null) {
                        toBeUnBookedOptions.add(soc);
                    } else {
                        unchangedOptions.add(soc);
                    }
                }
                else {
                    // With nothing checked, every originally booked soc is unbooked.
                    toBeUnBookedOptions.add(soc);
                }
            }
        }

        if(currentCheckedOptions !=null&& currentCheckedOptions.size()>0) {

            for (MvfYoungPeopleSocModel soc : currentCheckedOptions) {

                if(originalCheckedOptions !=null && originalCheckedOptions.size()>0) {

                    String code = soc.getCode();

                    if (twinReplaced) {
                        code = soc.getTwin();
                    }

                    // A checked soc that was not originally booked is queued for booking; with no
                    // original bookings every checked soc is booked.
                    if (getSocFromListById(code, originalCheckedOptions) == null) {
                        toBeBookedOptions.add(soc);
                    }
                }
                else
                {
                    toBeBookedOptions.add(soc);
                }
            }
        }

        youngPeopleSocList.setToBeBookedOptions(toBeBookedOptions);
        youngPeopleSocList.setToBeUnBookedOptions(toBeUnBookedOptions);
        youngPeopleSocList.setUnchangedOptions(unchangedOptions);
    }

    // Retrieve twin soc
    private MvfYoungPeopleSocModel getTwinSoc(MvfYoungPeopleSocModel soc)
    {
        // Looks in the loaded soc list first and falls back to the full list; the result is null
        // if neither has the twin code.
        MvfYoungPeopleSocModel twinSoc = youngPeopleSocList.getSoc(soc.getTwin());

        if(twinSoc ==null)
        {
            twinSoc = allJlList.getSoc(soc.getTwin());
        }
        return twinSoc;
    }

    private MvfYoungPeopleSocModel getSocFromListById(String id, List<MvfYoungPeopleSocModel> list)
    {
        MvfYoungPeopleSocModel result = null;

        for(MvfYoungPeopleSocModel soc: list)
        {

            if(soc.getCode().equals(id))
            {
                result = soc;
                break;
            }
        }
        return result;
    }

    // Populate young people selected and bookable options lists
    private void processAllJlRequest(MvfYoungPeopleAllListModel allJlResults)
    {
        allJlList = allJlResults;
        prepareBookedOptions();
        prepareBookableOptions();

        List<MvfYoungPeopleSocModel> tempDisplayedOptions = new ArrayList<>();

        if (originalCheckedOptions != null && originalCheckedOptions.size() > 0) {

            // Booked socs are sorted and shown first, followed by the sorted bookable socs.
            Collections.sort(originalCheckedOptions, new MvfYoungPeopleSocModel.JlSocAlphabeticComparator());
            tempDisplayedOptions.addAll(originalCheckedOptions);
        }

        if (bookableOptions != null && bookableOptions.size() > 0) {
            Collections.sort(bookableOptions, new MvfYoungPeopleSocModel.JlSocAlphabeticComparator());
            tempDisplayedOptions.addAll( bookableOptions);
        }
        youngPeopleSocList.setDisplayedOptions(tempDisplayedOptions);
        // The booking state is reported first and then the soc list model, so listeners receive
        // two onSuccess calls here.
        refreshUi(false);
        onSuccess(youngPeopleSocList);
    }

    private void processYoungPeopleRequest(MvfYoungPeopleSocListModel jlResults)
    {
        youngPeopleSocList  =jlResults;
        // The full list is only requested after the soc list has arrived, because processing it
        // reads youngPeopleSocList.
        startAllJlRequest();
    }

    private void processIndexRequest(MvfBaseModel indexResult)
    {
        if(!indexResult.isError())
        {
            // Each queued step advances to the next one whether its response reports an error or
            // not.
            proccessOptionsQueue();
        }
        else
        {
            handleSpecialError(indexResult.getErrorCode());
        }
    }

    private void processCheckRequest(MvfSocModel soc)
    {
        if(!soc.isError())
        {
            proccessOptionsQueue();
        }
        else
        {
            handleSpecialError(soc.getErrorCode());
        }
    }

    private void processStoreRequest(MvfBaseModel storeResult)
    {
        if(!storeResult.isError())
        {
            proccessOptionsQueue();
        }
        else
        {
            handleSpecialError(storeResult.getErrorCode());
        }
    }

    private void handleSpecialError(String errorCode)
    {
            // The error code is not read; handling an error only moves the queue on.
            proccessOptionsQueue();
    }

    private void startAllJlRequest()
    {
        MvfYoungPeopleListRequest youngPeopleListRequest = new MvfYoungPeopleListRequest();

        new BaseRequestSubscriber<MvfYoungPeopleAllListModel>(youngPeopleListRequest, this)
        {
            @Override
            public void onNext(MvfYoungPeopleAllListModel allJlList)
            {
                // A null full list is ignored, so nothing is reported and the loading stops here.
                if(allJlList!=null)
                {
                    processAllJlRequest(allJlList);
                }
            }
        };
        requestManager.start(youngPeopleListRequest);
    }

    private void startYoungPeopleRequest()
    {
        MvfYoungPeopleSocListRequest youngPeopleSocListRequest = new MvfYoungPeopleSocListRequest();

        new BaseRequestSubscriber<MvfYoungPeopleSocListModel>(youngPeopleSocListRequest, this)
        {
            @Override
            public void onNext(MvfYoungPeopleSocListModel youngPeopleSocList)
            {
                processYoungPeopleRequest(youngPeopleSocList);
            }
        };
        requestManager.start(youngPeopleSocListRequest);
    }

    private void sendGAAnalytics()
    {
        if(toBeBookedOptions!=null && toBeBookedOptions.size()>0){
            for(int i=0; i<toBeBookedOptions.size(); i++){

            }
        }
    }

    private void sendAnalytics(MvfSocModel soc, boolean fromStoreRequest){


    }

    private  boolean isSocFromBookedList(MvfSocModel soc){

        return (toBeBookedOptions!=null && toBeBookedOptions.contains(soc));
    }

    private void startIndexRequest(MvfSocModel soc)
    {
        // The index, acknowledge and store requests carry the same three body parameters and
        // differ only in request class and response handler.
        MvfYoungPeopleChangeSocRequest youngPeopleChangeSocRequest = new MvfYoungPeopleChangeSocRequest();
        youngPeopleChangeSocRequest.addBodyParameter( "code", soc.getCode() );
        youngPeopleChangeSocRequest.addBodyParameter("agreeInfosAndTerms", "true" );
        youngPeopleChangeSocRequest.addBodyParameter( "umlauts", "ÄäÖöÜüß" );

        new BaseRequestSubscriber<MvfBaseModel>(youngPeopleChangeSocRequest, this)
        {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel)
            {
                // The response goes to processIndexRequest, which starts the next queued request.
                processIndexRequest(mvfBaseModel);
            }
        };
        requestManager.start(youngPeopleChangeSocRequest);
    }

    private void startAcknowledgeRequest(MvfSocModel soc)
    {
        MvfYoungPeopleCheckSocRequest youngPeopleCheckSocRequest = new MvfYoungPeopleCheckSocRequest();
        youngPeopleCheckSocRequest.addBodyParameter( "code", soc.getCode() );
        youngPeopleCheckSocRequest.addBodyParameter("agreeInfosAndTerms", "true" );
        youngPeopleCheckSocRequest.addBodyParameter( "umlauts", "ÄäÖöÜüß" );

        new BaseRequestSubscriber<MvfSocModel>(youngPeopleCheckSocRequest, this)
        {
            @Override
            public void onNext(MvfSocModel soc)
            {
                processCheckRequest(soc);
            }
        };
        requestManager.start(youngPeopleCheckSocRequest);
    }

    private void startStoreRequest(MvfSocModel soc)
    {

        MvfYoungPeopleStoreSocRequest youngPeopleStoreSocRequest = new MvfYoungPeopleStoreSocRequest();
        youngPeopleStoreSocRequest.addBodyParameter("code", soc.getCode() );
        youngPeopleStoreSocRequest.addBodyParameter("agreeInfosAndTerms", "true" );
        youngPeopleStoreSocRequest.addBodyParameter("umlauts", "ÄäÖöÜüß" );


        new BaseRequestSubscriber<MvfBaseModel>(youngPeopleStoreSocRequest, this)
        {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel)
            {
                processStoreRequest(mvfBaseModel);
            }
        };
        requestManager.start(youngPeopleStoreSocRequest);
    }

    // Queue methods
    private void initiateOptionsQueue(String originalDialogText){

        // Resetting count here lets the delay in proccessOptionsQueue apply again for this run.
        sendGAAnalytics();
        count = 0;

        dialogText = originalDialogText;

        // Anything left from an earlier run is dropped and the done flag is cleared, so this run
        // reports its dialog text once.
        queue.clear();
        doneFlag = false;

        // Unbookings are queued before bookings; e.g. one soc to unbook and one to book give six
        // requests: index, acknowledge and store for each in that order.
        if (toBeUnBookedOptions != null && toBeUnBookedOptions.size() > 0) {

            // add runnables for unbooking to the queue
            for (int i = 0; i < toBeUnBookedOptions.size(); ++i) {
                // The final local is captured by the three runnables below, so each one acts on
                // the same soc.
                final MvfYoungPeopleSocModel soc = toBeUnBookedOptions.get(i);

                Runnable indexRunnable =  new Runnable() {
                    @Override
                    public void run() {
                        startIndexRequest(soc);
                    }
                };

                Runnable acknowledgeRunnable =  new Runnable() {
                    @Override
                    public void run() {
                        startAcknowledgeRequest(soc);
                    }
                };

                Runnable storeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        startStoreRequest(soc);
                    }
                };

                queue.add(indexRunnable);
                queue.add(acknowledgeRunnable);
                queue.add(storeRunnable);

            }
        }

        if (toBeBookedOptions != null && toBeBookedOptions.size() > 0) {

            for (int i = 0; i < toBeBookedOptions.size(); ++i) {
                final MvfYoungPeopleSocModel soc = toBeBookedOptions.get(i);

                Runnable indexRunnable =  new Runnable() {
                    @Override
                    public void run() {
                        startIndexRequest(soc);
                    }
                };

                Runnable acknowledgeRunnable =  new Runnable() {
                    @Override
                    public void run() {
                        startAcknowledgeRequest(soc);
                    }
                };

                Runnable storeRunnable = new Runnable() {
                    @Override
                    public void run() {
                        startStoreRequest(soc);
                    }
                };

                queue.add(indexRunnable);
                queue.add(acknowledgeRunnable);
                queue.add(storeRunnable);
            }
        }
        // start processing queue
        proccessOptionsQueue();
    }

    // Once three requests have been run, the next queued request is started after a short delay
    private void proccessOptionsQueue()
    {
        // Since count only grows until the next run resets it, the 10 ms delay happens once per
        // run, just before the fourth request starts.
        if(!queue.isEmpty() && count ==3) {
            final Timer timer = new Timer();
            // The task runs on the Timer's own background thread, so the next request is started
            // from that thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside the task ends the one-shot Timer's thread once the task
                    // has run.
                    timer.cancel();
                    proccessOptionsQueue(true);
                }
            }, 10);
        }
        else {
            proccessOptionsQueue(true);
        }
    }

    private void proccessOptionsQueue(boolean escapeCheck){

        if(queue!=null && !queue.isEmpty()){

            // Taking the runnable off the queue before running it makes the response handler's
            // next call poll the following step.
            Runnable runnable = queue.poll();

            if(runnable!=null) {
                count++;
                runnable.run();
            }
        }
        else {

            // When the queue is empty, the dialog text is reported through onSuccess, after which
            // doneFlag suppresses further reports until the next run.
            if(!doneFlag) {

                doneFlag = true;
                onSuccess(dialogText);
            }
        }
    }
}
