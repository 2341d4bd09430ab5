/*
 * Stores and loads listings through ORMLite, keeping their images and categories in separate
 * tables joined by ListingImage and ListingCategory link rows. addElement saves the listing
 * through the base repository, then writes images, categories and link rows. The fetch overrides
 * call the base query first, then rebuild categories from the link table, and for fetchById images
 * too. The four DAOs are opened once in the constructor and shared by every method. SQL errors are
 * printed and swallowed, so callers get empty lists, zero counts or partly filled listings instead
 * of exceptions.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.calnolin.models.Category;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.ormlite.relations.ListingCategory;
import com.calnolin.models.repositories.ormlite.relations.ListingImage;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

public class OrmliteListingRepository extends OrmliteBaseRepository<Listing> implements ListingRepository {

    /**
     * The image DAO stores Image rows and the ListingImage DAO stores the rows pairing them with
     * listings; the category pair below works the same way.
     */
    private Dao<Image, Integer> mImageDao;
    private Dao<ListingImage, Integer> mImageListingDao;

    private Dao<Category, Integer> mCategoryDao;
    private Dao<ListingCategory, Integer> mListingCategoryDao;

    @Inject
    public OrmliteListingRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Listing.class);
        // Opens the four DAOs that every other method here depends on.
        createDaos();
    }

    /**
     * Finds the listings linked to categoryId in two steps: one query selects only the ListingId
     * column of links with that CategoryId, then for each link a second query selects the
     * CategoryId column of all links for that listing to build its full category list. That is one
     * query per matched listing plus one. An SQLException ends the loop and returns the listings
     * gathered so far.
     */
    @Override
    public List<Listing> fetchByCategory(int categoryId) {
        List<Listing> result = Lists.newArrayList();
        try {
            List<ListingCategory> listingCategories = mListingCategoryDao
                    .queryBuilder()
                    .selectColumns("ListingId")
                    .where()
                    .eq("CategoryId", categoryId)
                    .query();
            for(ListingCategory listingCategory : listingCategories) {
                Listing listing = listingCategory.getListing();
                List<ListingCategory> categories = mListingCategoryDao.queryBuilder()
                        .selectColumns("CategoryId")
                        .where()
                        .eq("ListingId", listing.getListingId())
                        .query();
                List<Category> categoryList = Lists.newArrayList();
                for(ListingCategory listingCatgory : categories) {
                    categoryList.add(listingCatgory.getCategory());
                }
                listing.setCategories(categoryList);
                result.add(listing);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts rows where each criteria key, used as a column name, equals its value, with all
     * conditions joined by AND; for example {CategoryId: 3, ListingId: 7} counts links WHERE
     * CategoryId = 3 AND ListingId = 7. A null criteria counts every Listing row, while an empty
     * map returns 0. The query runs first on the link table; if anything there throws, such as a
     * key that is not a link column, the same conditions are rebuilt on the Listing table, and a
     * failure there returns 0.
     */
    @Override
    public long getCountOf(SearchCriteria criteria) {
        try {
            if(ObjectUtils.isNull(criteria)) {
                Dao<Listing, Integer> dao = getHelper().getDao(Listing.class);
                return dao.countOf();
            }
            QueryBuilder<ListingCategory, Integer> queryBuilder = mListingCategoryDao.queryBuilder();
            Map<String, Object> criteriaMap = criteria.getCriteriaMap();
            Where<ListingCategory, Integer> where = queryBuilder.where();
            for (Map.Entry<String, Object> entry : criteriaMap.entrySet()) {
                Object value = entry.getValue();
                where.eq(entry.getKey(), value);
            }
            // and(n) folds the n eq clauses just added into one AND clause, so an empty map
            // returns before it is called.
            if (criteriaMap.size() == 0) {
                return 0;
            } else {
                where.and(criteriaMap.size());
                return queryBuilder.countOf();
            }
        } catch (Exception ex) {
            try {
                Dao<Listing, Integer> dao = getHelper().getDao(Listing.class);
                QueryBuilder<Listing, Integer> queryBuilder = dao.queryBuilder();
                Map<String, Object> criteriaMap = criteria.getCriteriaMap();
                Where<Listing, Integer> where = queryBuilder.where();
                for (Map.Entry<String, Object> entry : criteriaMap.entrySet()) {
                    Object value = entry.getValue();
                    where.eq(entry.getKey(), value);
                }
                if (criteriaMap.size() == 0) {
                    return 0;
                } else {
                    where.and(criteriaMap.size());
                    return queryBuilder.countOf();
                }
            }catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * The returned value is the base result for the listing row alone; images and categories are
     * written after that row, and their failures never change the result.
     */
    @Override
    public int addElement(Listing element) {
        int result = super.addElement(element);
        mayAddImages(element);
        mayAddCategories(element);
        return result;
    }

    /**
     * Categories are restored here, images are not.
     */
    @Override
    public List<Listing> fetchAll() {
        List<Listing> result = super.fetchAll();
        mayRecoverCategories(result);
        return result;
    }

    @Override
    public List<Listing> fetchByCriteria(SearchCriteria criteria) {
        List<Listing> result = super.fetchByCriteria(criteria);
        mayRecoverCategories(result);
        return result;
    }

    /**
     * The only read that also restores images.
     */
    @Override
    public Listing fetchById(int elementId) {
        Listing result = super.fetchById(elementId);
        recoverImages(result);
        mayRecoverCategories(result);
        return result;
    }

    private void mayRecoverCategories(List<Listing> listings) {
        for(Listing element : listings) {
            mayRecoverCategories(element);
        }
    }

    /**
     * Replaces the listing's categories with those linked to its listing id. Null listings and
     * listings whose category list is null are skipped, so only listings that already carry a list
     * get it refreshed.
     */
    private void mayRecoverCategories(Listing element) {
        if(ObjectUtils.isNull(element) || ObjectUtils.isNull(element.getCategories())) {
            return;
        }
        int id = element.getListingId();
        try {
            List<ListingCategory> listingCategories = mListingCategoryDao.queryForEq("ListingId", id);
            List<Category> result = FluentIterable.from(listingCategories)
                    .transform(new Function<ListingCategory, Category>() {
                        @Override
                        public Category apply(ListingCategory input) {
                            return input.getCategory();
                        }
                    }).toList();
            element.setCategories(result);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * createIfNotExists returns the stored row when one with the same id exists and inserts the
     * category otherwise; a link row to the listing is then created. Each category runs in its own
     * try, so one failing SQL call skips only that category.
     */
    private void mayAddCategories(Listing listing) {
        if(ObjectUtils.isNotNull(listing)) {
            List<Category> categories = listing.getCategories();
            if(ListUtils.isValidList(categories)) {
                for(Category category : categories) {
                    try {
                        Category categoryElement = mCategoryDao.createIfNotExists(category);
                        ListingCategory categoryListing = new ListingCategory(listing, categoryElement);
                        mListingCategoryDao.create(categoryListing);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void recoverImages(List<Listing> list) {
        if(ObjectUtils.isNull(list)) {
            return;
        }
        for(Listing element : list) {
            recoverImages(element);
        }
    }

    /**
     * Images are set only when at least one link row is found, so a listing with no links keeps
     * whatever image list it already had.
     */
    private void recoverImages(Listing element) {
        if(ObjectUtils.isNull(element)) {
            return;
        }
        try {
            List<ListingImage> listingImages = mImageListingDao.queryForEq("ListingId", element.getId());
            List<Image> images = Lists.newArrayList();
            if(ObjectUtils.isNotNull(listingImages) && listingImages.size() > 0) {
                for(ListingImage listingImage : listingImages) {
                    images.add(listingImage.getImage());
                }
                element.setImages(images);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each image is inserted with create, not createIfNotExists, and linked only when create
     * reports at least one row written; any exception for one image is printed and the loop moves
     * to the next.
     */
    private void mayAddImages(Listing element) {
        if(ObjectUtils.isNull(element)) {
            return;
        }
        List<Image> images = element.getImages();
        if(ObjectUtils.isNull(images)) {
            return;
        }
        for(Image image : images) {
            try {
                if(mImageDao.create(image) > 0 ) {
                    ListingImage listingImage = new ListingImage(element, image);
                    mImageListingDao.create(listingImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The DAOs are fetched in order, so an SQLException from one getDao leaves that field and the
     * ones after it null.
     */
    private void createDaos() {
        try {
            mImageDao = getHelper().getDao(Image.class);
            mImageListingDao = getHelper().getDao(ListingImage.class);
            mCategoryDao = getHelper().getDao(Category.class);
            mListingCategoryDao = getHelper().getDao(ListingCategory.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
