/*
 * Checks the conversions behind the trolley screens. A CMS page's excerpt and a route's colour
 * string become colour ints, with black when the string is missing or not accepted. Transit
 * arrivals become per-stop entities holding at most the allowed number of estimates, each
 * formatted as a time of day. The helpers at the end build minimal inputs: a page with only an
 * excerpt, a route that differs only in colour, and a time in the /Date(millis)/ form.
 */
package com.calnolin.danapoint.utils;

import android.graphics.Color;

import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.trolleytrackerbackend.models.Arrival;
import com.calnolin.danapoint.trolleytrackerbackend.models.Route;
import com.calnolin.danapoint.trolleytrackerbackend.models.Time;
import com.calnolin.models.CMSPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the trolley screens rest on: colours from the content and the transit service, arrival times. */
@RunWith(RobolectricTestRunner.class)
public class TrolleyTrackerUtilsTest {

    @Test
    public void coloursAreTakenAsGivenAndFallBackToBlack() {
        assertEquals(Color.parseColor("#E4572E"), TrolleyTrackerUtils.toTrolleyTrackerEntity(page("#E4572E")).getBackgroundColor());
        assertEquals(Color.BLACK, TrolleyTrackerUtils.toTrolleyTrackerEntity(page(null)).getBackgroundColor());
        assertEquals(Color.parseColor("#D32F2F"), TrolleyTrackerUtils.toRouteEntity(route("#D32F2F")).getRouteColor());
        // "coral" is not accepted as a colour here, so the route falls back to black.
        assertEquals(Color.BLACK, TrolleyTrackerUtils.toRouteEntity(route("coral")).getRouteColor());
    }

    @Test
    public void arrivalsKeepTheFirstEstimatesOfEachStopAsTimesOfDay() {
        // The first estimate in epoch milliseconds; the other three follow 15 minutes (900000 ms)
        // apart.
        long first = 1749928140000L;
        List<ArrivalEntity> arrivals = TrolleyTrackerUtils.toArrivals(Arrays.asList(
                new Arrival(1, 101, Arrays.asList(time(first), time(first + 900000), time(first + 1800000), time(first + 2700000))),
                new Arrival(1, 102, null)), TrolleyTrackerUtils.TROLLEY_MAX_ARRIVALS_ALLOWED);

        assertEquals(101, arrivals.get(0).getRouteStopId());
        // Four estimates go in but only three come out, so the limit that is passed in cuts the
        // list.
        assertEquals(3, arrivals.get(0).getArrivalTimes().size());
        // The third kept estimate is first + 30 minutes, compared as text in the app's hour
        // format.
        assertEquals(DanaPoint.HOUR_FORMAT.format(new Date(first + 1800000)), arrivals.get(0).getArrivalTimes().get(2).getEstimateTime());
        // Through toArrivals, a stop with null estimates gets an empty list, unlike
        // firstArrivalEntity below.
        assertTrue(arrivals.get(1).getArrivalTimes().isEmpty());

        // one stop asked for: a stop without estimates has no arrival times at all
        assertNull(TrolleyTrackerUtils.firstArrivalEntity(Collections.singletonList(new Arrival(1, 104, null)), 3).getArrivalTimes());
    }

    private static CMSPage page(String excerpt) {
        CMSPage page = new CMSPage();
        page.setExcerpt(excerpt);
        return page;
    }

    private static Route route(String color) {
        return new Route(2, 2, "Coast Highway Line", color, 33.47, -117.7, 13, "", null);
    }

    private static Time time(long millis) {
        return new Time("/Date(" + millis + ")/", false);
    }
}
