/*
 * Keeps up to four recent search strings, newest first, in a private SharedPreferences file as one
 * "~"-joined string. addPreviousSearch skips a string already present, puts a new one in front,
 * then checkSize drops the oldest entry once there are more than four. Readers split the stored
 * string on "~" and drop empty pieces.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnolin.utils.ListUtils;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.base.Joiner;
import net.tribe7.common.base.Splitter;
import net.tribe7.common.collect.Lists;

public class SearchController {

    private SharedPreferences mPreferences;

    private static final String PREVIOUS_SEARCH_PREFERENCES = "PREVIOUS_SEARCH_PREFERENCES";
    private static final String KEY_PREVIOUS_SEARCH = "KEY_PREVIOUS_SEARCH";

    private static final int MAX_PREVIOUS_SEARCH_LIST_SIZE = 4;

    @Inject
    public SearchController(Context context) {
        initPreferences(context);
    }

    /**
     * A duplicate returns early, so it is not moved back to the front.
     */
    public void addPreviousSearch(String previousSearch) {
        if (validateIfExists(previousSearch)) {
            return;
        }
        // Prepends the new entry; for example, stored "b~a" plus "c" gives "c~b~a". With nothing
        // stored the result is "c~", and the trailing empty piece is dropped when the string is
        // split.
        String stringToSave = previousSearch + "~" + getSavedPreviousSearch();
        commitPreviousSearchToPreferences(stringToSave);
        checkSize();
    }

    /**
     * Removes just one entry, index 4, which is enough because each add grows the list by at most
     * one; for example, "e~d~c~b~a" becomes "e~d~c~b".
     */
    private void checkSize() {
        List<String> previousSearches = getPreviousSearch();

        if (!ListUtils.isValidList(previousSearches)) {
            return;
        }
        int size = previousSearches.size();
        if (size > MAX_PREVIOUS_SEARCH_LIST_SIZE) {
            previousSearches.remove(MAX_PREVIOUS_SEARCH_LIST_SIZE);
            String previousSearchString = Joiner.on("~").skipNulls().join(previousSearches);
            commitPreviousSearchToPreferences(previousSearchString);
        }
    }

    /**
     * Returns a new mutable list each call; changing it does not touch the stored string.
     */
    public ArrayList<String> getPreviousSearch() {
        String savedPreviousSearch = getSavedPreviousSearch();

        if (StringUtils.isValidString(savedPreviousSearch)) {
            return Lists.newArrayList(Splitter.on("~").omitEmptyStrings().split(savedPreviousSearch));
        }
        return Lists.newArrayList();
    }

    /**
     * Matching is exact and case-sensitive against the split entries.
     */
    private boolean validateIfExists(String previousSearch) {
        String savedPreviousSearch = getSavedPreviousSearch();

        if (StringUtils.isValidString(savedPreviousSearch)) {
            ArrayList<String> list = Lists.newArrayList(Splitter.on("~").omitEmptyStrings().split(savedPreviousSearch));
            return list.contains(previousSearch);
        }
        return false;
    }

    private void commitPreviousSearchToPreferences(String value) {
        mPreferences.edit().putString(KEY_PREVIOUS_SEARCH, value).commit();
    }

    private String getSavedPreviousSearch() {
        return mPreferences.getString(KEY_PREVIOUS_SEARCH, "");
    }

    private void initPreferences(Context context) {
        mPreferences = context.getSharedPreferences(PREVIOUS_SEARCH_PREFERENCES, Context.MODE_PRIVATE);
    }

}
