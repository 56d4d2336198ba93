/*
 * Registers one screen, the single-year two-step activity, in the group "carmotot".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.otherIns.carmotosingle.ui.activity.CarMotoSingleYearTwoStepActivity;

import java.util.Map;

public class ARouter$$Group$$carMotot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the key "/carMotot/Two" with the extra "t"; "/carMoto/Two" matches neither
    // key put by these groups.
    atlas.put("/carMotot/Two", RouteMeta.build(RouteType.ACTIVITY, CarMotoSingleYearTwoStepActivity.class, "/carmotot/two", "carmotot", null, -1, -2147483648));
  }
}
