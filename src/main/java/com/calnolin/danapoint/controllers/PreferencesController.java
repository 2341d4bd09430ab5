/*
 * Stores first-run state, the login type and the user's name and image path in one private
 * SharedPreferences file. Each getter falls back to a default when its key was never written, and
 * every setter commits synchronously. cleanUserInfo resets the user fields but leaves the
 * first-time flag and login type untouched.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class PreferencesController {

    private SharedPreferences mPreferences;

    private static final String DANA_POINT_PREFERENCES = "DANA_POINT_PREFERENCES";
    private static final String PREFERENCE_FIRST_TIME = "PREFERENCE_FIRST_TIME";
    private static final String PREFERENCE_LOGIN_TYPE = "PREF_LOGIN_TYPE";
    private static final String PREFERENCE_USER_FIRST_NAME = "PREFERENCE_USER_FIRST_NAME";
    private static final String PREFERENCE_USER_LAST_NAME = "PREFERENCE_USER_LAST_NAME";
    private static final String PREFERENCE_USER_IMAGE_PATH = "PREFERENCE_USER_IMAGE_PATH";

    @Inject
    public PreferencesController(Context context) {
        initPreferences(context);
    }

    /**
     * Returns true until setFirstTime has been called once, because the default applies while the
     * key is absent.
     */
    public boolean isFirstTime() {
        return mPreferences.getBoolean(PREFERENCE_FIRST_TIME, true);
    }

    public void setFirstTime() {
        // commit writes to disk before returning, so a read straight afterwards sees false.
        mPreferences.edit().putBoolean(PREFERENCE_FIRST_TIME, false).commit();
    }

    public void saveLoginType(int type) {
        mPreferences.edit().putInt(PREFERENCE_LOGIN_TYPE, type).commit();
    }

    public int getLoginType() {
        // Returns -1 when no login type was ever saved.
        return mPreferences.getInt(PREFERENCE_LOGIN_TYPE, -1);
    }

    /**
     * Both names go through one editor and a single commit, so they are stored together.
     */
    public void saveUserInfo(String firstName, String lastName) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(PREFERENCE_USER_FIRST_NAME, firstName);
        editor.putString(PREFERENCE_USER_LAST_NAME, lastName);
        editor.commit();
    }

    public void saveUserImagePath(String imagePath) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(PREFERENCE_USER_IMAGE_PATH, imagePath);
        editor.commit();
    }

    /**
     * Falls back to "" when nothing is stored.
     */
    public String getUserFirstName() {
        return mPreferences.getString(PREFERENCE_USER_FIRST_NAME, "");
    }

    public String getUserLastName() {
        return mPreferences.getString(PREFERENCE_USER_LAST_NAME, "");
    }

    public String getUserImagePath() {
        return mPreferences.getString(PREFERENCE_USER_IMAGE_PATH, "");
    }

    private void initPreferences(Context context) {
        mPreferences = context.getSharedPreferences(DANA_POINT_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the name and image keys with empty strings instead of removing them, so the
     * getters return "" both after a reset and before the first save.
     */
    public void cleanUserInfo() {
        saveUserInfo("", "");
        saveUserImagePath("");
    }

}
