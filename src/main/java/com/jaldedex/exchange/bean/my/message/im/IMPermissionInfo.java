package com.jaldedex.exchange.bean.my.message.im;

import lombok.Data;

/**
 * IM 权限；code is an EIMPermissionType name, and the list's text form is searched for it.
 */
@Data
public class IMPermissionInfo {
    private String code;
    private String name;
}
