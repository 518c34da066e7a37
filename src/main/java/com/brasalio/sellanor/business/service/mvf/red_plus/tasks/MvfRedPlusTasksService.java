/*
 * Posts a task request whose body parameters come from the caller's map, and attaches the image
 * field as a JPEG upload when it is set. The public key constants name the entries a caller can
 * put into that map. A response counts as success only when its result equals "ok", ignoring case.
 * Any other outcome, including a null model, sends an error model of type 134 to onError along
 * with the request. A caller who wants a picture must set image before calling startService.
 */
package com.brasalio.sellanor.business.service.mvf.red_plus.tasks;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.task.MvfRedPlusTasksServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.red_plus.tasks.MvfRedPlusTasksRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.network.MCareImageParameter;

import java.util.HashMap;

import javax.inject.Inject;

public class MvfRedPlusTasksService extends BaseService<MvfRedPlusTasksServiceModel> {

    public static final String KEY_TEMPLATE_ID = "templateId";
    public static final String KEY_TEMPLATE_TO_MEMBER_PREDEFINED = "toMemPred";
    public static final String KEY_TEMPLATE_TO_MEMBER_NO = "toMemNo";
    public static final String KEY_TEMPLATE_TO_MEMBER_FORM = "toOwnForm";
    public static final String KEY_TEMPLATE_TO_OWNER_YES = "toOwnYes";
    public static final String KEY_TEMPLATE_TO_OWNER_NO = "toOwnNo";
    public static final String KEY_TEMPLATE_TO_MEMBER_LINK = "toMemLink";

    public static final String KEY_TEMPLATE_TO_MEMBER_CUSTOM = "toMemCust";

    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_MESSAGE_TITLE = "messageTitle";
    public static final String KEY_MESSAGE_TEXT = "messageText";
    public static final String KEY_TARGET_MSISDN = "targetmsisdn";

    public static final String KEY_IMAGE = "image";

    /**
     * Raw picture bytes, read when startService runs; null means no image part. Nothing clears the
     * field, so a later call on the same instance sends the same bytes again.
     */
    public byte[] image;

    @Inject
    public MvfRedPlusTasksService() {
    }

    @Override
    public void startService(Object object, boolean cachedResponse) {
        super.startService(object, cachedResponse);

        // Declared final so the anonymous subscriber can hand this request to onError.
        final MvfRedPlusTasksRequest request = new MvfRedPlusTasksRequest();
        request.setTrackStart(true);
        request.setTrackError(true);
        request.setTrackFinish(true);
        request.setTransactionJourneyName("data for deeds request");

        new BaseRequestSubscriber<MvfRedPlusTasksServiceModel>(request, this){

            @Override
            public void onNext(MvfRedPlusTasksServiceModel mvfRedPlusTasksServiceModel) {
                // Calling equalsIgnoreCase on the literal lets a null result fall to the error
                // branch instead of throwing.
                if(mvfRedPlusTasksServiceModel != null && "ok".equalsIgnoreCase(mvfRedPlusTasksServiceModel.getResult())){
                    MvfRedPlusTasksService.this.onSuccess(mvfRedPlusTasksServiceModel);
                }
                else {
                    BaseErrorModel error = new BaseErrorModel();
                    error.setErrorType(134);
                    MvfRedPlusTasksService.this.onError(error, request);
                }
            }
        };

        if(image != null) {
            MCareImageParameter picture = new MCareImageParameter("test.jpeg", image, "image/jpeg");
            // The map holds a single entry under KEY_IMAGE, with a fixed file name and the MIME
            // type "image/jpeg".
            HashMap<String, MCareImageParameter> map = new HashMap<>();
            map.put(KEY_IMAGE, picture);
            request.setImageParameter(map);
        }

        // The unchecked cast throws ClassCastException for any non-HashMap argument, after the
        // subscriber is built but before the request starts. A null argument passes the cast.
        request.setBodyParams((HashMap) object);

        requestManager.start(request);
    }
}
