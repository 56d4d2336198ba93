/*
 * Holds the identity of one tracked page: an id, a display name and an optional class name. The
 * name and id getters turn null into an empty string, so callers can call length() or equals() on
 * the result without a null check.
 */
package com.example.buriedPoint;

public class BpPageInfor {
    String className;
    String pageName;
    String pageId;

    /**
     * Leaves the id null, so getPageId returns an empty string for pages built this way.
     */
    public BpPageInfor(String pageName) {
        this.pageName = pageName;
    }

    public BpPageInfor(String pageId, String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPageName() {
        if (this.pageName == null) {
            return "";
        }
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageId() {
        if (this.pageId == null) {
            return "";
        }
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
