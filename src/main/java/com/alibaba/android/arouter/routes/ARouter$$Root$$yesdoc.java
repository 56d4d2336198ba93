/*
 * Registers the yesdoc group name for ARouter, pointing it at ARouter$$Group$$yesdoc, whose
 * entries all carry the group string "yesdoc".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$yesdoc implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("yesdoc", ARouter$$Group$$yesdoc.class);
  }
}
