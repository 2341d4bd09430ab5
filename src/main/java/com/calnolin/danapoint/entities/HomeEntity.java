/*
 * Plain holder for banners, a title, a description, a logo image path and a list of
 * HomeWelcomeEntity pages. It is not Parcelable. It keeps the list objects it receives, so the
 * getters hand back the same lists the constructor was given, and changes made through them are
 * shared.
 */
package com.calnolin.danapoint.entities;

import java.util.ArrayList;

public class HomeEntity {

    private ArrayList<BannerEntity> banners;
    private String title;
    private String description;
    private String logoImagePath;
    private ArrayList<HomeWelcomeEntity> optionPages;

    public HomeEntity(ArrayList<BannerEntity> banners, String title, String description,
                      String logoImagePath, ArrayList<HomeWelcomeEntity> optionPages) {
        this.banners = banners;
        this.title = title;
        this.description = description;
        this.logoImagePath = logoImagePath;
        this.optionPages = optionPages;
    }

    public ArrayList<BannerEntity> getBanners() {
        return banners;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoImagePath() {
        return logoImagePath;
    }

    public ArrayList<HomeWelcomeEntity> getOptionPages() {
        return optionPages;
    }

}
