/*
 * Groups image path, name, favorite flag, miles and category name privately.
 */
package com.calnolin.danapoint.entities;

public class MapCarouselEntity {

    private String imagePath;
    private String name;
    private boolean favorite;
    private double miles;
    private String categoryName;

}
