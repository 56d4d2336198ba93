package com.torbevan.fusepro.carstep.entity;

/**
 * One feedback option of feedback/init: its title, whether it is ticked (ischecked 1) and, for
 * the editable "other" row (isEdit 1), the text typed into it.
 */
public class ReportItem {

    private String title;
    private String content;
    private int ischecked;
    private int isEdit;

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

    public void setIschecked(int ischecked) {
        this.ischecked = ischecked;
    }

    public boolean isChecked() {
        return ischecked == 1;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public boolean isEdit() {
        return isEdit == 1;
    }
}
