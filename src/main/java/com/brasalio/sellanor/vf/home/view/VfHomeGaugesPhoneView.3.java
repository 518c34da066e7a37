package com.brasalio.sellanor.vf.home.view;

import android.content.Context;
import android.util.AttributeSet;
import butterknife.OnClick;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter>

        implements IVfHomeItemView,
        VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {

	private final int COLOR_RANGE_NORMAL = 0;
	/**
	 * Static, so all instances share it, and the static tracking getters read it.
	 */
	public static VfPackageServiceModel selectedPackage;

	private final boolean APPLY_MAX_MARGIN =false;

	private final long CIRCLE_GAUGE_ANIMATION_DURATION = 500;

	private final float PLUS_BUTTON_MARGIN_IN_DP = -11;
	private final float PLUS_BUTTON_EXTRA_MARGIN_IN_DP = 9;

	private static boolean isFlatConsumtionTextShown;

	private HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories;


	private VfHomePhoneView homeView;

	boolean isPulledToRefresh;

	private VfLoggedUserModel loggedUserModel;

	/**
	 * Converts degrees to radians, roughly π/180. For example, 90 × 0.0174533 ≈ 1.5708.
	 */
	double DEGREE_TO_RADIAN_RATIO = 0.0174533;

	boolean isRefreshFromSettings = false;

	private boolean trackCategory = true;

	private VfPackageCategoryType selectedCategoryType = null;

	public VfHomeGaugesPhoneView(Context context) {
		super(context);
		//initialize angle values etc...
		initializeDialButtonAngleAndMargin();
	}

	public VfHomeGaugesPhoneView(Context context, AttributeSet attrs) {
		super(context, attrs);
		//initialize angle values etc...
		initializeDialButtonAngleAndMargin();
	}

	public VfHomeGaugesPhoneView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		//initialize angle values etc...
		initializeDialButtonAngleAndMargin();
	}

	/**
	 * Returns the tracking type of the selected circle.
	 */
	public static String getHomeCircleType(){
		if(selectedPackage!=null) {
			return getPackageTypeTrackingString(selectedPackage);
		}
		return null;
	}

	/**
	 * get Circle value.
	 */
	public static String getHomeCircleValue(){
		if(selectedPackage!=null) {
			if(selectedPackage.isFlat()){
				if(isFlatConsumtionTextShown) {
					return "flat with usage shown";
				}else{
					return "flat";
				}
			}else{
				return "non flat";
			}
		}
		return null;
	}

	protected boolean businessUser=false;


	/**
	 * Postpaid users need an MvfPackageServiceModel and prepaid users a McyPackageServiceModel, or
	 * the casts throw. Returns null with no logged user, with another user type, or for a postpaid
	 * package type not listed below.
	 */
	private static String getPackageTypeTrackingString(VfPackageServiceModel packageServiceModel) {

		String string = null;
		VfLoggedUserModel model = VfLoggedUserModel.getLoggedUserModel();
		if(model!=null && model instanceof VfPostpaidUserModel){
			if(((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.Data)
					|| ((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.RedPlus)){
				string = "data";
			}else if(((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.Voice)){
				string = "minutes";
			}else if(((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.SMS)
					|| ((MvfPackageServiceModel)packageServiceModel).getType().equals(MvfPackageServiceModel.PackageType.MMS)){
				string = "sms/mms";
			}
		}else if(model!=null && model instanceof VfPrepaidUserModel){
			String classTypePrepaid = ((McyPackageServiceModel)packageServiceModel).isInternet() ? "data": "other";
			string = classTypePrepaid;
		}

		return string;
	}

	public static void trackBillCycleQuarter(HashMap hash) {

		String billQuarter = null;
			// Only postpaid users with both bill dates set can get a phase.
			if(VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel
					&& !StringUtils.isEmpty(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillStartDate()) && !StringUtils.isEmpty(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillDate())) {
				SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
				long billStart = 0;
				long billEnd = 0;
				try {
					long now = System.currentTimeMillis();
					billStart = df.parse(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillStartDate()).getTime();
					// Adds one day (86,400,000 ms) so that the whole bill date, parsed as its
					// midnight, still counts as inside the cycle.
					billEnd = df.parse(((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).getBillDate()).getTime()+86400000;
					// Outside the cycle, or when the end does not follow the start, no phase is
					// set and the hash is left unchanged.
					if(billEnd >billStart && now >= billStart && now <= billEnd){
						double diff = (double) (now - billStart);
					// elapsed days since the bill cycle started
					double diff2 = diff / (1000 * 60 * 60 * 24);
						// Fractional days count: exactly 7.0 days after the start is phase "1",
						// but 7.5 days is phase "2".
						if(diff2<=7){
							billQuarter = "1";
						}else if(diff2 > 7 && diff2 <=15){
							billQuarter = "2";
						}else if(diff2 > 15 && diff2 <=22){
							billQuarter = "3";
						}else if(diff2 > 22){
							billQuarter = "4";
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(!StringUtils.isEmpty(billQuarter)){
				hash.put("vf.CustomerBillCyclePhase", billQuarter);
			}
	}


	@OnClick(R.id.vw_circle_gauge)
	void onGuageClick() {
		homeView.showDetailsView();
	}

	public boolean isPulledToRefresh() {
		return isPulledToRefresh;
	}

	public void setPulledToRefresh(boolean isPulledToRefresh) {
		this.isPulledToRefresh = isPulledToRefresh;
	}
}
