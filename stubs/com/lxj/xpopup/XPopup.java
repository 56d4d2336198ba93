/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: builds a popup for a custom popup view. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean moveUpToKeyboard = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the popup rises above the soft keyboard (the window's resize mode does it). */
        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            this.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.moveUpToKeyboard = moveUpToKeyboard;
            return popupView;
        }
    }
}
