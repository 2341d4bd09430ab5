/*
 * Loads listings from an RSS link and rebuilds each one with a blank final field. The parent
 * ListingsLoader fetches the data, and this class copies every entry into a new ListEntity whose
 * last constructor argument is an empty string.
 */
package com.calnolin.danapoint.recreationbycategory.loader;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.listings.loaders.ListingsLoader;

import java.util.ArrayList;

import net.tribe7.common.base.Function;
import net.tribe7.common.collect.Lists;

public class ListByCategoryLoader extends ListingsLoader {

    /**
     * This ID is shared with ListByCategoryInteractor and ListByCategoryCallbacks to find and
     * build this loader, so it must not clash with any other loader ID in the same activity.
     */
    public static final int LOADER_ID = 951;

    public ListByCategoryLoader(Context context, Location currentLocation, String rssLink) {
        // Only the context, location and RSS link vary here. The two parent arguments between
        // location and link are always null and 0.0.
        super(context, currentLocation, null, 0.0, rssLink);
    }

    @Override
    public ArrayList<ListEntity> loadInBackground() {
        // Lists.transform returns a lazy view of the list. Copying it with newArrayList runs the
        // mapping once per element on the background thread and returns a list that does not
        // depend on the source.
        return Lists.newArrayList(Lists.transform(super.loadInBackground(), new Function<ListEntity, ListEntity>() {
            @Nullable
            @Override
            public ListEntity apply(@Nullable ListEntity listEntity) {
                return new ListEntity(listEntity.getId(),
                        listEntity.getImagePath(),
                        listEntity.getTitle(),
                        listEntity.getMiles(),
                        listEntity.getCity(),
                        listEntity.getState(),
                        "");
            }
        }));
    }
}
