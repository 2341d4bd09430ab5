/*
 * Supplies ProfilePictureActivity's analytics controller through Dagger's MembersInjector: the
 * Provider is stored once, and each injectMembers call takes a value from it and writes it
 * straight into the activity's field.
 */
package com.calnolin.danapoint.profilepicture.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePictureActivity_MembersInjector implements MembersInjector<ProfilePictureActivity> {
    private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

    public ProfilePictureActivity_MembersInjector(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
        this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    }

    public static MembersInjector<ProfilePictureActivity> create(Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
        return new ProfilePictureActivity_MembersInjector(mAnalyticsControllerProvider);
    }

    @Override
    public void injectMembers(ProfilePictureActivity instance) {
        // Reads the Provider on every injection, so whether instances are shared depends on the
        // Provider's own scope.
        injectMAnalyticsController(instance, this.mAnalyticsControllerProvider.get());
    }

    public static void injectMAnalyticsController(ProfilePictureActivity instance, CustomAnalyticsController mAnalyticsController) {
        // Direct assignment works only because the field is package-visible and this class is in
        // the same package.
        instance.mAnalyticsController = mAnalyticsController;
    }
}
