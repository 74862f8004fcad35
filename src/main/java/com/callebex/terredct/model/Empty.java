package com.callebex.terredct.model;

/**
 * Placeholder row for an empty list: a title, a description and an icon resource (-1 for none).
 */
public class Empty {

    private String title;
    private String desc;
    private int icon;

    public Empty(String title, String desc, int icon) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
    }
}
