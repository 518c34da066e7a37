/*
 * Defines the database name and version constants on a serializable class.
 */
package com.brasalio.sellanor.mvf.bill.model.database;

import java.io.Serializable;

public class VfDataBaseModel implements Serializable {

    public static final String NAME = "vfdatabase";
    public static final int VERSION = 1;
}
