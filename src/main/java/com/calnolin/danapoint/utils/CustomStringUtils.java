/*
 * Rewrites the relative href attributes in an HTML fragment so they point at APP_PAGE, then
 * returns the body's inner HTML; a null input gives an empty string.
 */
package com.calnolin.danapoint.utils;

import android.net.Uri;
import android.support.annotation.NonNull;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class CustomStringUtils {

    private static final String APP_PAGE = "http://www.coastal-visitor.example/";

    @NonNull
    public static String validateHrefs(String value) {
        String result = "";
        if (value == null) {
            return result;
        }

        String urlToValidate;
        Document doc = Jsoup.parseBodyFragment(value);
        try {
            for (Element urlElement : doc.getElementsByAttribute("href")) {
                urlToValidate = urlElement.attr("href");
                // Only links relative to the site get its address
                if (Uri.parse(urlToValidate).isRelative()) {
                    // Example: the href "events" becomes APP_PAGE followed by "events", while an
                    // href that has a scheme, such as mailto:, stays as it is.
                    urlElement.attr("href", APP_PAGE + urlToValidate);
                }
            }
        } catch (Throwable t) {
            // A failure partway through the loop keeps the rewrites made so far, and the document
            // is still returned.
            t.printStackTrace();
        }
        result = doc.body().html();

        return result;
    }

}
