/*
 * Empty abstract class that declares no members and holds no behaviour.
 */
package com.tm.netinfo;

public abstract class PlaceholderA {

}
