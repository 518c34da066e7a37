/*
 * Lets the user pick one of four top-up amounts from click cells that behave as one radio group.
 * The chosen amount string is stored, and the book button, disabled until a pick, sends it in a
 * Bundle to the registration screen. Once config loads, the screen turns on an options menu whose
 * PIN item opens PIN change. It may also hide amount cells, depending on a "CallyaDigitalPrice"
 * argument and a feature flag. Menu selections are logged through MetricsAspect with a join point
 * built once at class initialisation.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class McyRechargeBankRegisterationFirstStepFragment extends BaseScreenFragment<McyRechargeBankRegistrationFirstStepScreenPresenter> {

    /**
     * Describes onOptionsItemSelected for metrics. It is built once in the static initializer and
     * reused for each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Stays null until a cell is tapped. Because the book button is enabled only by a tap, a
     * booking always carries one of the four amount strings.
     */
    private String selectedPrice;


    @BindView(R.id.register_bank_book_btn)
    Button bookButton;

    @BindView(R.id.register_bank_first_price_cc)
    BaseClickCell fifteenEuroClickCell;

    @BindView(R.id.register_bank_second_price_cc)
    BaseClickCell twentyEuroClickCell;

    @BindView(R.id.register_bank_third_price_cc)
    BaseClickCell twentyFiveEuroClickCell;

    @BindView(R.id.register_bank_fourth_price_cc)
    BaseClickCell fiftyEuroClickCell;

    static {
        ajc$preClinit();
    }

    // Registers the join point of onOptionsItemSelected for menu metrics
    private static void ajc$preClinit() {
        Factory factory = new Factory("McyRechargeBankRegisterationFirstStepFragment.java", McyRechargeBankRegisterationFirstStepFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onOptionsItemSelected", "com.brasalio.sellanor.mcy.recharge.view.registration.McyRechargeBankRegisterationFirstStepFragment", "android.view.MenuItem", "item", "", "boolean"), 128);
    }


    @NonNull
    @Override
    protected McyRechargeBankRegistrationFirstStepScreenPresenter createPresenter() {
        return new McyRechargeBankRegistrationFirstStepScreenPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "topup:auto register landing";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each index must match its case in checkSelection. Passing the wrong number would check
        // the wrong cell and store the wrong amount.
        checkSelection(fifteenEuroClickCell, 1);
        checkSelection(twentyEuroClickCell, 2);
        checkSelection(twentyFiveEuroClickCell, 3);
        checkSelection(fiftyEuroClickCell, 4);
        // Starts disabled. Only a cell tap enables it, at the same moment it sets selectedPrice.
        bookButton.setEnabled(false);
        bookButton.setOnClickListener(v -> {
            Bundle ydBundle = new Bundle();
            // The value is the display string from resources, not a number, and it travels under
            // the key "price-constants".
            ydBundle.putString("price-constants", selectedPrice);
            BaseNavigationManager.getInstance().navigateToMcyRechargeRegistrationFragment(ydBundle);
        });
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel model) {
        // The menu is enabled only after config loads, so the PIN change icon shows up from then
        // on.
        setHasOptionsMenu(true);
        presenter.loadViewData();
        // Filtering happens only when the key is present. Without it, all four cells stay visible
        // apart from the feature flag below.
        if (getArguments() != null && getArguments().containsKey("CallyaDigitalPrice")) {
            filterTopupCells(getArguments().getDouble("CallyaDigitalPrice"));
        }
        // Each link of the chain is null-checked, so a missing part of the config simply leaves
        // the twenty cell visible. This step only hides, so it adds to any filtering done above.
        if (model != null && model.getMiscConfigModel() != null && model.getMiscConfigModel().getFeatures() != null
                && model.getMiscConfigModel().getFeatures().getHideAutoTopupKias20() != null &&
                model.getMiscConfigModel().getFeatures().getHideAutoTopupKias20().isEnable()) {
            twentyEuroClickCell.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the amounts that do not exceed the given price. Above 25 only fifty remains. Above 20
     * up to 25, twenty-five and fifty remain, so for example 22.5 leaves those two. Any other
     * value, including 0 or a negative number, hides only fifteen.
     */
    private void filterTopupCells(double callYaDigitalPrice) {
        if (callYaDigitalPrice > 25) {
            fifteenEuroClickCell.setVisibility(View.GONE);
            twentyEuroClickCell.setVisibility(View.GONE);
            twentyFiveEuroClickCell.setVisibility(View.GONE);
        } else if (callYaDigitalPrice > 20 && callYaDigitalPrice <= 25) {
            fifteenEuroClickCell.setVisibility(View.GONE);
            twentyEuroClickCell.setVisibility(View.GONE);
        } else {
            fifteenEuroClickCell.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before calling super.
        inflater.inflate(R.menu.mcy_menu_pin, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item selection is logged before it is dispatched. The PIN item navigates, but the
        // result from super is still returned afterwards.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, item);
        MetricsAspect.aspectOf().logMetricsOnOptionsItemSelected(joinPoint);
        if (item.getItemId() == R.id.pin_change_lock_image)
            navigationManager.navigateToMcyRechargePinChangeFragment();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives one cell a listener that stores its amount string, checks that cell and unchecks the
     * other three, and enables booking. An index outside 1 to 4 attaches a listener that does
     * nothing.
     */
    private void checkSelection(BaseClickCell clickCell, int theCellIndex) {
        clickCell.setOnClickCellListener(view -> {

            switch (theCellIndex) {
                case 1: {
                    selectedPrice = getString(R.string.mcy_direct_komfort_amount_item_15);
                    fifteenEuroClickCell.setRadioButtonChecked(true);
                    twentyEuroClickCell.setRadioButtonChecked(false);
                    twentyFiveEuroClickCell.setRadioButtonChecked(false);
                    fiftyEuroClickCell.setRadioButtonChecked(false);
                    bookButton.setEnabled(true);
                    break;
                }
                case 2: {
                    selectedPrice = getString(R.string.mcy_direct_komfort_amount_item_20);
                    fifteenEuroClickCell.setRadioButtonChecked(false);
                    twentyEuroClickCell.setRadioButtonChecked(true);
                    twentyFiveEuroClickCell.setRadioButtonChecked(false);
                    fiftyEuroClickCell.setRadioButtonChecked(false);
                    bookButton.setEnabled(true);
                    break;
                }
                case 3: {
                    selectedPrice = getString(R.string.mcy_direct_komfort_amount_item_25);
                    fifteenEuroClickCell.setRadioButtonChecked(false);
                    twentyEuroClickCell.setRadioButtonChecked(false);
                    twentyFiveEuroClickCell.setRadioButtonChecked(true);
                    fiftyEuroClickCell.setRadioButtonChecked(false);
                    bookButton.setEnabled(true);
                    break;
                }
                case 4: {
                    selectedPrice = getString(R.string.mcy_direct_komfort_amount_item_50);
                    fifteenEuroClickCell.setRadioButtonChecked(false);
                    twentyEuroClickCell.setRadioButtonChecked(false);
                    twentyFiveEuroClickCell.setRadioButtonChecked(false);
                    fiftyEuroClickCell.setRadioButtonChecked(true);
                    bookButton.setEnabled(true);
                    break;
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mcy_recharge_bank_registeration_first_step;
    }
}
