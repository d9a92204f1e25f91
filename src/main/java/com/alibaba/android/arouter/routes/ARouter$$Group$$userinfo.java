package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.person.set.view.UserInfoActivity;
import java.util.Map;

/**
 * Route table for group "userinfo", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$userinfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/userinfo/home", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/userinfo/home", "userinfo", null, -1, -2147483648));
  }
}
