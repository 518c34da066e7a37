/*
 * Holds the database name and version constants for a serializable model base.
 */
package com.brasalio.sellanor.business.model.database;

import java.io.Serializable;

@SuppressWarnings("serial")
public class VfDataBaseModel implements Serializable {

    public static final String NAME = "vfdatabase";
    public static final int VERSION = 1;
}
