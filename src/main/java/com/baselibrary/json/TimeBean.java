/*
 * Gson target for chart periods. data starts as an empty list, and DataBean keeps a no-argument
 * constructor beside the two-argument one used to build entries in code.
 */
package com.baselibrary.json;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * K线周期标签（assets/time.json）：desc 为显示名，type 为请求参数（如 MINUTE5）。
 */
@Data
public class TimeBean {
    private List<DataBean> data = new ArrayList<>();

    @Data
    @NoArgsConstructor
    public static class DataBean {
        private String desc;
        private String type;

        public DataBean(String desc, String type) {
            this.desc = desc;
            this.type = type;
        }
    }
}
