package com.calnolin.utils;

import android.text.Html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

@SuppressWarnings("unused")
public class StringUtils {

    //==============================================================================================
    // Class Methods
    //==============================================================================================

    /**
     * Returns a boolean value indicating whether the supplied {@code String} is a valid string or not.
     *
     * @param string The string to check for validation
     *
     * @return a boolean value indicating whether the supplied {@code String} is a valid string or not
     */
    public static boolean isValidString(final String string) {
        return (string != null && string.length() > 0);
    }

    /**
     * Returns the specified String if it's valid. If not, the <code>defaultValue</code> is returned.
     *
     * @param string       The string to check for validation
     * @param defaultValue The default value in case the specified string is invalid
     *
     * @return the specified String if it's valid. If not, the <code>defaultValue</code> is returned
     */
    public static String getValidString(final String string, final String defaultValue) {
        return (isValidString(string)) ? string : defaultValue;
    }

    /**
     * Converts a string containing Html tags to Html {@code CharSequence}.
     *
     * @param string String that contains Html tags
     *
     * @return The Html {@code CharSequence}.
     */
    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(final String string) {
        if (!isValidString(string)) {
            return "";
        }

        //region Decode escaped html once before rendering it
        String s = null;
        if (string.contains("&lt;") == true) {
            s = Html.fromHtml(string).toString();
        }

        if (s != null) {
            return Html.fromHtml(s);
        }
        //endregion

        return Html.fromHtml(string);

    }

    /**
     * Removes Html tags from a string.
     *
     * @param string The string to remove the Html tags from
     *
     * @return The string without Html tags
     */
    public static String removeHtml(final String string) {
        Document origBody = Jsoup.parse(string);
        return origBody.text();
    }

    /**
     * Decodes unicode escape sequences in a string into their characters.
     * An escape prefix is added first if the string doesn't start with one.
     *
     * @param string The string to convert
     *
     * @return The decoded string
     */
    public static String convertToUTFString(String string) {
        if (!string.startsWith("\\u")) {
            string = "\\u" + string;
        }

        int i = 0;
        int length = string.length();
        StringBuffer out = new StringBuffer(length);
        while (i < length) {
            int p = i++;
            try {
                char c = string.charAt(p);
                if (c == '\\' && i < length) {
                    p = i++;
                    c = string.charAt(p);
                    if (c == 'u') {
                        p = i;
                        i = i + 4;
                        String s = string.substring(p, i);
                        c = (char) Integer.parseInt(s, 16);
                    }
                }
                out.append(c);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return out.toString();
    }
}
