package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.person.set.view.EmailNotificationActivity;
import java.util.Map;

/**
 * Route table for group "email", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$email implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/email/notification", RouteMeta.build(RouteType.ACTIVITY, EmailNotificationActivity.class, "/email/notification", "email", null, -1, -2147483648));
  }
}
