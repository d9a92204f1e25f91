/*
 * Callback interface that hands a ServiceInfoBean to whatever implements it.
 */
package com.jaldedex.exchange.event;

import com.jaldedex.exchange.bean.my.ServiceInfoBean;

public interface ServiceInfoInterface {
    void getServiceInof(ServiceInfoBean serviceInfoBean);
}
