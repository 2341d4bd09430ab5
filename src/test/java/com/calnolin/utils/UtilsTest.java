package com.calnolin.utils;

import org.junit.Test;

import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The checks the layers' conditions read as words, and the plain-text form of CMS html. */
public class UtilsTest {

    @Test
    public void nullAndEmptyChecks() {
        assertFalse(ListUtils.isValidList(null));
        assertFalse(ListUtils.isValidList(Collections.emptyList()));
        assertTrue(ListUtils.isValidList(Collections.singletonList(1)));
        assertFalse(ListUtils.isValidSet(null));
        assertFalse(ListUtils.isValidSet(new HashSet<>()));
        assertTrue(ListUtils.isValidSet(Collections.singleton("token")));

        assertTrue(ObjectUtils.isNull(null));
        assertFalse(ObjectUtils.isNotNull(null));
        assertTrue(ObjectUtils.isNotNull(""));

        assertFalse(StringUtils.isValidString(null));
        assertFalse(StringUtils.isValidString(""));
        assertTrue(StringUtils.isValidString(" "));
    }

    @Test
    public void removeHtmlKeepsTheText() {
        assertEquals("Tide pools & coves", StringUtils.removeHtml("<p>Tide <b>pools</b> &amp; coves</p>"));
    }
}
