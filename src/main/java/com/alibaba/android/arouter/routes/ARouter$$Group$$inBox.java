/*
 * Registers one route whose key keeps the capitalised "/inBox/NewInbox", while the RouteMeta
 * stores both path and group in lower case, as "/inbox/newinbox" and "inbox".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torbevan.fusepro.common.activity.ActivityNewInbox;

import java.util.Map;

public class ARouter$$Group$$inBox implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/inBox/NewInbox", RouteMeta.build(RouteType.ACTIVITY, ActivityNewInbox.class, "/inbox/newinbox", "inbox", null, -1, Integer.MIN_VALUE));
  }
}
