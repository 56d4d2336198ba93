/*
 * Carries one page of promotion messages: a rows list of Promotion entries plus a separate int
 * total that defaults to 0 and need not match rows.size(). Each Promotion keeps its read state as
 * a string, and isRead and setRead are the only members that interpret that string rather than
 * pass it through.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of promotion messages.
 */
public class PromotionObj implements Serializable {
    private List<Promotion> rows;
    private int total;

    public List<Promotion> getRows() {
        return rows;
    }

    public void setRows(List<Promotion> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

 
    /**
     * Every field is a plain value set through its setter, and the class is Serializable, so an
     * entry can be handed on as one object.
     */
    public static class Promotion implements Serializable {
        private String promotionId;
        private String proTitle;
        private String contentText;
        private String contentPic;
        private String headPic;
        private long createTime;
        private String status;
        /**
         * Read through getIsRead as the raw string and through isRead as a boolean.
         */
        private String isRead;

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getProTitle() {
            return proTitle;
        }

        public void setProTitle(String proTitle) {
            this.proTitle = proTitle;
        }

        public String getContentText() {
            return contentText;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }

        public String getContentPic() {
            return contentPic;
        }

        public void setContentPic(String contentPic) {
            this.contentPic = contentPic;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        /**
         * "1" marks a promotion the agent has read.
         */
        public boolean isRead() {
            // Comparing from the literal side makes a null field give false instead of throwing;
            // any value other than exactly "1", such as "0" or " 1", is also false.
            return "1".equals(isRead);
        }

        /**
         * Only assigns the field on this object, after which isRead returns true.
         */
        public void setRead() {
            isRead = "1";
        }
    }
}
