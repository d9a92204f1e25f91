/*
 * Registers the seven activity routes of the message group: list, notice, center, settings and the
 * three search screens. No entry declares parameter types, and all use the same last two values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.person.message.view.MessageListActivity;
import com.jaldedex.exchange.ui.person.message.view.NoticeListActivity;
import com.jaldedex.exchange.ui.person.message.view.search.MessageSearchActivity;
import com.jaldedex.exchange.ui.person.message.view.MessageCenterActivity;
import com.jaldedex.exchange.ui.person.message.view.search.SearchMoreActivity;
import com.jaldedex.exchange.ui.person.message.view.search.SearchMoreHistoryActivity;
import com.jaldedex.exchange.ui.person.message.view.set.MessageSetActivity;
import java.util.Map;

/**
 * Route table for group "message", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Fills the given map in order; a later put would replace an earlier one with the same key,
   * though here every key is distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/message/list", "message", null, -1, -2147483648));
    atlas.put("/message/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/message/notice", "message", null, -1, -2147483648));
    // This key ends with a slash, so a caller must navigate to /message/search/ exactly;
    // /message/search without it is a different key that has no entry here.
    atlas.put("/message/search/", RouteMeta.build(RouteType.ACTIVITY, MessageSearchActivity.class, "/message/search/", "message", null, -1, -2147483648));
    atlas.put("/message/center", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/message/center", "message", null, -1, -2147483648));
    // The two deeper search paths are separate keys from /message/search/ above, each with its own
    // activity.
    atlas.put("/message/search/history", RouteMeta.build(RouteType.ACTIVITY, SearchMoreHistoryActivity.class, "/message/search/history", "message", null, -1, -2147483648));
    atlas.put("/message/search/more", RouteMeta.build(RouteType.ACTIVITY, SearchMoreActivity.class, "/message/search/more", "message", null, -1, -2147483648));
    atlas.put("/message/set", RouteMeta.build(RouteType.ACTIVITY, MessageSetActivity.class, "/message/set", "message", null, -1, -2147483648));
  }
}
