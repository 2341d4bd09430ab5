package com.calnolin.utils;

import android.os.Parcel;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HtmlAndParcelTest {

    /** CMS text comes as html, sometimes escaped once more: both show formatted, none as "". */
    @Test
    public void fromHtmlRendersPlainAndEscapedHtml() {
        for (String html : new String[] {"<b>Whales</b> ahead", "&lt;b&gt;Whales&lt;/b&gt; ahead"}) {
            Spanned text = (Spanned) StringUtils.fromHtml(html);
            assertEquals("Whales ahead", text.toString());
            assertEquals(1, text.getSpans(0, 6, StyleSpan.class).length);
        }
        assertEquals("", StringUtils.fromHtml(null));
    }

    /** Models write their time stamp with it: a null date must keep the fields after it in place. */
    @Test
    public void datesSurviveAParcelNullOrNot() {
        Parcel parcel = Parcel.obtain();
        DateUtils.writeToparcel(new Date(1500000000000L), parcel);
        DateUtils.writeToparcel(null, parcel);
        parcel.writeInt(42);
        parcel.setDataPosition(0);

        assertEquals(new Date(1500000000000L), DateUtils.readFromParcel(parcel));
        assertNull(DateUtils.readFromParcel(parcel));
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }
}
