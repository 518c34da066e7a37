/*
 * Fills in names and photos for the logged-in postpaid user's Red Plus members from device
 * contacts, then lets the view build the owner screen. startContactsSyncService collects the
 * numbers of members not marked as edited and queries the contacts service with them. On a
 * response it matches each contact against each member by cleaned or raw number, copies any
 * non-blank photo and name onto the member, and saves the updated list back into the logged-user
 * model. Each path that runs while a view is attached ends in handleOwnerView, whether or not a
 * lookup was made. loadViewData does nothing.
 */
package com.brasalio.sellanor.presenter.mvf.red_plus;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfContactsServiceComponent;
import com.brasalio.sellanor.vf.contacts.model.VfContactInfoServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.red_plus.MvfRedMemberModel;
import com.brasalio.sellanor.business.service.common.contacts.VfContactsService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerBaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfRedPlusOwnerBasePresenter extends BasePresenter<MvfRedPlusOwnerBaseView> {

    @Override
    public void loadViewData() {

    }

    public void startContactsSyncService() {
        if (isViewAttached()) {
            // Captured as final so the subscriber later updates these same member objects and
            // saves this list.
            final ArrayList<MvfRedMemberModel> existingRedMembers = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedMembers();
            if (existingRedMembers != null && existingRedMembers.size() > 0) {
                ArrayList<String> formattedMsisdns = new ArrayList<String>();
                ArrayList<String> msisdns = new ArrayList<String>();
                for (int i = 0; i < existingRedMembers.size(); i++) {
                    // Null entries and members marked as edited are skipped, so names a user
                    // edited are not overwritten by contact data.
                    if (existingRedMembers.get(i) != null && !existingRedMembers.get(i).isEditted()) {
                        formattedMsisdns.add(StringUtils.cleanMsisdn(existingRedMembers.get(i).getMsisdn()));
                        msisdns.add(existingRedMembers.get(i).getMsisdn());
                    }
                }

                // Both lists grow together, so this holds when at least one member qualified;
                // otherwise the view is handled at once with no lookup.
                if (formattedMsisdns.size() > 0 && msisdns.size() > 0) {
                    BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>> basePresenterSubscriber = new BasePresenterSubscriber<ArrayList<VfContactInfoServiceModel>>(getThisPresenter()) {
                        @Override
                        public void onNext(ArrayList<VfContactInfoServiceModel> vfContactInfoServiceModels) {
                            if (vfContactInfoServiceModels != null && vfContactInfoServiceModels.size() > 0) {
                                // Every contact is compared with every member; two contacts and
                                // three members give six comparisons.
                                for (int j = 0; j < vfContactInfoServiceModels.size(); j++) {
                                    if (vfContactInfoServiceModels.get(j) != null) {
                                        for (int z = 0; z < existingRedMembers.size(); z++) {
                                            // Same filter as when collecting numbers, plus a
                                            // non-null cleaned number so the equals call below has
                                            // a receiver.
                                            if (existingRedMembers.get(z) != null && !existingRedMembers.get(z).isEditted() && StringUtils.cleanMsisdn(existingRedMembers.get(z).getMsisdn()) != null) {

                                                // A contact matches when its number equals either
                                                // the cleaned or the raw member number, so either
                                                // stored form is found.
                                                if (StringUtils.cleanMsisdn(existingRedMembers.get(z).getMsisdn()).equals(vfContactInfoServiceModels.get(j).getContactNumber()) || existingRedMembers.get(z).getMsisdn().equals(vfContactInfoServiceModels.get(j).getContactNumber())) {

                                                    // A null or whitespace-only photo is ignored, so an
                                                    // existing image is not replaced with an empty one.
                                                    if (vfContactInfoServiceModels.get(j).getContactPhoto() != null && vfContactInfoServiceModels.get(j).getContactPhoto().trim().length() > 0) {
                                                        existingRedMembers.get(z).setImageUrl(vfContactInfoServiceModels.get(j).getContactPhoto());
                                                    }

                                                    // Same rule for the name: only a non-blank contact
                                                    // name replaces the member's name.
                                                    if (vfContactInfoServiceModels.get(j).getContactName() != null && vfContactInfoServiceModels.get(j).getContactName().trim().length() > 0) {
                                                        existingRedMembers.get(z).setName(vfContactInfoServiceModels.get(j).getContactName());
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }

                                // The logged user is read again, given the updated members and
                                // saved; a null or empty response skips this save.
                                VfPostpaidUserModel loggedUser = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel());
                                loggedUser.setRedMembers(existingRedMembers);
                                VfLoggedUserModel.saveLoggedUserModel(loggedUser);

                            }

                            // The view is told to build the owner screen whatever the response
                            // held.
                            if (isViewAttached()) {
                                getView().handleOwnerView();
                            }
                        }
                    };


                    VfContactsService contactsService = DaggerVfContactsServiceComponent.create().getVfContactsService();
                    contactsService.subscribePresenterSubscriber(basePresenterSubscriber, msisdns);
                } else {
                    if (isViewAttached()) {
                        getView().handleOwnerView();
                    }
                }


            } else {
                if (isViewAttached()) {
                    getView().handleOwnerView();
                }
            }
        }
    }

    /**
     * Returns this presenter, typed as a raw BasePresenter.
     */
    private BasePresenter getThisPresenter() {
        return this;
    }
}
