package com.brasalio.sellanor.business.request.core;

import com.brasalio.sellanor.vf.offers.details.model.VfAngeboteProlongationResult;

/**
 * <h1>VfAngeboteProlongationRequest</h1>
 * request for offers details
 *
 */

public class VfAngeboteProlongationRequest extends MvfBaseRequest<VfAngeboteProlongationResult> {
}
