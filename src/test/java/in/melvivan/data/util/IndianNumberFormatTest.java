/*
 * Checks the Kotlin number helpers: null prints as "--", and abbreviation drops the fraction
 * (25,000,000 gives "2 Crores", 150,000 gives "1 Lakh"), while amounts under one lakh stay
 * grouped.
 */
package in.melvivan.data.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndianNumberFormatTest {

    @Test
    public void groupsInLakhsAndCroresAndAbbreviatesLargeAmounts() {
        assertEquals("--", IndianNumberFormatKt.formatGrouped(null));
        assertEquals("2 Crores", IndianNumberFormatKt.formatAbbreviated(25_000_000L));
        assertEquals("1 Lakh", IndianNumberFormatKt.formatAbbreviated(150_000L));
        assertEquals("99,999", IndianNumberFormatKt.formatAbbreviated(99_999L));
    }
}
