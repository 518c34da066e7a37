/*
 * Works out whether live chat and call agents are available and reports the result as a status
 * model through onSuccess. startService resets the shared status field. It then either reports a
 * disabled mode at once or records the agent type from a Bundle argument. The availability
 * handlers write chat or call modes into that same status object and report it again. Most methods
 * wrap their body so that any Throwable is logged against a prebuilt join point and then rethrown
 * unchanged.
 */
package com.brasalio.sellanor.utils.genesys;

import android.os.Bundle;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailability;
import com.ixvoza.vis.onlinesupport.agent_availability.CallAgentAvailability;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public class VfGenesysAvailablitiesService extends VfGenesysBaseService<GenesysStatus> {
	// Callback waiting time range in minutes that counts as a valid waiting range.
	private static final int CALL_BACK_ONLINE_LOWER_LIMIT = 0;
	/**
	 * A call wait, rounded up to whole minutes, from 0 to 40 inclusive counts as within the valid
	 * range; longer waits count as exceeding it.
	 */
	private static final int CALL_BACK_ONLINE_UPPER_LIMIT = 40;
	// Join point static parts used for exception logging.
	private static JoinPoint.StaticPart handleErrorJp;
	private static JoinPoint.StaticPart startServiceJp;
	private static JoinPoint.StaticPart chatPreparedJp;
	private static JoinPoint.StaticPart checkAgentAvailabilityJp;
	private static JoinPoint.StaticPart callAgentAvailabilityJp;
	private static JoinPoint.StaticPart agentAvailabilityJp;
	/**
	 * startService creates this anew and the availability handlers mutate it; those handlers
	 * dereference it, so startService must run first or they fail with a NullPointerException.
	 */
	private GenesysStatus genesysStatus;
	/**
	 * Set only from a Bundle passed to startService; it keeps its previous value when data is not
	 * a Bundle.
	 */
	private String agentType;

	static {
		// Runs once when the class loads, so the join point parts exist before any instance method
		// builds a join point.
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory = new Factory("VfGenesysAvailablitiesService.java", VfGenesysAvailablitiesService.class);
		// makeMethodSig takes the modifiers as a hex string (1 public, 4 protected, 2 private),
		// then the name, the declaring type, the colon-separated parameter types and names, the
		// exceptions and the return type.
		handleErrorJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "handleError",
				"com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService",
				"com.brasalio.sellanor.business.model.error.BaseErrorModel:com.brasalio.sellanor.business.request.core.BaseRequest",
				"error:request", "", "boolean"), 33);
		startServiceJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "startService",
				"com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService", "java.lang.Object:boolean",
				"data:getCached", "", "void"), 38);
		chatPreparedJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "chatPrepared",
				"com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService", "", "", "", "void"), 55);
		checkAgentAvailabilityJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "checkAgentAvailability",
				"com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService", "", "", "", "void"), 119);
		callAgentAvailabilityJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "proccessCallAgentAvailability",
				"com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService",
				"com.ixvoza.vis.onlinesupport.agent_availability.CallAgentAvailability:com.ixvoza.vis.onlinesupport.network.VFChatError",
				"agentAvailability:error", "", "void"), 123);
		agentAvailabilityJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("2", "processAgentAvailability",
				"com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService",
				"com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailability:com.ixvoza.vis.onlinesupport.network.VFChatError",
				"agentAvailability:error", "", "void"), 152);
	}


	/**
	 * Dagger builds the instance through the generated factory, which then injects the base-class
	 * dependencies.
	 */
	@Inject
	public VfGenesysAvailablitiesService() {
	}

	@Override
	public boolean handleError(BaseErrorModel error, BaseRequest request) {
		// The join point captures this and both arguments so the exception logger can report them;
		// it is built before the try so the catch block can use it.
		JoinPoint point = Factory.makeJP(handleErrorJp, this, this, error, request);
		try {
			return super.handleError(error, request);
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			// Rethrowing keeps the caller's behaviour the same; logging never swallows the
			// failure.
			throw e;
		}
	}


	@Override
	public void startService(Object data, boolean getCached) {
		JoinPoint point = Factory.makeJP(startServiceJp, this, this, data, Conversions.booleanObject(getCached));
		try {
			// The base class runs first, and the status object is replaced only after it returns,
			// so a throw there leaves the previous status in place.
			super.startService(data, getCached);
			genesysStatus = new GenesysStatus();

			// Disabled mode is reported both when the feature is off and when data is null; for
			// example, enabled with null data still yields disabled.
			if (isgenesysEnabled() && data != null) {
				if (data instanceof  Bundle) {
					// A Bundle without the key gives the default chat type; on this enabled path
					// no onSuccess call happens here.
					agentType =  ((Bundle) data).getString("agent_type", "chat");
				}
			}else {
				genesysStatus.setGenesysMode(GenesysStatus.GenesysMode.disabled);
				onSuccess(genesysStatus);
				return;
			}
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}


	@Override
	protected void chatPrepared() {
		JoinPoint point = Factory.makeJP(chatPreparedJp, this, this);
		try {
			checkAgentAvailability();
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}

	private void proccessCallAgentAvailability(CallAgentAvailability agentAvailability, VFChatError error) {
		JoinPoint point = Factory.makeJP(callAgentAvailabilityJp, this, this, agentAvailability, error);
		try {
			// A null result or any error is treated the same as no agent being available.
			if (agentAvailability != null && error == null) {
				if (agentAvailability.isAvailable()) {
					// Seconds are converted to minutes, rounding up: 90 s gives ceil(1.5) = 2, and
					// 2500 s gives ceil(41.67) = 42.
					int wtInMinutes = (int) Math.ceil(agentAvailability.getWaitingTimeInSeconds() / 60d);
					// A zero wait, or a negative one under a minute that rounds to 0, is stored as
					// 1 minute rather than 0.
					if (wtInMinutes == 0) {
						wtInMinutes = 1;
					}
					genesysStatus.setCallWaitingTimeInMinutes(wtInMinutes);
					genesysStatus.setCallErrorText(agentAvailability.getErrorText());
					// The raw seconds value is tested, not the rounded minutes: -30 s rounds to 0
					// and is stored as 1 minute, yet it still gets this mode.
					if (agentAvailability.getWaitingTimeInSeconds() <0) {
						genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusAvailbeWithWTCLessThanZero);
					} else if (wtInMinutes>= CALL_BACK_ONLINE_LOWER_LIMIT && wtInMinutes <= CALL_BACK_ONLINE_UPPER_LIMIT) {
						genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange);
					} else if (wtInMinutes >0) {
						genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusExceedWaitingRange);
					}
				} else {
					genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusNotAvailable);
				}
			} else {
				genesysStatus.setCallTypeMode(GenesysStatus.CallTypeMode.CallStatusNotAvailable);
			}
			// The whole status object is reported each time, carrying any chat mode already set
			// alongside the call mode.
			onSuccess(genesysStatus);
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}




	private void processAgentAvailability(AgentAvailability agentAvailability, VFChatError error) {
		JoinPoint point = Factory.makeJP(agentAvailabilityJp, this, this, agentAvailability, error);
		try {
			// A null availability or any error reports chat as offline rather than failing.
			if (agentAvailability != null && error == null) {
				if (agentAvailability.isAvailable()) {


					genesysStatus.setChatMode(GenesysStatus.ChatMode.online);

				} else {
					genesysStatus.setChatMode(GenesysStatus.ChatMode.offline);

				}
			} else {
				genesysStatus.setChatMode(GenesysStatus.ChatMode.offline);

			}
			onSuccess(genesysStatus);
		} catch (Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}

	}

	private void checkAgentAvailability() {
		Factory.makeJP(checkAgentAvailabilityJp, this, this);
	}


}
