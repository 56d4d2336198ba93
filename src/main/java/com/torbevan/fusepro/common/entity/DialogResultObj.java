package com.torbevan.fusepro.common.entity;

import java.util.List;

/**
 * One page of dialog definitions. The total field is sent separately from rows and is never
 * computed from rows.size().
 */
public class DialogResultObj {

    /**
     * rows : [{"andriodPageLink":"","dialogContent":"<div\n\t\t\tclass=\"head\">\n\t\t<a onclick=\"Vue.minClose('')\" href=\"javascript:;\" class=\"hideTag\">done</a>\n\t\t<div class=\"signing\">Verification item</div>\n\t</div>\n\t<div class=\"main\">\n\t\t<p class=\"p1 p2\" style=\"color:#f24b4b\">Lack of electronic signature</p>\n\t\t<p class=\"p2 gry\">The number of electronic signatures in your identity verification information is missing, which may affect your later policy signing. </p>\n\t\t<p class=\"p2 gry\">Please go to<span style=\"color:#0097ff\"> Personal settings - > My account information > verify identity interface</span>，Fill in your e-signature number, thank you!</p>\n\t</div>","dialogLeftButton":"Cancel","dialogMiddleButton":"ok","dialogName":"e_sing_info","dialogRightButton":"not cancel","dialogTitile":"warm tip","dialogType":1,"id":1,"sort":1}]
     * total : 1
     */

    private int total;
    /**
     * Null until set, so callers must check before iterating; an empty page and an unset list are
     * different states.
     */
    private List<DialogInfo> rows;

    public List<DialogInfo> getRows() {
        return rows;
    }

    public void setRows(List<DialogInfo> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * DialogInfo is a non-static inner class, so creating one with new needs an enclosing
     * DialogResultObj instance, unlike the static nested classes in the other entities.
     */
    public class DialogInfo{

        /**
         * andriodPageLink :
         * dialogContent : <div	class="head">	<a onclick="Vue.minClose('')" href="javascript:;" class="hideTag">done</a>	<div class="signing">Verification item</div></div><div class="main">	<p class="p1 p2" style="color:#f24b4b"> Lack of electronic signature </p>	<p class = "p2 gry"> The number of electronic signatures in your identity verification information is missing, which may affect your later policy signing. Please go to <span style = "color: # 0097ff"> Personal Settings-> My account information> verify identity interface </span>, Fill in your e-signature number, thank you!</p></div>
         * dialogLeftButton : Cancel
         * dialogMiddleButton : ok
         * dialogName : e_sing_info
         * dialogRightButton : not cancel
         * dialogTitile : warm tip
         * dialogType : 1
         * id : 1
         * sort : 1
         */

        private String andriodPageLink;
        /**
         * Holds an HTML fragment with inline markup and an onclick handler, as the sample above
         * shows. Render it as markup, not as plain text.
         */
        private String dialogContent;
        private String dialogLeftButton;
        private String dialogMiddleButton;
        private String dialogName;
        private String dialogRightButton;
        /**
         * Spelled as the key in the sample payload. The field names mirror the payload keys, so
         * renaming this field changes which key it matches.
         */
        private String dialogTitile;
        /**
         * Zero when absent, so a missing type cannot be told apart from an explicit 0.
         */
        private int dialogType;
        /**
         * A String even though the sample sends a number. Compare ids as text, not as integers.
         */
        private String id;
        private int sort;

        public String getAndriodPageLink() {
            return andriodPageLink;
        }

        public void setAndriodPageLink(String andriodPageLink) {
            this.andriodPageLink = andriodPageLink;
        }

        public String getDialogContent() {
            return dialogContent;
        }

        public void setDialogContent(String dialogContent) {
            this.dialogContent = dialogContent;
        }

        public String getDialogLeftButton() {
            return dialogLeftButton;
        }

        public void setDialogLeftButton(String dialogLeftButton) {
            this.dialogLeftButton = dialogLeftButton;
        }

        public String getDialogMiddleButton() {
            return dialogMiddleButton;
        }

        public void setDialogMiddleButton(String dialogMiddleButton) {
            this.dialogMiddleButton = dialogMiddleButton;
        }

        public String getDialogName() {
            return dialogName;
        }

        public void setDialogName(String dialogName) {
            this.dialogName = dialogName;
        }

        public String getDialogRightButton() {
            return dialogRightButton;
        }

        public void setDialogRightButton(String dialogRightButton) {
            this.dialogRightButton = dialogRightButton;
        }

        public String getDialogTitile() {
            return dialogTitile;
        }

        public void setDialogTitile(String dialogTitile) {
            this.dialogTitile = dialogTitile;
        }

        public int getDialogType() {
            return dialogType;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
