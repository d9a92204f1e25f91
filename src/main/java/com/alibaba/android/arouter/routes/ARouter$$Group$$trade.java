package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.trade.view.TradeDetailActivity;
import java.util.Map;

/**
 * Route table for group "trade", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$trade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/trade/details", RouteMeta.build(RouteType.ACTIVITY, TradeDetailActivity.class, "/trade/details", "trade", null, -1, -2147483648));
  }
}
