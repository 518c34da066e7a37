/*
 * Builds the Enjoy More tariff option model for the logged-in user and reports it through
 * onSuccess. startService creates a fresh result model and checks whether the logged-in user is a
 * mobile user flagged as eligible. An ineligible user gets an immediate result marked not
 * eligible, and an eligible user triggers a request keyed by their MSISDN. When the response
 * arrives, the products and the free replaceable items are each converted by
 * getMvfPassModelsFromBackendModel, which copies content, derives a status and fills a display
 * hint. The bill cycle end date is held in a field so the conversion can read it for every pass.
 */
package com.brasalio.sellanor.mvf.tariff.service.enjoy_more;

import android.util.Log;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfEnjoyMoreTariffModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.Product;
import com.brasalio.sellanor.mvf.enjoy_more.model.EnjoyMorePartnerModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.enjoy_more.request.MvfEnjoyMoreTariffRequest;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

public class MvfEnjoyMoreTarifOptionService extends NilBaseService<MvfEnjoyMoreTariffOptionServiceModel> {

    /**
     * Replaced at every startService call and filled in by the response handler, which writes into
     * whichever model is current when the response arrives.
     */
    private MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel;
    /**
     * Written by the response handler before any conversion and read by
     * getMvfPassModelsFromBackendModel for each pass and for the cancellation comparison. It stays
     * null when the response has no bill cycle or an empty end date.
     */
    private String billCycleEndDate = null;

    @Inject
    public MvfEnjoyMoreTarifOptionService() {
        super();
    }

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        return super.handleError(error,request);
    }

    @Override
    public void startService(final Object passingObjects, final boolean updateControllerState) {
        super.startService(passingObjects, updateControllerState);
        mvfEnjoyMoreTariffOptionServiceModel = new MvfEnjoyMoreTariffOptionServiceModel();
        checkUserEligibilityToEnjoyMore();
    }

    private void checkUserEligibilityToEnjoyMore() {
        // instanceof is false for null, so a missing user or any non-mobile user type takes the
        // not-eligible path.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel)VfLoggedUserManager.getLoggedUserModel()).isEligibleToEnjoyMore()) {
            proceedWithUserEligible();
        } else {
            proceedWithUserNotEligible();
        }
    }

    private void proceedWithUserNotEligible() {
        mvfEnjoyMoreTariffOptionServiceModel.setEligibleToEnjoyMore(false);
        onSuccess(mvfEnjoyMoreTariffOptionServiceModel);
    }

    private void proceedWithUserEligible() {
        // The cast relies on checkUserEligibilityToEnjoyMore having just confirmed a
        // VfMobileUserModel, so this method must only be reached through that check.
        MvfEnjoyMoreTariffRequest mvfEnjoyMoreTariffRequest = new MvfEnjoyMoreTariffRequest(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn(),false);
        new BaseRequestSubscriber<MvfEnjoyMoreTariffModel>(mvfEnjoyMoreTariffRequest,this) {
            @Override
            public void onNext(MvfEnjoyMoreTariffModel mvfEnjoyMoreTariffModel) {
                mvfEnjoyMoreTariffOptionServiceModel.setEligibleToEnjoyMore(true);
                // Reset first so an end date from an earlier response never carries over into
                // passes built from this one.
                billCycleEndDate = null;
                if(mvfEnjoyMoreTariffModel.getBillCycle() != null && !StringUtils.isEmpty(mvfEnjoyMoreTariffModel.getBillCycle().getEndDate())){
                    billCycleEndDate = mvfEnjoyMoreTariffModel.getBillCycle().getEndDate();
                }
                // billCycleEndDate has to be set before both conversions, because each of them
                // copies it into every pass and compares cancellation dates against it.
                ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModelArrayList = getMvfPassModelsFromBackendModel(mvfEnjoyMoreTariffModel.getProducts());
                mvfEnjoyMoreTariffOptionServiceModel.setMvfEnjoyMorePassModel(mvfEnjoyMorePassModelArrayList);
                ArrayList<MvfEnjoyMorePassModel> freeBookablePassModels = getMvfPassModelsFromBackendModel(mvfEnjoyMoreTariffModel.getFreeReplaceableItems());
                mvfEnjoyMoreTariffOptionServiceModel.setFreeBookablePassModels(freeBookablePassModels);
                MvfEnjoyMoreTarifOptionService.this.onSuccess(mvfEnjoyMoreTariffOptionServiceModel);
            }
        };

        requestManager.start(mvfEnjoyMoreTariffRequest);
    }

    /**
     * Converts backend products in two passes. The first builds one model per product with copied
     * content, a status and a display cancellation date. The second sets each model's hint from
     * its status. Null or empty input gives an empty list. A product is dropped only when it has
     * no cancellation-derived status and its backend status is non-null but none of booked,
     * bookable or cancelled; a product with a null backend status is kept with a null status.
     */
    private ArrayList<MvfEnjoyMorePassModel> getMvfPassModelsFromBackendModel(Product[] products){
        ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModelArrayList = new ArrayList<>();
        if(products != null && products.length > 0){
            for(Product product: products){
                MvfEnjoyMorePassModel mvfEnjoyMorePassModel = new MvfEnjoyMorePassModel();
                mvfEnjoyMorePassModel.setStartDate(product.getStartDate());
                mvfEnjoyMorePassModel.setMinDurationDate(product.getMinDurationDate());
                mvfEnjoyMorePassModel.setBillCycleEndDate(billCycleEndDate);
                if(product.getContent() != null){
                    mvfEnjoyMorePassModel.setCode(product.getContent().getSocCode());
                    mvfEnjoyMorePassModel.setSocCode(product.getContent().getSocCode());
                    mvfEnjoyMorePassModel.setName(product.getContent().getName());
                    mvfEnjoyMorePassModel.setPrice(StringUtils.replaceDotWithComma(StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin((float) product.getContent().getPrice(), "")));
                    try {
                        // parseInt throws NumberFormatException for both null and non-numeric
                        // text; either case is only logged and the position setter is skipped.
                        mvfEnjoyMorePassModel.setPosition(Integer.parseInt(product.getContent().getPosition()));
                    } catch (NumberFormatException e) {
                        LogUtility.debugLog("Number Format Exception in: " + MvfEnjoyMoreTarifOptionService.class.getSimpleName(),e.getMessage());
                    }
                    if(product.getContent().getLongDescription() != null){
                        mvfEnjoyMorePassModel.setLongDescription(product.getContent().getLongDescription());
                    }
                    if(product.getContent().getShortDescription() != null){
                        mvfEnjoyMorePassModel.setShortDescription(product.getContent().getShortDescription());
                    }
                    if(product.getContent().getDetails() != null){
                        mvfEnjoyMorePassModel.setCardTitle1(product.getContent().getDetails().getSufix());
                        mvfEnjoyMorePassModel.setCardTitle2(product.getContent().getDetails().getPrefix());
                        mvfEnjoyMorePassModel.setLegal(product.getContent().getLegal());
                        if(product.getContent().getDetails().getInfoIcon() != null && product.getContent().getDetails().getInfoIcon().getPng() != null){
                            // The png path is trimmed and appended to the shared base URL; a
                            // missing info icon or png leaves the icon URL unset.
                            mvfEnjoyMorePassModel.setIconURL(BusinessConstants.MVF_ENJOY_MORE_ICON_BASE_URL + product.getContent().getDetails().getInfoIcon().getPng().trim());
                        }
                        ArrayList<EnjoyMorePartnerModel> enjoyMorePartnerModels = new ArrayList<>();
                        if(product.getContent().getDetails() != null){
                            mvfEnjoyMorePassModel.setInclusive(product.getContent().getDetails().isInclusive());
                            if(product.getContent().getDetails().getApps() != null && product.getContent().getDetails().getApps().length > 0){
                                for(int i = 0; i<product.getContent().getDetails().getApps().length; i++){
                                    EnjoyMorePartnerModel enjoyMorePartnerModel = new EnjoyMorePartnerModel();
                                    if(product.getContent().getDetails().getApps()[i].getIcon() != null && product.getContent().getDetails().getApps()[i].getIcon().getIcon1() != null){
                                        enjoyMorePartnerModel.setIcon(BusinessConstants.MVF_ENJOY_MORE_ICON_BASE_URL + product.getContent().getDetails().getApps()[i].getIcon().getIcon1().trim());
                                    }
                                    if(product.getContent().getDetails().getApps()[i].getName() != null){
                                        enjoyMorePartnerModel.setLabel(product.getContent().getDetails().getApps()[i].getName());
                                    }
                                    if(product.getContent().getDetails().getApps()[i].getPosition() != null){
                                        enjoyMorePartnerModel.setPosition(product.getContent().getDetails().getApps()[i].getPosition());
                                    }
                                    enjoyMorePartnerModels.add(enjoyMorePartnerModel);
                                }
                                // Partners are ordered by EnjoyMorePartnerModel's own natural
                                // ordering. The list is attached only when the backend sent at
                                // least one app, so a product with no apps gets no partner list
                                // from this code.
                                Collections.sort(enjoyMorePartnerModels);
                                mvfEnjoyMorePassModel.setEnjoyMorePartnerModels(enjoyMorePartnerModels);
                            }
                        }
                    }

                }

                // A cancellation takes priority over the backend status and needs both dates to be
                // non-empty. The pass becomes SwitchedFutureCancelled when the cancellation date
                // equals the bill cycle end date after editFormattedDate with offset 1 (yyyy-MM-dd
                // in and out); any other cancellation date gives Cancelled.
                if (!StringUtils.isEmpty(product.getCancelationDate()) && !StringUtils.isEmpty(billCycleEndDate)){
                    String date = mvfEnjoyMorePassModel.editFormattedDate(billCycleEndDate, 1, "yyyy-MM-dd", "yyyy-MM-dd");
                    if (product.getCancelationDate().equals(date)) {
                        mvfEnjoyMorePassModel.setStatus(BusinessConstants.EnjoyMoreStatusEnum.SwitchedFutureCancelled);
                    } else {
                        mvfEnjoyMorePassModel.setStatus(BusinessConstants.EnjoyMoreStatusEnum.Cancelled);
                    }
                }

                // Consulted only when no status came from the cancellation check. For "booked",
                // the futureBooked flag chooses between Booked and SwitchedFutureBooked.
                if(mvfEnjoyMorePassModel.getStatus() == null && product.getStatus() != null){
                    switch (product.getStatus()){
                        case "booked":
                            if(!product.isFutureBooked()){
                                mvfEnjoyMorePassModel.setStatus(BusinessConstants.EnjoyMoreStatusEnum.Booked);
                            } else {
                                mvfEnjoyMorePassModel.setStatus(BusinessConstants.EnjoyMoreStatusEnum.SwitchedFutureBooked);
                            }
                            break;
                        case "bookable":
                            mvfEnjoyMorePassModel.setStatus(BusinessConstants.EnjoyMoreStatusEnum.Bookable);
                            break;
                        case "cancelled":
                            mvfEnjoyMorePassModel.setStatus(BusinessConstants.EnjoyMoreStatusEnum.Cancelled);
                            break;
                        default:
                            // Products with an unknown status are skipped
                            continue;
                    }
                }

                // Any non-null cancellation date is reformatted for display. If it cannot be
                // parsed, getFormatedDate returns it unchanged, so the model still gets the raw
                // backend string.
                if(product.getCancelationDate() != null){
                    mvfEnjoyMorePassModel.setCancellationDate(getFormatedDate("yyyy-mm-dd", "dd.mm.yyyy", product.getCancelationDate()));
                }

                // Every pass kept in the list is flagged to show a hint, even when the second pass
                // below sets no hint text for it.
                mvfEnjoyMorePassModel.setShowHint(true);
                mvfEnjoyMorePassModelArrayList.add(mvfEnjoyMorePassModel);
            }
        }

        // The second pass runs after all models exist. Models with a null status are skipped and
        // their hint text is not set here.
        for(int i = 0; i<mvfEnjoyMorePassModelArrayList.size(); i++){

            if(mvfEnjoyMorePassModelArrayList.get(i).getStatus() == null){
                continue;
            }
            switch (mvfEnjoyMorePassModelArrayList.get(i).getStatus()){
                case Bookable:
                    if(mvfEnjoyMorePassModelArrayList.get(i).isInclusive()){
                        // An inclusive bookable pass shows the costless text; otherwise the hint
                        // is the comma-formatted price, a space, then the euro string.
                        mvfEnjoyMorePassModelArrayList.get(i).setHint(context.getString(R.string.mvf_enjoymore_costless));
                    }else {
                        mvfEnjoyMorePassModelArrayList.get(i).setHint(mvfEnjoyMorePassModelArrayList.get(i).getPrice() + " " + context.getString(R.string.vf_euro));
                    }
                    break;
                case Booked:
                    if(mvfEnjoyMorePassModelArrayList.get(i).isInclusive()){
                        mvfEnjoyMorePassModelArrayList.get(i).setHint(context.getString(R.string.mvf_enjoymore_inclusive_hint));
                    } else {
                        mvfEnjoyMorePassModelArrayList.get(i).setHint(context.getString(R.string.mvf_enjoymore_booked_hint));
                    }
                    break;
                case SwitchedFutureBooked:
                    if(!StringUtils.isEmpty(mvfEnjoyMorePassModelArrayList.get(i).getBillCycleEndDate())){
                        // The activation date comes from the bill cycle end date after
                        // editFormattedDate with offset 1, converted from yyyy-MM-dd to
                        // dd.MM.yyyy. With no end date, no hint text is set.
                        mvfEnjoyMorePassModelArrayList.get(i).setHint(context.getString(R.string.mvf_enjoymore_active_from) + " " +mvfEnjoyMorePassModelArrayList.get(i).editFormattedDate(mvfEnjoyMorePassModelArrayList.get(i).getBillCycleEndDate(),1,"yyyy-MM-dd","dd.MM.yyyy"));
                    }
                    break;
                case SwitchedFutureCancelled:
                    if(!StringUtils.isEmpty(mvfEnjoyMorePassModelArrayList.get(i).getCancellationDate())) {
                        // The cancellation date has already been reformatted for display, so it is
                        // read as dd.MM.yyyy, shifted with offset -1 and shown after the active-to
                        // text.
                        mvfEnjoyMorePassModelArrayList.get(i).setHint(context.getString(R.string.mvf_enjoymore_active_to) + " " + mvfEnjoyMorePassModelArrayList.get(i).editFormattedDate(mvfEnjoyMorePassModelArrayList.get(i).getCancellationDate(),-1,"dd.MM.yyyy","dd.MM.yyyy"));
                    }
                    break;
                case Cancelled:
                    if(!StringUtils.isEmpty(mvfEnjoyMorePassModelArrayList.get(i).getCancellationDate())) {
                        // The display-formatted cancellation date is appended after the
                        // cancellation hint text.
                        mvfEnjoyMorePassModelArrayList.get(i).setHint(context.getString(R.string.mvf_enjoymore_cancellation_hint) + " " + mvfEnjoyMorePassModelArrayList.get(i).getCancellationDate());
                    }
                    break;
            }
        }
        return mvfEnjoyMorePassModelArrayList;
    }

    /**
     * Parses the input with inFormat and re-emits it with outFormate, both patterns using the
     * default locale. On ParseException it logs and returns the input unchanged. The only caller
     * checks for null first, since parse does not accept a null string.
     */
    private String getFormatedDate(String inFormat, String outFormate, String inputDateStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat(inFormat);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outFormate);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(inputDateStr);
        } catch (ParseException e) {
            Log.e("parseDateError", e.getMessage());
            return inputDateStr;
        }
        str = outputFormat.format(date);
        return str;
    }

}
