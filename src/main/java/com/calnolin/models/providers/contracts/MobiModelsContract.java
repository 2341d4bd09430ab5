package com.calnolin.models.providers.contracts;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.AppDescriptor;
import com.calnolin.models.AppImage;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;

/**
 * Holds only static members and nested classes and is final, so it is never subclassed; callers go
 * straight to the nested table classes and to getAuthority.
 */
public final class MobiModelsContract{

    /**
     * The single %s is filled with the package name, so the authority part of every URI built here
     * equals that name.
     */
    private static final String AUTHORITY_STRING_FORMAT = "content://%s";

    @NonNull
    public static Uri getAuthority(Context context){
        return Uri.parse(String.format(AUTHORITY_STRING_FORMAT, context.getPackageName()));
    }

    /**
     * Columns, projection, sort clause and URIs for the table named after TripAdvisorRating; its
     * LISTING_ID holds the same "ListingID" text as the Listings, Deals, Events and Amenities
     * columns of that name.
     */
    public static final class TripAdvisorRatings {

        public static final String ID = "Id";
        public static final String ACCOUNT_ID = "AccountID";
        public static final String LISTING_ID = "ListingID";
        public static final String COMPANY = "Company";
        public static final String TRIP_ADVISOR_ID = "TripAdvisorID";
        public static final String RATING = "Rating";
        public static final String REVIEW_COUNT = "ReviewCount";
        public static final String RATING_IMAGE_URL = "RatingImageUrl";
        public static final String RANKING = "Ranking";
        public static final String RANKING_TEXT = "RankingText";
        public static final String RANKING_COUNT = "RankingCount";
        public static final String ACTIVE = "Active";


        /**
         * getSimpleName gives the model class name without its package, here "TripAdvisorRating";
         * renaming that class changes both the table name and the URI path, so stored tables and
         * registered paths have to change with it.
         */
        public static final String TABLE_NAME = TripAdvisorRating.class.getSimpleName();
        /**
         * getName gives the fully qualified class name, here
         * "com.calnolin.models.TripAdvisorRating", not a type/subtype MIME string.
         */
        public static final String CONTENT_TYPE = TripAdvisorRating.class.getName();

        /**
         * Holds all twelve declared column names. A cursor read with this projection has its
         * columns in this order, so code that reads by position depends on it. The field is
         * neither final nor copied, so a change to it or to an entry is seen by every later user.
         */
        public static String[] PROJECTION_ALL = { ID, ACCOUNT_ID, LISTING_ID, COMPANY, TRIP_ADVISOR_ID, RATING,
                REVIEW_COUNT, RATING_IMAGE_URL, RANKING, RANKING_TEXT, RANKING_COUNT, ACTIVE};

        /**
         * Builds the text "Id ASC", a SQL ordering clause on the primary id column. The field is
         * not final, so reassigning it changes the default for every caller in the process.
         */
        public static String SORT_ORDER_DEFAULT = ID + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after SocialMedia. Here the id column is spelled "ID" while most
     * other tables use "Id", so each constant must match its own table's spelling.
     */
    public static final class SocialMedias {

        public static final String DOMAIN_ID = "DomainId";
        public static final String ID = "ID";
        public static final String LINK = "link";
        public static final String IMAGE_URL = "imageUrl";
        /**
         * Column text is lower camel case "sortOrder", unlike Banners and Pages whose SORT_ORDER
         * is "SortOrder".
         */
        public static final String SORT_ORDER = "sortOrder";


        public static final String TABLE_NAME = SocialMedia.class.getSimpleName();
        public static final String CONTENT_TYPE = SocialMedia.class.getName();

        /**
         * Lists all five columns, in declaration order.
         */
        public static String[] PROJECTION_ALL = { DOMAIN_ID, ID, LINK, IMAGE_URL, SORT_ORDER};

        /**
         * Resolves to "sortOrder ASC", so rows come back in ascending sortOrder value rather than
         * by id.
         */
        public static String SORT_ORDER_DEFAULT = SORT_ORDER + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after Photo; it has only three columns and no foreign-key
     * column.
     */
    public static final class Photos {

        public static final String ID = "Id";
        /**
         * The constant is named FILE_URL but the column it names is "ImageUrl"; queries must use
         * the constant, not a guess from its name.
         */
        public static final String FILE_URL = "ImageUrl";
        public static final String FILE_NAME = "Filename";


        public static final String TABLE_NAME = Photo.class.getSimpleName();
        public static final String CONTENT_TYPE = Photo.class.getName();

        /**
         * Column order here is ID, FILE_NAME, FILE_URL, which differs from the order the constants
         * are declared in, so a cursor's column 1 is "Filename" and column 2 is "ImageUrl".
         */
        public static String[] PROJECTION_ALL = { ID, FILE_NAME, FILE_URL };

        /**
         * Gives "Id ASC".
         */
        public static String SORT_ORDER_DEFAULT = ID + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after Mapping: NAME, FIELD, ID and TYPE, each a plain
     * single-word column.
     */
    public static final class Mappings {

        public static final String NAME = "Name";
        public static final String FIELD = "Field";
        public static final String ID = "Id";
        public static final String TYPE = "Type";

        public static final String TABLE_NAME = Mapping.class.getSimpleName();
        public static final String CONTENT_TYPE = Mapping.class.getName();

        /**
         * Order here is NAME, FIELD, ID, TYPE, so the id is column 2 of a cursor built from it,
         * not column 0.
         */
        public static String[] PROJECTION_ALL = { NAME, FIELD, ID, TYPE};

        /**
         * Sorts by "Id" even though ID is not the first projected column; ordering does not depend
         * on projection position.
         */
        public static String SORT_ORDER_DEFAULT = ID + " ASC";


        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after HomeScreenDescriptor; column texts mix lower camel case
     * ("pageID", "rssType") with upper camel case ("Group", "HasChildren").
     */
    public static final class HomeScreenDescriptors {

        public static final String NAME = "name";
        public static final String IMAGE = "image";
        public static final String PAGE_ID = "pageID";
        public static final String GROUP = "Group";
        public static final String PAGE_TYPE = "pageType";
        public static final String RSS_TYPE = "rssType";
        public static final String HAS_CHILDREN = "HasChildren";
        /**
         * The column text "AppDescriptorId" is the same as AppImages.APP_DESCRIPTOR, while
         * AppDescriptors' own key column is "Id".
         */
        public static final String APP_DESCRIPTOR = "AppDescriptorId";

        public static final String TABLE_NAME = HomeScreenDescriptor.class.getSimpleName();
        public static final String CONTENT_TYPE = HomeScreenDescriptor.class.getName();

        /**
         * Contains all eight columns in declaration order.
         */
        public static String[] PROJECTION_ALL = {NAME, IMAGE, PAGE_ID, GROUP, PAGE_TYPE, RSS_TYPE,
                HAS_CHILDREN, APP_DESCRIPTOR};

        /**
         * Gives "name ASC", so rows come out in ascending order of the lower-case "name" column.
         */
        public static String SORT_ORDER_DEFAULT = NAME + " ASC";


        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after GardenCenter; it has no "Id" column, and the sort uses
     * DISPLAY_ORDER instead of an id.
     */
    public static final class GardenCenters {

        public static final String ACCOUNT_ID = "AccountID";
        public static final String GARDEN_CENTER_ID = "GardenCenterID";
        public static final String COMPANY = "Company";
        public static final String PHONE = "Phone";
        public static final String WEBSITE = "Website";
        public static final String CATEGORY_ID = "CategoryID";
        public static final String CATEGORY_NAME = "CategoryName";
        public static final String PARENT_CATEGORY_ID = "ParentCategoryID";
        public static final String DESCRIPTION = "Description";
        public static final String EMAIL = "Email";
        public static final String ALT_PHONE = "AltPhone";
        public static final String FAX = "Fax";
        public static final String TOLLFREE = "TollFree";
        /**
         * MISC_1 to MISC_21 map one to one onto columns "Misc1" through "Misc21"; this table stops
         * at 21 while Events and Listings go to 45.
         */
        public static final String MISC_1 = "Misc1";
        public static final String MISC_2 = "Misc2";
        public static final String MISC_3 = "Misc3";
        public static final String MISC_4 = "Misc4";
        public static final String MISC_5 = "Misc5";
        public static final String MISC_6 = "Misc6";
        public static final String MISC_7 = "Misc7";
        public static final String MISC_8 = "Misc8";
        public static final String MISC_9 = "Misc9";
        public static final String MISC_10 = "Misc10";
        public static final String MISC_11 = "Misc11";
        public static final String MISC_12 = "Misc12";
        public static final String MISC_13 = "Misc13";
        public static final String MISC_14 = "Misc14";
        public static final String MISC_15 = "Misc15";
        public static final String MISC_16 = "Misc16";
        public static final String MISC_17 = "Misc17";
        public static final String MISC_18 = "Misc18";
        public static final String MISC_19 = "Misc19";
        public static final String MISC_20 = "Misc20";
        public static final String MISC_21 = "Misc21";
        public static final String ADDRESS_1 = "Address1";
        public static final String ADDRESS_2 = "Address2";
        public static final String CITY = "City";
        public static final String STATE = "State";
        public static final String ZIP = "Zip";
        public static final String SORT_KEY = "SortKey";
        public static final String IMAGE_LIST = "Image_List";
        public static final String LATITUDE = "Latitude";
        public static final String LONGITUDE = "Longitude";
        public static final String DISPLAY_ORDER = "DisplayOrder";
        public static final String LOCAL_IMAGE_PATH = "LocalImagePath";
        /**
         * Named IS_FAVORITE but its column text is "Favorite", the same text as Events.FAVORITE
         * and Listings.FAVORITE.
         */
        public static final String IS_FAVORITE = "Favorite";

        public static final String TABLE_NAME = GardenCenter.class.getSimpleName();
        public static final String CONTENT_TYPE = GardenCenter.class.getName();

        /**
         * Lists all forty-six declared columns in declaration order, the last being IS_FAVORITE.
         */
        public static String[] PROJECTION_ALL = { ACCOUNT_ID, GARDEN_CENTER_ID, COMPANY, PHONE, WEBSITE, CATEGORY_ID,
                CATEGORY_NAME, PARENT_CATEGORY_ID, DESCRIPTION, EMAIL, ALT_PHONE, FAX, TOLLFREE, MISC_1, MISC_2, MISC_3,
                MISC_4, MISC_5, MISC_6, MISC_7, MISC_8, MISC_9, MISC_10, MISC_11, MISC_12, MISC_13, MISC_14, MISC_15,
                MISC_16, MISC_17, MISC_18, MISC_19, MISC_20, MISC_21, ADDRESS_1, ADDRESS_2, CITY, STATE, ZIP,
                SORT_KEY, IMAGE_LIST, LATITUDE, LONGITUDE, DISPLAY_ORDER, LOCAL_IMAGE_PATH, IS_FAVORITE};

        /**
         * Builds "DisplayOrder ASC", so rows are ordered by display order, not by GARDEN_CENTER_ID
         * or ACCOUNT_ID.
         */
        public static String SORT_ORDER_DEFAULT = DISPLAY_ORDER + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the deals table. Unlike every other nested class here, its table name is not
     * read from its model class.
     */
    public static final class Deals {

        public static final String ACCOUNT_ID = "AccountID";
        public static final String DEAL_ID = "DealID";
        public static final String TITLE = "Title";
        public static final String DESCRIPTION = "Description";
        public static final String START_DATE = "StartDate";
        public static final String END_DATE = "EndDate";
        public static final String START_TIME = "StartTime";
        public static final String END_TIME = "EndTime";
        public static final String ADDRESS_1 = "Address1";
        public static final String ADDRESS_2 = "Address2";
        public static final String CITY = "City";
        public static final String STATE = "State";
        public static final String PHONE = "Phone";
        public static final String IMAGE_LIST = "Image_List";
        /**
         * MISC_1 to MISC_8 map onto "Misc1" through "Misc8"; this table declares only eight such
         * columns.
         */
        public static final String MISC_1 = "Misc1";
        public static final String MISC_2 = "Misc2";
        public static final String MISC_3 = "Misc3";
        public static final String MISC_4 = "Misc4";
        public static final String MISC_5 = "Misc5";
        public static final String MISC_6 = "Misc6";
        public static final String MISC_7 = "Misc7";
        public static final String MISC_8 = "Misc8";
        public static final String EMAIL = "Email";
        public static final String ACTIVE = "Active";
        public static final String WEBSITE = "Website";
        public static final String SUB_CATEGORY_ID = "SubCategoryID";
        public static final String SUB_CATEGORY_NAME = "SubCategoryName";
        public static final String LISTING_ID = "ListingID";

        /**
         * A fixed literal, so renaming Deal or this nested class leaves it unchanged.
         * Uri.Builder.appendPath percent-encodes a segment, so the '$' shows up escaped as %24 in
         * the URI's encoded string, while the decoded path segment is the literal text again.
         */
        public static final String TABLE_NAME = "MobiModelsContract$Deals";
        /**
         * Unlike TABLE_NAME, this is still read from Deal, so it gives "com.calnolin.models.Deal"
         * and follows any rename of that class.
         */
        public static final String CONTENT_TYPE = Deal.class.getName();

        /**
         * Puts DEAL_ID first and ACCOUNT_ID second, the reverse of their declaration, so a
         * cursor's column 0 is "DealID"; the remaining twenty-six follow declaration order.
         */
        public static String[] PROJECTION_ALL = { DEAL_ID, ACCOUNT_ID, TITLE, DESCRIPTION, START_DATE, END_DATE, START_TIME,
        END_TIME, ADDRESS_1, ADDRESS_2, CITY, STATE, PHONE, IMAGE_LIST, MISC_1, MISC_2, MISC_3, MISC_4, MISC_5, MISC_6,
        MISC_7, MISC_8, EMAIL, ACTIVE, WEBSITE, SUB_CATEGORY_ID, SUB_CATEGORY_NAME, LISTING_ID };

        /**
         * Gives "DealID ASC".
         */
        public static String SORT_ORDER_DEFAULT = DEAL_ID + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after Category; here the id and name constants hold "CategoryID"
     * and "CategoryName", the same texts as the category columns in GardenCenters, Events and
     * Listings.
     */
    public static final class Categories {

        /**
         * The key column text is "CategoryID", not "Id", so it matches CATEGORY_ID in
         * GardenCenters, Events and Listings.
         */
        public static final String ID = "CategoryID";
        public static final String NAME = "CategoryName";
        public static final String IMAGE_URL = "ImageUrl";
        public static final String FONT_AWESOME = "fontAwesome";


        public static final String TABLE_NAME = Category.class.getSimpleName();
        public static final String CONTENT_TYPE = Category.class.getName();

        /**
         * Lists the four columns in declaration order.
         */
        public static String[] PROJECTION_ALL = {ID, NAME, IMAGE_URL, FONT_AWESOME};

        public static String SORT_ORDER_DEFAULT = ID + " ASC";


        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after Banner, with two ordering-style columns, IMAGE_INDEX and
     * SORT_ORDER; only SORT_ORDER drives the default sort.
     */
    public static final class Banners {


        public static final String IMAGE_INDEX = "ImageIndex";
        public static final String ID = "ID";
        public static final String TITLE = "Title";
        public static final String IMAGE_URL = "ImageUrl";
        public static final String SORT_ORDER = "SortOrder";
        public static final String DESCRIPTION = "Description";
        public static final String LINK = "Link";
        /**
         * Column "Pages" has the same text as Advertisements.PAGES.
         */
        public static final String PAGES = "Pages";

        public static final String TABLE_NAME = Banner.class.getSimpleName();
        public static final String CONTENT_TYPE = Banner.class.getName();

        /**
         * Lists all eight columns in declaration order, starting with "ImageIndex".
         */
        public static String[] PROJECTION_ALL = { IMAGE_INDEX, ID, TITLE, IMAGE_URL, SORT_ORDER, DESCRIPTION, LINK, PAGES };

        /**
         * Resolves to "SortOrder ASC"; IMAGE_INDEX does not take part in the default order.
         */
        public static String SORT_ORDER_DEFAULT = SORT_ORDER + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after AppImage, holding a file name and a descriptor reference
     * per row.
     */
    public static final class AppImages {

        /**
         * The id column here is lower-case "id", unlike the "Id" of most other tables.
         */
        public static final String ID = "id";
        public static final String FILE_NAME = "Filename";
        /**
         * Same text, "AppDescriptorId", as HomeScreenDescriptors.APP_DESCRIPTOR.
         */
        public static final String APP_DESCRIPTOR = "AppDescriptorId";

        public static final String TABLE_NAME = AppImage.class.getSimpleName();
        public static final String CONTENT_TYPE = AppImage.class.getName();

        public static String[] PROJECTION_ALL = { ID, FILE_NAME, APP_DESCRIPTOR };

        /**
         * Sorts by "Filename ASC", that is by file name, not by id.
         */
        public static String SORT_ORDER_DEFAULT = FILE_NAME + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }

    }

    /**
     * Columns for the table named after AppDescriptor, one row per descriptor keyed by "Id".
     */
    public static final class AppDescriptors {

        public static final String ID = "Id";
        public static final String LOGO = "Logo";
        public static final String SITE_TITLE = "SiteTitle";
        public static final String FOOTER = "Footer";
        public static final String FULLSITE_URL = "FullsiteUrl";
        public static final String FULLSITE_TEXT = "FullsiteText";
        public static final String FULLSITE_IMAGE = "FullsiteImage";
        public static final String APP_STORE_URL = "AppStoreUrl";
        /**
         * The column text is "gameURL", in lower camel case, unlike the upper camel case of its
         * neighbours.
         */
        public static final String GAME_URL = "gameURL";
        public static final String STYLESHEET = "Stylesheet";
        public static final String HOME_SCREEN_BUTTONS = "HomeScreenButtons";

        /**
         * Column "AppImages" is a column of this table, and its text is the same as the simple
         * name AppImage with an "s" added, but it is not AppImages.TABLE_NAME.
         */
        public static final String APP_IMAGES = "AppImages";

        public static final String TABLE_NAME = AppDescriptor.class.getSimpleName();
        public static final String CONTENT_TYPE = AppDescriptor.class.getName();

        /**
         * Holds all twelve columns in declaration order, with APP_IMAGES last.
         */
        public static String[] PROJECTION_ALL = { ID, LOGO, SITE_TITLE, FOOTER, FULLSITE_URL, FULLSITE_TEXT,
        FULLSITE_IMAGE, APP_STORE_URL, GAME_URL, STYLESHEET, HOME_SCREEN_BUTTONS, APP_IMAGES };

        /**
         * Gives "Id ASC".
         */
        public static String SORT_ORDER_DEFAULT = ID + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after Amenity, one label and value pair per row, tied to a
     * listing through "ListingID".
     */
    public static final class Amenities {

        public static final String FIELD_LABEL = "FieldLabel";
        public static final String FIELD_VALUE = "FieldValue";
        public static final String LISTING_ID = "ListingID";
        public static final String ID = "Id";

        public static final String TABLE_NAME = Amenity.class.getSimpleName();
        public static final String CONTENT_TYPE = Amenity.class.getName();

        /**
         * Puts ID and LISTING_ID ahead of FIELD_LABEL and FIELD_VALUE, the reverse of how they are
         * declared.
         */
        public static String[] PROJECTION_ALL = { ID, LISTING_ID, FIELD_LABEL, FIELD_VALUE };

        /**
         * Gives "Id ASC".
         */
        public static String SORT_ORDER_DEFAULT = ID + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }

    }

    /**
     * Columns for the table named after Advertisement; most column texts are lower camel case, but
     * "DomainId" and "Pages" are upper camel case.
     */
    public static final class Advertisements {

        public static final String NAME = "name";
        public static final String MOBI_AD_ID = "mobiAdID";
        public static final String ACTIVE = "active";
        public static final String PAGE_ID = "pageID";
        /**
         * Same text as SocialMedias.DOMAIN_ID, "DomainId".
         */
        public static final String DOMAIN_ID = "DomainId";
        public static final String LINK_TO = "linkTo";
        public static final String IMAGE = "image";
        public static final String PAGES = "Pages";
        public static final String URL_KEY = "urlKey";
        public static final String LOCATION_ID = "locationID";
        public static final String START_DATE = "startDate";
        public static final String END_DATE = "endDate";

        public static final String TABLE_NAME = Advertisement.class.getSimpleName();
        public static final String CONTENT_TYPE = Advertisement.class.getName();

        /**
         * Moves MOBI_AD_ID to the front, before NAME, so a cursor's column 0 is "mobiAdID"; the
         * rest keep declaration order.
         */
        public static String[] PROJECTION_ALL = { MOBI_AD_ID, NAME, ACTIVE, PAGE_ID, DOMAIN_ID, LINK_TO, IMAGE, PAGES, URL_KEY,
                LOCATION_ID, START_DATE, END_DATE };

        /**
         * Gives "mobiAdID ASC".
         */
        public static String SORT_ORDER_DEFAULT = MOBI_AD_ID + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after Event, with up to forty-five Misc columns and separate
     * date, time and date-time columns.
     */
    public static final class Events {

        public static final String ACCOUNT_ID = "AccountID";
        public static final String EVENT_ID = "EventID";
        public static final String TITLE = "Title";
        public static final String DESCRIPTION = "Description";
        public static final String START_DATE = "StartDate";
        public static final String END_DATE = "EndDate";
        public static final String START_TIME = "StartTime";
        public static final String END_TIME = "EndTime";
        public static final String RECURRENCE = "Recurrence";
        public static final String ADDRESS_1 = "Address1";
        public static final String ADDRESS_2 = "Address2";
        public static final String CITY = "City";
        public static final String STATE = "State";
        public static final String PHONE = "Phone";
        public static final String IMAGE_LIST = "Image_List";
        /**
         * MISC_1 to MISC_45 map onto "Misc1" through "Misc45", the same texts as the Misc
         * constants of Listings.
         */
        public static final String MISC_1 = "Misc1";
        public static final String MISC_2 = "Misc2";
        public static final String MISC_3 = "Misc3";
        public static final String MISC_4 = "Misc4";
        public static final String MISC_5 = "Misc5";
        public static final String MISC_6 = "Misc6";
        public static final String MISC_7 = "Misc7";
        public static final String MISC_8 = "Misc8";
        public static final String MISC_9 = "Misc9";
        public static final String MISC_10 = "Misc10";
        public static final String MISC_11 = "Misc11";
        public static final String MISC_12 = "Misc12";
        public static final String MISC_13 = "Misc13";
        public static final String MISC_14 = "Misc14";
        public static final String MISC_15 = "Misc15";
        public static final String MISC_16 = "Misc16";
        public static final String MISC_17 = "Misc17";
        public static final String MISC_18 = "Misc18";
        public static final String MISC_19 = "Misc19";
        public static final String MISC_20 = "Misc20";
        public static final String MISC_21 = "Misc21";
        public static final String MISC_22 = "Misc22";
        public static final String MISC_23 = "Misc23";
        public static final String MISC_24 = "Misc24";
        public static final String MISC_25 = "Misc25";
        public static final String MISC_26 = "Misc26";
        public static final String MISC_27 = "Misc27";
        public static final String MISC_28 = "Misc28";
        public static final String MISC_29 = "Misc29";
        public static final String MISC_30 = "Misc30";
        public static final String MISC_31 = "Misc31";
        public static final String MISC_32 = "Misc32";
        public static final String MISC_33 = "Misc33";
        public static final String MISC_34 = "Misc34";
        public static final String MISC_35 = "Misc35";
        public static final String MISC_36 = "Misc36";
        public static final String MISC_37 = "Misc37";
        public static final String MISC_38 = "Misc38";
        public static final String MISC_39 = "Misc39";
        public static final String MISC_40 = "Misc40";
        public static final String MISC_41 = "Misc41";
        public static final String MISC_42 = "Misc42";
        public static final String MISC_43 = "Misc43";
        public static final String MISC_44 = "Misc44";
        public static final String MISC_45 = "Misc45";
        public static final String EMAIL = "Email";
        public static final String ACTIVE = "Active";
        public static final String CATEGORY_ID = "CategoryID";
        public static final String SUB_CATEGORY_ID = "SubCategoryID";
        public static final String SUB_CATEGORY_NAME = "SubCategoryName";
        public static final String CATEGORY_NAME = "CategoryName";
        public static final String LATITUDE = "Latitude";
        public static final String LONGITUDE = "Longitude";
        /**
         * StartDateTime and EndDateTime are separate columns alongside START_DATE, START_TIME,
         * END_DATE and END_TIME; nothing here keeps them in step.
         */
        public static final String START_DATE_TIME = "StartDateTime";
        public static final String END_DATE_TIME = "EndDateTime";
        public static final String FAVORITE = "Favorite";
        public static final String WEB_SITE = "Website";
        public static final String LISTING_ID = "ListingID";
        public static final String TIMES = "Times";
        public static final String ADMISSION = "Admission";
        public static final String UNIQUE_ID = "UniqueID";
        public static final String FEATURED = "Featured";
        public static final String SPONSORED = "Sponsored";
        public static final String REGION_NAME = "RegionName";
        public static final String REGION_ID = "RegionID";

        /**
         * "Id" is declared after every other column, apart from EVENT_ID and UNIQUE_ID.
         */
        public static final String ID = "Id";


        public static final String TABLE_NAME = Event.class.getSimpleName();
        public static final String CONTENT_TYPE = Event.class.getName();

        /**
         * Starts with ID and then EVENT_ID; it also places FAVORITE before START_DATE_TIME and
         * END_DATE_TIME, swapping their declaration order, so by-position reads must follow this
         * array. Each of the eighty declared columns appears once.
         */
        public static String[] PROJECTION_ALL = { ID, EVENT_ID, ACCOUNT_ID, TITLE, DESCRIPTION, START_DATE, END_DATE,
                START_TIME, END_TIME, RECURRENCE, ADDRESS_1, ADDRESS_2, CITY, STATE, PHONE, IMAGE_LIST, MISC_1, MISC_2, 
                MISC_3, MISC_4, MISC_5, MISC_6, MISC_7, MISC_8, MISC_9, MISC_10, MISC_11, MISC_12, MISC_13, MISC_14, MISC_15, 
                MISC_16, MISC_17, MISC_18, MISC_19, MISC_20, MISC_21, MISC_22, MISC_23, MISC_24, MISC_25, MISC_26, MISC_27, 
                MISC_28, MISC_29, MISC_30, MISC_31, MISC_32, MISC_33, MISC_34, MISC_35, MISC_36, MISC_37, MISC_38, MISC_39, 
                MISC_40, MISC_41, MISC_42, MISC_43, MISC_44, MISC_45, EMAIL, ACTIVE, CATEGORY_ID, SUB_CATEGORY_ID, 
                SUB_CATEGORY_NAME, CATEGORY_NAME, LATITUDE, LONGITUDE, FAVORITE, START_DATE_TIME, END_DATE_TIME, WEB_SITE, 
                LISTING_ID, TIMES, ADMISSION, UNIQUE_ID, FEATURED, SPONSORED, REGION_NAME, REGION_ID };

        /**
         * Gives "Id ASC".
         */
        public static String SORT_ORDER_DEFAULT = ID + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after Listing, the largest table here, with forty-five Misc
     * columns plus category, region, location and ranking columns.
     */
    public static final class Listings {

        public static final String ID = "Id";
        public static final String ACCOUNT_ID = "AccountID";
        public static final String LISTING_ID = "ListingID";
        public static final String COMPANY = "Company";
        public static final String PHONE = "Phone";
        public static final String WEBSITE = "Website";
        public static final String CATEGORY_ID = "CategoryID";
        public static final String CATEGORY_NAME = "CategoryName";
        public static final String PARENT_CATEGORY_ID = "ParentCategoryID";
        public static final String DESCRIPTION = "Description";
        public static final String EMAIL = "Email";
        public static final String ALT_PHONE = "AltPhone";
        public static final String FAX = "Fax";
        public static final String TOLLFREE = "TollFree";
        /**
         * MISC_1 to MISC_45 map onto "Misc1" through "Misc45".
         */
        public static final String MISC_1 = "Misc1";
        public static final String MISC_2 = "Misc2";
        public static final String MISC_3 = "Misc3";
        public static final String MISC_4 = "Misc4";
        public static final String MISC_5 = "Misc5";
        public static final String MISC_6 = "Misc6";
        public static final String MISC_7 = "Misc7";
        public static final String MISC_8 = "Misc8";
        public static final String MISC_9 = "Misc9";
        public static final String MISC_10 = "Misc10";
        public static final String MISC_11 = "Misc11";
        public static final String MISC_12 = "Misc12";
        public static final String MISC_13 = "Misc13";
        public static final String MISC_14 = "Misc14";
        public static final String MISC_15 = "Misc15";
        public static final String MISC_16 = "Misc16";
        public static final String MISC_17 = "Misc17";
        public static final String MISC_18 = "Misc18";
        public static final String MISC_19 = "Misc19";
        public static final String MISC_20 = "Misc20";
        public static final String MISC_21 = "Misc21";
        public static final String MISC_22 = "Misc22";
        public static final String MISC_23 = "Misc23";
        public static final String MISC_24 = "Misc24";
        public static final String MISC_25 = "Misc25";
        public static final String MISC_26 = "Misc26";
        public static final String MISC_27 = "Misc27";
        public static final String MISC_28 = "Misc28";
        public static final String MISC_29 = "Misc29";
        public static final String MISC_30 = "Misc30";
        public static final String MISC_31 = "Misc31";
        public static final String MISC_32 = "Misc32";
        public static final String MISC_33 = "Misc33";
        public static final String MISC_34 = "Misc34";
        public static final String MISC_35 = "Misc35";
        public static final String MISC_36 = "Misc36";
        public static final String MISC_37 = "Misc37";
        public static final String MISC_38 = "Misc38";
        public static final String MISC_39 = "Misc39";
        public static final String MISC_40 = "Misc40";
        public static final String MISC_41 = "Misc41";
        public static final String MISC_42 = "Misc42";
        public static final String MISC_43 = "Misc43";
        public static final String MISC_44 = "Misc44";
        public static final String MISC_45 = "Misc45";
        public static final String ADDRESS_1 = "Address1";
        public static final String ADDRESS_2 = "Address2";
        public static final String CITY = "City";
        public static final String STATE = "State";
        public static final String ZIP = "Zip";
        public static final String SORT_KEY = "SortKey";
        public static final String IMAGE_LIST = "Image_List";
        public static final String LOGO_LIST = "Logo_List";
        public static final String LATITUDE = "Latitude";
        public static final String LONGITUDE = "Longitude";
        public static final String DISPLAY_ORDER = "DisplayOrder";
        public static final String LOCAL_IMAGE_PATH = "LocalImagePath";
        /**
         * "Favorite" here is the same column text as Events.FAVORITE and
         * GardenCenters.IS_FAVORITE.
         */
        public static final String FAVORITE = "Favorite";
        /**
         * SUBCATEGORY_NAME and SUBCATEGORY_ID hold the same texts as SUB_CATEGORY_NAME and
         * SUB_CATEGORY_ID in Events and Deals, though spelled without the underscore.
         */
        public static final String SUBCATEGORY_NAME = "SubCategoryName";
        public static final String SUBCATEGORY_ID = "SubCategoryID";
        public static final String REGION_ID = "RegionID";
        public static final String REGION_NAME = "RegionName";
        public static final String UNIQUE_ID = "UniqueID";
        public static final String SUB_SUB_CATEGORY_ID = "SubSubCategoryID";
        public static final String SUB_SUB_CATEGORY_NAME = "SubSubCategoryName";
        public static final String FEATURED = "Featured";
        public static final String ACTIVE = "Active";
        public static final String RANK_ID = "RankID";
        public static final String DATE_CREATED = "DateCreated";
        public static final String SPONSORED = "Sponsored";

        public static final String TABLE_NAME = Listing.class.getSimpleName();
        public static final String CONTENT_TYPE = Listing.class.getName();

        /**
         * Each of the eighty-four declared columns appears once, but not in declaration order.
         * FEATURED comes before TOLLFREE, MISC_22 is placed after SUB_SUB_CATEGORY_NAME rather
         * than between MISC_21 and MISC_23, and ACTIVE, RANK_ID, DATE_CREATED and SPONSORED end
         * the list. Code that reads cursor columns by position must follow this exact order.
         */
        public static String[] PROJECTION_ALL = { ID, ACCOUNT_ID, LISTING_ID, COMPANY, PHONE, WEBSITE, CATEGORY_ID,
                CATEGORY_NAME, PARENT_CATEGORY_ID, DESCRIPTION, EMAIL, ALT_PHONE, FAX, FEATURED, TOLLFREE, MISC_1, MISC_2,
                MISC_3, MISC_4, MISC_5, MISC_6, MISC_7, MISC_8, MISC_9, MISC_10, MISC_11, MISC_12, MISC_13, MISC_14, MISC_15, MISC_16,
                MISC_17,  MISC_18, MISC_19, MISC_20, MISC_21, MISC_23, MISC_24, MISC_25, MISC_26, MISC_27, MISC_28, MISC_29, 
                MISC_30, MISC_31, MISC_32, MISC_33, MISC_34, MISC_35, MISC_36, MISC_37, MISC_38, MISC_39, MISC_40, MISC_41, 
                MISC_42, MISC_43, MISC_44, MISC_45, ADDRESS_1, ADDRESS_2, CITY, STATE, ZIP, SORT_KEY, IMAGE_LIST, LOGO_LIST, 
                LATITUDE, LONGITUDE, DISPLAY_ORDER, LOCAL_IMAGE_PATH, FAVORITE, SUBCATEGORY_NAME, SUBCATEGORY_ID, 
                REGION_NAME, REGION_ID, UNIQUE_ID, SUB_SUB_CATEGORY_ID, SUB_SUB_CATEGORY_NAME, MISC_22, ACTIVE, RANK_ID, 
                DATE_CREATED, SPONSORED };

        /**
         * Builds "SortKey ASC", so by default rows come back by SORT_KEY, not by DISPLAY_ORDER as
         * in GardenCenters.
         */
        public static String SORT_ORDER_DEFAULT = SORT_KEY + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * Columns for the table named after CMSPage, while the class itself is named Pages; rows carry
     * a parent page id, a type and page data.
     */
    public static final class Pages {

        /**
         * "PageID" is upper camel case here, while HomeScreenDescriptors and Advertisements use
         * lower-case "pageID".
         */
        public static final String PAGE_ID = "PageID";
        public static final String PARENT_PAGE_ID = "ParentPageID";
        public static final String SORT_ORDER = "SortOrder";
        public static final String PAGE_NAME = "PageName";
        public static final String PAGE_TYPE = "pageType";
        public static final String HAS_CHILDREN = "HasChildren";
        public static final String PAGE_DATA = "PageData";
        public static final String BUTTON_IMAGE = "ButtonImage";
        public static final String RSS_LINK = "rssLink";
        public static final String ACTIVE = "active";
        public static final String PAGE_REDIRECT = "pageRedirect";
        public static final String RSS_TYPE = "rssType";
        public static final String BACKGROUND_IMAGE = "BackgroundImage";
        public static final String FONT_AWESOME = "fontAwesome";
        public static final String IMAGE_CAPTION = "ImageCaption";
        /**
         * Column text "restricted" is lower case, as are "active", "pageRedirect" and "rssType" in
         * this table.
         */
        public static final String RESTRICTED = "restricted";


        /**
         * Derived from CMSPage, so the table and URI path are "CMSPage", not "Pages".
         */
        public static final String TABLE_NAME = CMSPage.class.getSimpleName();
        public static final String CONTENT_TYPE = CMSPage.class.getName();

        /**
         * PARENT_PAGE_ID comes before PAGE_ID, the reverse of their declaration, so a cursor's
         * column 0 is "ParentPageID".
         */
        public static String[] PROJECTION_ALL = { PARENT_PAGE_ID, PAGE_ID, SORT_ORDER , PAGE_NAME, PAGE_TYPE, HAS_CHILDREN,
                PAGE_DATA, BUTTON_IMAGE, RSS_LINK, ACTIVE, PAGE_REDIRECT, RSS_TYPE, BACKGROUND_IMAGE, FONT_AWESOME, 
                IMAGE_CAPTION, RESTRICTED };

        /**
         * Gives "SortOrder ASC"; the SORT_ORDER constant is a column name, while this field is the
         * whole ORDER BY text built from it.
         */
        public static String SORT_ORDER_DEFAULT = SORT_ORDER + " ASC";

        public static Uri getContentUri(Context context){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).build();
        }

        public static Uri getContentUri(Context context, int id){
            return getAuthority(context).buildUpon().appendPath(TABLE_NAME).appendPath(String.valueOf(id)).build();
        }
    }
}
