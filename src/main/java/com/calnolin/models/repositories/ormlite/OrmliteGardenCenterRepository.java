/*
 * Stores garden centers through the base repository and keeps their images in an Image table,
 * linked to each center by GardenCenterImage rows. Adding a center inserts the center first and,
 * only if that insert reported rows, each image followed by its link row; the inherited batch add
 * goes through the same override. Each fetch runs the base query and then fills the returned
 * centers' image lists from the link table.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.Image;
import com.calnolin.models.repositories.GardenCenterRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.ormlite.relations.GardenCenterImage;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class OrmliteGardenCenterRepository extends OrmliteBaseRepository<GardenCenter> implements GardenCenterRepository {
	
	private Dao<Image, Integer> mImageDao;
	private Dao<GardenCenterImage, Integer> mImageGardenCenterDao;
	@Inject
	public OrmliteGardenCenterRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, GardenCenter.class);
		// Must run after super, which stores the helper that getHelper returns.
		createDaos();
	}

	@Override
	public int addElement(GardenCenter model) {
		int out = super.addElement(model);
		if (out > 0) {
			mayAddImages(model);
		}
		return out;
	}
	
	
	@Override
	public List<GardenCenter> fetchAll() {
		List<GardenCenter> list = super.fetchAll();
		recoverImages(list);
		return list;
	}
	
	@Override
	public List<GardenCenter> fetchByCriteria(SearchCriteria criteria) {
		List<GardenCenter> list = super.fetchByCriteria(criteria);
		recoverImages(list);
		return list;
	}
	
	@Override
	public GardenCenter fetchById(int id) {
		GardenCenter gardenCenter = super.fetchById(id);
		recoverImages(gardenCenter);
		return gardenCenter;
	}
	
	private void recoverImages(List<GardenCenter> list) {
		if (list != null) {
			for (GardenCenter gardenCenter : list) {
				recoverImages(gardenCenter);
			}
		}
	}
	
	
	private void recoverImages(GardenCenter gardenCenter) {
		if (gardenCenter == null) {
			return;
		}
		try {
			// Links are matched on the GardenCenterId column; the list is replaced only when at
			// least one link exists, so a center without links keeps whatever image list it had.
			List<GardenCenterImage> gardenCenterImages = mImageGardenCenterDao.queryForEq("GardenCenterId", gardenCenter.getGardenCenterId());
			List<Image> images = Lists.newArrayList();
			if (gardenCenterImages != null && gardenCenterImages.size() > 0) {
				for (GardenCenterImage gardenCenterImage : gardenCenterImages) {
					images.add(gardenCenterImage.getImage());
				}
				gardenCenter.setImages(images);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	private void mayAddImages(GardenCenter model) {
		List<Image> images = model.getImages();
		if (images == null) {
			return;
		}
		for (Image img : images) {
			int rows = 0;
			try {
				rows = mImageDao.create(img);
				// The link row is written only after its image insert succeeded; if the link
				// insert throws, that image is deleted so it is not left without a link.
				if (rows > 0) {
					GardenCenterImage gardenCenterImage = new GardenCenterImage(model, img);
					mImageGardenCenterDao.create(gardenCenterImage);
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (rows > 0) {
					try {
						mImageDao.delete(img);
					} catch (SQLException ex) {
						ex.printStackTrace();
					}
				}
			}			
		}
	}
	
	private void createDaos() {
		try {
			mImageDao = getHelper().getDao(Image.class);
			mImageGardenCenterDao = getHelper().getDao(GardenCenterImage.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
}
