/*
 * Base settings shared by prechat parameters: key, placeholder name, visibility, a regex string
 * and an optional flag, each with a plain getter and setter.
 */
package com.ixvoza.vis.mchat.prechat;

public class PreChatParameter {

  /**
   * Protected so subclasses such as the list parameter can assign the key directly in their
   * constructors.
   */
  protected String key;
  protected String placeHolderName;
  protected boolean visibile;
  protected String regex;
  protected boolean optional;

  public String getKey() {
    return this.key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getPlaceHolderName() {
    return this.placeHolderName;
  }

  public void setPlaceHolderName(String placeHolderName) {
    this.placeHolderName = placeHolderName;
  }

  public boolean isVisibile() {
    return this.visibile;
  }

  public void setVisibile(boolean visibile) {
    this.visibile = visibile;
  }

  public String getRegex() {
    return this.regex;
  }

  public void setRegex(String regex) {
    this.regex = regex;
  }

  public boolean isOptional() {
    return this.optional;
  }

  public void setOptional(boolean optional) {
    this.optional = optional;
  }
}
