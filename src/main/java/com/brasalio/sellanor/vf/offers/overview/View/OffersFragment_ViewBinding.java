/*
 * Connects an OffersFragment to the views of its inflated layout and later lets them go. The
 * constructor first lets the base binding do its part, then looks up each view by resource id
 * under the given root and stores it in a fragment field. unbind nulls those same fields and then
 * calls the base unbind. Any throwable from unbind is first passed to the ExceptionHandler aspect
 * with a join point describing the call, then rethrown.
 */
package com.brasalio.sellanor.vf.offers.overview.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment_ViewBinding;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import me.relex.circleindicator.CircleIndicator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OffersFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment whose fields are filled; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private OffersFragment target;
    /**
     * A static description of the unbind execution, built once when the class loads and reused by
     * every join point that unbind creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("OffersFragment_ViewBinding.java", OffersFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.brasalio.sellanor.vf.offers.overview.View.OffersFragment_ViewBinding", "", "", "", "void"), 47);
    }

    static {
        // This must run before any unbind call, because unbind reads ajc$tjp_0.
        ajc$preClinit();
    }

    @UiThread
    public OffersFragment_ViewBinding(OffersFragment target, View source) {
        // The base class binds its own part before the fields below are filled.
        super(target, source);
        this.target = target;
        // Each lookup is required: Butter Knife throws if the id is missing under source or the
        // view has another type, and the quoted text names the field in that error.
        target.angeboteLoadingBar = Utils.findRequiredViewAsType(source, R.id.angebote_loading_bar, "field 'angeboteLoadingBar'", ProgressBar.class);
        target.gigaliveLoadingBar = Utils.findRequiredViewAsType(source, R.id.gigalive_loading_bar, "field 'gigaliveLoadingBar'", ProgressBar.class);
        target.angeboteCardView = Utils.findRequiredViewAsType(source, R.id.AngeboteCardView, "field 'angeboteCardView'", CardView.class);
        target.angeboteCardImage = Utils.findRequiredViewAsType(source, R.id.AngeboteCardImage, "field 'angeboteCardImage'", ImageView.class);
        target.gigaLiveCardView = Utils.findRequiredViewAsType(source, R.id.GigaLiveCardView, "field 'gigaLiveCardView'", CardView.class);
        target.gigaLiveCardImage = Utils.findRequiredViewAsType(source, R.id.GigaLiveCardImage, "field 'gigaLiveCardImage'", ImageView.class);
        target.angeboteOffersTitle = Utils.findRequiredViewAsType(source, R.id.vf_angebote_offers_title, "field 'angeboteOffersTitle'", TextView.class);
        target.angeboteOffersViewPager = Utils.findRequiredViewAsType(source, R.id.vf_angebote_viewpager, "field 'angeboteOffersViewPager'", ViewPager.class);
        target.angeboteOffersIndicator = Utils.findRequiredViewAsType(source, R.id.vf_angebote_indicator, "field 'angeboteOffersIndicator'", CircleIndicator.class);
        target.gigaliveOffersTitle = Utils.findRequiredViewAsType(source, R.id.vf_gigalive_offers_title, "field 'gigaliveOffersTitle'", TextView.class);
        target.gigaliveOffersViewPager = Utils.findRequiredViewAsType(source, R.id.vf_gigalive_viewpager, "field 'gigaliveOffersViewPager'", ViewPager.class);
        target.gigaliveOffersIndicator = Utils.findRequiredViewAsType(source, R.id.vf_gigalive_indicator, "field 'gigaliveOffersIndicator'", CircleIndicator.class);
        target.offersHistoryTitle = Utils.findRequiredViewAsType(source, R.id.vf_history_title, "field 'offersHistoryTitle'", TextView.class);
        target.offersHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.offer_history_list, "field 'offersHistoryRecyclerView'", RecyclerView.class);
        // Only this view is bound as a plain View, so it gets no type check.
        target.gigaLiveContainerView = Utils.findRequiredView(source, R.id.gigaLiveContainer, "field 'gigaLiveContainerView'");
    }

    @Override
    public void unbind() {
        // The join point is made before the try so that the catch block can report which call
        // failed.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            OffersFragment target = this.target;
            if (target != null) {
                // The target is cleared before the fields are, so a second unbind takes the throw
                // path below.
                this.target = null;
                target.angeboteLoadingBar = null;
                target.gigaliveLoadingBar = null;
                target.angeboteCardView = null;
                target.angeboteCardImage = null;
                target.gigaLiveCardView = null;
                target.gigaLiveCardImage = null;
                target.angeboteOffersTitle = null;
                target.angeboteOffersViewPager = null;
                target.angeboteOffersIndicator = null;
                target.gigaliveOffersTitle = null;
                target.gigaliveOffersViewPager = null;
                target.gigaliveOffersIndicator = null;
                target.offersHistoryTitle = null;
                target.offersHistoryRecyclerView = null;
                target.gigaLiveContainerView = null;
                // The base bindings are released only after this class's fields, which reverses
                // the constructor's order.
                super.unbind();
                return;
            }
            // This is reached only when target is already null, meaning unbind was called a second
            // time.
            throw new IllegalStateException("Bindings already cleared.");
        } catch (Throwable th) {
            // Logging does not swallow the error: it is rethrown unchanged, including the
            // IllegalStateException above.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
