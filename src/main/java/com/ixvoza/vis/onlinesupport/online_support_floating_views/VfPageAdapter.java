/*
 * Backs a ViewPager of online support pages with a list of page models kept sorted by module and a
 * map caching one page view per model. Callers add or remove models with addIfNotExists and
 * removeIfExists, and the pager then asks instantiateItem for views. instantiateItem builds each
 * module's view on first use and reuses the cached one afterwards. Tab titles and icon ids are
 * read from the same list, so tab order matches page order. The listener, if set, is passed into
 * every page view and told when the last position is instantiated.
 */
package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ixvoza.vis.onlinesupport.call_back.VfCallbackView;
import com.ixvoza.vis.onlinesupport.chat.VfChatView;
import com.ixvoza.vis.onlinesupport.click_to_call.VfClickToCallView;
import com.ixvoza.vis.onlinesupport.customview.tab_layout.VfOnlineSupportTabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VfPageAdapter extends PagerAdapter implements VfOnlineSupportTabLayout.CustomTabLayoutProvider {

    /**
     * Kept sorted by ascending module; positions passed by the pager index into this list.
     */
    private List<VfPageModel> vfPageModels = new ArrayList<>();
    /**
     * Cache keyed by model; since models compare by module only, it holds at most one view per
     * module.
     */
    private Map<VfPageModel, VfOnlineSupportBasePageView> currentPageViews = new HashMap<>();
    private VfPageAdapterListener adapterListener;

    public void setAdapterListener(VfPageAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Maps a pager position to its cached view, returning null if that page has not been
     * instantiated yet.
     */
    VfOnlineSupportBasePageView getView(int pos) {
        VfPageModel vfPageModel = vfPageModels.get(pos);
        if (vfPageModel != null) {
            return currentPageViews.get(vfPageModel);
        }
        return null;
    }

    @Override
    public int getCount() {
        return vfPageModels != null ? vfPageModels.size() : 0;
    }

    @Override
    public VfOnlineSupportBasePageView instantiateItem(ViewGroup viewGroup, int position) {

        Context context = viewGroup.getContext();

        VfPageModel vfPageModel = vfPageModels.get(position);
        VfOnlineSupportBasePageView currentView = currentPageViews.get(vfPageModel);

        // Only builds a view when none is cached; a module outside 0 to 2 leaves currentView null,
        // so nothing is added to the pager and null is returned.
        if (currentView == null) {
            // module: 0 = click to call, 1 = call back, 2 = chat
            switch (vfPageModel.module) {
                case 0:
                    currentView = new VfClickToCallView(context, position, adapterListener);
                    break;
                case 1:
                    currentView = new VfCallbackView(context, position, adapterListener);
                    break;
                case 2:
                    currentView = new VfChatView(context, position, adapterListener);
                    break;
            }
            currentPageViews.put(vfPageModel, currentView);
        }

        if (currentView != null) {
            viewGroup.addView(currentView);
            currentPageViews.put(vfPageModel, currentView);
            currentView.setTag(position);
        }

        // Fires when the last position is built, for example position 2 when there are three
        // pages, so the listener hears once the final page exists.
        if (position==getCount()-1 && adapterListener!=null) {
            adapterListener.onPagesCreatedOrUpdated();
        }

        return currentView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object view) {
        viewGroup.removeView((View) view);
        currentPageViews.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return vfPageModels.get(position).title;
    }

    @Override
    public int getPageIconResId(int position) {
        return vfPageModels.get(position).iconResId;
    }

    public void destroy() {
        if (currentPageViews != null && currentPageViews.size()>0) {
            currentPageViews.clear();
        }
        if (currentPageViews != null && !currentPageViews.isEmpty()) {
            currentPageViews.clear();
        }
    }

    /**
     * Matches by module only, so a model with the same module but a different title or icon counts
     * as already present.
     */
    boolean contains(VfPageModel vfPageModel) {
        return vfPageModels!=null && vfPageModels.contains(vfPageModel);
    }


    int getPageIndexByModule(VfPageModel vfPageModel) {
        return vfPageModels.indexOf(vfPageModel);
    }

    void addIfNotExists(VfPageModel vfPageModel) {
        try {
            if (!contains(vfPageModel)) {
                vfPageModels.add(vfPageModel);
                // Re-sorting after each insert fixes the page order by module; adding module 2 and
                // then module 0 yields the order 0, 2.
                Collections.sort(vfPageModels, new Comparator<VfPageModel>() {
                    @Override
                    public int compare(VfPageModel p1, VfPageModel p2) {
                        return Integer.valueOf(p1.module).compareTo(p2.module);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void removeIfExists(VfPageModel vfPageModel) {
        try {
            if (vfPageModels != null) {
                // The index is looked up before removal because getView finds the view by its
                // position in the list.
                int pageIndex = getPageIndexByModule(vfPageModel);
                if (pageIndex!=-1) {
                    VfOnlineSupportBasePageView page = getView(pageIndex);
                    if (page!=null) {
                        // The page view is destroyed before its model and cache entry are dropped.
                        page.destroy();
                    }
                    vfPageModels.remove(vfPageModel);
                    currentPageViews.remove(vfPageModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class VfPageModel {

        public int module;
        public String title;
        public int iconResId;

        public VfPageModel(int module, String title, int iconResId) {
            this.module = module;
            this.title = title;
            this.iconResId = iconResId;
        }

        /**
         * Equality and hashCode use only module, which the list lookups and the map keys rely on.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            VfPageModel model = (VfPageModel) o;

            return module == model.module;
        }

        @Override
        public int hashCode() {
            return module;
        }
    }

    /**
     * Extends the page view listener so the same object can be handed to each page view's
     * constructor.
     */
    interface VfPageAdapterListener extends VfOnlineSupportBasePageView.VfPageViewListener {
        void onPagesCreatedOrUpdated();
    }
}
