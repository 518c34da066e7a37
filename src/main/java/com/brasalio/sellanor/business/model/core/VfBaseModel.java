/*
 * Empty base model whose no-argument constructor only calls Object's constructor.
 */
package com.brasalio.sellanor.business.model.core;

public class VfBaseModel {
	public VfBaseModel() {
		super();
	}
}
