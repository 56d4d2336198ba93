package com.example.baselibrary.widget.addialog;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.enyity.AdInfo;

import java.util.List;

/**
 * Shows a list of ads in the ad pop-up at once; a tapped ad closes it and goes to the jump action.
 */
public class AdManagerShow {
    public AdManagerShow(Context context, List<AdInfo> ads, final AdManagerShowInterface showInterface) {
        final AdManager manager = new AdManager(context, ads);
        manager.setOverScreen(true).setAnimBackViewTransparent(false).setWidthPerHeight(0.795f)
                .setDialogCloseable(true)
                .setOnImageClickListener(new AdManager.OnImageClickListener() {
                    @Override
                    public void onImageClick(View view, AdInfo adInfo) {
                        manager.dismissAdDialog();
                        if (showInterface != null) {
                            showInterface.jumpAction(adInfo);
                        }
                    }
                })
                .showAdDialog(-12);
    }
}
