/*
 * Shows a postpaid consumption tile as a swipeable pager of package models with a dot indicator
 * below it. The fragment creates its own presenter and asks it for data once the master config is
 * loaded. It installs a fresh pager adapter each time initViewPagerAdapter receives a list. Every
 * page selection is reported to MetricsAspect, while presenter.trackTileSwipe is called no more
 * than once per second.
 */
package com.brasalio.sellanor.vf.tiles.consumption_tile.view;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.PackageUIModel;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.consumption_tile.adapter.ConsumptionTilePagerAdapter;
import com.brasalio.sellanor.vf.tiles.consumption_tile.presenter.ConsumptionTilePresenter;
import com.brasalio.sellanor.vf.tiles.utils.TileConstants;
import com.ixvoza.lib.seclibng.MetricsAspect;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConsumptionTileFragment extends BaseTileFragment<ConsumptionTilePresenter> implements ViewPager.OnPageChangeListener {

    // Static join point describing onPageSelected, reported to the metrics aspect
    private static final JoinPoint.StaticPart onPageSelectedStaticPart;

    static {
        // Built once when the class loads and reused by every onPageSelected call; only the
        // per-call join point carrying the page index is made fresh.
        Factory factory = new Factory("ConsumptionTileFragment.java", ConsumptionTileFragment.class);
        onPageSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageSelected",
                        "com.brasalio.sellanor.vf.tiles.consumption_tile.view.ConsumptionTileFragment", "int", "i", "", "void"),
                73);
    }

    @BindView(R.id.view_pager_consumption)
    ViewPager viewPagerConsumption;

    @BindView(R.id.spring_dots_indicator)
    TabLayout dotsIndicator;

    // Time of the last tracked swipe, used to track at most one swipe per second
    private long lastSwipeTrackedAt = -TimeUnit.SECONDS.toMillis(1L);

    @Override
    protected ConsumptionTilePresenter createPresenter() {
        return new ConsumptionTilePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tile item can be null here, in which case no template is set.
        if(getTileItem()!=null) {
            getTileItem().setTemplate(TileConstants.TEMPLATE_POSTPAID_CONSUMPTION);
        }
    }

    @Override
    public void fillTileItemData(TileItem tileItem) {

    }

    @Override
    public boolean callShowContentBeforeErrorView() {
        return false;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // The presenter's data load starts here, only after the master config has arrived.
        presenter.loadViewData();
    }

    public void initViewPagerAdapter(ArrayList<PackageUIModel> list) {
        // Nothing happens when the fragment has no context or the list is null, and any earlier
        // adapter stays in place.
        if (getContext() != null && list!=null) {
            showContent();
            // ViewPager treats a limit below 1 as its default of 1, so one page on each side of
            // the current one is still kept.
            viewPagerConsumption.setOffscreenPageLimit(0);
            viewPagerConsumption.setAdapter(new ConsumptionTilePagerAdapter(this, list));
            // Removing before adding keeps a single registration of this fragment, so repeated
            // calls do not deliver each page selection twice.
            viewPagerConsumption.removeOnPageChangeListener(this);
            viewPagerConsumption.addOnPageChangeListener(this);
            // Linked after setAdapter so the indicator builds one dot per page of the new adapter.
            dotsIndicator.setupWithViewPager(viewPagerConsumption);
        }

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(final int i) {
        JoinPoint joinPoint = Factory.makeJP(onPageSelectedStaticPart, this, this, Conversions.intObject(i));
        MetricsAspect.aspectOf().logMetricsOnPageSelected(joinPoint);
        // The tracking call runs on the calling thread before onPageSelected returns, at most
        // once per second.
        long now = SystemClock.elapsedRealtime();
        // lastSwipeTrackedAt starts one second in the past, so the first selection always passes:
        // at now = 5000 ms, 5000 - (-1000) = 6000 ≥ 1000. A selection at 5400 gives 400 and is
        // skipped without moving the timestamp. One at 6000 gives exactly 1000 and is tracked.
        if (now - lastSwipeTrackedAt >= TimeUnit.SECONDS.toMillis(1L)) {
            lastSwipeTrackedAt = now;
            presenter.trackTileSwipe(i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
