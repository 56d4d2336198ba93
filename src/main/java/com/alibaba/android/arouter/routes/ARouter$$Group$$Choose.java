/*
 * Registers two activity screens in the "choose" group by putting one RouteMeta per path into the
 * map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.normalstep.activity.ActivityChooseDestination;
import com.torbevan.fusepro.smeReplacement.activity.ActivityChooseLob;

import java.util.Map;

public class ARouter$$Group$$Choose implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the path stored in RouteMeta is lowercased and
    // its group is "choose"; the null argument means no typed parameters are declared.
    atlas.put("/Choose/ActivityChooseDestination", RouteMeta.build(RouteType.ACTIVITY, ActivityChooseDestination.class, "/choose/activitychoosedestination", "choose", null, -1, -2147483648));
    atlas.put("/Choose/ActivityChooseLob", RouteMeta.build(RouteType.ACTIVITY, ActivityChooseLob.class, "/choose/activitychooselob", "choose", null, -1, -2147483648));
  }
}
