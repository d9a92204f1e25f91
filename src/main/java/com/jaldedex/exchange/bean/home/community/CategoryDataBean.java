/*
 * Holds the two filter lists for the financial calendar, countries and importance levels. Each
 * item extends CheckBoxBean, so it carries its own selection state next to a code and a display
 * name. Both nested types use callSuper equality, so that inherited state also decides whether two
 * items are equal.
 */
package com.jaldedex.exchange.bean.home.community;

import com.baselibrary.language.CheckBoxBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 财经日历筛选项：国家、重要程度
 */
@Data
public class CategoryDataBean {
    private List<CountryCategoryDTOListBean> countryCategoryDTOList;
    private List<LevelCategoryDTOListBean> levelCategoryDTOList;

    /**
     * One country option: its code identifies it and its name is shown.
     */
    @Data
    @NoArgsConstructor
    @EqualsAndHashCode(callSuper = true)
    public static class CountryCategoryDTOListBean extends CheckBoxBean {
        private String countryCategoryCode;
        private String countryCategoryName;

        /**
         * Sets code and name only; selection state comes from CheckBoxBean's no-argument
         * constructor.
         */
        public CountryCategoryDTOListBean(String countryCategoryCode, String countryCategoryName) {
            this.countryCategoryCode = countryCategoryCode;
            this.countryCategoryName = countryCategoryName;
        }
    }

    /**
     * One importance-level option, built the same way as the country option.
     */
    @Data
    @NoArgsConstructor
    @EqualsAndHashCode(callSuper = true)
    public static class LevelCategoryDTOListBean extends CheckBoxBean {
        private String levelCategoryCode;
        private String levelCategoryName;

        /**
         * Sets code and name only; selection state comes from CheckBoxBean's no-argument
         * constructor.
         */
        public LevelCategoryDTOListBean(String levelCategoryCode, String levelCategoryName) {
            this.levelCategoryCode = levelCategoryCode;
            this.levelCategoryName = levelCategoryName;
        }
    }
}
