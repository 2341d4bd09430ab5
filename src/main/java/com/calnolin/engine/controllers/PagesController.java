/*
 * Reads CMS pages and their listings from two repositories and sorts each page into a display type
 * and a data type, which callers use to decide how to show or route it. Page lookups go through
 * mCMSPageRepository, either by SearchCriteria or by a LIKE query on PageData. Listing lookups go
 * through mListingRepository and are chosen by the page's rss type and rss link. getChildren falls
 * back to page ids stored in the rss link when no active child rows exist, and both hasChildren
 * and getDataType(CMSPage) run that lookup. The two repositories, set once in the constructor, are
 * the only instance state.
 */
package com.calnolin.engine.controllers;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.calnolin.engine.annotations.DataType;
import com.calnolin.engine.annotations.DisplayType;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.utils.FeedUtils;
import com.calnolin.utils.StringUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

public class PagesController {

    /**
     * Log tag; getListings uses it to record each page's feed type and rss link before
     * dispatching.
     */
    private static final String TAG = PagesController.class.getSimpleName();

    /**
     * Source of CMSPage rows for every page query here, including the id lookups that getChildren
     * falls back to.
     */
    private CMSPageRepository mCMSPageRepository;
    /**
     * Source of Listing rows for getListings and all of its fetchBy helpers.
     */
    private ListingRepository mListingRepository;

    /**
     * Both repositories are supplied by injection; PagesController_Factory calls this constructor
     * with the values its providers return.
     */
    @Inject
    public PagesController(CMSPageRepository cmsPageRepository, ListingRepository listingRepository) {
        mCMSPageRepository = cmsPageRepository;
        mListingRepository = listingRepository;
    }

    @NonNull
    public List<CMSPage> getActivePages() {
        // Only rows with active set to true are returned, and no sort is applied, unlike
        // getChildren.
        SearchCriteria criteria = new SearchCriteria.Builder().addCriteria("active", true).build();
        return mCMSPageRepository.fetchByCriteria(criteria);
    }

    /**
     * Any page whose PageData contains "show-grid" anywhere, for example "show-map,show-grid",
     * gets SHOW_GRID; a null PageData or any other text gets SHOW_LINEAR.
     */
    @NonNull
    public int getDisplayType(@NonNull CMSPage page) {
        int result;
        // 1 = grid item, 2 = list item
        if (page.getPageData() != null && page.getPageData().contains("show-grid"))
            result = DisplayType.Constants.SHOW_GRID;
        else
            result = DisplayType.Constants.SHOW_LINEAR;
        return result;
    }

    /**
     * Returns the first page whose PageData contains "show-map" as a substring, matched with SQL
     * LIKE; any exception from the query is printed and null is returned.
     */
    @NonNull
    public CMSPage getMapPage() {
        CMSPage result = null;
        try {
            result = mCMSPageRepository.queryBuilder().where().like("PageData", "%" + "show-map" + "%").queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @NonNull
    public List<CMSPage> getPagesByQuery(@NonNull String query) {
        List<CMSPage> results;
        Uri uri = Uri.parse(query);
        Set<String> parameterNames = uri.getQueryParameterNames();
        SearchCriteria.Builder builder = new SearchCriteria.Builder();
        builder.addCriteria("active", true);
        for (String parameterName : parameterNames) {
            String value = uri.getQueryParameter(parameterName);
            // Id columns are matched case-insensitively but passed on with the name as written,
            // and are converted with Integer.parseInt, so a non-numeric id throws
            // NumberFormatException out of this method.
            if (parameterName.equalsIgnoreCase("ParentPageID") || parameterName.equalsIgnoreCase("PageID"))
                builder.addCriteria(parameterName, Integer.parseInt(value));
            else
                builder.addCriteria(parameterName, value);
        }
        results = mCMSPageRepository.fetchByCriteria(builder.build());
        return results;
    }

    @NonNull
    public List<CMSPage> getChildren(@NonNull CMSPage page) {
        // Delegates to the id overload, so this has the same fallback and sorting.
        return getChildren(page.getPageId());
    }

    /**
     * Direct primary-key lookup with no active filter, unlike getChildren and getActivePages.
     */
    public CMSPage getPage(int pageId) {
        return mCMSPageRepository.fetchById(pageId);
    }

    /**
     * Looks up active pages whose ParentPageID is pageId. If none are found, it loads the parent
     * itself and, for rss type 4, resolves its rss link into pages through getPages. Either list
     * is sorted in place by SortOrder, so the repository must return a mutable list.
     */
    @NonNull
    public List<CMSPage> getChildren(int pageId) {
        List<CMSPage> results;
        SearchCriteria criteria = new SearchCriteria.Builder().addCriteria("ParentPageID", pageId).addCriteria("active", true).build();
        results = mCMSPageRepository.fetchByCriteria(criteria);
        // The fallback runs only when no active child rows exist, so stored child rows always take
        // precedence over ids in the rss link.
        if (results.size() == 0) {
            CMSPage page = mCMSPageRepository.fetchById(pageId);
            // Feed type 4: the rss link holds a comma separated list of child page ids
            if (page.getRssType() == 4)
                results = getPages(page.getRssLink());
        }
        // Sorting both paths here means callers see SortOrder order whichever source produced the
        // children.
        sortPages(results);
        return results;
    }

    /**
     * Each call runs the full getChildren, including the fallback page fetch and the sort, just to
     * test the size.
     */
    public boolean hasChildren(CMSPage page) {
        return getChildren(page.getPageId()).size() > 0;
    }

    @NonNull
    public List<CMSPage> getPageByName(@NonNull String name) {
        List<CMSPage> results;
        // Exact match on PageName with no active criterion; the results are then sorted by
        // SortOrder like getChildren.
        SearchCriteria criteria = new SearchCriteria.Builder().addCriteria("PageName", name).build();
        results = mCMSPageRepository.fetchByCriteria(criteria);
        sortPages(results);
        return results;
    }

    @NonNull
    public List<CMSPage> getPageByData(@NonNull String data) {
        List<CMSPage> results;
        try {
            // The data is wrapped in % wildcards, so it matches anywhere in PageData, and any % or
            // _ inside it also acts as a LIKE wildcard. The query itself orders by SortOrder
            // ascending, and any exception gives an empty list instead of propagating.
            results = mCMSPageRepository.queryBuilder().orderBy("SortOrder", true).where().like("PageData", "%" + data + "%").query();
        } catch (Exception e) {
            e.printStackTrace();
            results = Lists.newArrayList();
        }
        return results;
    }

    /**
     * Picks the listing fetcher from the page's rss type, passing the rss link as that fetcher's
     * parameters. It then drops repeated listing ids and sorts by company. For example, a category
     * feed with link "3, 7" queries CategoryID 3 and then 7, and a listing in both categories
     * appears once.
     */
    public List<Listing> getListings(CMSPage page) {
        List<Listing> result;
        int feedType = page.getRssType();
        String rssLink = page.getRssLink();
        Log.i(TAG, "FeedType: " + feedType + " -> " + rssLink);
        switch (feedType) {
            case FeedUtils.FEED_TYPE_CATEGORY:
                result = fetchByCategory(rssLink);
                break;
            case FeedUtils.FEED_TYPE_SUB_CATEGORY:
                result = fetchBySubCategory(rssLink);
                break;
            case FeedUtils.FEED_TYPE_SUB_SUB_CATEGORY:
                result = fetchBySubSubCategory(rssLink);
                break;
            case FeedUtils.FEED_TYPE_REGION:
                result = fetchByRegion(rssLink);
                break;
            case FeedUtils.FEED_TYPE_LISTING:
                result = fetchByListingId(rssLink);
                break;
            case FeedUtils.FEED_TYPE_SEARCH:
                result = fetchBySearch(rssLink);
                break;
            default:
                // Any rss type not named above is treated as a URI whose query parameters become
                // listing criteria.
                result = fetchByQuery(rssLink);
                break;
        }
        // Removing duplicates before sorting keeps the first match for each ListingId in fetch
        // order; sortListings then reorders the survivors by company name.
        result = removeDuplicatedListings(result);
        sortListings(result);
        return result;
    }

    /**
     * Find the data type that corresponds to a page link.
     *
     * @param pageLink the link associated with the page.
     * @return the data type associated with the link.
     */
    public static int getDataType(String pageLink) {
        int result;
        if (!StringUtils.isValidString(pageLink)) {
            result = DataType.Constants.UNKNOWN;
        } else if (StringUtils.isValidString(pageLink) && pageLink.startsWith("showNearby://")) {
            result = DataType.Constants.SHOW_NEARBY;
        } else if (StringUtils.isValidString(pageLink) && pageLink.startsWith("home://")) {
            result = DataType.Constants.SHOW_HOME;
        } else if (StringUtils.isValidString(pageLink) && pageLink.startsWith("signin://")) {
            result = DataType.Constants.SIGN_IN;
        } else if (StringUtils.isValidString(pageLink) && pageLink.startsWith("radio://")) {
            result = DataType.Constants.RADIO;
        } else if (StringUtils.isValidString(pageLink) && pageLink.startsWith("tel://")) {
            result = DataType.Constants.CALL;
        } else if (StringUtils.isValidString(pageLink) && pageLink.startsWith("pages://")) {
            result = DataType.Constants.LOAD_PAGES_FROM_URI;
        } else if (pageLink != null && (pageLink.startsWith("deals://") || pageLink.startsWith("Deals://"))) {
            result = DataType.Constants.SHOW_DEALS;
        } else if (pageLink != null && pageLink.startsWith("events://")) {
            result = DataType.Constants.SHOW_EVENTS;
        } else if (pageLink != null && pageLink.startsWith("banners://")) {
            result = DataType.Constants.SHOW_BANNERS;
        } else if (pageLink != null && pageLink.startsWith("pages://")) {
            result = DataType.Constants.SHOW_PAGES;
        } else if (pageLink != null && pageLink.startsWith("listings://")) {
            result = DataType.Constants.SHOW_LISTINGS;
        } else if (pageLink != null && pageLink.startsWith("pages://")) {
            result = DataType.Constants.SHOW_PAGES;
        } else if (pageLink != null && pageLink.startsWith("tw://")) {
            result = DataType.Constants.TWITTER;
        } else if (pageLink != null && pageLink.startsWith("fb://")) {
            result = DataType.Constants.FACEBOOK;
        } else if (pageLink != null && pageLink.startsWith("VoiceApp://")) {
            result = DataType.Constants.OPEN_VOICE_APP;
        } else if (pageLink != null && pageLink.startsWith("radio://")) {
            result = DataType.Constants.RADIO;
        } else if (pageLink != null && pageLink.startsWith("weather://")) {
            result = DataType.Constants.SHOW_WEATHER;
        } else if (pageLink != null && pageLink.startsWith("trolley://")) {
            result = DataType.Constants.OPEN_TROLLEY_TRACKER;
        } else if (pageLink != null && pageLink.startsWith("deals://")) {
            result = DataType.Constants.SHOW_DEALS;
        } else if (pageLink != null && pageLink.startsWith("pinterest://")) {
            result = DataType.Constants.PINTEREST;
        } else if (pageLink != null && pageLink.startsWith("ig://")) {
            result = DataType.Constants.INSTAGRAM;
        } else if (pageLink != null && pageLink.startsWith("yt://")) {
            result = DataType.Constants.YOU_TUBE;
        } else if (pageLink != null && pageLink.startsWith("home://")) {
            result = DataType.Constants.HOME;
        } else {
            result = DataType.Constants.UNKNOWN;
        }

        return result;
    }

    /**
     * Determine the redirection type according to the rssLink, pageRedirect and pageData fields, falling back to
     * a switch statement based on the rssType column.
     */
    public int getDataType(CMSPage page) {
        int result;
        String pageRedirect = page.getPageRedirect();
        String pageData = page.getPageData();
        if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("showNearby://")) {
            result = DataType.Constants.SHOW_NEARBY;
        } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("createAccount://")) {
            result = DataType.Constants.SHOW_CREATE_ACCOUNT;
        } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("home://")) {
            result = DataType.Constants.SHOW_HOME;
        } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("signin://")) {
            result = DataType.Constants.SIGN_IN;
        } else if (page.getRssLink() != null && page.getRssLink().startsWith("radio://")) {
            result = DataType.Constants.RADIO;
        } else if (page.getRssLink() != null && page.getRssLink().startsWith("tel://")) {
            result = DataType.Constants.CALL;
        } else if (StringUtils.isValidString(page.getRssLink()) && page.getRssLink().startsWith("pages://")) {
            result = DataType.Constants.LOAD_PAGES_FROM_URI;

        } else if (hasChildren(page)) {
            result = DataType.Constants.SHOW_PAGES;

        } else if (pageRedirect != null && pageRedirect.startsWith("http")) {
            result = DataType.Constants.OPEN_URL;

        } else if (hasChildren(page)) {
            result = DataType.Constants.SHOW_PAGES;

        } else if (page.getPageData() != null && page.getPageData().contains("show-stepper")) {
            result = DataType.Constants.SHOW_STEPPER;

        } else {
            String rssLink = page.getRssLink();
            if (rssLink != null && (rssLink.startsWith("deals://") || rssLink.startsWith("Deals://"))) {
                result = DataType.Constants.SHOW_DEALS;

            } else if (rssLink != null && rssLink.startsWith("events://")) {
                result = DataType.Constants.SHOW_EVENTS;

            } else if (rssLink != null && rssLink.startsWith("banners://")) {
                result = DataType.Constants.SHOW_BANNERS;

            } else if (rssLink != null && rssLink.startsWith("pages://")) {
                result = DataType.Constants.SHOW_PAGES;

            } else if (rssLink != null && rssLink.startsWith("listings://")) {
                result = DataType.Constants.SHOW_LISTINGS;

            } else if (rssLink != null && rssLink.startsWith("pages://")) {
                result = DataType.Constants.SHOW_PAGES;

            } else if (rssLink != null && rssLink.startsWith("tw://")) {
                result = DataType.Constants.TWITTER;

            } else if (rssLink != null && rssLink.startsWith("fb://")) {
                result = DataType.Constants.FACEBOOK;

            } else if (rssLink != null && rssLink.startsWith("VoiceApp://")) {
                result = DataType.Constants.OPEN_VOICE_APP;

            } else if (rssLink != null && rssLink.startsWith("radio://")) {
                result = DataType.Constants.RADIO;

            } else if (rssLink != null && rssLink.startsWith("weather://")) {
                result = DataType.Constants.SHOW_WEATHER;

            } else if (rssLink != null && rssLink.startsWith("trolley://")) {
                result = DataType.Constants.OPEN_TROLLEY_TRACKER;

            } else if (rssLink != null && rssLink.startsWith("deals://")) {
                result = DataType.Constants.SHOW_DEALS;

            } else if (rssLink != null && rssLink.startsWith("pinterest://")) {
                result = DataType.Constants.PINTEREST;

            } else if (rssLink != null && rssLink.startsWith("ig://")) {
                result = DataType.Constants.INSTAGRAM;

            }  else if (rssLink != null && rssLink.startsWith("yt://")) {
                result = DataType.Constants.YOU_TUBE;

            }  else if (rssLink != null && rssLink.startsWith("home://")) {
                result = DataType.Constants.HOME;

            } else if (StringUtils.isValidString(rssLink)) {
                // An unrecognised rss link is resolved by the feed type alone
                switch (page.getRssType()) {
                    case FeedUtils.FEED_TYPE_TWITTER:
                        result = DataType.Constants.TWITTER;
                        break;
                    case FeedUtils.FEED_TYPE_CATEGORY:
                    case FeedUtils.FEED_TYPE_SUB_CATEGORY:
                    case FeedUtils.FEED_TYPE_SUB_SUB_CATEGORY:
                    case FeedUtils.FEED_TYPE_REGION:
                    case FeedUtils.FEED_TYPE_LISTING:
                    case FeedUtils.FEED_TYPE_SEARCH:
                        result = DataType.Constants.SHOW_LISTINGS;
                        break;
                    default:
                        result = DataType.Constants.UNKNOWN;
                        break;
                }

            } else if (pageData != null && pageData.length() > 0) {
                // A Java string switch compares with equals, so only an exact, case-sensitive
                // PageData such as "show-map" matches a case; "show-map,show-grid" falls to
                // default.
                switch (pageData) {
                    case "show-gallery":
                        result = DataType.Constants.SHOW_GALLERY;
                        break;

                    case "show-home":
                        result = DataType.Constants.HOME;
                        break;

                    case "show-favorites":
                        result = DataType.Constants.SHOW_FAVORITES;
                        break;

                    case "show-nearby":
                        result = DataType.Constants.SHOW_NEARBY;
                        break;

                    case "show-map":
                        result = DataType.Constants.SHOW_MAP;
                        break;

                    case "share-app":
                        result = DataType.Constants.SHARE_APP;
                        break;

                    case "show-stepper":
                        result = DataType.Constants.SHOW_STEPPER;
                        break;

                    case "voice-app":
                        result = DataType.Constants.OPEN_VOICE_APP;
                        break;

                    default:
                        // PageData that contains both "<" and ">" is shown as HTML, for example
                        // "<p>Hi</p>"; other free text is classified by rss type below.
                        if (isHtml(pageData)) {
                            result = DataType.Constants.SHOW_HTML;
                        } else {
                            switch (page.getRssType()) {
                                case FeedUtils.FEED_TYPE_FEED_BURNER:
                                    result = DataType.Constants.SHOW_HTML;
                                    break;
                                case FeedUtils.FEED_TYPE_TWITTER:
                                    result = DataType.Constants.TWITTER;
                                    break;
                                case FeedUtils.FEED_TYPE_CATEGORY:
                                case FeedUtils.FEED_TYPE_SUB_CATEGORY:
                                case FeedUtils.FEED_TYPE_SUB_SUB_CATEGORY:
                                case FeedUtils.FEED_TYPE_REGION:
                                case FeedUtils.FEED_TYPE_LISTING:
                                case FeedUtils.FEED_TYPE_SEARCH:
                                    result = DataType.Constants.SHOW_LISTINGS;
                                    break;
                                default:
                                    result = DataType.Constants.UNKNOWN;
                                    break;

                            }
                        }
                        break;
                }
            } else {
                // With neither a usable rss link nor any PageData, the rss type alone decides,
                // using the same mapping as the non-HTML PageData case.
                switch (page.getRssType()) {
                    case FeedUtils.FEED_TYPE_FEED_BURNER:
                        result = DataType.Constants.SHOW_HTML;
                        break;
                    case FeedUtils.FEED_TYPE_TWITTER:
                        result = DataType.Constants.TWITTER;
                        break;
                    case FeedUtils.FEED_TYPE_CATEGORY:
                    case FeedUtils.FEED_TYPE_SUB_CATEGORY:
                    case FeedUtils.FEED_TYPE_SUB_SUB_CATEGORY:
                    case FeedUtils.FEED_TYPE_REGION:
                    case FeedUtils.FEED_TYPE_LISTING:
                    case FeedUtils.FEED_TYPE_SEARCH:
                        result = DataType.Constants.SHOW_LISTINGS;
                        break;
                    default:
                        result = DataType.Constants.UNKNOWN;
                        break;
                }
            }
        }
        return result;
    }

    private List<Listing> fetchByQuery(String rssLink) {
        Uri uri = Uri.parse(rssLink);
        Set<String> parameterNames = uri.getQueryParameterNames();
        SearchCriteria.Builder builder = new SearchCriteria.Builder();
        for (String parameterName : parameterNames) {
            String parameterValue = uri.getQueryParameter(parameterName);
            if (!parameterName.equalsIgnoreCase("nearby")) {
                // The named id and order columns are parsed as integers, so a non-numeric value
                // throws NumberFormatException out of getListings; Active is parsed with
                // Boolean.parseBoolean, where anything but "true", ignoring case, is false.
                if (parameterName.equalsIgnoreCase("ListingID") || parameterName.equalsIgnoreCase("CategoryID") || parameterName.equalsIgnoreCase("SubSubCategoryID") ||
                        parameterName.equalsIgnoreCase("SubCategoryID") || parameterName.equalsIgnoreCase("DisplayOrder") || parameterName.equalsIgnoreCase("RegionID"))
                    builder.addCriteria(parameterName, Integer.parseInt(parameterValue));
                else if (parameterName.equalsIgnoreCase("Active"))
                    builder.addCriteria(parameterName, Boolean.parseBoolean(parameterValue));
                else
                    builder.addCriteria(parameterName, parameterValue);
            }
        }
        // Active=true is added after all parameters from the link on every call.
        return mListingRepository.fetchByCriteria(builder.addCriteria("Active", true).build());
    }

    /**
     * The id set is created per call, so duplicates are removed only within one result list. The
     * predicate records each id it accepts, and the filtered result is copied into a new list that
     * sortListings can sort in place.
     */
    private List<Listing> removeDuplicatedListings(List<Listing> result) {
        final Set<Integer> integerSet = new HashSet<>();
        return Lists.newArrayList(FluentIterable.from(result).filter(new Predicate<Listing>() {
            @Override
            public boolean apply(Listing input) {
                boolean result;
                // The first listing with a given id is kept and later ones are dropped, so ids [4,
                // 9, 4] become [4, 9].
                if (integerSet.contains(input.getListingId())) {
                    result = false;
                } else {
                    integerSet.add(input.getListingId());
                    result = true;
                }
                return result;
            }
        }).toList());
    }

    /**
     * Splits the rss link on commas and fetches each page by id. Any token that fails
     * Integer.parseInt, or whose fetch throws, is skipped silently by the empty catch, and ids
     * with no page are dropped, so "12,x,15" yields pages 12 and 15 if both exist.
     */
    private List<CMSPage> getPages(String rssLink) {
        String[] tokens = rssLink.split(",");
        List<CMSPage> result = Lists.newArrayList();
        for (String token : tokens) {
            try {
                CMSPage page = mCMSPageRepository.fetchById(Integer.parseInt(token));
                if (page != null)
                    result.add(page);
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Sorts in place by ascending SortOrder. Collections.sort is stable, so pages with equal
     * SortOrder keep the order the repository returned.
     */
    private void sortPages(List<CMSPage> result) {
        Collections.sort(result, new Comparator<CMSPage>() {
            @Override
            public int compare(CMSPage lhs, CMSPage rhs) {
                return lhs.getSortOrder() - rhs.getSortOrder();
            }
        });
    }

    /**
     * Sorts in place by company using String.compareTo, which is case-sensitive, so "Zeta" sorts
     * before "alpha".
     */
    private void sortListings(List<Listing> result) {
        Collections.sort(result, new Comparator<Listing>() {
            @Override
            public int compare(Listing lhs, Listing rhs) {
                return lhs.getCompany().compareTo(rhs.getCompany());
            }
        });
    }

    /**
     * Tests only that both characters are present somewhere, in any order, so "a > b < c" also
     * counts as HTML.
     */
    private boolean isHtml(@NonNull String page) {
        return page.contains("<") && page.contains(">");
    }


    //******************************************//
    // Determine associated listings
    //******************************************//
    private List<Listing> fetchBySubSubCategory(String params) {
        // Each wrapper below only names the listing column its ids are matched against;
        // fetchByValue does the parsing and querying.
        return fetchByValue("SubSubCategoryID", params);
    }

    private List<Listing> fetchBySubCategory(String params) {
        return fetchByValue("SubCategoryID", params);
    }

    private List<Listing> fetchByCategory(String params) {
        return fetchByValue("CategoryID", params);
    }

    private List<Listing> fetchByValue(String tag, String params) {
        // Trims the link, then splits on commas with any surrounding whitespace, so " 3 , 7 "
        // becomes ["3", "7"]. An empty link splits into [""], and Integer.parseInt then throws
        // NumberFormatException.
        String[] tokens = params.trim().split("\\s*,\\s*");
        List<Listing> result = Lists.newArrayList();
        for (String token : tokens) {
            int id = Integer.parseInt(token);
            SearchCriteria criteria = new SearchCriteria.Builder().addCriteria(tag, id).build();
            // One repository query per id, with results appended in the order the ids appear;
            // getListings removes repeats afterwards.
            result.addAll(mListingRepository.fetchByCriteria(criteria));
        }
        return result;
    }

    private List<Listing> fetchByListingId(String params) {
        return fetchByValue("ListingID", params);
    }

    private List<Listing> fetchByRegion(String params) {
        return fetchByValue("RegionID", params);
    }

    /**
     * Treats the link as comma-separated key=value pairs, for example "Town=Bath,Type=Hotel", and
     * runs one string-valued query per pair. Tokens without "=" are skipped, and for "a=b=c" only
     * "b" is used as the value.
     */
    private List<Listing> fetchBySearch(String params) {
        List<Listing> result = Lists.newArrayList();
        String keyValue[];
        for (String token : params.split(",")) {
            keyValue = token.split("=");
            if (keyValue.length < 2)
                continue;
            String key = keyValue[0];
            String value = keyValue[1];
            SearchCriteria criteria = new SearchCriteria.Builder().addCriteria(key, value).build();
            result.addAll(mListingRepository.fetchByCriteria(criteria));
        }
        return result;
    }
}
