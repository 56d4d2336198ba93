package com.example.baselibrary.widget.addialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Which ad spots (HOME_PAGE_MID, ME_PAGE ...) may still pop up in this run: each may until it is
 * set to false.
 */
public class PopUpShow {
    private static final PopUpShow INSTANCE = new PopUpShow();
    private final Map<String, Boolean> shows = new HashMap<>();

    private PopUpShow() {
    }

    public static PopUpShow getInstance() {
        return INSTANCE;
    }

    public boolean getPopUpShow(String spot) {
        Boolean show = shows.get(spot);
        return show == null || show;
    }

    public void setPopUpShow(String spot, boolean show) {
        shows.put(spot, show);
    }
}
