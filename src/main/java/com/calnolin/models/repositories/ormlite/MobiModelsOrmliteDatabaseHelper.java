/*
 * Creates, clears and drops the SQLite tables for the model classes through ORMLite, and migrates
 * older databases one version at a time. mClasses is the shared table list: onCreate creates each
 * listed table, clearTables empties them, dropDatabase drops them, and the version 3 migration
 * rebuilds them. onUpgrade runs one migration method per version step up to DATABASE_VERSION, so a
 * schema change needs a higher number and a new case.
 */
package com.calnolin.models.repositories.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Contact;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.FontAwesome;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.repositories.ormlite.relations.GardenCenterImage;
import com.calnolin.models.repositories.ormlite.relations.ListingCategory;
import com.calnolin.models.repositories.ormlite.relations.ListingImage;

import java.sql.SQLException;

import javax.inject.Inject;

public class MobiModelsOrmliteDatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "MobiModels.db";
    /**
     * Raising this number makes the Android open helper call onUpgrade with the old and new
     * versions on the next open. It must stay in step with the cases in onUpgrade.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * Every loop in this class walks this array. AppDescriptor and HomeScreenDescriptor are not in
     * it, so onCreate, clearTables and dropDatabase leave those tables alone, and only
     * updateToVersion3 drops them.
     */
    private static Class[] mClasses = new Class[] {
            CMSPage.class,
            Listing.class,
            Deal.class,
            Event.class,
            AppImage.class,
            GardenCenter.class,
            Banner.class,
            GardenCenterImage.class,
            ListingImage.class,
            Image.class,
            Category.class,
            ListingCategory.class,
            Photo.class,
            FontAwesome.class,
            Amenity.class,
            Advertisement.class,
            SocialMedia.class,
            Mapping.class,
            TripAdvisorRating.class,
            Contact.class,
            };


    @Inject
    public MobiModelsOrmliteDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        for (Class clazz : mClasses) {
            try {
                // Each table is created inside its own try block. If one class fails, its stack
                // trace is printed and the remaining tables are still created.
                TableUtils.createTableIfNotExists(connectionSource, clazz);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int fromVersion, int toVersion) {
        // A failed step is logged and the remaining steps still run
        for (int oldVersion = fromVersion, newVersion = toVersion; oldVersion < newVersion; oldVersion ++) {
            try {
                // Each pass applies the step that leaves oldVersion. For example, an upgrade from
                // 1 to 4 runs updateToVersion2, updateToVersion3 and updateToVersion4 in that
                // order, and versions without a case are skipped.
                switch (oldVersion) {
                    case 1:
                        updateToVersion2();
                        break;
                    case 2:
                        updateToVersion3();
                        break;
                    case 3:
                        updateToVersion4();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void clearTables() {
        for (Class clazz : mClasses) {
            try {
                TableUtils.clearTable(getConnectionSource(), clazz);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public void dropDatabase() {
        for (Class clazz : mClasses) {
            try {
                // The true argument tells ORMLite's dropTable to ignore errors, such as a table
                // that does not exist.
                TableUtils.dropTable(getConnectionSource(), clazz, true);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateToVersion2() throws Exception {
        // Listing and CMSPage are dropped and recreated, which loses their rows. TripAdvisorRating
        // is only created if it is missing.
        TableUtils.dropTable(getConnectionSource(), Listing.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Listing.class);

        TableUtils.dropTable(getConnectionSource(), CMSPage.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), CMSPage.class);

        TableUtils.createTableIfNotExists(getConnectionSource(), TripAdvisorRating.class);
    }

    private void updateToVersion3() throws Exception {
        // Every listed table is dropped before any is recreated, so all of their rows are lost at
        // this step.
        for (Class clazz : mClasses) {
            TableUtils.dropTable(getConnectionSource(), clazz, true);
        }

        // These two tables are dropped here but not recreated.
        TableUtils.dropTable(getConnectionSource(), AppDescriptor.class, true);
        TableUtils.dropTable(getConnectionSource(), HomeScreenDescriptor.class, true);

        for (Class clazz : mClasses) {
            TableUtils.createTableIfNotExists(getConnectionSource(), clazz);
        }
    }

    private void updateToVersion4() throws Exception {
        // Only the Listing table is rebuilt, which empties it.
        TableUtils.dropTable(getConnectionSource(), Listing.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Listing.class);
    }
}
