/*
 * Maps a join table linking garden centers to images, one row per pair, each side held as a
 * foreign key column that refers to the named key column of the other table. The table has no id
 * column of its own.
 */
package com.calnolin.models.repositories.ormlite.relations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.Image;

@DatabaseTable
public class GardenCenterImage {
    public final static String GARDEN_CENTER = "GardenCenterId";
    public final static String IMAGES = "ImageId";

    @DatabaseField(columnName = GARDEN_CENTER, foreign = true, foreignColumnName = "GardenCenterID")
    private GardenCenter gardenCenter;

    @DatabaseField(columnName = IMAGES, foreign = true, foreignColumnName = "Id")
    private Image image;

    /**
     * OrmLite needs this no-argument constructor to build instances from rows it reads.
     */
    public GardenCenterImage() {

    }

    public GardenCenterImage(GardenCenter gardenCenter, Image image) {
        this.gardenCenter = gardenCenter;
        this.image = image;
    }

    public GardenCenter getGardenCenter() {
        return this.gardenCenter;
    }

    public Image getImage() {
        return this.image;
    }
}
