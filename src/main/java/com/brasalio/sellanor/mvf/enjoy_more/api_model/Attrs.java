/*
 * Holds one name-value pair of strings, read and written through plain setters and getters with no
 * checks, so either may be null.
 */
package com.brasalio.sellanor.mvf.enjoy_more.api_model;

public class Attrs
{
    private String name;
    private String value;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
