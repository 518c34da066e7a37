package com.brasalio.sellanor.mvf.home.api_model.dsl;

import java.io.Serializable;

/**
 * One mobile product of the DSL user account (the "mobile" list of UserAccountVBO); nothing reads
 * its fields yet.
 */
public class Mobile implements Serializable {
}
