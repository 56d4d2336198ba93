/*
 * Maps the address list path to its activity in the "address" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.AddressListActivity;

import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/address/List" differs from the class name AddressListActivity, so callers must use
    // this path, not the class name.
    atlas.put("/address/List", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/address/list", "address", null, -1, -2147483648));
  }
}
