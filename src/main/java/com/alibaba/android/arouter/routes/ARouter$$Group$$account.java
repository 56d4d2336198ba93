/*
 * Adds a single route to the supplied map, binding the account information path to its activity
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.AccountInformationActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, -1 and -2147483648, are the priority and extra values handed to
    // RouteMeta.build.
    atlas.put("/account/AccountInformation", RouteMeta.build(RouteType.ACTIVITY, AccountInformationActivity.class, "/account/accountinformation", "account", null, -1, -2147483648));
  }
}
