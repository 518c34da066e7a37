/*
 * Refreshes the names and photos of the logged-in postpaid user's red plus members from the device
 * contacts. startVfContactsService collects the msisdn of every non-null member whose edited flag
 * is false and passes those raw numbers to a child VfContactsService. The subscriber matches each
 * returned record back to members by raw or cleaned msisdn. A matched member either gets the
 * contact's name and photo copied in, or has its name, image and avatar flag cleared when
 * contactExists finds no address-book entry for the cleaned number. The list is then stored on the
 * logged-user model with a load timestamp. onSuccess reports the same list object that the
 * subscriber mutates in place.
 */
package com.brasalio.sellanor.business.service.common.contacts;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfContactsServiceComponent;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class VfRedPlusMembersMappingService extends BaseService<ArrayList<MvfRedMemberModel>> {

    @Inject
    public VfRedPlusMembersMappingService() {
    }

    @Override
    public void startService(@Nullable Object requestData, boolean isCachingEnabled) {
        // The parent start runs before any lookup work begins.
        super.startService(requestData, isCachingEnabled);

        startVfContactsService();

    }

    /**
     * Returns true when a phone-lookup query for the number finds at least one row. A null number
     * returns false without querying.
     */
    public boolean contactExists(Context context, String number) {
        if (number != null) {
            Uri lookupUri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            // Only the existence of a row is used; the projected column values are never read.
            String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
            Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
            try {
                if (cur.moveToFirst()) {
                    return true;
                }
            } finally {
                if (cur != null)
                    cur.close();
            }
            return false;
        } else {
            return false;
        }
    }

    private void startVfContactsService() {
        // Precondition: the logged-in user model must be a VfPostpaidUserModel, or this cast
        // throws ClassCastException.
        ArrayList<MvfRedMemberModel> existingRedMembers = ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getRedMembers();//existing mapping of red plus members
        // A null or empty member list skips the lookups, and that same value, possibly null, goes
        // to onSuccess at the last branch.
        if (existingRedMembers != null && existingRedMembers.size() > 0) {
            ArrayList<String> msisdnCleanWithoutIts = new ArrayList<>();
            ArrayList<String> msisdnsWithItsPrefix = new ArrayList<>();
            for (int i = 0; i < existingRedMembers.size(); i++) {//collect all red plus members
                if (existingRedMembers.get(i) != null) {
                    // Members flagged as edited are excluded here and in the matching below, so
                    // their stored names and images are never overwritten.
                    if (!existingRedMembers.get(i).isEditted()) {
                        // The two lists grow together in the same order. Only the raw list is sent
                        // to VfContactsService, which retries with the cleaned form on its own.
                        msisdnCleanWithoutIts.add(StringUtils.cleanMsisdn(existingRedMembers.get(i).getMsisdn()));// filter and collect all cleanWithoutPrefix phone numbers
                        msisdnsWithItsPrefix.add(existingRedMembers.get(i).getMsisdn());// collect all phone numbers with prefix
                    }
                }
            }
            // Because both lists grow together, this amounts to requiring at least one non-null,
            // unedited member.
            if (msisdnCleanWithoutIts.size() > 0 && msisdnsWithItsPrefix.size() > 0) {
                BaseServiceSubscriber vfContactsServiceSubscriber = new BaseServiceSubscriber<ArrayList<VfContactInfoServiceModel>>(this) {
                    @Override
                    public void onNext(ArrayList<VfContactInfoServiceModel> contactInfoServiceModels) {
                        // A null or empty response leaves every member and the load timestamp
                        // unchanged.
                        if (contactInfoServiceModels != null && contactInfoServiceModels.size() > 0) {//response from vfContactsService

                            for (int i = 0; i < contactInfoServiceModels.size(); i++) {
                                if (contactInfoServiceModels.get(i)!=null){
                                for (int j = 0; j < existingRedMembers.size(); j++) {
                                    // The null check on cleanMsisdn is needed because equals is
                                    // called on its result. A member whose raw msisdn is R and
                                    // cleaned msisdn is C matches a record whose number is either
                                    // R or C. VfContactsService sets the record's number to R or C
                                    // depending on which query it used last.
                                    if (existingRedMembers.get(j) != null && !existingRedMembers.get(j).isEditted() && StringUtils.cleanMsisdn(existingRedMembers.get(j).getMsisdn()) != null)//response match certain msisdn in existingRedMembers

                                        if (StringUtils.cleanMsisdn(existingRedMembers.get(j).getMsisdn()).equals(contactInfoServiceModels.get(i).getContactNumber())||existingRedMembers.get(j).getMsisdn().equals(contactInfoServiceModels.get(i).getContactNumber())){

                                            // The existence check runs a separate contacts query
                                            // per match, using only the cleaned number. A member
                                            // matched through its raw form is therefore still
                                            // cleared if the cleaned number alone finds no
                                            // contact.
                                            if (!contactExists(VfRedPlusMembersMappingService.this.context, StringUtils.cleanMsisdn(existingRedMembers.get(j).getMsisdn()))) {//reset payload of member if the mapping is not exists in contact list
                                                existingRedMembers.get(j).setImageUrl(null);
                                                existingRedMembers.get(j).setName(null);
                                                existingRedMembers.get(j).setHasAvatar(false);
                                                existingRedMembers.get(j).setEditted(false);
                                            } else {//update member data
                                                // Only non-blank values overwrite, so a contact
                                                // without a photo or name keeps the member's current
                                                // image or name. The full photo URI is used; the
                                                // thumbnail is ignored.
                                                if (contactInfoServiceModels.get(i).getContactPhoto() != null && contactInfoServiceModels.get(i).getContactPhoto().trim().length() > 0)
                                                    existingRedMembers.get(j).setImageUrl(contactInfoServiceModels.get(i).getContactPhoto());
                                                if (contactInfoServiceModels.get(i).getContactName() != null && contactInfoServiceModels.get(i).getContactName().trim().length() > 0)
                                                    existingRedMembers.get(j).setName(contactInfoServiceModels.get(i).getContactName());
                                            }
                                        }
                                }
                            }}

                            // The model is fetched again; setRedMembers receives the same list
                            // object that was read at the start, now updated in place.
                            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
                            vfPostpaidUserModel.setRedMembers(existingRedMembers);//update user list with changes
                            // The timestamp is stored as the current Date's toString text, not as
                            // epoch milliseconds.
                            vfPostpaidUserModel.setRedPlusLastTimeLoaded(String.valueOf(Calendar.getInstance().getTime()));//set redPlusLastTimeLoaded parameter
                         }

                    }
                };

                // The child service comes from its own Dagger component rather than being injected
                // into this class.
                BaseService vfContactsService =
                        DaggerVfContactsServiceComponent.create().getVfContactsService();
                addChild(vfContactsService);
                // Raw msisdns are sent; VfContactsService falls back to the cleaned form for any
                // number that finds no match as given.
                vfContactsService.getObservable(msisdnsWithItsPrefix).subscribe(vfContactsServiceSubscriber);
                // Reported right after subscribing, with the same list the subscriber updates.
                onSuccess(existingRedMembers);
            } else {
                // Every member was null or marked as edited, so the list is reported unchanged
                // without any contacts lookup.
                onSuccess(existingRedMembers);
            }
        } else {
            onSuccess(existingRedMembers);
        }
    }


}
