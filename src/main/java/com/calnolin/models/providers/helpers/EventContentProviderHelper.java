/*
 * Maps Event objects to and from the key/value forms an Android content provider works with. A
 * static index of Event's declared fields is built once when the class loads. getValue and
 * convertToCursorColumns use it to read any field by column name without regard to case, so a row
 * can be built for whatever projection a caller asks for. toContentValues and fromContentValues do
 * not use the index: they copy a fixed list of properties through getters and setters under fixed
 * mixed-case keys, and the two lists must match for a value to survive the trip out and back.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;
import android.database.Cursor;

import com.calnolin.models.Event;
import com.calnolin.utils.ObjectUtils;

import java.lang.reflect.Field;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import net.tribe7.common.collect.Lists;

/**
 * Every member is static; the class keeps no per-instance state, and its only shared state is the
 * field index, which is filled before any method can run.
 */
public class EventContentProviderHelper
{
	/**
	 * Maps each lower-cased field name to its Field object, already made accessible. It is written
	 * only by the static block and only read afterwards. If two fields differ only in case, they
	 * share one key, and the one met later in getDeclaredFields order replaces the earlier one.
	 */
	private static Dictionary<String, Field> sFieldSet = new Hashtable<String, Field>();

	// Index the Event fields by lower-case name for case-insensitive column lookup
	static
	{
		// getDeclaredFields returns fields of every access level declared on Event itself, static
		// ones included, but none inherited from a superclass, so a superclass property can never
		// be found by name here.
		for (Field field : Event.class.getDeclaredFields())
		{
			// Done once here so that the later Field.get calls in getValue can read private fields
			// without an IllegalAccessException.
			field.setAccessible(true);
			sFieldSet.put(field.getName().toLowerCase(), field);
		}
	}

	/**
	 * Builds one row for the requested projection: entry i is getValue(event, columns[i]), so the
	 * list has the same length and order as columns. For example, columns {"TITLE", "nosuch"}
	 * gives [the event's title value, null], provided Event declares a field named title in any
	 * case. An empty array yields an empty list, and a null array throws NullPointerException at
	 * the loop.
	 */
	public static List<Object> convertToCursorColumns(Event event, String[] columns)
	{
		List<Object> values = Lists.newArrayList();
		for (String p : columns)
		{
			values.add(getValue(event, p));
		}
		return values;
	}

	/**
	 * Lower-cases the key and looks it up in the index. It returns the field's value, boxed for
	 * primitives (an int field comes back as an Integer). It returns null when no field matches,
	 * when access fails, or when the field itself holds null, and the caller cannot tell these
	 * cases apart. A null key throws from toLowerCase. For a static field the event argument is
	 * ignored, while for an instance field a null event makes Field.get throw, and that exception
	 * is not caught.
	 */
	public static Object getValue(Event event, String key)
	{
		Field f = sFieldSet.get(key.toLowerCase());
		if (ObjectUtils.isNotNull(f))
		{
			try
			{
				return f.get(event);
			}
			catch (IllegalAccessException e)
			{
				// Only IllegalAccessException is caught; after the trace is printed, control falls
				// through to the null return below.
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Copies each property into a new ContentValues under a fixed key. ints, doubles and booleans
	 * go through the matching put overloads, so they are stored as Integer, Double and Boolean. A
	 * null String still adds its key, with a null value. The event must not be null, since the
	 * first getter call would throw.
	 */
	public static ContentValues toContentValues(Event event)
	{
		final ContentValues values = new ContentValues();
		final int Id = event.getId();
		final int EventID = event.getEventId();
		final int AccountID = event.getAccountId();
		final String Title = event.getTitle();
		final String Description = event.getDescription();
		final String StartDate = event.getStartDate();
		final String EndDate = event.getEndDate();
		final String StartTime = event.getStartTime();
		final String EndTime = event.getEndTime();
		final String Recurrence = event.getRecurrence();
		final String Address1 = event.getAddress1();
		final String Address2 = event.getAddress2();
		final String City = event.getCity();
		final String State = event.getState();
		final String Phone = event.getPhone();
		final String Image_List = event.getImageList();
		final String Misc1 = event.getMisc1();
		final String Misc2 = event.getMisc2();
		final String Misc3 = event.getMisc3();
		final String Misc4 = event.getMisc4();
		final String Misc5 = event.getMisc5();
		final String Misc6 = event.getMisc6();
		final String Misc7 = event.getMisc7();
		final String Misc8 = event.getMisc8();
		final String Misc9 = event.getMisc9();
		final String Misc10 = event.getMisc10();
		final String Misc11 = event.getMisc11();
		final String Misc12 = event.getMisc12();
		final String Misc13 = event.getMisc13();
		final String Misc14 = event.getMisc14();
		final String Misc15 = event.getMisc15();
		final String Misc16 = event.getMisc16();
		final String Misc17 = event.getMisc17();
		final String Misc18 = event.getMisc18();
		final String Misc19 = event.getMisc19();
		final String Misc20 = event.getMisc20();
		final String Misc21 = event.getMisc21();
		final String Misc22 = event.getMisc22();
		final String Misc23 = event.getMisc23();
		final String Misc24 = event.getMisc24();
		final String Misc25 = event.getMisc25();
		final String Misc26 = event.getMisc26();
		final String Misc27 = event.getMisc27();
		final String Misc28 = event.getMisc28();
		final String Misc29 = event.getMisc29();
		final String Misc30 = event.getMisc30();
		final String Misc31 = event.getMisc31();
		final String Misc32 = event.getMisc32();
		final String Misc33 = event.getMisc33();
		final String Misc34 = event.getMisc34();
		final String Misc35 = event.getMisc35();
		final String Misc36 = event.getMisc36();
		final String Misc37 = event.getMisc37();
		final String Misc38 = event.getMisc38();
		final String Misc39 = event.getMisc39();
		final String Misc40 = event.getMisc40();
		final String Misc41 = event.getMisc41();
		final String Misc42 = event.getMisc42();
		final String Misc43 = event.getMisc43();
		final String Misc44 = event.getMisc44();
		final String Misc45 = event.getMisc45();
		final String Email = event.getEmail();
		final boolean Active = event.isActive();
		final int CategoryID = event.getCategoryId();
		final String CategoryName = event.getCategoryName();
		final int SubCategoryID = event.getSubcategoryId();
		final String SubCategoryName = event.getSubcategoryName();
		final double Latitude = event.getLatitude();
		final double Longitude = event.getLongitude();
		final boolean Favorite = event.isFavorite();
		final String StartDateTime = event.getStartDateTime();
		final String EndDateTime = event.getEndDateTime();
		final String Website = event.getWebsite();
		final int ListingID = event.getListingId();
		final String Times = event.getTimes();
		final String Admission = event.getAdmission();
		final String UniqueID = event.getUniqueId();
		final boolean Featured = event.isFeatured();
		final boolean Sponsored = event.isSponsored();
		final String RegionName = event.getRegionName();
		final int RegionID = event.getRegionId();
		// Each key must be spelled and cased exactly as fromContentValues reads it; a key that
		// differs in either place drops that property on the way back.
		values.put("Id", Id);
		values.put("EventID", EventID);
		values.put("AccountID", AccountID);
		values.put("Title", Title);
		values.put("Description", Description);
		values.put("StartDate", StartDate);
		values.put("EndDate", EndDate);
		values.put("StartTime", StartTime);
		values.put("EndTime", EndTime);
		values.put("Recurrence", Recurrence);
		values.put("Address1", Address1);
		values.put("Address2", Address2);
		values.put("City", City);
		values.put("State", State);
		values.put("Phone", Phone);
		values.put("Image_List", Image_List);
		values.put("Misc1", Misc1);
		values.put("Misc2", Misc2);
		values.put("Misc3", Misc3);
		values.put("Misc4", Misc4);
		values.put("Misc5", Misc5);
		values.put("Misc6", Misc6);
		values.put("Misc7", Misc7);
		values.put("Misc8", Misc8);
		values.put("Misc9", Misc9);
		values.put("Misc10", Misc10);
		values.put("Misc11", Misc11);
		values.put("Misc12", Misc12);
		values.put("Misc13", Misc13);
		values.put("Misc14", Misc14);
		values.put("Misc15", Misc15);
		values.put("Misc16", Misc16);
		values.put("Misc17", Misc17);
		values.put("Misc18", Misc18);
		values.put("Misc19", Misc19);
		values.put("Misc20", Misc20);
		values.put("Misc21", Misc21);
		values.put("Misc22", Misc22);
		values.put("Misc23", Misc23);
		values.put("Misc24", Misc24);
		values.put("Misc25", Misc25);
		values.put("Misc26", Misc26);
		values.put("Misc27", Misc27);
		values.put("Misc28", Misc28);
		values.put("Misc29", Misc29);
		values.put("Misc30", Misc30);
		values.put("Misc31", Misc31);
		values.put("Misc32", Misc32);
		values.put("Misc33", Misc33);
		values.put("Misc34", Misc34);
		values.put("Misc35", Misc35);
		values.put("Misc36", Misc36);
		values.put("Misc37", Misc37);
		values.put("Misc38", Misc38);
		values.put("Misc39", Misc39);
		values.put("Misc40", Misc40);
		values.put("Misc41", Misc41);
		values.put("Misc42", Misc42);
		values.put("Misc43", Misc43);
		values.put("Misc44", Misc44);
		values.put("Misc45", Misc45);
		values.put("Email", Email);
		// Stored as a Boolean, which fromContentValues reads back with getAsBoolean.
		values.put("Active", Active);
		values.put("CategoryID", CategoryID);
		values.put("SubCategoryID", SubCategoryID);
		values.put("SubCategoryName", SubCategoryName);
		values.put("CategoryName", CategoryName);
		values.put("Latitude", Latitude);
		values.put("Longitude", Longitude);
		values.put("Favorite", Favorite);
		values.put("StartDateTime", StartDateTime);
		values.put("EndDateTime", EndDateTime);
		values.put("Website", Website);
		values.put("ListingID", ListingID);
		values.put("Times", Times);
		values.put("Admission", Admission);
		values.put("UniqueID", UniqueID);
		values.put("Featured", Featured);
		values.put("Sponsored", Sponsored);
		values.put("RegionName", RegionName);
		values.put("RegionID", RegionID);
		return values;
	}

	/**
	 * Reverses toContentValues: it reads every key first, then builds the Event and calls one
	 * setter per key. getAsInteger, getAsDouble and getAsBoolean return boxed values that are
	 * unboxed into primitives here. A missing key, a null value or a value ContentValues cannot
	 * convert therefore throws NullPointerException, so every numeric and boolean key must be
	 * present. String keys may be absent and simply become null.
	 */
	public static Event fromContentValues(ContentValues values)
	{
		// This is the first of the unboxing reads: if "Id" is absent, the method fails here,
		// before any Event is created.
		final int Id = values.getAsInteger("Id");
		final int EventID = values.getAsInteger("EventID");
		final int AccountID = values.getAsInteger("AccountID");
		final String Title = values.getAsString("Title");
		final String Description = values.getAsString("Description");
		final String StartDate = values.getAsString("StartDate");
		final String EndDate = values.getAsString("EndDate");
		final String StartTime = values.getAsString("StartTime");
		final String EndTime = values.getAsString("EndTime");
		final String Recurrence = values.getAsString("Recurrence");
		final String Address1 = values.getAsString("Address1");
		final String Address2 = values.getAsString("Address2");
		final String City = values.getAsString("City");
		final String State = values.getAsString("State");
		final String Phone = values.getAsString("Phone");
		final String Image_List = values.getAsString("Image_List");
		final String Misc1 = values.getAsString("Misc1");
		final String Misc2 = values.getAsString("Misc2");
		final String Misc3 = values.getAsString("Misc3");
		final String Misc4 = values.getAsString("Misc4");
		final String Misc5 = values.getAsString("Misc5");
		final String Misc6 = values.getAsString("Misc6");
		final String Misc7 = values.getAsString("Misc7");
		final String Misc8 = values.getAsString("Misc8");
		final String Misc9 = values.getAsString("Misc9");
		final String Misc10 = values.getAsString("Misc10");
		final String Misc11 = values.getAsString("Misc11");
		final String Misc12 = values.getAsString("Misc12");
		final String Misc13 = values.getAsString("Misc13");
		final String Misc14 = values.getAsString("Misc14");
		final String Misc15 = values.getAsString("Misc15");
		final String Misc16 = values.getAsString("Misc16");
		final String Misc17 = values.getAsString("Misc17");
		final String Misc18 = values.getAsString("Misc18");
		final String Misc19 = values.getAsString("Misc19");
		final String Misc20 = values.getAsString("Misc20");
		final String Misc21 = values.getAsString("Misc21");
		final String Misc22 = values.getAsString("Misc22");
		final String Misc23 = values.getAsString("Misc23");
		final String Misc24 = values.getAsString("Misc24");
		final String Misc25 = values.getAsString("Misc25");
		final String Misc26 = values.getAsString("Misc26");
		final String Misc27 = values.getAsString("Misc27");
		final String Misc28 = values.getAsString("Misc28");
		final String Misc29 = values.getAsString("Misc29");
		final String Misc30 = values.getAsString("Misc30");
		final String Misc31 = values.getAsString("Misc31");
		final String Misc32 = values.getAsString("Misc32");
		final String Misc33 = values.getAsString("Misc33");
		final String Misc34 = values.getAsString("Misc34");
		final String Misc35 = values.getAsString("Misc35");
		final String Misc36 = values.getAsString("Misc36");
		final String Misc37 = values.getAsString("Misc37");
		final String Misc38 = values.getAsString("Misc38");
		final String Misc39 = values.getAsString("Misc39");
		final String Misc40 = values.getAsString("Misc40");
		final String Misc41 = values.getAsString("Misc41");
		final String Misc42 = values.getAsString("Misc42");
		final String Misc43 = values.getAsString("Misc43");
		final String Misc44 = values.getAsString("Misc44");
		final String Misc45 = values.getAsString("Misc45");
		final String Email = values.getAsString("Email");
		final boolean Active = values.getAsBoolean("Active");
		final int CategoryID = values.getAsInteger("CategoryID");
		final String CategoryName = values.getAsString("CategoryName");
		final int SubCategoryID = values.getAsInteger("SubCategoryID");
		final String SubCategoryName = values.getAsString("SubCategoryName");
		// Latitude and Longitude are read as doubles. toContentValues stores them as Double, so
		// values it produced convert back directly.
		final double Latitude = values.getAsDouble("Latitude");
		final double Longitude = values.getAsDouble("Longitude");
		final boolean Favorite = values.getAsBoolean("Favorite");
		final String StartDateTime = values.getAsString("StartDateTime");
		final String EndDateTime = values.getAsString("EndDateTime");
		final String Website = values.getAsString("Website");
		final int ListingID = values.getAsInteger("ListingID");
		final String Times = values.getAsString("Times");
		final String Admission = values.getAsString("Admission");
		final String UniqueID = values.getAsString("UniqueID");
		final boolean Featured = values.getAsBoolean("Featured");
		final boolean Sponsored = values.getAsBoolean("Sponsored");
		final String RegionName = values.getAsString("RegionName");
		final int RegionID = values.getAsInteger("RegionID");
		// The Event is created only after every read has succeeded, so a failed read never hands a
		// half-filled object to the caller.
		final Event event = new Event();
		event.setId(Id);
		event.setEventId(EventID);
		event.setAccountId(AccountID);
		event.setTitle(Title);
		event.setDescription(Description);
		event.setStartDate(StartDate);
		event.setEndDate(EndDate);
		event.setStartTime(StartTime);
		event.setEndTime(EndTime);
		event.setRecurrence(Recurrence);
		event.setAddress1(Address1);
		event.setAddress2(Address2);
		event.setCity(City);
		event.setState(State);
		event.setPhone(Phone);
		event.setImageList(Image_List);
		event.setMisc1(Misc1);
		event.setMisc2(Misc2);
		event.setMisc3(Misc3);
		event.setMisc4(Misc4);
		event.setMisc5(Misc5);
		event.setMisc6(Misc6);
		event.setMisc7(Misc7);
		event.setMisc8(Misc8);
		event.setMisc9(Misc9);
		event.setMisc10(Misc10);
		event.setMisc11(Misc11);
		event.setMisc12(Misc12);
		event.setMisc13(Misc13);
		event.setMisc14(Misc14);
		event.setMisc15(Misc15);
		event.setMisc16(Misc16);
		event.setMisc17(Misc17);
		event.setMisc18(Misc18);
		event.setMisc19(Misc19);
		event.setMisc20(Misc20);
		event.setMisc21(Misc21);
		event.setMisc22(Misc22);
		event.setMisc23(Misc23);
		event.setMisc24(Misc24);
		event.setMisc25(Misc25);
		event.setMisc26(Misc26);
		event.setMisc27(Misc27);
		event.setMisc28(Misc28);
		event.setMisc29(Misc29);
		event.setMisc30(Misc30);
		event.setMisc31(Misc31);
		event.setMisc32(Misc32);
		event.setMisc33(Misc33);
		event.setMisc34(Misc34);
		event.setMisc35(Misc35);
		event.setMisc36(Misc36);
		event.setMisc37(Misc37);
		event.setMisc38(Misc38);
		event.setMisc39(Misc39);
		event.setMisc40(Misc40);
		event.setMisc41(Misc41);
		event.setMisc42(Misc42);
		event.setMisc43(Misc43);
		event.setMisc44(Misc44);
		event.setMisc45(Misc45);
		event.setEmail(Email);
		event.setActive(Active);
		event.setCategoryId(CategoryID);
		event.setCategoryName(CategoryName);
		event.setSubcategoryId(SubCategoryID);
		event.setSubcategoryName(SubCategoryName);
		event.setLatitude(Latitude);
		event.setLongitude(Longitude);
		event.setFavorite(Favorite);
		event.setStartDateTime(StartDateTime);
		event.setEndDateTime(EndDateTime);
		event.setWebsite(Website);
		event.setListingId(ListingID);
		event.setTimes(Times);
		event.setAdmission(Admission);
		event.setUniqueId(UniqueID);
		event.setFeatured(Featured);
		event.setSponsored(Sponsored);
		event.setRegionName(RegionName);
		event.setRegionId(RegionID);
		return event;
	}

	public static Event fromCursor(Cursor c)
	{
		return null;
	}
}
