/*
 * Checks that removeHtml drops tags and decodes entities, leaving only the plain text.
 */
package com.calnolin.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The plain-text form of CMS html. */
public class UtilsTest {

    @Test
    public void removeHtmlKeepsTheText() {
        assertEquals("Tide pools & coves", StringUtils.removeHtml("<p>Tide <b>pools</b> &amp; coves</p>"));
    }
}
