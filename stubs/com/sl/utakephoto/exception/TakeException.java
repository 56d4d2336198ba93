/* Stand-in for uTakePhoto's TakeException (com.sl.utakephoto.exception), not served by any registry. */
package com.sl.utakephoto.exception;

public class TakeException extends Exception {

    /** No app can take or pick the picture. */
    public static final int TAKE_NO_APP = 1;
    /** No place could be made for the new photo. */
    public static final int TAKE_NO_URI = 2;
    /** The system refused (a permission is missing). */
    public static final int TAKE_REFUSED = 3;

    private final int exceptopnType;

    public TakeException(int exceptopnType, String message) {
        super(message);
        this.exceptopnType = exceptopnType;
    }

    public int getExceptopnType() {
        return exceptopnType;
    }
}
