package com.torbevan.fusepro.carstep.entity;

/**
 * One choice of a policy's feedback form: its title, whether it is ticked (1) and, for the
 * "others" choice (edit 1), the text typed for it.
 */
public class ReportItem {
    private String title;
    private String content;
    private int ischecked;
    private int edit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIschecked() {
        return ischecked;
    }

    public void setIschecked(int ischecked) {
        this.ischecked = ischecked;
    }

    public boolean isChecked() {
        return ischecked == 1;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit == 1;
    }
}
