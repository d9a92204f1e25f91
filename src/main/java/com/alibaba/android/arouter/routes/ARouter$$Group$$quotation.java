/*
 * Registers the quotation group's six activity routes: search for adding an item, the detail
 * screen, and the horizontal detail, info list, chart-index setting and general setting screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.quotes.view.detail.QuotesDetailActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.other.ChartIndexesSettingActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.other.QuotesHDetailActivity;
import com.jaldedex.exchange.ui.quotes.view.detail.other.QuotesInfoListActivity;
import com.jaldedex.exchange.ui.quotes.view.search.QuotationSearchActivity;
import com.jaldedex.exchange.ui.quotes.view.set.QuotesSettingActivity;
import java.util.Map;

/**
 * Route table for group "quotation", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$quotation implements IRouteGroup {
  /**
   * Each entry passes null for parameter types, so ARouter has no typed extras to inject for these
   * activities.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The add path leads to the search activity, not a separate add screen.
    atlas.put("/quotation/add", RouteMeta.build(RouteType.ACTIVITY, QuotationSearchActivity.class, "/quotation/add", "quotation", null, -1, -2147483648));
    atlas.put("/quotation/detail", RouteMeta.build(RouteType.ACTIVITY, QuotesDetailActivity.class, "/quotation/detail", "quotation", null, -1, -2147483648));
    // The horizontal, info list and setting routes sit under /quotation/details/ with an s, while
    // the main detail route uses /quotation/detail; lookup needs the exact key.
    atlas.put("/quotation/details/horizontal", RouteMeta.build(RouteType.ACTIVITY, QuotesHDetailActivity.class, "/quotation/details/horizontal", "quotation", null, -1, -2147483648));
    atlas.put("/quotation/details/info/list", RouteMeta.build(RouteType.ACTIVITY, QuotesInfoListActivity.class, "/quotation/details/info/list", "quotation", null, -1, -2147483648));
    atlas.put("/quotation/details/setting", RouteMeta.build(RouteType.ACTIVITY, ChartIndexesSettingActivity.class, "/quotation/details/setting", "quotation", null, -1, -2147483648));
    atlas.put("/quotation/setting", RouteMeta.build(RouteType.ACTIVITY, QuotesSettingActivity.class, "/quotation/setting", "quotation", null, -1, -2147483648));
  }
}
