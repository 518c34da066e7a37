/*
 * Static helpers that turn tile configuration strings into Android resources, fragment classes and
 * eligibility services. Two static maps, filled once in the static initializer, map a template id
 * to the fragment class that renders it and a tile id to the eligibility service class for that
 * tile. getTileFragmentModel and getTileEligibilityModel read those maps with a default fallback,
 * and getEligibilityService turns the chosen service class into an instance obtained from a Dagger
 * component. Layout, icon and background lookups build resource names from the tile's strings and
 * resolve them by reflection on R or by Resources.getIdentifier, falling back to a default
 * drawable, null or -1 when nothing matches.
 */
package com.brasalio.sellanor.vf.tiles.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerBaseEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerCurrentCostEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerPrepaidEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerUserTypeEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVodafonePassTileEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.tiles.components.DaggerPostpaidConsumptionTileEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.tiles.components.DaggerPrepaidConsumptionTileEligibilityServiceComponent;
import com.brasalio.sellanor.business.dagger.tiles.components.DaggerRedPlusTileEligibilityServiceComponent;
import com.brasalio.sellanor.business.model.api.config.tiles.TileArea;
import com.brasalio.sellanor.business.model.api.config.tiles.TileCustomAttribute;
import com.brasalio.sellanor.business.model.api.config.tiles.VfTileConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.mcy.pac.view.McyPacTileFragment;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.view.MvfActualCostTileFragment;
import com.brasalio.sellanor.vf.tiles.base.StaticTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileAction;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.base.TileSize;
import com.brasalio.sellanor.vf.tiles.consumption_tile.view.ConsumptionTileFragment;
import com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.view.DSLLandLineNumberTileFragment;
import com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.fragment.DslLastBillTileFragment;
import com.brasalio.sellanor.vf.tiles.model.BaseEligibilityServiceModel;
import com.brasalio.sellanor.vf.tiles.model.TileNavigationModel;
import com.brasalio.sellanor.vf.tiles.services.CurrentCostEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.PostpaidConsumptionEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.PrepaidConsumptionEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.PrepaidCreditEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.RedPlusTileEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.UserTypeEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.VodafonePassTileEligibilityService;
import com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.view.VodafonePassTileFragment;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds only static members; both maps are shared by every caller and, in the shown code, are
 * written only in the static initializer.
 */
public class Util {

    /**
     * Keyed by template id; lookups lowercase their argument first, so only lowercase keys can
     * ever be matched.
     */
    private static HashMap<String, TileNavigationModel> tileFragmentHashMap = new HashMap<>();
    /**
     * Keyed by tile id; each value carries only the eligibility service class, and the default
     * tile's entry is read whenever an id has no entry of its own.
     */
    private static HashMap<String, TileNavigationModel> tileEligibilityHashMap = new HashMap<>();

    static {
        tileFragmentHashMap.put(TileConstants.TEMPLATE_DEFAULT_TEMPLATE, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_DEFAULT_TEMPLATE).fragmentClass(StaticTileFragment.class).build());
        tileFragmentHashMap.put(TileConstants.TEMPLATE_DSL_LAT_BILL, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_DSL_LAT_BILL).fragmentClass(DslLastBillTileFragment.class).build());
        tileFragmentHashMap.put(TileConstants.TEMPLATE_DSL_LAND_LINE_NUMBER, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_DSL_LAND_LINE_NUMBER).fragmentClass(DSLLandLineNumberTileFragment.class).build());
        tileFragmentHashMap.put("postpaidcurrentcoststemplate", new TileNavigationModel.Builder().templateId("postpaidcurrentcoststemplate").fragmentClass(MvfActualCostTileFragment.class).build());
        tileFragmentHashMap.put(TileConstants.TEMPLATE_VODAFONE_PASS, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_VODAFONE_PASS).fragmentClass(VodafonePassTileFragment.class).build());
        // The postpaid and prepaid consumption templates share one fragment class, so that
        // fragment has to work for both kinds of user.
        tileFragmentHashMap.put(TileConstants.TEMPLATE_POSTPAID_CONSUMPTION, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_POSTPAID_CONSUMPTION).fragmentClass(ConsumptionTileFragment.class).build());
        tileFragmentHashMap.put(TileConstants.TEMPLATE_PREPAID_CONSUMPTION, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_PREPAID_CONSUMPTION).fragmentClass(ConsumptionTileFragment.class).build());
        tileFragmentHashMap.put(TileConstants.TEMPLATE_PREPAID_CREDIT_PAC, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_PREPAID_CREDIT_PAC).fragmentClass(McyPacTileFragment.class).build());
        // Registered under a tile id rather than a template id, yet it is given the default
        // template id and the same static fragment, so it renders like an unmapped template.
        tileFragmentHashMap.put(TileConstants.TILE_ID_BUSINESS_PASSES, new TileNavigationModel.Builder().templateId(TileConstants.TEMPLATE_DEFAULT_TEMPLATE).fragmentClass(StaticTileFragment.class).build());

        // The null service class is what unknown tile ids fall back to; getEligibilityService maps
        // null to the base eligibility service.
        tileEligibilityHashMap.put(TileConstants.TILE_ID_DEFAULT_TILE, new TileNavigationModel.Builder().eligibilityService(null).build());
        tileEligibilityHashMap.put(TileConstants.TILE_ID_DSL_LAND_LINE_NUMBER, new TileNavigationModel.Builder().eligibilityService(UserTypeEligibilityService.class).build());
        tileEligibilityHashMap.put(TileConstants.TILE_ID_POSTPAID_REDPLUS_TILE, new TileNavigationModel.Builder().eligibilityService(RedPlusTileEligibilityService.class).build());
        tileEligibilityHashMap.put("postpaidcurrentcosts", new TileNavigationModel.Builder().eligibilityService(CurrentCostEligibilityService.class).build());
        tileEligibilityHashMap.put(TileConstants.TILE_ID_VODAFONE_PASS, new TileNavigationModel.Builder().eligibilityService(VodafonePassTileEligibilityService.class).build());
        tileEligibilityHashMap.put(TileConstants.TILE_ID_POSTPAID_CONSUMPTION, new TileNavigationModel.Builder().eligibilityService(PostpaidConsumptionEligibilityService.class).build());
        tileEligibilityHashMap.put(TileConstants.TILE_ID_PREPAID_CREDIT_PAC, new TileNavigationModel.Builder().eligibilityService(PrepaidCreditEligibilityService.class).build());
        tileEligibilityHashMap.put(TileConstants.TILE_ID_PREPAID_CONSUMPTION, new TileNavigationModel.Builder().eligibilityService(PrepaidConsumptionEligibilityService.class).build());
    }

    public static int getTileLayout(Context appContext, TileItem tileItem) {

        // Template and size are joined and lowercased, so a template "Promo" with a size that
        // prints as "BIG" looks for the field layout_promo_big in R.layout.
        String fieldName = "layout_" + tileItem.getTemplate() + "_" + tileItem.getTileSize();
        int resId = 0;

        if (appContext != null) {
            try {
                // Reading the static int of the generated R field yields the layout id; a missing
                // field throws NoSuchFieldException, which is caught and leaves resId at 0.
                resId = R.layout.class.getField(fieldName.toLowerCase(Locale.ENGLISH)).getInt(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resId != 0) {
                return resId;
            }

        }
        sendLogToCrashlytics("Cannot found tile template " + fieldName);
        // -1 is the "no layout" result for a null context or an unknown template/size pair;
        // callers must check it before inflating.
        return -1;
    }

    public static void sendLogToCrashlytics(String message) {


        // Messages are dropped unless the libraries manager reports Crashlytics as Enabled, so
        // nothing reaches Firebase without that status.
        if (LibrariesManager.getInstance().isCrashlyticsEnabled() == BusinessConstants.permissionStatus.Enabled) {
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    public static void sendExceptionToCrashlytics(Throwable e) {


        // Same gate as sendLogToCrashlytics: the throwable is recorded as a non-fatal only when
        // Crashlytics is enabled.
        if (LibrariesManager.getInstance().isCrashlyticsEnabled() == BusinessConstants.permissionStatus.Enabled) {
            FirebaseCrashlytics.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Expects a non-null master config; it is dereferenced before any check.
     */
    public static boolean isTilesAreaAvailable(VfMasterConfigModel configContractMaster) {
        boolean isTilesAreaAvailable = false;


        VfTileConfigModel conTileConfigModel = configContractMaster.getVfTileConfigModel();

        if (conTileConfigModel != null && configContractMaster.getVfTileConfigModel().getArea() != null) {
            TileArea areaConfigModel = configContractMaster.getVfTileConfigModel().getArea();
            // Starting from an empty array means a missing user, an unrecognised user type or a
            // missing area section all give false.
            String tiles[][] = new String[0][];
            VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
            if (loggedUserModel != null) {
                // The tile grid is chosen by the runtime type of the logged-in user, and the first
                // matching instanceof branch wins.
                if (loggedUserModel instanceof DSLUserModel) {
                    if (areaConfigModel.getDslAreaComponents() != null) {
                        tiles = configContractMaster.getVfTileConfigModel().getArea().getDslAreaComponents().getTiles();
                    }
                } else if (loggedUserModel instanceof VfPrepaidUserModel) {
                    if (areaConfigModel.getPrePaidAreaComponents() != null) {
                        tiles = areaConfigModel.getPrePaidAreaComponents().getTiles();
                    }
                } else if (loggedUserModel instanceof VfPostpaidUserModel) {
                    if (areaConfigModel.getPostPaidAreaComponents() != null) {
                        tiles = areaConfigModel.getPostPaidAreaComponents().getTiles();
                    }
                } else if (loggedUserModel instanceof VfCableUserModel) {
                    if (areaConfigModel.getCableAreaComponents() != null) {
                        tiles = areaConfigModel.getCableAreaComponents().getTiles();
                    }
                }
            }

            // Only the number of rows is checked, so a grid with one empty row still counts as
            // available.
            isTilesAreaAvailable = tiles.length != 0;

        }
        return isTilesAreaAvailable;
    }

    public static TileNavigationModel getTileEligibilityModel(String tileId) {

        if (tileFragmentHashMap == null || tileEligibilityHashMap == null) {
            try {
                Util.class.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        TileNavigationModel tileNavigationModel;
        // Lowercases with the default locale, unlike getTileFragmentModel, which fixes
        // Locale.ENGLISH; tileId must be non-null.
        tileNavigationModel = tileEligibilityHashMap.get(tileId.toLowerCase());

        if (tileNavigationModel == null) {
            // Any tile id without its own entry gets the default tile's model, so this returns
            // non-null as long as that entry exists.
            tileNavigationModel = tileEligibilityHashMap.get(TileConstants.TILE_ID_DEFAULT_TILE);
        }

        return tileNavigationModel;
    }

    public static TileNavigationModel getTileFragmentModel(String templateId) {


        if (tileFragmentHashMap == null || tileEligibilityHashMap == null) {
            try {
                Util.class.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        TileNavigationModel tileNavigationModel;
        // Unknown template ids fall back to the default template, which maps to
        // StaticTileFragment.
        tileNavigationModel = tileFragmentHashMap.get(templateId.toLowerCase(Locale.ENGLISH));

        if (tileNavigationModel == null) {
            tileNavigationModel = tileFragmentHashMap.get(TileConstants.TEMPLATE_DEFAULT_TEMPLATE);
        }

        return tileNavigationModel;
    }

    public static TileSize getTileSizeByPosition(int position) {

        // Positions beyond the first three are always small.
        if (position > 2)
            return TileSize.SMALL;

        // Position 0 asks TileSize for value 1, position 1 for 2, position 2 for 3; a negative
        // position reaches here too and depends on what TileSize.valueOf returns for 0 or less.
        TileSize tileSize = TileSize.valueOf(position + 1);

        // Guards against TileSize.valueOf finding no size for the given number.
        if (tileSize == null) {
            return TileSize.SMALL;
        }

        return tileSize;
    }

    public static TileAction getTileActionByName(@NonNull String actionName) {


        // Matching is case-insensitive, so "INTERNALBROWSER" and "internalbrowser" both select
        // INTERNAL_BROWSER below.
        if (TileConstants.ACTION_DEEP_LINK.equalsIgnoreCase(actionName)) {
            return TileAction.DEEP_LINK;
        }
        if ("internalBrowser".equalsIgnoreCase(actionName)) {
            return TileAction.INTERNAL_BROWSER;
        }
        if ("externalBrowser".equalsIgnoreCase(actionName)) {
            return TileAction.EXTERNAL_BROWSER;
        }

        // Null means the action name is not one of the three recognised actions; callers must
        // handle it.
        return null;
    }

    @Nullable
    public static Drawable getTileIcon(@NonNull Context context, String iconName) {

        Drawable iconDrawable = null;

        // All of these must hold before building a resource name; otherwise the method returns
        // null without touching resources.
        if (!StringUtils.isNullEmpty(iconName) && context.getResources() != null && context.getApplicationInfo() != null && !StringUtils.isNullEmpty(context.getApplicationInfo().packageName)) {

            String iconNameFormatted = "ic_" + iconName;//ex: waterMeter will be ic_watermeter
            iconNameFormatted = iconNameFormatted.toLowerCase(Locale.ENGLISH);

            // getIdentifier returns 0 when no drawable has that name in the app package, for
            // example "Home" becomes ic_home and is 0 if that drawable is absent.
            int resourceID = context.getResources().getIdentifier(iconNameFormatted, "drawable", context.getApplicationInfo().packageName);

            if (resourceID != 0) {
                iconDrawable = ContextCompat.getDrawable(context, resourceID);
            }

        }

        return iconDrawable;
    }

    public static void setImageLocallyORDownload(@NonNull Context context, String resource, ImageView imageView) {
        // resource is first treated as a local icon name; it has to be non-null, since the
        // fallback below calls trim on it.
        Drawable drawable = Util.getTileIcon(context, resource);

        //search local resources
        if (drawable != null) {
            imageView.setVisibility(View.VISIBLE);
            // Local icons keep their aspect ratio through adjustViewBounds, while remote images
            // below are loaded with it switched off.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            //search internet
            Glide.with(context).load(resource.trim()).into(imageView);

            Glide.with(context).load(resource.trim()).into(imageView);

        }
    }

    public static Drawable getTileBackground(@NonNull Context context, String backgroundColor) {

        Drawable backGroundDrawable;

        if (!StringUtils.isNullEmpty(backgroundColor) && context.getResources() != null && context.getApplicationInfo() != null && !StringUtils.isNullEmpty(context.getApplicationInfo().packageName)) {

            backGroundDrawable = null;

            // Lowercased with the default locale, whereas the other name lookups here use
            // Locale.ENGLISH.
            String bgNameFormatted = backgroundColor.toLowerCase();

            if (context.getResources() != null) {

                int resourceID = context.getResources().getIdentifier(bgNameFormatted, "drawable", context.getApplicationInfo().packageName);

                if (resourceID != 0) {
                    backGroundDrawable = ContextCompat.getDrawable(context, resourceID);
                } else {
                    // A name that matches no drawable falls back to the white tile background, as
                    // do an empty name and missing resources below.
                    backGroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_tile_white);
                }
            } else {
                backGroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_tile_white);
            }
        } else {
            backGroundDrawable = ContextCompat.getDrawable(context, R.drawable.bg_tile_white);
        }

        return backGroundDrawable;
    }

    /**
     * Compares Class objects by identity, so only these exact classes match; null and any other
     * class get the base service.
     */
    public static BaseService<BaseEligibilityServiceModel> getEligibilityService(Class serviceClassName) {

        if (serviceClassName == UserTypeEligibilityService.class) {
            // Each call builds a new Dagger component through create() and asks it for the
            // service.
            return DaggerUserTypeEligibilityServiceComponent.create().getUserTypeEligibilityService();
        } else if (serviceClassName == VodafonePassTileEligibilityService.class) {
            return DaggerVodafonePassTileEligibilityServiceComponent.create().getVodafoneEligabilityService();
        } else if (serviceClassName == RedPlusTileEligibilityService.class) {
            return DaggerRedPlusTileEligibilityServiceComponent.create().getRedPlusEligibilityService();
        } else if (serviceClassName == CurrentCostEligibilityService.class) {
            return DaggerCurrentCostEligibilityServiceComponent.create().getCurrentCostEligibilityService();
        } else if (serviceClassName == PostpaidConsumptionEligibilityService.class) {
            return DaggerPostpaidConsumptionTileEligibilityServiceComponent.create().getConsumptionEligibilityService();
        } else if (serviceClassName == PrepaidConsumptionEligibilityService.class) {
            return DaggerPrepaidConsumptionTileEligibilityServiceComponent.create().getConsumptionEligibilityService();
        } else if (serviceClassName == PrepaidCreditEligibilityService.class) {
            return DaggerPrepaidEligibilityServiceComponent.create().getPrepaidCreditEligibilityService();
        } else {
            return DaggerBaseEligibilityServiceComponent.create().getBaseEligibilityService();
        }
    }

    public static boolean isTileBackgroundRedColored(String bgName) {


        if (!StringUtils.isNullEmpty(bgName)) {
            // Joins all enum names into one string such as "[A, B]" and tests for a substring, so
            // the check is case-sensitive and a fragment of any name also returns true.
            return Arrays.toString(TileConstants.TilesColoredBackgrounds.values()).contains(bgName);
        }
        return false;
    }

    public static boolean isTileBackgroundAndSizeCompatible(@NonNull Context context, String bgName, String size) {

        boolean isCompatible = false;

        if (!StringUtils.isNullEmpty(bgName) && !StringUtils.isNullEmpty(size) && context.getResources() != null && context.getApplicationInfo() != null && !StringUtils.isNullEmpty(context.getApplicationInfo().packageName)) {

            // For example bg_Red with size Small becomes bg_red_small after lowercasing.
            String bgNameFormatted = bgName + "_" + size;//bg_promo_big
            bgNameFormatted = bgNameFormatted.toLowerCase(Locale.ENGLISH);

            if (context.getResources() != null) {
                int resourceID = context.getResources().getIdentifier(bgNameFormatted, "drawable", context.getApplicationInfo().packageName);

                // Compatibility means only that a drawable with the combined name exists; it is
                // not loaded.
                if (resourceID != 0) {

                    isCompatible = true;
                }
            }
        }

        return isCompatible;
    }

    public static String getWhatsAppURI(String msg, String phone, String source, String data) {
        String url = "https://api.whatsapp.com/send?phone=%s&text=%s&source=%s&data=%s";

        // The message is parsed as HTML to plain text and then percent-encoded, so "a &amp; b"
        // becomes "a & b" and then "a%20%26%20b"; phone, source and data are inserted without
        // encoding.
        String uri = String.format(url, phone, Uri.encode(String.valueOf(Html.fromHtml(msg))), source, data);

        return uri;
    }

    public static String getTitleFromResource(Resources resources, Context context, String title) {
        String key = "";
        try {
            // The field name must match the R.string entry exactly, since it is not lowercased
            // here.
            Field idField = R.string.class.getField(title);
            // Any failure, including an unknown name, leaves the empty string as the result.
            key = context.getString(idField.getInt(null));
        } catch (Exception e) {
            // skip key not found!
        }
        return key;
    }

    public static String getValueFromTileCustomAttribute(TileItem tileItem, String attributeKey) {

        String attributeValue = null;

        TileCustomAttribute[] customAttributes = tileItem.getTileCustomAttributes();

        if (customAttributes != null) {
            for (TileCustomAttribute customAttribute : customAttributes) {
                // The first attribute whose key matches case-insensitively wins, so later
                // duplicates are ignored; null is returned when nothing matches or there are no
                // attributes.
                if (customAttribute.attributesKey.equalsIgnoreCase(attributeKey)) {
                    attributeValue = customAttribute.attributeValue;
                    break;
                }
            }
        }

        return attributeValue;
    }

    /**
     * Scales by the logical display density. For example, with a density of 2, 10
     * becomes 20.
     */
    public static int DpToPX(Context context, int unit) {
        // Math.round rounds halves up, so 3 at density 1.5 gives 4.5 and returns 5.
        return Math.round(unit * context.getResources().getDisplayMetrics().density);
    }
}
