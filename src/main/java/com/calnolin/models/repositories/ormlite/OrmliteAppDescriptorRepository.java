/*
 * Stores an AppDescriptor and then its child app images and home-screen descriptors through their
 * own repositories. addElement saves the parent first. Only when that insert reports a positive
 * count does it point each child back at the parent and bulk-add the children, so this method adds
 * no children for a failed parent insert.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.models.repositories.AppDescriptorRepository;
import com.calnolin.models.repositories.AppImageRepository;
import com.calnolin.models.repositories.HomeScreenDescriptorRepository;

import java.util.Collection;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class OrmliteAppDescriptorRepository extends OrmliteBaseRepository<AppDescriptor>
        implements AppDescriptorRepository {

    private AppImageRepository mAppImageRepository;
    private HomeScreenDescriptorRepository mHomeScreenDescriptorRepository;

    @Inject
    public OrmliteAppDescriptorRepository(OrmLiteSqliteOpenHelper openHelper,
                                          AppImageRepository appImageRepository,
                                          HomeScreenDescriptorRepository homeScreenDescriptorRepository) {
        super(openHelper, AppDescriptor.class);
        mAppImageRepository = appImageRepository;
        mHomeScreenDescriptorRepository = homeScreenDescriptorRepository;
    }

    @Override
    public int addElement(final AppDescriptor appDescriptor) {
        // The returned value is only the parent's insert count; the insert counts from the child
        // repositories are discarded.
        final int result = super.addElement(appDescriptor);

        if (result > 0) {
            addAppImages(appDescriptor);
            addHomeScreenButtons(appDescriptor);
        }
        return result;
    }

    private void addAppImages(final AppDescriptor appDescriptor) {
        final Collection<AppImage> appImages = appDescriptor.getAppImages();
        // A null or empty collection is a no-op, so a descriptor without images skips the
        // repository call entirely.
        if (appImages == null || appImages.isEmpty()) {
            return;
        }
        for (final AppImage currentAppImage : appImages) {
            currentAppImage.setAppDescriptor(appDescriptor);
        }
        // The children are copied into a new list because addElements takes a List, while the
        // getter returns a Collection.
        mAppImageRepository.addElements(Lists.newArrayList(appImages));
    }

    private void addHomeScreenButtons(final AppDescriptor appDescriptor) {
        final Collection<HomeScreenDescriptor> homeScreenDescriptorList =
                appDescriptor.getHomeScreenDescriptorList();
        if (homeScreenDescriptorList == null || homeScreenDescriptorList.isEmpty()) {
            return;
        }
        for (HomeScreenDescriptor currentHomeScreenDescriptor : homeScreenDescriptorList) {
            currentHomeScreenDescriptor.setAppDescriptor(appDescriptor);
        }
        mHomeScreenDescriptorRepository.addElements(Lists.newArrayList(homeScreenDescriptorList));
    }

}
