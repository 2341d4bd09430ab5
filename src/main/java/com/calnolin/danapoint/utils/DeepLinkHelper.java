package com.calnolin.danapoint.utils;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.calnolin.utils.StringUtils;

import java.util.Set;

public class DeepLinkHelper {

    public boolean isLogin(String link) {
        return StringUtils.isValidString(link)
                && getLoginRssLink().equalsIgnoreCase(link);
    }

    public boolean isWelcomeRssLink(String link) {
        return StringUtils.isValidString(link)
                && getWelcomeRssLink().equalsIgnoreCase(link);
    }

    public boolean isNavigationRssLink(String link) {
        return StringUtils.isValidString(link)
                && getNavigationRssLink().equalsIgnoreCase(link);
    }

    public boolean isSurfReport(String link) {
        return StringUtils.isValidString(link)
                && getSurfReportRssLink().equalsIgnoreCase(link);
    }

    public boolean isContent(String link) {
        return StringUtils.isValidString(link)
                && getContentRssLink().equalsIgnoreCase(link);
    }

    public boolean isEvents(String link) {
        return StringUtils.isValidString(link)
                && getEventsRssLink().equalsIgnoreCase(link);
    }

    public boolean isOpenTrolleyTracker(String link) {
        return StringUtils.isValidString(link)
                && getOpenTrolleyTrackerRssLink().equalsIgnoreCase(link);
    }

    public boolean isOpenRecreation(String link) {
        return StringUtils.isValidString(link)
                && getOpenRecreationRssLink().equalsIgnoreCase(link);
    }

    public boolean isOpenDine(String link) {
        return StringUtils.isValidString(link)
                && getOpenDineRssLink().equalsIgnoreCase(link);
    }

    public boolean isOpenPlay(String link) {
        return StringUtils.isValidString(link)
                && getOpenPlayRssLink().equalsIgnoreCase(link);
    }

    public boolean isRecreation(String link) {
        return StringUtils.isValidString(link)
                && getRecreationRssLink().equalsIgnoreCase(link);
    }

    public boolean isRouteInformation(String link) {
        return StringUtils.isValidString(link)
                && getRouteInformationRssLink().equalsIgnoreCase(link);
    }

    public boolean isServiceUpdates(String link) {
        return StringUtils.isValidString(link)
                && getServiceUpdatesRssLink().equalsIgnoreCase(link);
    }

    public boolean isSchedule(String link) {
        return StringUtils.isValidString(link)
                && getSchedule().equalsIgnoreCase(link);
    }

    public boolean isDineRssLink(String link) {
        return StringUtils.isValidString(link)
                && getDineRssLink().equalsIgnoreCase(link);
    }

    public boolean isLogout(String link) {
        return StringUtils.isValidString(link)
                && getLogoutRssLink().equalsIgnoreCase(link);
    }

    public boolean isTrails(String link) {
        return StringUtils.isValidString(link)
                && getTrailsRssLink().equalsIgnoreCase(link);
    }

    public boolean isStayConnected(String link) {
        return StringUtils.isValidString(link)
                && getStayConnectedRssLink().equalsIgnoreCase(link);
    }

    public boolean isFeedback(String link) {
        return StringUtils.isValidString(link)
                && getFeedbackRssLink().equalsIgnoreCase(link);
    }

    public boolean isHelp(String link) {
        return StringUtils.isValidString(link)
                && getHelpRssLink().equalsIgnoreCase(link);
    }

    /**
     * Any link whose first four characters are "http" passes, which includes "https" links. The
     * comparison is case-sensitive, so a link with an uppercase scheme fails.
     */
    public boolean isHttp(String link) {
        return StringUtils.isValidString(link) && (link.startsWith(getHttpRssLink()) || link.startsWith(getHttpsRssLink()));
    }

    /**
     * Checks whether the link points to a service request page.
     */
    public boolean isServiceRequests(@Nullable String link) {
        // The match is a case-sensitive substring test anywhere in the link, not a scheme check.
        return StringUtils.isValidString(link)
                && link.contains("qscend");
    }

    /**
     * Extracts the value of the given query parameter from the link.
     */
    public String extraValueOfRssLink(String link, String key) {
        // Only an exact, case-sensitive parameter name matches. Uri.getQueryParameter returns the
        // first decoded value, so a query "id=42&id=7" with key "id" gives "42". The method
        // returns null for a rejected link or a missing key. For an opaque link such as
        // "mailto:x", Android's Uri throws UnsupportedOperationException from
        // getQueryParameterNames.
        if (StringUtils.isValidString(link)) {
            Uri uri = Uri.parse(link);
            Set<String> queryParams = uri.getQueryParameterNames();
            for (String param : queryParams) {
                if (param.equals(key)) {
                    return uri.getQueryParameter(param);
                }
            }
        }
        return null;
    }

    /**
     * Each getter returns a literal, and the matching predicate compares against it, so changing a
     * string changes exactly which link that predicate accepts.
     */
    public String getLoginRssLink() {
        return "login://";
    }

    public String getWelcomeRssLink() {
        return "welcomeview://";
    }

    public String getNavigationRssLink() {
        return "navigation://";
    }

    public String getSurfReportRssLink() {
        return "surfreport://";
    }

    public String getContentRssLink() {
        return "content://";
    }

    public String getEventsRssLink() {
        return "events://";
    }

    public String getListingsRssLink() {
        return "listings://";
    }

    public String getTrolleyTrackerRssLink() {
        return "trolleytracker://";
    }

    public String getOpenTrolleyTrackerRssLink() {
        return "opentrolleytracker://";
    }

    public String getOpenRecreationRssLink() {
        return "openrecreation://";
    }

    public String getOpenDineRssLink() {
        return "opendine://";
    }

    public String getOpenPlayRssLink() {
        return "openplay://";
    }

    public String getProfileRssLink() {
        return "profile://";
    }

    public String getRecreationRssLink() {
        return "recreation://";
    }

    public String getRouteInformationRssLink() {
        return "routeinformation://";
    }

    public String getServiceUpdatesRssLink() {
        return "serviceupdates://";
    }

    public String getSchedule() {
        return "schedule://";
    }

    public String getMoreRssLink() {
        return "more://";
    }

    public String getDineRssLink() {
        return "dine://";
    }

    public String getStayConnectedRssLink() {
        return "stayconnected://";
    }

    public String getLogoutRssLink() {
        return "signout://";
    }

    public String getTrailCompletedRssLink() {
        return "trailcompleted://";
    }

    public String getTrailsRssLink() {
        return "trails://";
    }

    public String getFeedbackRssLink() {
        return "feedback://";
    }

    public String getHelpRssLink() {
        return "help://";
    }

    /**
     * These two return bare scheme names with no "://", because isHttp uses them as prefixes
     * rather than as whole links.
     */
    public String getHttpRssLink() {
        return "http";
    }

    public String getHttpsRssLink() {
        return "https";
    }
}
