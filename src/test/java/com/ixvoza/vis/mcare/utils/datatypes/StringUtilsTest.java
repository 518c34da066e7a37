package com.ixvoza.vis.mcare.utils.datatypes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** removeAsterisk drops a trailing asterisk and keeps a value that has none whole; cleanMsisdn and replaceWordWithHyperLink. */
public class StringUtilsTest {

    @Test
    public void aNumberWithoutAsteriskStaysWhole() {
        assertEquals("0172", StringUtils.removeAsterisk("0172*"));
        assertEquals("01721234567", StringUtils.removeAsterisk("01721234567"));
    }

    @Test
    public void aNumberWithPlusAndCountryCodeStartsWithZero() {
        assertEquals("01721234567", StringUtils.cleanMsisdn("+49 172 1234567"));
        assertEquals("01721234567", StringUtils.cleanMsisdn("49 (172) 1234567"));
    }

    @Test
    public void aWordTwiceInTheMessageGetsOneLinkEach() {
        assertEquals("<a href=https://x.de/h>Hilfe</a> finden Sie unter <a href=https://x.de/h>Hilfe</a>",
                StringUtils.replaceWordWithHyperLink("Hilfe", "Hilfe finden Sie unter Hilfe", "https://x.de/h"));
    }
}
