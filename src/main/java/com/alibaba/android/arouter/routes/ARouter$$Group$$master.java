/*
 * Registers the master group's two activity routes: a follow-order rule screen and an order detail
 * screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.home.view.mogul.FollowOrderRuleActivity;
import com.jaldedex.exchange.ui.home.view.mogul.MogulOrderDetailActivity;
import java.util.Map;

/**
 * Route table for group "master", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$master implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capital letters of followOrderRule while the path stored in RouteMeta
    // is all lower case; lookup goes by the key.
    atlas.put("/master/followOrderRule", RouteMeta.build(RouteType.ACTIVITY, FollowOrderRuleActivity.class, "/master/followorderrule", "master", null, -1, -2147483648));
    atlas.put("/master/order/detail", RouteMeta.build(RouteType.ACTIVITY, MogulOrderDetailActivity.class, "/master/order/detail", "master", null, -1, -2147483648));
  }
}
