package com.callebex.terredct.model;

/**
 * "Show more" row of the home list: text is its label, what the key HomeFrag.open switches on.
 */
public class ShowMore {

    private String text;
    private String what;

    public ShowMore(String text, String what) {
        this.text = text;
        this.what = what;
    }

    public String getText() {
        return text;
    }

    public String getWhat() {
        return what;
    }
}
