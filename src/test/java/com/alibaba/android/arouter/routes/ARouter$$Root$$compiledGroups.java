package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Test harness: the app's root table ARouter$$Root$$app names every group, so it compiles only when
 * all of them do. Until then harness.App hands this root to ARouter instead: it names the group
 * tables that are on the class path, under their generated names ARouter$$Group$$<group>.
 */
public class ARouter$$Root$$compiledGroups implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        try {
            for (String name : harness.App.routeClasses()) {
                int group = name.indexOf("$$Group$$");
                if (group > 0) {
                    routes.put(name.substring(group + 9), Class.forName(name).asSubclass(IRouteGroup.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
