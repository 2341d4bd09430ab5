/*
 * Looks up CMS pages by their RSS link and picks the welcome child page whose daily time window
 * contains the current minute. Named getters resolve a link from a fresh DeepLinkHelper and query
 * getCMSPage, which returns active pages only. For the welcome page, each child's rssLink carries
 * startTime and endTime as hour:minute values. extractInterval parses them, getInterval turns them
 * into a Joda Interval around the current day, and extractPageForToday returns the first child
 * whose interval holds now.
 */
package com.calnolin.danapoint.controllers;

import android.net.Uri;

import com.j256.ormlite.stmt.SelectArg;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.engine.controllers.PagesController;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Iterables;
import net.tribe7.common.collect.Lists;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class CustomPagesController extends PagesController {
    private CMSPageRepository mCmsPageRepository;
    private static final String PARAM_START_TIME = "startTime";
    private static final String PARAM_END_TIME = "endTime";

    /**
     * The first repository goes to the base PagesController, while the third is kept for
     * getCMSPage; the two may be the same object.
     */
    @Inject
    public CustomPagesController(CMSPageRepository cmsPageRepository,
			ListingRepository listingRepository,
			CMSPageRepository cmsPageRepository1) {
		super(cmsPageRepository, listingRepository);

        mCmsPageRepository = cmsPageRepository1;
    }

    public CMSPage getLoginPage(){
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        return getCMSPage(deepLinkHelper.getLoginRssLink());
    }

    public CMSPage getWelcomePage(){
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        return getCMSPage(deepLinkHelper.getWelcomeRssLink());
    }

    public CMSPage getDinePage(){
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        return getCMSPage(deepLinkHelper.getDineRssLink());
    }

    public CMSPage getMoreMenu(){
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        return getCMSPage(deepLinkHelper.getMoreRssLink());
    }

    public CMSPage getProfilePage(){
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        return getCMSPage(deepLinkHelper.getProfileRssLink());
    }

    public CMSPage getHelp(){
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        return getCMSPage(deepLinkHelper.getHelpRssLink());
    }

    /**
     * SelectArg binds the link as a query parameter rather than splicing it into the SQL; the
     * result is the first active page with exactly that link, or null when none matches.
     */
    public CMSPage getCMSPage(String pageRssLink) {
        return mCmsPageRepository.queryBuilder().where()
                .eq("rssLink", new SelectArg(pageRssLink)).and()
                .eq("active", true).queryForFirst();
    }
    
    /**
     * Seconds and millis are cleared so that now sits on a minute boundary, matching the
     * minute-precision windows; the result is null when no child window contains now.
     */
    public CMSPage getWelcomePageForToday() {
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
		CMSPage welcomePage = getCMSPage(deepLinkHelper.getWelcomeRssLink());
		List<CMSPage> welcomePages = getChildren(welcomePage);
		DateTime now = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0);

		return extractPageForToday(now, welcomePages);
    }

    public ArrayList<CMSPage> getNavigationPages() {
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        CMSPage navigation = getCMSPage(deepLinkHelper.getNavigationRssLink());

        if (ObjectUtils.isNotNull(navigation)) {
            // The cast requires getChildren to return an ArrayList.
            return (ArrayList<CMSPage>) getChildren(navigation);
        }

        return Lists.newArrayList();
    }

	private CMSPage extractPageForToday(final DateTime currentDate, List<CMSPage> cmsPages) {
        if (ListUtils.isValidList(cmsPages)) {
            Iterable<CMSPage> it = Iterables.filter(cmsPages, new Predicate<CMSPage>()
            {
                @Override
                public boolean apply(CMSPage page) {
                    // A page lacking either parameter yields a null interval and is skipped.
                    Interval interval = extractInterval(page, PARAM_START_TIME, PARAM_END_TIME, currentDate);
                    return ObjectUtils.isNotNull(interval) && interval.contains(currentDate);
                }
            });

            List<CMSPage> list = Lists.newArrayList(it);
            if(ListUtils.isValidList(list)){
            	return list.get(0);
            }
        }

        return null;
	}
    
    /**
     * Values must be hour:minute with both parts numeric, e.g. startTime=22:00 gives 22 and 0; a
     * value without a colon throws ArrayIndexOutOfBoundsException and a non-number throws
     * NumberFormatException.
     */
    private Interval extractInterval(CMSPage cmsPage, String startParam, String endParam, DateTime currentDate){
		String startTime = extraValueOfRssLink(cmsPage, startParam);
		String endTime = extraValueOfRssLink(cmsPage, endParam);

		if(StringUtils.isValidString(startTime) && StringUtils.isValidString(endTime)){
			String[] startValues = startTime.split(":");
			String[] endValues = endTime.split(":");

            return getInterval(Integer.valueOf(startValues[0]),
					Integer.valueOf(startValues[1]), 
					Integer.valueOf(endValues[0]), 
					Integer.valueOf(endValues[1]), currentDate);
		}
		
		return null;
	}
    
    private Interval getInterval(int startHour, int startMinutes, 
    		int endHour, int endMinutes, DateTime currentDate){
    	// Example: 09:00 to 17:30 becomes [09:00, 17:31) today; the extra minute makes the end
    	// minute count, because a Joda Interval excludes its end.
    	DateTime start = DateTime.now().withHourOfDay(startHour)
    			.withMinuteOfHour(startMinutes).withSecondOfMinute(0).withMillisOfSecond(0);
    	DateTime end = DateTime.now().withHourOfDay(endHour)
    			.withMinuteOfHour(endMinutes).plusMinutes(1).withSecondOfMinute(0).withMillisOfSecond(0);
    	
    	// Interval crosses midnight: shift start back before today's end, otherwise shift end forward
    	if (endHour < startHour) {
			// Example: for 22:00 to 02:30, a current time of 01:00 is before today's 02:31, so
			// start moves back to yesterday 22:00; at 23:00 the end moves to tomorrow 02:31
			// instead.
			if (currentDate.isBefore(end)) {
				start = start.minusDays(1);
			} else {
				end = end.plusDays(1);
			}
		}
    			
    	return new Interval(start, end);
	}
    	
    /**
     * Parameter names must match exactly, including case; returns null for a null page or an
     * absent parameter, and the first value when the parameter repeats.
     */
    private String extraValueOfRssLink(CMSPage cmsPage, String paramName){
		if(ObjectUtils.isNotNull(cmsPage)){
			Uri uri = Uri.parse(cmsPage.getRssLink());
			Set<String> rssLinkParameterNames = uri.getQueryParameterNames();
			
			for (String rssLinkParameterName : rssLinkParameterNames) {
				if(rssLinkParameterName.equals(paramName)){
					return uri.getQueryParameter(rssLinkParameterName);
				}
			}
		}
		
		return null;
	}
}
