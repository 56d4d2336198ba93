/*
 * Puts three activity routes into the router's map, each grouped by the first segment of its path.
 * Two targets come from the common activity package and one from the ownerStaff package, so the
 * grouping follows the path rather than the package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.NewClientToContactActivity;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.ownerStaff.activity.NewNaveStaffActivity;

import java.util.Map;

public class ARouter$$Group$$fusepro implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fusepro/NewClientToContactActivity", RouteMeta.build(RouteType.ACTIVITY, NewClientToContactActivity.class, "/fusepro/newclienttocontactactivity", "fusepro", null, -1, Integer.MIN_VALUE));
    atlas.put("/fusepro/NewNaveActivity", RouteMeta.build(RouteType.ACTIVITY, NewNaveActivity.class, "/fusepro/newnaveactivity", "fusepro", null, -1, Integer.MIN_VALUE));
    // This line differs from the one above only in its class and path. The two keys must stay
    // distinct, because a shared key would keep only the later put.
    atlas.put("/fusepro/NewNaveStaffActivity", RouteMeta.build(RouteType.ACTIVITY, NewNaveStaffActivity.class, "/fusepro/newnavestaffactivity", "fusepro", null, -1, Integer.MIN_VALUE));
  }
}
