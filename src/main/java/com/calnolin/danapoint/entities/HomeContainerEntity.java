/*
 * Wraps a list of HomeBottomEntity items. The getter returns the stored list itself, so changes
 * made through it alter this container.
 */
package com.calnolin.danapoint.entities;

import java.util.ArrayList;

public class HomeContainerEntity{

    private ArrayList<HomeBottomEntity> bottomOptionPages;

    public HomeContainerEntity(ArrayList<HomeBottomEntity> bottomOptionPages) {
        this.bottomOptionPages = bottomOptionPages;
    }

    public ArrayList<HomeBottomEntity> getBottomOptionPages() {
        return bottomOptionPages;
    }

}
