package com.ixvoza.vis.mcare.utils.datatypes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** removeAsterisk drops a trailing asterisk and keeps a value that has none whole. */
public class StringUtilsTest {

    @Test
    public void aNumberWithoutAsteriskStaysWhole() {
        assertEquals("0172", StringUtils.removeAsterisk("0172*"));
        assertEquals("01721234567", StringUtils.removeAsterisk("01721234567"));
    }
}
