/*
 * Integer codes that label kinds of feed, from no type (0) up to search (10); no constant here
 * takes the value 1, so any code that compares a feed type against these sees no match for 1.
 */
package com.calnolin.utils;

public class FeedUtils {

    //region -------------------- Feed Types --------------------
    public static final int FEED_TYPE_NO_TYPE = 0;
    public static final int FEED_TYPE_FEED_BURNER = 2;
    public static final int FEED_TYPE_TWITTER = 3;
    public static final int FEED_TYPE_JSON = 4;
    public static final int FEED_TYPE_CATEGORY = 5;
    public static final int FEED_TYPE_SUB_CATEGORY = 6;
    public static final int FEED_TYPE_SUB_SUB_CATEGORY = 7;
    public static final int FEED_TYPE_REGION = 8;
    public static final int FEED_TYPE_LISTING = 9;
    public static final int FEED_TYPE_SEARCH = 10;
    //endregion

}
