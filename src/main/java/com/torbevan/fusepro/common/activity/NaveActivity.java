/*
 * Holds the string keys for menu entries, one constant per entry, with no behaviour of its own.
 */
package com.torbevan.fusepro.common.activity;

public class NaveActivity{
    //menu
    public static final String HOME = "home";
    public static final String HOME_AUTO = "home_auto";
    public static final String HOME_GENERAL = "home_general";

    public static final String POLICY = "policy";
    public static final String INBOX = "inbox";

    /**
     * The stored value is "accont", so compare against this constant rather than a typed literal.
     */
    public static final String ACCOUNT = "accont";

    public static final String ELEARNING = "elearning";

    public static final String MINE = "mine";
    public static final String ME_PAGE = "me";
}
