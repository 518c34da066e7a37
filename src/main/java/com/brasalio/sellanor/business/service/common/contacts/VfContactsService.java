/*
 * Looks up each phone number in a list against the device address book and reports the matches as
 * contact records. startService takes the request data as a list of strings and calls
 * getContactInfo once per number. It drops null results and hands the collected list to onSuccess
 * in one call. getContactInfo queries the contacts phone-lookup filter URI with the number as
 * given. If that query returns no cursor or no rows, it queries again with the cleaned form of the
 * number. Both queries read the inherited context field, so the service must have its members
 * injected before it starts.
 */
package com.brasalio.sellanor.business.service.common.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class VfContactsService extends BaseService<ArrayList<VfContactInfoServiceModel>> {

    @Inject
    public VfContactsService() {
    }


    @Override
    public void startService(Object requestData, boolean isCachingEnabled) {
        super.startService(requestData, isCachingEnabled);
        // Precondition: requestData must be a non-null ArrayList of strings, because the cast and
        // the loop below rely on it.
        ArrayList<String> msisdnClean = (ArrayList<String>) requestData;
        ArrayList<VfContactInfoServiceModel> vfContactInfoServiceModels = new ArrayList<>();

        for (String it :
                msisdnClean) {
            VfContactInfoServiceModel contactInfo = getContactInfo(it);
            // getContactInfo returns null only when a lookup threw or the final query gave no
            // cursor. A number that matches no contact still yields a record that carries just the
            // number, so it is added here.
            if (contactInfo != null) {
                vfContactInfoServiceModels.add(contactInfo);
            }
        }
        // Reported once, after every number has been looked up; an empty input list reports an
        // empty list.
        onSuccess(vfContactInfoServiceModels);
    }

    public VfContactInfoServiceModel getContactInfo(String phoneNum) {
        VfContactInfoServiceModel vfContactInfoServiceModel = null;
        try {
            VfContactInfoServiceModel contanctInfo = null;
            contanctInfo = new VfContactInfoServiceModel();
            contanctInfo.setContactNumber(phoneNum);
            Cursor cursor;
            ContentResolver cr = context.getContentResolver();
            Uri uri = null, uriFormated = null;
            uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNum));
            // The cleaned form and its URI are built before the first query, so the fallback needs
            // no further work.
            String msisdnCleanAll = StringUtils.cleanMsisdn(phoneNum);
            uriFormated = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(msisdnCleanAll));
            String[] projection = new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                    ContactsContract.Contacts.PHOTO_URI,};
            // First attempt uses the number exactly as passed in, encoded into the filter URI.
            cursor = cr.query(uri, projection, null, null, null);
            // no match for the number as given, retry with the cleaned number
            if ((cursor == null || (cursor != null && cursor.getCount() == 0))) {
                if (cursor != null) {
                    cursor.close();
                }
                // Callers then see the form of the number that the final query used, which lets
                // VfRedPlusMembersMappingService match a record by either the raw or the cleaned
                // msisdn.
                contanctInfo.setContactNumber(msisdnCleanAll);
                cursor = cr.query(uriFormated, projection, null, null, null);
            }
            vfContactInfoServiceModel = null;
            if (cursor != null) {
                // Each matching row overwrites the fields set from the previous row. For example,
                // if two contacts share the number, the second row's name and photos are the ones
                // kept.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactID = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                    String thumbPhoto = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                    String contactPhoto = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI));
                    contanctInfo.setContactName(name);
                    contanctInfo.setContactID(contactID);
                    contanctInfo.setContactThumbPhoto(thumbPhoto);
                    contanctInfo.setContactPhoto(contactPhoto);
                }
                cursor.close();
                // The record is returned even when the cursor had no rows, in which case only the
                // contact number is set.
                vfContactInfoServiceModel = contanctInfo;
            }
        } catch (Exception e) {
            // Any exception, including a missing column from getColumnIndexOrThrow, is reported
            // and printed, and the method then returns null.
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
        return vfContactInfoServiceModel;
    }
}
