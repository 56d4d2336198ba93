/*
 * Adds the single "file" group route. The request path "/file/management" is already all
 * lowercase, so key and stored path are the same string, and it leads to FileManagementActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.fileManagement.FileManagementActivity;

import java.util.Map;

public class ARouter$$Group$$file implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/file/management", RouteMeta.build(RouteType.ACTIVITY, FileManagementActivity.class, "/file/management", "file", null, -1, Integer.MIN_VALUE));
  }
}
