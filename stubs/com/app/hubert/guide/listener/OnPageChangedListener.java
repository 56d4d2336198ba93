/* Stand-in for NewbieGuide's OnPageChangedListener, not served by any registry. */
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
