package com.brasalio.sellanor.business.model.service.common.target;

/**
 * Two lower-case constants that tell a banner from an overlay.
 */
public enum  VfBannerType {
    banner, overlay
}
