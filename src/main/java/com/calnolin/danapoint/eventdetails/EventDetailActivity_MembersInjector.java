/*
 * Dagger members injector for EventDetailActivity: it holds one provider for the analytics
 * controller and one for the events controller, and on each injectMembers call takes a value from
 * each provider and stores it in the activity. The analytics controller goes through
 * DetailActivity_MembersInjector, which sets the field the activity inherits, while the events
 * controller is written directly to the activity's own field.
 */
package com.calnolin.danapoint.eventdetails;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.detail.view.DetailActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailActivity_MembersInjector implements MembersInjector<EventDetailActivity> {
    private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

    private final Provider<CustomEventsController> mEventsControllerProvider;

    public EventDetailActivity_MembersInjector(
            Provider<CustomAnalyticsController> pAnalyticsControllerProvider,
            Provider<CustomEventsController> pEventsControllerProvider) {

        mAnalyticsControllerProvider = pAnalyticsControllerProvider;
        mEventsControllerProvider = pEventsControllerProvider;
    }

    public static MembersInjector<EventDetailActivity> create(
            Provider<CustomAnalyticsController> pAnalyticsControllerProvider,
            Provider<CustomEventsController> pEventsControllerProvider) {
        return new EventDetailActivity_MembersInjector(
                        pAnalyticsControllerProvider, pEventsControllerProvider);
    }

    @Override
    public void injectMembers(EventDetailActivity pInstance) {
        DetailActivity_MembersInjector.injectMAnalyticsController(
                pInstance, mAnalyticsControllerProvider.get());
        injectMEventsController(pInstance, mEventsControllerProvider.get());
    }

    public static void injectMEventsController(
            EventDetailActivity pInstance, CustomEventsController pControler) {
        // Assigns the package-private field directly, which compiles only because this class is in
        // the activity's package; the activity calls inject in onCreate before creating its
        // presenter, so the field is set by then.
        pInstance.mEventsController = pControler;
    }
}
