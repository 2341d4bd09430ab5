/*
 * Turns navigation requests from the trail detail screen into activity launches: either a gallery
 * built from image URL strings or the detail screen of one stop within its trail. Both go through
 * the target activity's builder, started from the held FragmentActivity.
 */
package com.calnolin.danapoint.traildetail.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.gallery.view.GalleryActivity;
import com.calnolin.danapoint.traildetail.TrailDetailContract;
import com.calnolin.danapoint.trailstopdetail.view.StopDetailActivity;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TrailDetailRouter implements TrailDetailContract.Router
{
	private FragmentActivity fragmentActivity;

	public TrailDetailRouter(FragmentActivity fragmentActivity)
	{
		this.fragmentActivity = fragmentActivity;
	}

	@Override
	public void presentGallery(String title, List<String> images)
	{
		// A list rejected by ListUtils.isValidList opens nothing.
		if (!ListUtils.isValidList(images)) return;

		List<Image> items = new ArrayList<>(images.size());
		// Each URL becomes its own Image, one per entry and in the same order.
		for (String url : images)
		{
			Image image = new Image();
			image.setImageUrl(url);
			items.add(image);
		}

		GalleryActivity.Builder
				.newInstance(fragmentActivity)
				.setSubtitle(title)
				.setImages((ArrayList<Image>) items)
				.buildAndStart();
	}

	@Override
	public void presentStop(TrailEntity trailEntity, StopEntity stopEntity)
	{
		// The stop and its trail are both passed so the stop screen has its trail at hand.
		StopDetailActivity.Builder
				.newInstance(fragmentActivity)
				.addEntity(stopEntity)
				.addTrail(trailEntity)
				.buildAndStart();
	}
}
