/*
 * Deletes every stored home grid item and then every banner through their models, logging after
 * each deletion.
 */
package com.torbevan.fusepro.utils;

import com.example.baselibrary.sql.model.BannerModel;
import com.example.baselibrary.sql.model.HomeGridItemModel;
import com.example.baselibrary.utils.Logger;

public class ClearCache {

    /**
     * clear local data cache
     */
    public static void clearCache() {
        HomeGridItemModel.deleteAll();
        Logger.d("delete local home_pro cache data success!");
        BannerModel.deleteAll();
        Logger.d("delete local banner cache data success!");
    }
}
