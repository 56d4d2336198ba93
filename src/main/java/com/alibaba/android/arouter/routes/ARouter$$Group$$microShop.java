/*
 * Registers five activity routes under "/microShop/" keys. Each RouteMeta records group
 * "microshop" and a lowercased path such as "/microshop/mainmicroshopactivity". All five share the
 * same trailing arguments: no parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.microShop.activity.EditPersonInforActivity;
import com.torbevan.fusepro.microShop.activity.FirstInMSActivity;
import com.torbevan.fusepro.microShop.activity.InquiriesDetailsActivity;
import com.torbevan.fusepro.microShop.activity.MainMicroShopActivity;
import com.torbevan.fusepro.microShop.activity.ProductInquiriesActivity;

import java.util.Map;

public class ARouter$$Group$$microShop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/microShop/EditPersonInforActivity", RouteMeta.build(RouteType.ACTIVITY, EditPersonInforActivity.class, "/microshop/editpersoninforactivity", "microshop", null, -1, Integer.MIN_VALUE));
    // Each key is the group segment plus the class's simple name. Renaming a class without
    // changing its key keeps lookups working, but changing the key breaks every lookup by the old
    // string.
    atlas.put("/microShop/FirstInMSActivity", RouteMeta.build(RouteType.ACTIVITY, FirstInMSActivity.class, "/microshop/firstinmsactivity", "microshop", null, -1, Integer.MIN_VALUE));
    atlas.put("/microShop/InquiriesDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, InquiriesDetailsActivity.class, "/microshop/inquiriesdetailsactivity", "microshop", null, -1, Integer.MIN_VALUE));
    atlas.put("/microShop/MainMicroShopActivity", RouteMeta.build(RouteType.ACTIVITY, MainMicroShopActivity.class, "/microshop/mainmicroshopactivity", "microshop", null, -1, Integer.MIN_VALUE));
    // Adding a route here takes one more put with a new key. The key's case must match the string
    // callers pass, while the stored path stays lowercase.
    atlas.put("/microShop/ProductInquiriesActivity", RouteMeta.build(RouteType.ACTIVITY, ProductInquiriesActivity.class, "/microshop/productinquiriesactivity", "microshop", null, -1, Integer.MIN_VALUE));
  }
}
