/*
 * A serializable picture reference holding a local path, a network URL and a flag choosing between
 * them. Getters turn missing values into empty strings or fall back from the network URL to the
 * local one.
 */
package com.example.baselibrary.widget.photo;

import java.io.Serializable;

public class PhotoViewUrlBean implements Serializable {
    private String fileAffix;
    private boolean isLocalUrl;
    String localUrl;
    String netUrl;


    public String getFileAffix() {
        return fileAffix;
    }

    public void setFileAffix(String fileAffix) {
        this.fileAffix = fileAffix;
    }

    public boolean isLocalUrl() {
        return isLocalUrl;
    }

    /**
     * Sets the flag, while the String overload below sets the path, so the argument type decides
     * which field changes.
     */
    public void setLocalUrl(boolean localUrl) {
        isLocalUrl = localUrl;
    }

    public String getLocalUrl() {
        if (localUrl == null)
            return "";
        else
            return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }


    /**
     * A null netUrl falls back to the local path, or to "" if that is also null.
     */
    public String getNetUrl() {
        if (netUrl == null)
            return getLocalUrl();
        else
            return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public String getUrls() {
        if (isLocalUrl) {
            return (localUrl==null)?"":localUrl;
        } else {
            if (netUrl!=null&&netUrl.length()>0&&netUrl.contains("http"))
                return  netUrl;
            else
                return (localUrl==null)?"":localUrl;
        }
    }
}
