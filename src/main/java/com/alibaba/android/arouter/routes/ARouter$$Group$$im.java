package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.person.message.view.im.account.IMAccountActivity;
import java.util.Map;

/**
 * Route table for group "im", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/im/account", RouteMeta.build(RouteType.ACTIVITY, IMAccountActivity.class, "/im/account", "im", null, -1, -2147483648));
  }
}
