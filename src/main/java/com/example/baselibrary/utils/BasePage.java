package com.example.baselibrary.utils;

/**
 * Paging of a list query: the page number asked for.
 */
public class BasePage {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
