/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), not served by any registry.
 * Plain: it keeps the app's settings; the screen-density adaptation itself (started by the
 * library's own manifest provider, which is not merged here) is left out.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
