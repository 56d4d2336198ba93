/*
 * One page of withdrawal history: a total count and a list of rows, each row an inner
 * WithdrawHistoryItem. The two int constants name type values. In the Javadoc example, three rows
 * sit beside a total of 15, so total counts more than the rows carried in one page.
 */
package com.torbevan.fusepro.common.entity;

import java.util.List;

public class WithdrawHistoryObj {

    /**
     * Type codes, likely for withdraw_type. Nothing in this class compares them to any field.
     */
    public static final int WITHDRAW = 1;
    public static final int TOP_UP = 2;

    /**
     * rows : [{"id":137,"withdraw_amount":1000000,
     * "withdraw_status":0,
     * "withdraw_time":151868903,
     * "withdraw_type":1},{"id":138,"withdraw_amount":2000000,
     * "withdraw_status":0,
     * "withdraw_time":151868903,
     * "withdraw_type":1},{"id":139,"withdraw_amount":5000000,
     * "withdraw_status":0,
     * "withdraw_time":151868903,
     * "withdraw_type":1}]
     * total : 15
     */

    private int total;
    /**
     * Null until setRows runs. Its size need not equal total.
     */
    private List<WithdrawHistoryItem> rows;

    public List<WithdrawHistoryItem> getRows() {
        return rows;
    }

    public void setRows(List<WithdrawHistoryItem> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing WithdrawHistoryObj, as
     * in outer.new WithdrawHistoryItem().
     */
    public class WithdrawHistoryItem {
        /**
         * id : 137
         * withdraw_amount : 1000000
         * withdraw_status : 0
         * withdraw_time : 151868903
         * withdraw_type : 1
         */

        private int id;
        /**
         * The snake_case field and accessor names match the keys in the Javadoc example, such as
         * withdraw_amount.
         */
        private long withdraw_amount;
        private int withdraw_status;
        /**
         * A long holding the raw number as given, with no unit conversion, 151868903 in the
         * example.
         */
        private long withdraw_time;
        private int withdraw_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getWithdraw_amount() {
            return withdraw_amount;
        }

        public void setWithdraw_amount(long withdraw_amount) {
            this.withdraw_amount = withdraw_amount;
        }

        public int getWithdraw_status() {
            return withdraw_status;
        }

        public void setWithdraw_status(int withdraw_status) {
            this.withdraw_status = withdraw_status;
        }

        public long getWithdraw_time() {
            return withdraw_time;
        }

        public void setWithdraw_time(long withdraw_time) {
            this.withdraw_time = withdraw_time;
        }

        public int getWithdraw_type() {
            return withdraw_type;
        }

        public void setWithdraw_type(int withdraw_type) {
            this.withdraw_type = withdraw_type;
        }
    }
}
