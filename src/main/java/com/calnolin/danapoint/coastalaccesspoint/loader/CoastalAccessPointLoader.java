/*
 * Wraps the shared listings loader for coastal access points, passing null and 0 for two of its
 * constructor arguments and rewriting each entry after the base load completes.
 */
package com.calnolin.danapoint.coastalaccesspoint.loader;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.listings.loaders.ListingsLoader;

import java.util.ArrayList;

import net.tribe7.common.base.Function;
import net.tribe7.common.collect.Lists;

public class CoastalAccessPointLoader extends ListingsLoader {

    public static final int LOADER_ID = 950;

    public CoastalAccessPointLoader(Context context, Location location, String rssLink) {
        super(context, location, null, 0, rssLink);
    }

    @Override
    public ArrayList<ListEntity> loadInBackground() {
        // Each entry is rebuilt with the same id, image path, title, miles, city and state, but
        // with an empty string as the last constructor argument; copying the transformed view into
        // a new ArrayList makes the conversion run here on the loader thread.
        return Lists.newArrayList(Lists.transform(super.loadInBackground(), new Function<ListEntity, ListEntity>() {
            @Nullable
            @Override
            public ListEntity apply(@Nullable ListEntity listEntity) {
                ListEntity listEntityWithoutMiles = new ListEntity(
                        listEntity.getId(), listEntity.getImagePath(), listEntity.getTitle(),
                        listEntity.getMiles(), listEntity.getCity(), listEntity.getState(), "");
                return listEntityWithoutMiles;
            }
        }));
    }
}
