/*
 * Converts GardenCenter objects to and from ContentValues under fixed keys. The static block
 * passes GardenCenter.class to the inherited initFieldSet once, when the class is initialised, so
 * that call has run before any static method here is first used. toContentValues and
 * fromContentValues walk the same keys in the same order, one getter or setter per key. A property
 * therefore comes back unchanged only when the paired getter and setter agree.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.GardenCenter;

/**
 * Declared with GardenCenter as the type argument of ContentProviderHelper. The class adds only
 * static members and holds no instance state of its own.
 */
public class GardenCenterContentProviderHelper extends ContentProviderHelper<GardenCenter>
{
	static
	{
		// Because it sits in a static initializer, this runs exactly once per class load and
		// before the first static method call on this class completes.
		initFieldSet(GardenCenter.class);
	}

	/**
	 * CategoryID and ParentCategoryID are Strings here, unlike the int AccountID and
	 * GardenCenterID, so they are stored as String values. DisplayOrder is stored as an Integer,
	 * Latitude and Longitude as Doubles, and the favourite flag as a Boolean. g must not be null,
	 * or the first getter throws.
	 */
	public static ContentValues toContentValues(GardenCenter g)
	{
		final ContentValues contentValues = new ContentValues();
		final int AccountID = g.getAccountId();
		final int GardenCenterID = g.getGardenCenterId();
		final String Company = g.getCompany();
		final String Phone = g.getPhone();
		final String Website = g.getWebsite();
		final String CategoryID = g.getCategoryId();
		final String CategoryName = g.getCategoryName();
		final String ParentCategoryID = g.getParentCategoryId();
		final String Description = g.getDescription();
		final String Email = g.getEmail();
		final String AltPhone = g.getAltPhone();
		final String Fax = g.getFax();
		final String TollFree = g.getTollfree();
		final String Misc1 = g.getMisc1();
		final String Misc2 = g.getMisc2();
		final String Misc3 = g.getMisc3();
		final String Misc4 = g.getMisc4();
		final String Misc5 = g.getMisc5();
		final String Misc6 = g.getMisc6();
		final String Misc7 = g.getMisc7();
		final String Misc8 = g.getMisc8();
		final String Misc9 = g.getMisc9();
		final String Misc10 = g.getMisc10();
		final String Misc11 = g.getMisc11();
		final String Misc12 = g.getMisc12();
		final String Misc13 = g.getMisc13();
		final String Misc14 = g.getMisc14();
		final String Misc15 = g.getMisc15();
		final String Misc16 = g.getMisc16();
		// Keys go straight from Misc16 to Misc18, and fromContentValues reads the same set, so
		// both directions cover the same properties.
		final String Misc18 = g.getMisc18();
		final String Misc19 = g.getMisc19();
		final String Misc20 = g.getMisc20();
		final String Misc21 = g.getMisc21();
		final String Address1 = g.getAddress1();
		final String Address2 = g.getAddress2();
		final String City = g.getCity();
		final String State = g.getState();
		final String Zip = g.getZip();
		final String SortKey = g.getSortKey();
		final String Image_List = g.getImageList();
		final double Latitude = g.getLatitude();
		final double Longitude = g.getLongitude();
		final int DisplayOrder = g.getDisplayOrder();
		final String LocalImagePath = g.getLocalImagePath();
		final boolean isFavorite = g.isFavorite();
		contentValues.put("AccountID", AccountID);
		contentValues.put("GardenCenterID", GardenCenterID);
		contentValues.put("Company", Company);
		contentValues.put("Phone", Phone);
		contentValues.put("Website", Website);
		contentValues.put("CategoryID", CategoryID);
		contentValues.put("CategoryName", CategoryName);
		contentValues.put("ParentCategoryID", ParentCategoryID);
		contentValues.put("Description", Description);
		contentValues.put("Email", Email);
		contentValues.put("AltPhone", AltPhone);
		contentValues.put("Fax", Fax);
		contentValues.put("TollFree", TollFree);
		contentValues.put("Misc1", Misc1);
		contentValues.put("Misc2", Misc2);
		contentValues.put("Misc3", Misc3);
		contentValues.put("Misc4", Misc4);
		contentValues.put("Misc5", Misc5);
		contentValues.put("Misc6", Misc6);
		contentValues.put("Misc7", Misc7);
		contentValues.put("Misc8", Misc8);
		contentValues.put("Misc9", Misc9);
		contentValues.put("Misc10", Misc10);
		contentValues.put("Misc11", Misc11);
		contentValues.put("Misc12", Misc12);
		contentValues.put("Misc13", Misc13);
		contentValues.put("Misc14", Misc14);
		contentValues.put("Misc15", Misc15);
		contentValues.put("Misc16", Misc16);
		contentValues.put("Misc18", Misc18);
		contentValues.put("Misc19", Misc19);
		contentValues.put("Misc20", Misc20);
		contentValues.put("Misc21", Misc21);
		contentValues.put("Address1", Address1);
		contentValues.put("Address2", Address2);
		contentValues.put("City", City);
		contentValues.put("State", State);
		contentValues.put("Zip", Zip);
		contentValues.put("SortKey", SortKey);
		contentValues.put("Image_List", Image_List);
		contentValues.put("Latitude", Latitude);
		contentValues.put("Longitude", Longitude);
		contentValues.put("DisplayOrder", DisplayOrder);
		contentValues.put("LocalImagePath", LocalImagePath);
		// The flag is stored under "Favorite", not under the local variable's name;
		// fromContentValues reads this same key.
		contentValues.put("Favorite", isFavorite);
		return contentValues;
	}

	/**
	 * Reads every key, then builds the GardenCenter. AccountID, GardenCenterID, Latitude,
	 * Longitude, DisplayOrder and Favorite are unboxed into primitives, so each must be present
	 * with a convertible value or a NullPointerException is thrown. All String keys are optional
	 * and become null when absent. getAsString returns the stored value's toString, so a
	 * CategoryID stored as the integer 12 comes back as "12".
	 */
	public static GardenCenter fromContentValues(ContentValues contentValues)
	{
		final int AccountID = contentValues.getAsInteger("AccountID");
		final int GardenCenterID = contentValues.getAsInteger("GardenCenterID");
		final String Company = contentValues.getAsString("Company");
		final String Phone = contentValues.getAsString("Phone");
		final String Website = contentValues.getAsString("Website");
		final String CategoryID = contentValues.getAsString("CategoryID");
		final String CategoryName = contentValues.getAsString("CategoryName");
		final String ParentCategoryID = contentValues.getAsString("ParentCategoryID");
		final String Description = contentValues.getAsString("Description");
		final String Email = contentValues.getAsString("Email");
		final String AltPhone = contentValues.getAsString("AltPhone");
		final String Fax = contentValues.getAsString("Fax");
		final String TollFree = contentValues.getAsString("TollFree");
		final String Misc1 = contentValues.getAsString("Misc1");
		final String Misc2 = contentValues.getAsString("Misc2");
		final String Misc3 = contentValues.getAsString("Misc3");
		final String Misc4 = contentValues.getAsString("Misc4");
		final String Misc5 = contentValues.getAsString("Misc5");
		final String Misc6 = contentValues.getAsString("Misc6");
		final String Misc7 = contentValues.getAsString("Misc7");
		final String Misc8 = contentValues.getAsString("Misc8");
		final String Misc9 = contentValues.getAsString("Misc9");
		final String Misc10 = contentValues.getAsString("Misc10");
		final String Misc11 = contentValues.getAsString("Misc11");
		final String Misc12 = contentValues.getAsString("Misc12");
		final String Misc13 = contentValues.getAsString("Misc13");
		final String Misc14 = contentValues.getAsString("Misc14");
		final String Misc15 = contentValues.getAsString("Misc15");
		final String Misc16 = contentValues.getAsString("Misc16");
		final String Misc18 = contentValues.getAsString("Misc18");
		final String Misc19 = contentValues.getAsString("Misc19");
		final String Misc20 = contentValues.getAsString("Misc20");
		final String Misc21 = contentValues.getAsString("Misc21");
		final String Address1 = contentValues.getAsString("Address1");
		final String Address2 = contentValues.getAsString("Address2");
		final String City = contentValues.getAsString("City");
		final String State = contentValues.getAsString("State");
		final String Zip = contentValues.getAsString("Zip");
		final String SortKey = contentValues.getAsString("SortKey");
		final String Image_List = contentValues.getAsString("Image_List");
		// Latitude and Longitude must be present, because getAsDouble's result is unboxed straight
		// into a double.
		final double Latitude = contentValues.getAsDouble("Latitude");
		final double Longitude = contentValues.getAsDouble("Longitude");
		final int DisplayOrder = contentValues.getAsInteger("DisplayOrder");
		final String LocalImagePath = contentValues.getAsString("LocalImagePath");
		// Read under "Favorite", the same key toContentValues writes, and unboxed, so the key must
		// be present.
		final boolean isFavorite = contentValues.getAsBoolean("Favorite");
		// The object is created only after every value has been read, so a failed read leaves no
		// partial GardenCenter behind.
		final GardenCenter g = new GardenCenter();
		g.setAccountId(AccountID);
		g.setGardenCenterId(GardenCenterID);
		g.setCompany(Company);
		g.setPhone(Phone);
		g.setWebsite(Website);
		g.setCategoryId(CategoryID);
		g.setCategoryName(CategoryName);
		g.setParentCategoryId(ParentCategoryID);
		g.setDescription(Description);
		g.setEmail(Email);
		g.setAltPhone(AltPhone);
		g.setFax(Fax);
		g.setTollfree(TollFree);
		g.setMisc1(Misc1);
		g.setMisc2(Misc2);
		g.setMisc3(Misc3);
		g.setMisc4(Misc4);
		g.setMisc5(Misc5);
		g.setMisc6(Misc6);
		g.setMisc7(Misc7);
		g.setMisc8(Misc8);
		g.setMisc9(Misc9);
		g.setMisc10(Misc10);
		g.setMisc11(Misc11);
		g.setMisc12(Misc12);
		g.setMisc13(Misc13);
		g.setMisc14(Misc14);
		g.setMisc15(Misc15);
		g.setMisc16(Misc16);
		g.setMisc18(Misc18);
		g.setMisc19(Misc19);
		g.setMisc20(Misc20);
		g.setMisc21(Misc21);
		g.setAddress1(Address1);
		g.setAddress2(Address2);
		g.setCity(City);
		g.setState(State);
		g.setZip(Zip);
		g.setSortKey(SortKey);
		g.setImageList(Image_List);
		g.setLatitude(Latitude);
		g.setLongitude(Longitude);
		g.setDisplayOrder(DisplayOrder);
		g.setLocalImagePath(LocalImagePath);
		g.setFavorite(isFavorite);
		return g;
	}
}
