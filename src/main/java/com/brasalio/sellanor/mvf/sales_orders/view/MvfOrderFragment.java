/*
 * Detail screen for one sales order. onCreate injects the phase adapter and a layout manager from
 * the sales orders component when one exists. onViewCreated then reads the order and two flags
 * from the arguments and fills the name, address, photo, arriving date, status, two progress
 * layouts and the phase list. Once configuration loads, the presenter loads its data, and the
 * detail state is tracked only when the track flag is set. The arguments must carry the keys
 * newInstance writes, which are also the keys AdapterOrders sends when it navigates here.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.qualifier.Orientation;
import com.brasalio.sellanor.business.dagger.common.qualifier.OrientationQualifier;
import com.brasalio.sellanor.business.dagger.mvf.component.sales_order.ComponentSalesOrders;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.sales_orders.model.MvfOrderServiceModel;
import com.brasalio.sellanor.mvf.sales_orders.presenter.MvfOrderScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.sales_orders.CoveredLinearLayout;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MvfOrderFragment extends BaseScreenFragment<MvfOrderScreenPresenter> {
    private MvfOrderScreenPresenter presenter;
    private MvfOrderServiceModel order;
    /**
     * Read from the arguments in onViewCreated and passed to the scroll view's nested scrolling
     * setting.
     */
    private Boolean scroll;
    /**
     * Starts as TRUE and is overwritten from the arguments in onViewCreated; onConfigLoaded
     * unboxes it.
     */
    private Boolean track = Boolean.TRUE;

    @Inject
    @OrientationQualifier(Orientation.VERTICAL)
    protected LinearLayoutManager linearLayoutManager;
    @Inject
    protected AdapterPhases adapterPhases;
    @BindView(R.id.nestedScrollView)
    protected NestedScrollView nestedScrollView;
    @BindView(R.id.mvf_order_name_textView)
    protected TextView nameTextView;
    @BindView(R.id.mvf_order_address_textView)
    protected TextView addressTextView;
    @BindView(R.id.recyclerViewPhases)
    protected RecyclerView recyclerViewPhases;
    @BindView(R.id.imagePhoto)
    protected ImageView imagePhoto;
    @BindView(R.id.coveredLayoutImages)
    protected CoveredLinearLayout coveredLayoutImages;
    @BindView(R.id.coveredLayoutProgress)
    protected CoveredLinearLayout coveredLayoutProgress;
    @BindView(R.id.mvf_order_arrivingDate_textView)
    protected TextView arrivingDateTextView;
    @BindView(R.id.mvf_order_status_textView)
    protected TextView statusTextView;
    @BindView(R.id.mvf_order_status_layout)
    protected View statusLayout;
    @BindView(R.id.mvf_order_arrivingDate_layout)
    protected View arrivingDateLayout;

    /**
     * putBoolean unboxes scroll and track, so both must be non-null; the order is stored as a
     * Serializable.
     */
    public static MvfOrderFragment newInstance(MvfOrderServiceModel order, Boolean scroll, Boolean track) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("keyOrderModel", order);
        arguments.putBoolean("keyScrollEnabled", scroll);
        arguments.putBoolean("keyTrackEnabled", track);
        MvfOrderFragment fragment = new MvfOrderFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no component is available, the injected fields stay null; the phase list check
        // further down allows for that.
        ComponentSalesOrders component = ComponentSalesOrders.Initializer.get();
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both are set before super.onCreateView so the base class sees them while it builds the
        // view.
        this.isRetain = false;
        this.fragmentTheme = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here. A missing boolean key reads as false, and a missing
        // order makes the later order calls throw.
        scroll = getArguments().getBoolean("keyScrollEnabled");
        track = getArguments().getBoolean("keyTrackEnabled");
        order = (MvfOrderServiceModel) getArguments().getSerializable("keyOrderModel");
        // With scroll set to false, the NestedScrollView no longer takes part in nested scrolling
        // with its parent.
        nestedScrollView.setNestedScrollingEnabled(scroll);

        setHtmlText(nameTextView, order.getName());

        MvfOrderServiceModel.Address address = order.getAddress();
        // Without an address, the text view keeps whatever the layout gives it.
        if (address != null) {
            String street = StringUtils.getHtmlText(address.getStreet());
            String number = StringUtils.getHtmlText(address.getNumber());
            String postalCode = StringUtils.getHtmlText(address.getPostalCode());
            String city = StringUtils.getHtmlText(address.getCity());

            // Street and number go on one line, and postal code and city on the next. For example,
            // "Main St", "12", "28001", "Town" gives "Main St 12" and then "28001 Town".
            addressTextView.setText(String.format("%1$s %2$s\n%3$s %4$s", street, number, postalCode, city));
        }
        // The photo is requested only when a URL is present; Glide loads it asynchronously into
        // imagePhoto.
        if (order.getImageUrl() != null) {
            Glide.with(getContext())
                    .load(order.getImageUrl())
                    .into(imagePhoto);
        }

        // An empty or missing arriving date hides its whole layout rather than showing a blank
        // value.
        if (!StringUtils.isEmpty(order.getArrivingDate())) {
            setHtmlText(arrivingDateTextView, order.getArrivingDate());
        } else {
            arrivingDateLayout.setVisibility(View.GONE);
        }

        MvfOrderServiceModel.Phase phase = order.getPhase();
        if (phase != null) {
            if (!StringUtils.isEmpty(phase.getText())) {
                setHtmlText(statusTextView, phase.getText());
            } else {
                statusLayout.setVisibility(View.GONE);
            }
            // A progress of 6 is the full scale used in the percentage below, so a finished order
            // hides its arriving date.
            if (arrivingDateLayout.getVisibility() == View.VISIBLE && phase.getProgress() >= 6) {
                arrivingDateLayout.setVisibility(View.GONE);
            }
            // Progress is scaled to 0..100 over six steps, and the double cast keeps the division
            // fractional. For example, 4 gives 4/6*100 = 66.67, which is truncated to 66, and 3
            // gives 50.
            int percentage = (int) ((double) order.getPhase().getProgress() / 6 * 100);
            coveredLayoutImages.updatePercentage(percentage);
            coveredLayoutProgress.updatePercentage(percentage);
        } else {
            // Without a phase, the status is hidden and the progress layouts are not updated.
            statusLayout.setVisibility(View.GONE);
        }

        recyclerViewPhases.setHasFixedSize(true);
        // The list scrolls with the surrounding NestedScrollView instead of on its own.
        recyclerViewPhases.setNestedScrollingEnabled(false);
        recyclerViewPhases.setAdapter(adapterPhases);
        recyclerViewPhases.setLayoutManager(new LinearLayoutManager(getContext()));
        // adapterPhases is null when injection was skipped in onCreate; the list then stays empty.
        if (adapterPhases != null) {
            adapterPhases.show(order.getPhases());
        }
    }

    @Override
    protected MvfOrderScreenPresenter createPresenter() {
        presenter = new MvfOrderScreenPresenter();
        return presenter;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Uses the presenter stored by createPresenter.
        presenter.loadViewData();
        if(track) {
            trackingManager.trackState("order status:detail");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_order;
    }
}
