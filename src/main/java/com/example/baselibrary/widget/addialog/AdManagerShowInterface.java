package com.example.baselibrary.widget.addialog;

import com.example.baselibrary.enyity.AdInfo;

/**
 * Where a tapped ad leads.
 */
public interface AdManagerShowInterface {
    void jumpAction(AdInfo info);
}
