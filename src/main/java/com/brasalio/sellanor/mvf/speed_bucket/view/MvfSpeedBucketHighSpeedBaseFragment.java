/*
 * Shows two bookable lists, speed buckets and high-speed packages, each in its own RecyclerView,
 * with this fragment as the tap listener for both adapters. The data comes from the model passed
 * to newInstance; when no model was passed, the fragment asks the presenter to start the speed
 * bucket service instead. Tapping a speed bucket opens a confirmation dialog, and only its accept
 * action asks the presenter to book the item's code. Tapping a high-speed package converts it to a
 * package service model and opens a tariff details screen. The two success dialogs either rerun
 * the presenter's service or navigate to the "home" screen.
 */
package com.brasalio.sellanor.mvf.speed_bucket.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketModel;
import com.brasalio.sellanor.mvf.speed_bucket.presenter.MvfSpeedBucketBaseScreenPresenter;
import com.brasalio.sellanor.mvf.tariff.view.bookable.MvfTariffBookableBaseFragment;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class MvfSpeedBucketHighSpeedBaseFragment extends BaseScreenFragment<MvfSpeedBucketBaseScreenPresenter> implements MvfSpeedbucketHighspeedAdapter.OnItemTabListener {

    /**
     * The model is stored under the key "speedBucketsHighSpeedList", and onCreate reads it back
     * under the same key, so the two must stay in step.
     */
    public static MvfSpeedBucketHighSpeedBaseFragment newInstance(MvfSpeedBucketHighSpeedModel speedBucketHighSpeedModel) {
        MvfSpeedBucketHighSpeedBaseFragment fragment = new MvfSpeedBucketHighSpeedBaseFragment();

        Bundle args = new Bundle();

        args.putSerializable("speedBucketsHighSpeedList", speedBucketHighSpeedModel);

        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.highspeed_recycler_view)
    RecyclerView highspeedRecyclerView;
    @BindView(R.id.speed_buckets_recycler_view)
    RecyclerView speedBucketsRecyclerView;
    @BindView(R.id.highspeed_packages_container)
    LinearLayout highSpeedPackagesContainer;
    @BindView(R.id.speed_bucket_container)
    LinearLayout speedBucketsContainer;

    /**
     * Both lists are filled only by setData and stay null until it runs.
     */
    public ArrayList<MvfSpeedBucketModel> speedbuckets;
    public ArrayList<MvfSpeedBucketModel> highSpeedPackages;

    /**
     * Both adapters are created in onViewCreated, but setData attaches each one to its
     * RecyclerView only when its list has items.
     */
    private MvfSpeedbucketHighspeedAdapter highSpeedPackagesAdapter;
    private MvfSpeedbucketHighspeedAdapter speedBucketsAdapter;
    /**
     * This is null when the fragment has no arguments or the key is absent, and onViewCreated then
     * falls back to the presenter service.
     */
    private MvfSpeedBucketHighSpeedModel speedBucketHighSpeedModel;

    public MvfSpeedBucketHighSpeedBaseFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("speedBucketsHighSpeedList"))
            this.speedBucketHighSpeedModel = (MvfSpeedBucketHighSpeedModel) arguments.getSerializable("speedBucketsHighSpeedList");
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tag is assigned before the base class builds the view.
        screenStateTag = "home:speedbuckets";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_speedbucket;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapters must exist before setData runs, because setData hands them to the
        // RecyclerViews. Turning off nested scrolling stops each list from taking part in nested
        // scrolling, so the two lists move with their enclosing layout.
        speedBucketsAdapter = new MvfSpeedbucketHighspeedAdapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        speedBucketsRecyclerView.setLayoutManager(layoutManager);
        speedBucketsRecyclerView.setNestedScrollingEnabled(false);

        highSpeedPackagesAdapter = new MvfSpeedbucketHighspeedAdapter(this);
        RecyclerView.LayoutManager highSpeedlayoutManager = new LinearLayoutManager(getContext());
        highspeedRecyclerView.setLayoutManager(highSpeedlayoutManager);
        highspeedRecyclerView.setNestedScrollingEnabled(false);

        // loadViewData runs in both cases, whether the model came from the arguments or will come
        // from the service.
        presenter.loadViewData();

        if (speedBucketHighSpeedModel != null) {
            setData(speedBucketHighSpeedModel);
            showContent();
        } else
            getPresenter().startSpeedBucketHighSpeedService();
    }

	/**
	 * Both lists must be non-null, because their sizes are read directly. An empty list hides its
	 * whole container instead of attaching an adapter. For example, with 0 speed buckets and 2
	 * high-speed packages, the speed bucket container becomes GONE and the high-speed list shows 2
	 * rows.
	 */
	public void setData(MvfSpeedBucketHighSpeedModel speedBucketHighSpeedModel) {
        this.speedbuckets = speedBucketHighSpeedModel.getBookableSpeedBucketPackages();
        this.highSpeedPackages = speedBucketHighSpeedModel.getBookableHighSpeedPackages();

        if (speedbuckets.size() > 0) {
            this.speedBucketsRecyclerView.setAdapter(speedBucketsAdapter);
            this.speedBucketsAdapter.show(speedbuckets);
        } else {
            speedBucketsContainer.setVisibility(View.GONE);
        }

        if (highSpeedPackages.size() > 0) {
            this.highspeedRecyclerView.setAdapter(highSpeedPackagesAdapter);
            this.highSpeedPackagesAdapter.show(highSpeedPackages);
        } else {
            highSpeedPackagesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

    }

    @SuppressLint("StringFormatInvalid")
    public void selectItem(MvfSpeedBucketModel speedBucketsModel) {
        // An item with a null title is ignored, so a tap on it shows no dialog and starts no
        // navigation.
        if (speedBucketsModel.getTitle() == null)
            return;

        if (!speedBucketsModel.isHighSpeedPackage()) {
            // The booking call is wrapped in a Runnable, so it runs only if the user accepts the
            // dialog.
            Runnable runnable = () -> this.presenter.startSpeedBucketBookingService(speedBucketsModel.getCode());

            // The code "DATAPU1D" takes all four dialog texts from the master config through
            // StringUtils.getStringFromCMS. Any other code uses string resources, with the item's
            // formatted volume quota inserted into the message.
            if (!"DATAPU1D".equalsIgnoreCase(speedBucketsModel.getCode())) {
                showDialog(getString(R.string.mvf_highspeed_speedbuckets_confirmation_title),
                        getString(R.string.mvf_highspeed_speedbuckets_dialog_text, speedBucketsModel.getVolumeQoutaFormatted()),
                        true, runnable,
                        getString(R.string.mvf_highspeed_speedbuckets_confirmation_accept_button),
                        getString(R.string.vf_popup_cancel_button));
            } else {
                showDialog(StringUtils.getStringFromCMS("vf_data_push_confirmation_title", masterConfig).toString(),
                        StringUtils.getStringFromCMS("vf_data_push_confirmation_message", masterConfig).toString(),
                        true, runnable,
                        StringUtils.getStringFromCMS("vf_data_push_confirmation_accept_btn", masterConfig).toString(),
                        StringUtils.getStringFromCMS("vf_data_push_confirmation_cancel_btn", masterConfig).toString());
            }
        } else {
            Bundle bundle = new Bundle();
            // A high-speed package is converted to a package service model and passed under the
            // key "tariffPackage" to the tariff details navigation.
            MvfPackageServiceModel mvfPackageServiceModel = MvfPackageServiceModel.convertSpeedBucketModelToPackageServiceModel(speedBucketsModel);
            ArrayList<MvfPackageServiceModel> bookableOptionHighSpeedTariffs = new ArrayList<>();
            bookableOptionHighSpeedTariffs.add(mvfPackageServiceModel);
            bundle.putSerializable("tariffPackage", mvfPackageServiceModel);
            BaseNavigationManager.getInstance().navigateToMvfTariffOthersDetailsFragment(bundle);
        }
    }

    @Override
    public void onItemTabbed(MvfSpeedBucketModel speedBucketsModel) {
        selectItem(speedBucketsModel);
    }

    private String formatAmount(String amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.GERMAN);
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("0.00", symbols).format(Float.valueOf(amount) / 100);
    }

    /**
     * When the success dialog is confirmed, the presenter's speed bucket service runs again. The
     * null check covers the case where the presenter is gone by the time the callback fires.
     */
    public void showBookedSuccessDialog() {
        showDialog(getContext().getString(R.string.mvf_tariff_confirmation),
                        getContext().getString(R.string.mvf_quickcheck_speedbuckets_success_message), false, () -> {
                            if (getPresenter() != null) {
                                getPresenter().startSpeedBucketHighSpeedService();
                            }
                        });
    }

    /**
     * Every text in this dialog comes from the master config. Its callback navigates to the screen
     * with id "home".
     */
    public void showDataPushSuccessDialog() {
        showDialog(
            StringUtils.getStringFromCMS("vf_data_push_success_message_title", masterConfig).toString(),
            StringUtils.getStringFromCMS("vf_data_push_success_message", masterConfig).toString(),
            false,
            StringUtils.getStringFromCMS("vf_data_push_success_message_ok_text", masterConfig).toString(),
            () -> {
                if (getPresenter() != null) {
                    AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").build());
                }
            });
    }

    @Override
    protected MvfSpeedBucketBaseScreenPresenter createPresenter() {
        return new MvfSpeedBucketBaseScreenPresenter();
    }

    @Override
    public void handleCustomerPasswordDismiss() {
        super.handleCustomerPasswordDismiss();
    }

    /**
     * The parent fragment is cast to MvfTariffBookableBaseFragment, so this fragment must be
     * nested inside that type. Any other parent throws a ClassCastException, and having no parent
     * at all fails with a NullPointerException.
     */
    @Override
    public void showCustomerPasswordDialog(ErrorConstants.CustomerPasswordDialogTypes passwordDialogType, BaseErrorModel errorModel) {
        ((MvfTariffBookableBaseFragment)getParentFragment()).showCustomerPasswordDialog(passwordDialogType, errorModel);
    }

    @Override
    public void showContent() {
        super.showContent();

        // Besides its own content, the fragment also shows the content of the activity's currently
        // visible fragment. Each link in that chain is null-checked first.
        if(getBaseActivity() != null && getBaseActivity().getFragment() != null && getBaseActivity().getFragment().getVisibleFragment() != null){
            getBaseActivity().getFragment().getVisibleFragment().showContent();
        }
    }
}
