/*
 * Registers nine routes of the yesdoc group with the ARouter library: loadInto adds one RouteMeta
 * per path to the caller's atlas map, each pointing at an activity or, for one path, a fragment
 * class. Every entry carries the group "yesdoc", no parameter-type map, a priority of -1 and the
 * same extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.yesdoc.activity.AddConversationNumActivity;
import com.example.yesdoc.activity.BuyNowActivity;
import com.example.yesdoc.activity.ConfirmationInformationActivity;
import com.example.yesdoc.activity.OrderListActivity;
import com.example.yesdoc.activity.ProductDetailsActivity;
import com.example.yesdoc.activity.UserInformationActivity;
import com.example.yesdoc.activity.YesDocPayActivity;
import com.example.yesdoc.activity.YesdocHomeActivity;
import com.example.yesdoc.fragment.SelectMaritalStatusFragment;

import java.util.Map;

public class ARouter$$Group$$yesdoc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path stored inside the RouteMeta is lower-cased.
    // Every entry in this method has that same split, so both spellings of each path exist side by
    // side.
    atlas.put("/yesdoc/ConfirmationInformation", RouteMeta.build(RouteType.ACTIVITY, ConfirmationInformationActivity.class, "/yesdoc/confirmationinformation", "yesdoc", null, -1, Integer.MIN_VALUE));
    atlas.put("/yesdoc/OrderList", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/yesdoc/orderlist", "yesdoc", null, -1, Integer.MIN_VALUE));
    atlas.put("/yesdoc/ProductDetails", RouteMeta.build(RouteType.ACTIVITY, ProductDetailsActivity.class, "/yesdoc/productdetails", "yesdoc", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT entry; the other eight are ACTIVITY routes.
    atlas.put("/yesdoc/SelectMaritalStatusFragment", RouteMeta.build(RouteType.FRAGMENT, SelectMaritalStatusFragment.class, "/yesdoc/selectmaritalstatusfragment", "yesdoc", null, -1, Integer.MIN_VALUE));
    atlas.put("/yesdoc/UserInfor", RouteMeta.build(RouteType.ACTIVITY, UserInformationActivity.class, "/yesdoc/userinfor", "yesdoc", null, -1, Integer.MIN_VALUE));
    atlas.put("/yesdoc/YesDocPayActivity", RouteMeta.build(RouteType.ACTIVITY, YesDocPayActivity.class, "/yesdoc/yesdocpayactivity", "yesdoc", null, -1, Integer.MIN_VALUE));
    atlas.put("/yesdoc/YesdocHome", RouteMeta.build(RouteType.ACTIVITY, YesdocHomeActivity.class, "/yesdoc/yesdochome", "yesdoc", null, -1, Integer.MIN_VALUE));
    // Key names here do not follow the class names: addInfor opens AddConversationNumActivity, and
    // productList opens BuyNowActivity.
    atlas.put("/yesdoc/addInfor", RouteMeta.build(RouteType.ACTIVITY, AddConversationNumActivity.class, "/yesdoc/addinfor", "yesdoc", null, -1, Integer.MIN_VALUE));
    atlas.put("/yesdoc/productList", RouteMeta.build(RouteType.ACTIVITY, BuyNowActivity.class, "/yesdoc/productlist", "yesdoc", null, -1, Integer.MIN_VALUE));
  }
}
