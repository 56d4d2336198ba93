/*
 * Adds one route in the "base" group for a class named VideoDialog.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.video.VideoDialog;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // VideoDialog is registered with RouteType.ACTIVITY, so its RouteMeta describes it as an
    // activity despite its name.
    atlas.put("/base/VideoDialog", RouteMeta.build(RouteType.ACTIVITY, VideoDialog.class, "/base/videodialog", "base", null, -1, -2147483648));
  }
}
