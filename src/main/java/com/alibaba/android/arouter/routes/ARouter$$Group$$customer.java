/*
 * Registers the customer group's two activity routes, a feedback or evaluation screen and a
 * manager info screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldedex.exchange.ui.person.set.view.evaluation.CustomerFeedbackOrEvaluationActivity;
import com.jaldedex.exchange.ui.person.set.view.evaluation.CustomerManagerInfoActivity;
import java.util.HashMap;
import java.util.Map;

/**
 * Route table for group "customer", loaded when a path of that group is first navigated to.
 */
public class ARouter$$Group$$customer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this route declares parameter types. Each key is an intent extra name and each value is
    // ARouter's code for how to read it, so agent_photo and agent_name share one code and the two
    // flags another. The map is an anonymous HashMap subclass filled in its initializer.
    atlas.put("/customer/manager/feedback", RouteMeta.build(RouteType.ACTIVITY, CustomerFeedbackOrEvaluationActivity.class, "/customer/manager/feedback", "customer", new HashMap<String, Integer>() {{put("agent_photo", 8); put("agent_name", 8); put("agent_allow_change", 0); put("key_is_feedback", 0); put("agent_id", 3); }}, -1, -2147483648));
    atlas.put("/customer/manager/info", RouteMeta.build(RouteType.ACTIVITY, CustomerManagerInfoActivity.class, "/customer/manager/info", "customer", null, -1, -2147483648));
  }
}
