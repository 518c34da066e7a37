/*
 * Requests the jlto.xml resource and overrides parsing. The reply text is first parsed into a
 * JSONObject, then re-serialised and mapped by the shared Gson instance into
 * MvfYoungPeopleAllListModel.
 */
package com.brasalio.sellanor.mvf.tariff.request.yolo;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleAllListModel;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import org.json.JSONObject;

public class MvfYoungPeopleListRequest extends MvfBaseRequest<MvfYoungPeopleAllListModel> {

    public MvfYoungPeopleListRequest() {
        super();
        resource = "mint/vfssdublin/jlto.xml";
    }

    @Override
    public MvfYoungPeopleAllListModel parseResponse(String response) {
        // Any failure, including malformed JSON, is sent to Crashlytics and printed, and null is
        // returned, so callers must handle a null model.
        try {
            JSONObject res = new JSONObject(response);
            return GsonProvider.Companion.getGSON().fromJson(res.toString(), MvfYoungPeopleAllListModel.class);
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
        return null;
    }
}
