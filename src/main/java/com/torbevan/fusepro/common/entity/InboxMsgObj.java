/*
 * Holds one page of inbox messages: a list of InboxMsg rows and a total, plus many string code
 * constants. Each InboxMsg keeps its fields as set, with a few derived reads. isFromStaff tests
 * staffAccount for any non-empty text, isRead compares isread with "1", and setRead writes "1" so
 * later isRead calls return true. Nothing here ties total to the size of rows.
 */
package com.torbevan.fusepro.common.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InboxMsgObj {
    /**
     * total : 3
     * rows : [{"information":"dfsfsf","boxId":13,"infotype":"04","jumptype":null,"createtime":1535366400000,"methodType":1,"isread":"0","jumpkey":{"applicant":"price","proposerLinkFlag":"5","total":"10","gift":"shampo","proposerCondition":"1","paidFee":"4545"},"userId":20000001,"url":"sfsfs"}]
     */
    public static final String POLICUY = "01", PAYMENT = "02", IDENTITY = "03",
            WITHDRAWAL = "04", AGENT_REG = "05", CLAIM = "06", RENEWAL = "07",
            EIGHT_TYPE = "08", PAY_LATER = "09", ENDORSEMENT = "10", MANUAL = "11",// manual --operator information；
            MEMBER = "12", TOP_UP = "13", COUPON = "14", OUT_URL = "15",// coupon gift；
            TRACKING = "16", BIRTHDAY_REMINDER = "19", BONUS_HISTORY = "121",POINT_HISTORY = "122",
            HELP = "22",E_SING_INFO = "126",

    PAGE_INVITE = "10001", PAGE_COUPON = "10002", PAGE_ACCOUNT = "10003", PAGE_ME = "10004", // me
            NEW_OTHER = "newOther" ;

    /**
     * All codes are strings, so leading zeros matter: ROP "012" and MEMBER "12" are different
     * values, as are OTHER "66", VERIFY_IDENTITY "666" and OTHERNEW "67".
     */
    public static final String LOAD_URL = "47",CLAIMDETAILS = "44",CLAIMDETAILS2 = "46",CLAIMCHECK = "45",RENEWAL_LIST = "23",PAYMENT_REMINDER = "108";
    public static final String SHOP = "106",JUMPDETAILS = "jump_details",CONSULTATION = "105";
    public static final String VERIFY_IDENTITY = "666", EXTERNAL_JUMP = "10000", OTHER = "66",OTHERNEW = "67",ROP = "012";

    /**
     * Static nested, so a message can be built without an outer page instance.
     */
    public static class InboxMsg {
        /**
         * information : dfsfsf
         * boxId : 13
         * infotype : 04
         * jumptype : null
         * createtime : 1535366400000
         * methodType : 1
         * isread : 0
         * jumpkey : {"applicant":"price","proposerLinkFlag":"5","total":"10","gift":"shampo","proposerCondition":"1","paidFee":"4545"}
         * userId : 20000001
         * url : sfsfs
         */

        private String staffAccount;
        private String boxId;
        private String information;
        private String infotype;
        private String jumptype;
        private long createtime;
        private String isread;
        /**
         * Typed as Map, but setJumpkey takes only a HashMap, so a caller holding another Map
         * implementation must copy it into a HashMap first.
         */
        private Map<String, String> jumpkey;
        private String url;
        private String title;

        public boolean isFromStaff() {
            // Non-empty is enough: a single space counts as from staff, while null or "" do not.
            return staffAccount != null && staffAccount.length() > 0;
        }

        public String getStaffAccount() {
            return staffAccount;
        }

        public void setStaffAccount(String staffAccount) {
            this.staffAccount = staffAccount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isRead() {
            // Only exactly "1" reads as read; null, "0" or any other text counts as unread.
            return isread != null && isread.equals("1");
        }

        public void setRead() {
            // Goes through setIsread, so it changes only this object's isread field, to the value
            // isRead checks for.
            setIsread("1");
        }

        public String getJumptype() {
            return jumptype;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setJumptype(String jumptype) {
            this.jumptype = jumptype;
        }

        public String getBoxId() {
            return boxId;
        }

        public void setBoxId(String boxId) {
            this.boxId = boxId;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public String getInfotype() {
            return infotype;
        }

        public void setInfotype(String infotype) {
            this.infotype = infotype;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public Map<String, String> getJumpkey() {
            // Returns the stored map itself, not a copy, so changes made through it show up in
            // this message.
            return jumpkey;
        }

        public void setJumpkey(HashMap<String, String> jumpkey) {
            this.jumpkey = jumpkey;
        }
    }

    private List<InboxMsg> rows;
    private int total;

    public List<InboxMsg> getRows() {
        return rows;
    }

    public void setRows(List<InboxMsg> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
