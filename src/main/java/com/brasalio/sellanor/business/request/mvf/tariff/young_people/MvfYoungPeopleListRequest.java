/*
 * Request for jlto.xml that overrides parsing to read the body as JSON into the list model. When
 * any step fails, it returns null instead of throwing.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.young_people;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleAllListModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

import org.json.JSONObject;

public class MvfYoungPeopleListRequest extends MvfBaseRequest<MvfYoungPeopleAllListModel> {

    public MvfYoungPeopleListRequest() {
        super();
        this.resource = "vfssdublin/jlto.xml";
    }

    @Override
    public MvfYoungPeopleAllListModel parseResponse(String response) {
        MvfYoungPeopleAllListModel forJson = null;
        try {
            Gson g = new Gson();
            // The text is first parsed into a JSONObject and then serialised again before Gson
            // reads it, so a body that is not a JSON object fails at this step.
            JSONObject obj = new JSONObject(response);
            forJson = g.fromJson(obj.toString(), MvfYoungPeopleAllListModel.class);
        } catch (Exception ex) {

        }
        // The result is null when the body is malformed or Gson cannot map it, so callers must
        // check for null.
        return forJson;
    }
}
