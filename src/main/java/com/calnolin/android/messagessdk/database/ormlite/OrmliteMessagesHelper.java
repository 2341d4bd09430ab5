/*
 * Opens the SQLite file through ORMLite and owns its schema. onCreate makes a table for each model
 * class in mClasses, onUpgrade steps the schema from the stored version up to DATABASE_VERSION one
 * migration at a time, and dropDatabase removes every listed table. Each migration rebuilds a
 * single table by dropping and recreating it, so the rows in that table are lost. SQLExceptions in
 * onCreate, and any exception in a migration step or a drop, are printed and the loop moves on to
 * the next item.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.calnolin.android.messagessdk.database.ormlite.relationships.MessageAdditionalProperty;
import com.calnolin.android.messagessdk.models.AdditionalProperty;
import com.calnolin.android.messagessdk.models.Channel;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.utils.Logger;

import java.sql.SQLException;
import java.util.Locale;

import javax.inject.Inject;

public class OrmliteMessagesHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = OrmliteMessagesHelper.class.getSimpleName();

    /**
     * Raising this number makes Android call onUpgrade with the stored version; a matching case
     * has to be added to the switch there, since a version with no case does nothing.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "MobiMessages.db";
    private static final String LOG_MESSAGE_FORMAT = "Created %s Table : %d";

    /**
     * Tables are created and dropped in this array order; a model class missing from this array
     * gets no table in onCreate and is not removed by dropDatabase.
     */
    private static Class[] mClasses = new Class[] {
        Credentials.class, Device.class, AdditionalProperty.class, Message.class,
        Channel.class, MessageAdditionalProperty.class
    };

    @Inject
    public OrmliteMessagesHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        for (Class clazz : mClasses) {
            try {
                // Creating only if absent lets onCreate run over an existing file without failing;
                // the returned count is used only for the log line.
                int objects = TableUtils.createTableIfNotExists(connectionSource, clazz);
                Logger.i(
                        TAG,
                        String.format(Locale.US, LOG_MESSAGE_FORMAT, clazz.getSimpleName(), objects)
                );
            } catch (SQLException e) {
                // Only SQLException is caught, so one failing table is printed and skipped while
                // the remaining classes are still created.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Apply each migration step in order; a failed step is logged and the next one still runs
        for (; oldVersion < newVersion; ++oldVersion) {
            try {
                // Example: stored version 1 and new version 3 run case 1 and then case 2, and the
                // loop stops at 3; from version 2 only case 2 runs. A version with no case passes
                // through unchanged.
                switch (oldVersion) {
                    case 1:
                        updateToVersion2();
                        break;
                    case 2:
                        updateToVersion3();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateToVersion2() throws Exception {
        // The true flag makes dropTable ignore errors such as a missing table; any existing
        // Channel rows are discarded before the new table is made.
        TableUtils.dropTable(getConnectionSource(), Channel.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Channel.class);
    }

    private void updateToVersion3() throws Exception {
        TableUtils.dropTable(getConnectionSource(), Device.class, true);
        TableUtils.createTableIfNotExists(getConnectionSource(), Device.class);
    }

    /**
     * Drops each listed table in turn, printing and skipping any failure; the tables are not
     * recreated here.
     */
    public void dropDatabase() {
        for (Class clazz : mClasses) {
            try {
                TableUtils.dropTable(getConnectionSource(), clazz, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
