package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.person.set.view.NotificationManagerActivity;
import java.util.Map;

/**
 * Route table for group "notification", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$notification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/notification/manager", RouteMeta.build(RouteType.ACTIVITY, NotificationManagerActivity.class, "/notification/manager", "notification", null, -1, -2147483648));
  }
}
