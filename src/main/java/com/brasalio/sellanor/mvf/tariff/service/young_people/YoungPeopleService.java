/*
 * Manages selecting and booking youth tariff options, keeping all of its state in static fields
 * shared by every instance. Started without a Bundle, it loads the option list and then a full
 * option catalogue, merges them into booked and bookable options, and emits a booking summary
 * followed by the list. A Bundle carrying a soc toggles that option in the current selection,
 * pairing free and charged options through their twins, and emits a fresh summary each time. A
 * Bundle carrying the book key queues three server calls per changed option, runs them one after
 * another, and emits the dialog text once the queue drains.
 */
package com.brasalio.sellanor.mvf.tariff.service.young_people;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleAllListModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocModel;
import com.brasalio.sellanor.mvf.tariff.model.young_people.YoungPeopleBookingItem;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleChangeSocRequest;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleCheckSocRequest;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleListRequest;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleSocListRequest;
import com.brasalio.sellanor.mvf.tariff.request.yolo.MvfYoungPeopleStoreSocRequest;
import com.brasalio.sellanor.utils.constants.ErrorConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class YoungPeopleService extends BaseService<Object> {
    /**
     * Bundle keys read by startService: KEY_SOC holds the toggled option, KEY_ADDED says whether
     * it was checked, KEY_BOOK starts the booking queue, and KEY_TEXT holds the text emitted when
     * that queue finishes.
     */
    public static final String KEY_SOC = "soc";
    public static final String KEY_ADDED = "added";
    public static final String KEY_BOOK = "book";
    public static final String KEY_TEXT = "originalText";

    /**
     * Options already booked as loaded; filled in prepareBookedOptions and compared against the
     * current selection in updateBookingState.
     */
    private static List<MvfYoungPeopleSocModel> originalCheckedOptions = new ArrayList<>();
    /**
     * The selection as the user has edited it; it starts as the booked options and is changed only
     * by the add and remove handlers.
     */
    private static List<MvfYoungPeopleSocModel> currentCheckedOptions = new ArrayList<>();
    /**
     * Options offered beside the booked ones; they are shown after the booked options in the
     * displayed list.
     */
    private static List<MvfYoungPeopleSocModel> bookableOptions = new ArrayList<>();
    /**
     * These three lists hold the difference between the current and original selection and are
     * rebuilt on every refreshUi; the booking queue is built from the to-be-booked and
     * to-be-unbooked lists.
     */
    private static List<MvfYoungPeopleSocModel> toBeBookedOptions = new ArrayList<>();
    private static List<MvfYoungPeopleSocModel> toBeUnBookedOptions = new ArrayList<>();
    private static List<MvfYoungPeopleSocModel> unchangedOptions = new ArrayList<>();
    /**
     * Set from the first response. The prepare steps, getTwinSoc and updateBookingState all
     * dereference it, so they depend on that response having arrived.
     */
    public static MvfYoungPeopleSocListModel youngPeopleSocList;
    /**
     * Full option catalogue from the second request, used for promo lookups and as the fallback
     * for twin lookups.
     */
    private static MvfYoungPeopleAllListModel allJlList;
    /**
     * Last values computed by updateCharge, copied into each booking item.
     */
    static double charge;
    static boolean hasCharge;
    static boolean isButtonEnabled;
    /**
     * Pending booking steps; each response handler polls and runs the next one.
     */
    private static Queue<Runnable> queue = new LinkedList<>();
    private static List<MvfYoungPeopleSocModel> allRequestOptions = new ArrayList<>();
    /**
     * Number of steps started since initiateOptionsQueue; the value 3 is what delays the fourth
     * step.
     */
    static int count;
    /**
     * Emitted through onSuccess when the queue is empty; doneFlag blocks a second emission within
     * the same run.
     */
    public static String dialogText;
    private static boolean doneFlag;

    @Inject
    public YoungPeopleService() {
        // Cleared because this service calls onSuccess repeatedly in one flow: a booking item and
        // then the list after loading, plus one item per toggle.
        unSubscribeOnFirstSuccess = false;
    }

    @Override
    public void startService(Object param, boolean instantStart) {
        super.startService(param, instantStart);

        // Anything other than a Bundle, null included, starts the two-step load, so the data !=
        // null check below is always true when reached.
        if (param == null || !(param instanceof Bundle)) {
            startYoungPeopleRequest();

            return;
        }

        Bundle data = (Bundle) param;
        // A soc entry takes precedence: a Bundle holding both soc and book only toggles the
        // option.
        if (data != null && data.containsKey(KEY_SOC)) {
            MvfYoungPeopleSocModel soc = (MvfYoungPeopleSocModel) data.getSerializable(KEY_SOC);

            // true adds the option to the selection; false or absent removes it.
            if (data.getBoolean(KEY_ADDED)) {
                addOptionToCurrentOptions(soc);
            } else {
                removeOptionFromCurrentOptions(soc);
            }

            return;
        }

        // Without either key the call does nothing beyond the base startService.
        if (data.containsKey(KEY_BOOK)) {
            initiateOptionsQueue(data.getString(KEY_TEXT));
        }
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        // A failed change request of this type still advances the booking queue, so the remaining
        // steps run before the base error handling.
        if (error != null && error.getErrorType() == ErrorConstants.MVF_TYPE_YOUNG_PEOPLE_CHANGE) {
            handleSpecialError("500");
        }
        return super.handleError(error, request);
    }

    /**
     * Marks every booked option as checked and booked and seeds the current selection with those
     * same objects, so edits start from the loaded state. The clear is needed because the static
     * list survives earlier loads.
     */
    private void prepareBookedOptions() {
        originalCheckedOptions = youngPeopleSocList.getBookedSocs();

        currentCheckedOptions.clear();

        if (originalCheckedOptions != null && originalCheckedOptions.size() > 0) {
            for (MvfYoungPeopleSocModel option : originalCheckedOptions) {
                option.setChecked(true);
                option.setBooked(true);
                currentCheckedOptions.add(option);
            }
        }
    }

    /**
     * When exactly two options are booked and none is offered as bookable, candidates come from
     * the catalogue under the promo soc; otherwise the offered list is filtered.
     */
    private void prepareBookableOptions() {
        if (youngPeopleSocList.getBookedSocs() != null
                && youngPeopleSocList.getBookedSocs().size() == 2
                && youngPeopleSocList.getBookableSocs().size() == 0) {
            populateFromAllJlList();
        } else {
            removeDuplicates();
        }
    }

    /**
     * Keeps catalogue options whose code matches neither the code nor the twin of any booked
     * option, reset to unbooked and unchecked.
     */
    private void populateFromAllJlList() {
        List<MvfYoungPeopleSocModel> formattedBookableOptions = new ArrayList<>();
        List<MvfYoungPeopleSocModel> options = allJlList.getSocsByPromoSoc(youngPeopleSocList.getPromoSoc());
        for (MvfYoungPeopleSocModel option : options) {
            if (!isSocInList(option, youngPeopleSocList.getBookedSocs())) {
                option.setBooked(false);
                option.setBooked(false);
                option.setChecked(false);
                formattedBookableOptions.add(option);
            }
        }
        bookableOptions = formattedBookableOptions;
    }

    /**
     * Resets the flags on every offered option, then builds a list that drops options matching a
     * booked code or twin and options already represented by code or twin. Example: offered A, A2
     * (twin of A) and B, with A booked, gives [B]. If the filtered list comes out empty, the
     * unfiltered offered list is kept.
     */
    private void removeDuplicates() {
        for (MvfYoungPeopleSocModel option : youngPeopleSocList.getBookableSocs()) {
            option.setBooked(false);
            option.setChecked(false);
        }

        bookableOptions = youngPeopleSocList.getBookableSocs();

        List<MvfYoungPeopleSocModel> formattedBookableOptions = new ArrayList<>();
        for (MvfYoungPeopleSocModel option : youngPeopleSocList.getBookableSocs()) {
            if (!isSocInList(option, youngPeopleSocList.getBookedSocs())) {
                option.setBooked(false);
                if (!isSocInList(option, formattedBookableOptions)) {
                    formattedBookableOptions.add(option);
                }
            }
        }

        if (formattedBookableOptions.size() > 0) {
            bookableOptions = formattedBookableOptions;
        }
    }

    private void addOptionToCurrentOptions(MvfYoungPeopleSocModel newOption) {
        // A booked option is appended as is when the selection is empty or starts with a booked
        // option. Otherwise the unbooked first entry is moved behind the new one. It is kept as
        // itself when exactly one of the two has zero charge, and replaced by its twin when both
        // are free or both are charged.
        if (newOption.isBooked()) {
            if (currentCheckedOptions.size() == 0) {
                currentCheckedOptions.add(newOption);
            } else if (currentCheckedOptions.get(0).isBooked()) {
                currentCheckedOptions.add(newOption);
            } else {
                MvfYoungPeopleSocModel firstOption = currentCheckedOptions.remove(0);
                currentCheckedOptions.add(newOption);
                if (newOption.getCharge() == 0) {
                    if (firstOption.getCharge() == 0) {
                        MvfYoungPeopleSocModel twin = getTwinSoc(firstOption);
                        currentCheckedOptions.add(twin);
                    } else {
                        currentCheckedOptions.add(firstOption);
                    }
                } else {
                    if (firstOption.getCharge() == 0) {
                        currentCheckedOptions.add(firstOption);
                    } else {
                        MvfYoungPeopleSocModel twin = getTwinSoc(firstOption);
                        currentCheckedOptions.add(twin);
                    }
                }
            }
        } else {
            // An unbooked option on an empty selection is taken as itself if free, else as its
            // twin. After that it is kept as itself when exactly one of it and the first entry has
            // zero charge, and swapped for its twin otherwise. Example: a free first entry and a
            // new option costing 2.0 keep the new option, while a second free option is swapped
            // for its twin.
            if (currentCheckedOptions.size() == 0) {
                if (newOption.getCharge() == 0) {
                    currentCheckedOptions.add(newOption);
                } else {
                    MvfYoungPeopleSocModel twin = getTwinSoc(newOption);
                    currentCheckedOptions.add(twin);
                }
            } else {
                if (currentCheckedOptions.get(0).getCharge() == 0) {
                    if (newOption.getCharge() == 0) {
                        MvfYoungPeopleSocModel twin = getTwinSoc(newOption);
                        currentCheckedOptions.add(twin);
                    } else {
                        currentCheckedOptions.add(newOption);
                    }
                } else {
                    if (newOption.getCharge() == 0) {
                        currentCheckedOptions.add(newOption);
                    } else {
                        MvfYoungPeopleSocModel twin = getTwinSoc(newOption);
                        currentCheckedOptions.add(twin);
                    }
                }
            }
        }

        // Emits a new booking item; twins are not flagged, so the booking diff compares plain
        // codes.
        refreshUi(false);
    }

    private void removeOptionFromCurrentOptions(MvfYoungPeopleSocModel oldOption) {
        // The match is tried on the option's own code first, then on its twin's code, so
        // unchecking an option also removes its twin when that is what the selection held.
        MvfYoungPeopleSocModel soc = getSocToBeRemoved(oldOption);
        if (soc != null) {
            currentCheckedOptions.remove(soc);
        }

        // A lone charged entry left behind is swapped for its twin. The flag then makes
        // updateBookingState compare twin codes, so a booked option swapped this way still counts
        // as unchanged.
        boolean isTwinHandled = false;
        if (currentCheckedOptions != null
                && currentCheckedOptions.size() == 1
                && currentCheckedOptions.get(0).getCharge() != 0) {
            MvfYoungPeopleSocModel twin = getTwinSoc(currentCheckedOptions.get(0));
            currentCheckedOptions.clear();
            currentCheckedOptions.add(twin);
            isTwinHandled = true;
        }

        refreshUi(isTwinHandled);
    }

    /**
     * Matches case-insensitively when the option's code equals an entry's code or that entry's
     * twin code.
     */
    private boolean isSocInList(MvfYoungPeopleSocModel option, List<MvfYoungPeopleSocModel> options) {
        for (MvfYoungPeopleSocModel sessionOption : options) {
            if (sessionOption.getCode().equalsIgnoreCase(option.getCode())
                    || sessionOption.getTwin().equalsIgnoreCase(option.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the selection is empty or neither code matches; uses case-sensitive
     * equals, unlike isSocInList.
     */
    private MvfYoungPeopleSocModel getSocToBeRemoved(MvfYoungPeopleSocModel oldOption) {
        MvfYoungPeopleSocModel socToBeRemoved = null;
        if (currentCheckedOptions != null && currentCheckedOptions.size() > 0) {
            for (MvfYoungPeopleSocModel soc : currentCheckedOptions) {
                if (soc.getCode().equals(oldOption.getCode())) {
                    socToBeRemoved = soc;
                    break;
                }
            }

            if (socToBeRemoved == null) {
                for (MvfYoungPeopleSocModel soc : currentCheckedOptions) {
                    if (soc.getCode().equals(oldOption.getTwin())) {
                        socToBeRemoved = soc;
                        break;
                    }
                }
            }
        }

        return socToBeRemoved;
    }

    private void refreshUi(boolean twinsUsed) {
        updateCharge();
        updateBookingState(twinsUsed);
        // Charge and diff must be recomputed first because the button state reads the freshly
        // rebuilt diff lists; the button is enabled when anything is to be booked or unbooked.
        isButtonEnabled = !toBeBookedOptions.isEmpty() || !toBeUnBookedOptions.isEmpty();
        YoungPeopleBookingItem bookingItem = new YoungPeopleBookingItem();
        bookingItem.setCharge(charge);
        bookingItem.setHasCharge(hasCharge);
        bookingItem.setButtonEnabled(isButtonEnabled);
        // The item counts as selected whenever the selection is non-empty.
        if (currentCheckedOptions.size()>0){
            bookingItem.setItemSelected(true);
        }else if (currentCheckedOptions.size()==0){
            bookingItem.setItemSelected(false);
        }
        onSuccess(bookingItem);
    }

    private void updateCharge() {
        // A single selected option reports no charge. Any other count, zero included, sums the
        // charges and sets hasCharge, so an empty selection yields hasCharge true with 0.0.
        // Example: charges 0.0 and 4.99 give 4.99.
        if (currentCheckedOptions == null || currentCheckedOptions.size() == 1) {
            hasCharge = false;
            charge = 0.0;
            return;
        }

        double price = 0.0;
        for (MvfYoungPeopleSocModel checkedOption : currentCheckedOptions) {
            price += checkedOption.getCharge();
        }

        hasCharge = true;
        charge = price;
    }

    /**
     * Places every original option in either the unbook or the unchanged list, and every current
     * option not found among the originals in the book list. With twinsUsed, the code looked up is
     * the entry's twin code. Example: original [A], current [A2] after a twin swap: A's twin A2 is
     * found in current, so A is unchanged, and A2's twin A is found in original, so nothing is
     * booked.
     */
    private void updateBookingState(boolean twinsUsed) {
        toBeBookedOptions.clear();
        toBeUnBookedOptions.clear();
        // Cleared first because the same static lists are refilled on every refresh.
        unchangedOptions.clear();

        if (originalCheckedOptions != null && originalCheckedOptions.size() > 0) {
            for (MvfYoungPeopleSocModel originalSoc : originalCheckedOptions) {
                if (currentCheckedOptions != null && currentCheckedOptions.size() > 0) {
                    String code = originalSoc.getCode();
                    if (twinsUsed) {
                        code = originalSoc.getTwin();
                    }

                    MvfYoungPeopleSocModel unBookedSoc = getSocFromListById(code, currentCheckedOptions);
                    if (unBookedSoc == null) {
                        toBeUnBookedOptions.add(originalSoc);
                    } else {
                        unchangedOptions.add(originalSoc);
                    }
                } else {
                    // An empty selection unbooks everything that was originally booked.
                    toBeUnBookedOptions.add(originalSoc);
                }
            }
        }

        if (currentCheckedOptions != null && currentCheckedOptions.size() > 0) {
            for (MvfYoungPeopleSocModel currentSoc : currentCheckedOptions) {
                if (originalCheckedOptions != null && originalCheckedOptions.size() > 0) {
                    String code = currentSoc.getCode();
                    if (twinsUsed) {
                        code = currentSoc.getTwin();
                    }

                    MvfYoungPeopleSocModel toBeBookedSoc = getSocFromListById(code, originalCheckedOptions);
                    if (toBeBookedSoc == null) {
                        toBeBookedOptions.add(currentSoc);
                    }
                } else {
                    toBeBookedOptions.add(currentSoc);
                }
            }
        }

        youngPeopleSocList.setToBeBookedOptions(toBeBookedOptions);
        youngPeopleSocList.setToBeUnBookedOptions(toBeUnBookedOptions);
        youngPeopleSocList.setUnchangedOptions(unchangedOptions);
    }

    /**
     * Looks the twin code up in the loaded list, falling back to the catalogue; returns null if
     * neither has it.
     */
    private MvfYoungPeopleSocModel getTwinSoc(MvfYoungPeopleSocModel soc) {
        MvfYoungPeopleSocModel twinSoc = youngPeopleSocList.getSoc(soc.getTwin());
        if (twinSoc == null) {
            twinSoc = allJlList.getSoc(soc.getTwin());
        }

        return twinSoc;
    }

    /**
     * Exact, case-sensitive code match; the first hit wins and null is returned when there is
     * none.
     */
    private MvfYoungPeopleSocModel getSocFromListById(String id, List<MvfYoungPeopleSocModel> list) {
        for (MvfYoungPeopleSocModel soc : list) {
            if (soc.getCode().equals(id)) {
                return soc;
            }
        }

        return null;
    }

    /**
     * Booked options come first and bookable options after, each sorted with the alphabetic
     * comparator. The booking item is emitted before the list itself.
     */
    private void processAllJlRequest(MvfYoungPeopleAllListModel model) {
        allJlList = model;

        prepareBookedOptions();
        prepareBookableOptions();

        List<MvfYoungPeopleSocModel> displayedOptions = new ArrayList<>();

        if (originalCheckedOptions != null && originalCheckedOptions.size() > 0) {
            Collections.sort(originalCheckedOptions, new MvfYoungPeopleSocModel.JlSocAlphabeticComparator());
            displayedOptions.addAll(originalCheckedOptions);
        }

        if (bookableOptions != null && bookableOptions.size() > 0) {
            Collections.sort(bookableOptions, new MvfYoungPeopleSocModel.JlSocAlphabeticComparator());
            displayedOptions.addAll(bookableOptions);
        }

        youngPeopleSocList.setDisplayedOptions(displayedOptions);

        refreshUi(false);

        onSuccess(youngPeopleSocList);
    }

    /**
     * The catalogue request starts only after this list is stored, because processing the
     * catalogue reads both.
     */
    private void processYoungPeopleRequest(MvfYoungPeopleSocListModel model) {
        youngPeopleSocList = model;
        startAllJlRequest();
    }

    /**
     * This handler and the two below behave the same way. Success advances the queue directly, and
     * an error goes through handleSpecialError, which also advances it, so a failed step does not
     * stop the remaining ones.
     */
    private void processIndexRequest(MvfBaseModel model) {
        if (!model.isError()) {
            proccessOptionsQueue();
        } else {
            handleSpecialError(model.getErrorCode());
        }
    }

    private void processCheckRequest(MvfSocModel model) {
        if (!model.isError()) {
            proccessOptionsQueue();
        } else {
            handleSpecialError(model.getErrorCode());
        }
    }

    private void processStoreRequest(MvfBaseModel model) {
        if (!model.isError()) {
            proccessOptionsQueue();
        } else {
            handleSpecialError(model.getErrorCode());
        }
    }

    private void handleSpecialError(String errorCode) {
        proccessOptionsQueue();
    }

    private void startAllJlRequest() {
        MvfYoungPeopleListRequest request = new MvfYoungPeopleListRequest();
        // A null response is dropped, so the merge and display steps never run for it.
        new BaseRequestSubscriber<MvfYoungPeopleAllListModel>(request, this) {
            @Override
            public void onNext(MvfYoungPeopleAllListModel response) {
                if (response != null) {
                    processAllJlRequest(response);
                }
            }
        };
        requestManager.start(request);
    }

    private void startYoungPeopleRequest() {
        MvfYoungPeopleSocListRequest request = new MvfYoungPeopleSocListRequest();
        new BaseRequestSubscriber<MvfYoungPeopleSocListModel>(request, this) {
            @Override
            public void onNext(MvfYoungPeopleSocListModel response) {
                processYoungPeopleRequest(response);
            }
        };
        requestManager.start(request);
    }

    private void sendGAAnalytics() {
        if (toBeBookedOptions != null && toBeBookedOptions.size() > 0) {
            for (int i = 0; i < toBeBookedOptions.size(); i++) {
            }
        }
    }

    /**
     * First of the three steps per option; the check and store calls below send the same three
     * body parameters for that option's code.
     */
    private void startIndexRequest(MvfSocModel model) {
        MvfYoungPeopleChangeSocRequest request = new MvfYoungPeopleChangeSocRequest();
        request.addBodyParameter("code", model.getCode());
        request.addBodyParameter("agreeInfosAndTerms", "true");
        request.addBodyParameter("umlauts", "ÄäÖöÜüß");

        new BaseRequestSubscriber<MvfBaseModel>(request, this) {
            @Override
            public void onNext(MvfBaseModel response) {
                processIndexRequest(response);
            }
        };

        requestManager.start(request);
    }

    private void startAcknowledgeRequest(MvfSocModel model) {
        MvfYoungPeopleCheckSocRequest request = new MvfYoungPeopleCheckSocRequest();
        request.addBodyParameter("code", model.getCode());
        request.addBodyParameter("agreeInfosAndTerms", "true");
        request.addBodyParameter("umlauts", "ÄäÖöÜüß");

        new BaseRequestSubscriber<MvfSocModel>(request, this) {
            @Override
            public void onNext(MvfSocModel response) {
                processCheckRequest(response);
            }
        };
        requestManager.start(request);
    }

    private void startStoreRequest(MvfSocModel model) {
        MvfYoungPeopleStoreSocRequest request = new MvfYoungPeopleStoreSocRequest();
        request.addBodyParameter("code", model.getCode());
        request.addBodyParameter("agreeInfosAndTerms", "true");
        request.addBodyParameter("umlauts", "ÄäÖöÜüß");

        new BaseRequestSubscriber<MvfBaseModel>(request, this) {
            @Override
            public void onNext(MvfBaseModel response) {
                processStoreRequest(response);
            }
        };
        requestManager.start(request);
    }

    /**
     * Resets the run state, then queues three steps per option, all unbookings before any
     * bookings, each in the order change, check, store. Example: one unbook and one book queue six
     * steps. Only the first step is started here; each response then pulls the next.
     */
    private void initiateOptionsQueue(String text) {
        sendGAAnalytics();
        count = 0;
        dialogText = text;
        queue.clear();
        doneFlag = false;

        if (toBeUnBookedOptions != null && toBeUnBookedOptions.size() > 0) {
            for (int i = 0; i < toBeUnBookedOptions.size(); i++) {
                MvfYoungPeopleSocModel socModel = toBeUnBookedOptions.get(i);
                // Each lambda captures its own socModel, so steps that run later still target the
                // right option.
                Runnable indexRunnable = () -> {
                    startIndexRequest(socModel);
                };
                Runnable acknowledgeRunnable = () -> {
                    startAcknowledgeRequest(socModel);
                };
                Runnable storeRunnable = () -> {
                    startStoreRequest(socModel);
                };
                queue.add(indexRunnable);
                queue.add(acknowledgeRunnable);
                queue.add(storeRunnable);
            }
        }

        if (toBeBookedOptions != null && toBeBookedOptions.size() > 0) {
            for (int i = 0; i < toBeBookedOptions.size(); i++) {
                MvfYoungPeopleSocModel socModel = toBeBookedOptions.get(i);
                Runnable indexRunnable = () -> {
                    startIndexRequest(socModel);
                };
                Runnable acknowledgeRunnable = () -> {
                    startAcknowledgeRequest(socModel);
                };
                Runnable storeRunnable = () -> {
                    startStoreRequest(socModel);
                };
                queue.add(indexRunnable);
                queue.add(acknowledgeRunnable);
                queue.add(storeRunnable);
            }
        }

        proccessOptionsQueue();
    }

    private void proccessOptionsQueue() {
        // After the third request the next step is run with a short delay
        if (queue.isEmpty() || count != 3) {
            proccessOptionsQueue(true);
        } else {
            // count is incremented when a step starts, so it equals 3 only once per run. The
            // fourth step then runs on the Timer's own thread after 10 ms, while every other step
            // runs on the thread that called in.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    proccessOptionsQueue(true);
                }
            }, 10);
        }
    }

    /**
     * Starts the next step or, once the queue is empty, emits the dialog text; doneFlag stops
     * later calls after the end from emitting it again.
     */
    private void proccessOptionsQueue(boolean fromRequest) {
        if (queue != null && !queue.isEmpty()) {
            Runnable runnable = queue.poll();
            if (runnable != null) {
                count++;
                runnable.run();
            }
        } else {
            if (!doneFlag) {
                doneFlag = true;
                onSuccess(dialogText);
            }
        }
    }

}
