/*
 * ARouter takes the group from a path's first segment, so /account/card resolves through the
 * account entry below. A group name absent here leaves all its paths unroutable. Thirteen groups
 * are registered, one class each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.Map;

/**
 * The groups of module "app", each with the class holding its route table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string in every RouteMeta of its class, such as account in
    // ARouter$$Group$$account.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("customer", ARouter$$Group$$customer.class);
    routes.put("email", ARouter$$Group$$email.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("invite", ARouter$$Group$$invite.class);
    routes.put("master", ARouter$$Group$$master.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("notification", ARouter$$Group$$notification.class);
    routes.put("quotation", ARouter$$Group$$quotation.class);
    routes.put("test", ARouter$$Group$$test.class);
    routes.put("trade", ARouter$$Group$$trade.class);
    routes.put("userinfo", ARouter$$Group$$userinfo.class);
  }
}
