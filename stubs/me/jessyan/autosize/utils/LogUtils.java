/* Stand-in for AndroidAutoSize's LogUtils (me.jessyan.autosize.utils), not served by any registry. */
package me.jessyan.autosize.utils;

public final class LogUtils {

    private static boolean debug;

    private LogUtils() {
    }

    public static boolean isDebug() {
        return debug;
    }
}
