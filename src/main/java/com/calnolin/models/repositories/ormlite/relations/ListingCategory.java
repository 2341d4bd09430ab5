/*
 * Maps a join table linking listings to categories, with a generated id for each row and foreign
 * key columns pointing at both sides.
 */
package com.calnolin.models.repositories.ormlite.relations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calnolin.models.Category;
import com.calnolin.models.Listing;

@DatabaseTable
public class ListingCategory {
    public final static String LISTING_ID = "ListingId";
    public final static String CATEGORY_ID = "CategoryId";
    public final static String ID = "Id";

    /**
     * Filled in by the database on insert, so it stays 0 on new objects until they are saved.
     */
    @DatabaseField(columnName = ID, generatedId = true)
    private int id;

    /**
     * uniqueCombo on both foreign columns makes each listing and category pair unique, so
     * inserting the same pair twice fails at the database.
     */
    @DatabaseField(columnName = LISTING_ID, foreign = true, foreignColumnName = "ListingID", uniqueCombo = true)
    private Listing listing;

    @DatabaseField(columnName = CATEGORY_ID, foreign = true, foreignColumnName = "CategoryID", uniqueCombo = true)
    private Category category;

    public ListingCategory() {

    }

    public ListingCategory(Listing listing, Category category) {
        this.listing = listing;
        this.category = category;
    }

    public Listing getListing() {
        return this.listing;
    }

    public Category getCategory() {
        return this.category;
    }
}
