/*
 * Maps a join table linking listings to images, one row per pair held as two foreign key columns,
 * with no id column of its own.
 */
package com.calnolin.models.repositories.ormlite.relations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;

@DatabaseTable
public class ListingImage {
    public final static String LISTING = "ListingId";
    public final static String IMAGES = "ImageId";

    @DatabaseField(columnName = LISTING, foreign = true, foreignColumnName = "Id")
    private Listing listing;

    @DatabaseField(columnName = IMAGES, foreign = true, foreignColumnName = "Id")
    private Image image;

    public ListingImage(Listing listing, Image image) {
        this.listing = listing;
        this.image = image;
    }

    /**
     * Used by OrmLite to create instances when reading rows.
     */
    public ListingImage() {

    }

    public Listing getListing() {
        return this.listing;
    }

    public Image getImage() {
        return this.image;
    }
}
