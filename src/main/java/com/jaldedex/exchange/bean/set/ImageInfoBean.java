/*
 * Holds one image URL.
 */
package com.jaldedex.exchange.bean.set;

import lombok.Data;

@Data
public class ImageInfoBean {
    private String url;
}
