/*
 * Campaign configuration read from JSON as nested sections, each a plain holder whose getters
 * return parsed values unchanged. The BEW section is private and reached only through
 * getBewConfigModel keyed by BewCampaignConfigType. Sections absent from the input stay null, so
 * callers must check a getter's result before reading into it, and omitted numeric and boolean
 * fields keep the Java defaults of 0 and false. homeNudge and onboarding also have setters, so
 * they can be replaced after parsing.
 */
package com.brasalio.sellanor.business.model.api.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasalio.sellanor.vf.bew.model.BewConfigModel;
import com.brasalio.sellanor.vf.nudge.model.HomeNudge;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;

import java.util.ArrayList;
import java.util.List;

public class VfCampaignConfigModel extends VfConfigBaseModel {

	/**
	 * Chooses which entry of the BEW section getBewConfigModel returns; each constant maps to
	 * exactly one field of BewCampaignConfigModel.
	 */
	public enum BewCampaignConfigType{
		CONTRACT_CANCELLATION,
		ENJOY_MORE
	}

	public class PermanentRedPlusTab{
		private String image_filename;
		private boolean btn1_enable;
		private String btn1_link;
		private String btn1_title;
		private boolean btn2_enable;
		private String btn2_link;
		private String btn2_title;
		@SerializedName("offer_main_screen_title")
		private String mvfRedPlusOfferMainScreenTitle;
		@SerializedName("offer_title")
		private String mvfRedPlusOfferTitle;
		@SerializedName("offer_sub_title")
		private String mvfRedPlusOfferSubTitle;
		@SerializedName("offer_short_desc")
		private String mvfRedPlusOfferShortDesc;
		@SerializedName("offer_long_desc")
		private String mvfRedPlusOfferLongDesc;

		public String getImage_filename() {return image_filename;}
		public boolean isBtn1_enable() {return btn1_enable;}
		public String getBtn1_link() {return btn1_link;}
		public String getBtn1_title() {return btn1_title;}
		public boolean isBtn2_enable() {return btn2_enable;}
		public String getBtn2_link() {return btn2_link;}
		public String getBtn2_title() {return btn2_title;}

		public String getMvfRedPlusOfferMainScreenTitle() {
			return mvfRedPlusOfferMainScreenTitle;
		}

		public String getMvfRedPlusOfferTitle() {
			return mvfRedPlusOfferTitle;
		}

		public String getMvfRedPlusOfferSubTitle() {
			return mvfRedPlusOfferSubTitle;
		}

		public String getMvfRedPlusOfferShortDesc() {
			return mvfRedPlusOfferShortDesc;
		}

		public String getMvfRedPlusOfferLongDesc() {
			return mvfRedPlusOfferLongDesc;
		}
	}

	/**
	 * Per-customer-type counts: prepaid, postpaid, fixed net and cable each have a regular, a
	 * gigaLive and a default count, all returned as stored with no checks between them.
	 */
	public class TargetCaching{
		private int version;
		private boolean	enable;
		private int interval;
		private int prepaidMboxCount;
		private int fixedNetMboxCount;
		private int postpaidMboxCount;
		private int gigaLivePrepaidMboxCount;
		private int gigaLiveFixedNetMboxCount;
		private int gigaLivePostpaidMboxCount;
		private int cableMboxCount;
		private int gigaLiveCableMboxCount;
		private int cableDefaultMboxCount;

		private int prepaidDefaultMboxCount;
		private int fixedNetDefaultMboxCount;
		private int postpaidDefaultMboxCount;

		public int getFixedNetMboxCount() {
			return fixedNetMboxCount;
		}

		public int getGigaLiveFixedNetMboxCount() {
			return gigaLiveFixedNetMboxCount;
		}

		public int getFixedNetDefaultMboxCount() {
			return fixedNetDefaultMboxCount;
		}

		public int getPrepaidDefaultMboxCount() {
			return prepaidDefaultMboxCount;
		}

		public int getPostpaidDefaultMboxCount() {
			return postpaidDefaultMboxCount;
		}

		public boolean isEnable() {
			return enable;
		}

		public int getVersion() {
			return version;
		}

		public int getInterval() {
			return interval;
		}

		public int getPrepaidMboxCount() {
			return prepaidMboxCount;
		}

		public int getPostpaidMboxCount() {
			return postpaidMboxCount;
		}

		public int getGigaLivePrepaidMboxCount() {
			return gigaLivePrepaidMboxCount;
		}

		public int getGigaLivepostpaidMboxCount() {
			return gigaLivePostpaidMboxCount;
		}

		public int getCableMboxCount() {
			return cableMboxCount;
		}

		public int getGigaLiveCableMboxCount() {
			return gigaLiveCableMboxCount;
		}

		public int getCableDefaultMboxCount() {
			return cableDefaultMboxCount;
		}
	}

	/**
	 * Flag, version and two time values passed through as parsed; their units are left to the code
	 * that reads them.
	 */
	public class SuperHero{
		private int version;
		private boolean	enable;
		private int cachingtime;
		private int showNextInterval;

		public boolean isEnable() {return enable;}
		public int getVersion() {return version;}
		public int getCachingtime() {return cachingtime;}
		public int getShowNextInterval() {return showNextInterval;}
	}

	/**
	 * Postpaid, Prepaid, FixedNet and Cable share one shape: a declared numberOfVov and a list of
	 * VfVOVConfigModel items. The count is stored on its own and is never derived from or checked
	 * against items.size().
	 */
	public class Postpaid{
		private int numberOfVov;
		private ArrayList<VfVOVConfigModel> items;

		public int getNumberOfVov() {return numberOfVov;}

		public ArrayList<VfVOVConfigModel> getItems() {
			return items;
		}
	}

	public class Prepaid{
		private int numberOfVov;
		private ArrayList<VfVOVConfigModel> items;

		public int getNumberOfVov() {
			return numberOfVov;
		}

		public ArrayList<VfVOVConfigModel> getItems() {
			return items;
		}
	}

	public class FixedNet{
		private int numberOfVov;
		private ArrayList<VfVOVConfigModel> items;

		public int getNumberOfVov() {
			return numberOfVov;
		}

		public ArrayList<VfVOVConfigModel> getItems() {
			return items;
		}
	}

	public class Cable{
		private int numberOfVov;
		private ArrayList<VfVOVConfigModel> items;

		public int getNumberOfVov() {
			return numberOfVov;
		}

		public ArrayList<VfVOVConfigModel> getItems() {
			return items;
		}
	}

	/**
	 * Groups the four per-customer-type lists with shared timing values; under Gson's default
	 * naming the fixed-net section binds to the key fixednet, lower case as the field reads.
	 */
	public class Vov{
		private int allCardTimeSpan;
		private int highPriorityCardTimeSpan;
		private int repeatCount;

		private Prepaid prepaid;
		private Postpaid postpaid;
		private FixedNet fixednet;
		private Cable cable;

		public int getHighPriorityCardTimeSpan() {return highPriorityCardTimeSpan;}
		public int getAllCardTimeSpan() {return allCardTimeSpan;}
		public int getRepeatCount() {return repeatCount;}
		public Prepaid getPrepaid() {return prepaid;}
		public Postpaid getPostpaid() {return postpaid;}
		public FixedNet getFixednet() {return fixednet;}

		public Cable getCable() {
			return cable;
		}
	}

	/**
	 * Version and enable pair; nothing here compares versions, so callers decide what a changed
	 * version means.
	 */
	public class ResetTarget{
		private int version;
		private boolean enable;

		public boolean isEnable() {
			return enable;
		}

		public int getVersion() {
			return version;
		}
	}

	/**
	 * Private, so outside code reaches its entries only through getBewConfigModel; the enclosing
	 * class may call these private getters because Java grants it access to its nested members.
	 */
	private class BewCampaignConfigModel{
		private BewConfigModel contractCancellation;
		private BewConfigModel enjoyMore;

		private BewConfigModel getContractCancellation() {return contractCancellation;}
		private BewConfigModel getEnjoyMore() {return enjoyMore;}
	}

	private String comingSoonHotline;
	private HomeNudge homeNudge;
	private PermanentRedPlusTab permanentRedPlusTab;
	private TargetCaching targetCaching;
	private SuperHero superHero;
	private Vov vov;
	private List<VfTargetCampaign> campaigns;
	private ResetTarget resetTarget;
	/**
	 * Under Gson's default naming this binds to a key spelled exactly BEW, and stays null when
	 * that key is absent.
	 */
	private BewCampaignConfigModel BEW;

	@Expose
	@SerializedName("onboarding")
	private Onboarding onboarding;

	public String getComingSoonHotline() {
		return comingSoonHotline;
	}

	public HomeNudge getHomeNudge() {return homeNudge;}

	public void setHomeNudge(HomeNudge homeNudge) {this.homeNudge = homeNudge;}

	public PermanentRedPlusTab getPermanentRedPlusTab() {return permanentRedPlusTab;}
	public TargetCaching getTargetCaching() {return targetCaching;}
	public SuperHero getSuperHero() {return superHero;}
	public Vov getVov() {return vov;}
	public List<VfTargetCampaign> getCampaigns() { return campaigns; }
	public ResetTarget getResetTarget() {return resetTarget;}

	/**
	 * Returns null when the BEW section is absent, otherwise the entry for type, which may itself
	 * be null. ENJOY_MORE with a parsed BEW yields BEW.getEnjoyMore(). Both current constants
	 * return inside the switch, so the trailing return null serves only constants without a case;
	 * a null type throws NullPointerException at the switch.
	 */
	@Nullable public BewConfigModel getBewConfigModel(@NonNull BewCampaignConfigType type){
		if (BEW == null) return null;
		switch (type){
			case CONTRACT_CANCELLATION:
				return BEW.getContractCancellation();
			case ENJOY_MORE:
				return BEW.getEnjoyMore();
		}

		return null;
	}

	public Onboarding getOnboarding() {
		return onboarding;
	}

	public void setOnboarding(Onboarding onboarding) {
		this.onboarding = onboarding;
	}
}
