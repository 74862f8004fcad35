package com.callebex.terredct.model;

/**
 * A tappable drawer row; id tells the drawer what to open, icon is a drawable resource.
 */
public class DrawerItem {

    private int id;
    private String title;
    private int icon;

    public DrawerItem(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
