/*
 * Holds the data for one settings-list row: a display kind, a numeric code, title and content
 * text, a group title, switch state and label, and a red-dot flag. Lombok generates the accessors,
 * a no-argument constructor and an all-arguments constructor. The hand-written constructors fill a
 * subset of the fields and give the rest fixed defaults.
 */
package com.jaldedex.exchange.bean.my;

import com.jaldedex.exchange.bean.MainBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SettingBean extends MainBean implements Serializable {
    /**
     * Candidate values for Type. Constructors without a Type argument set it to 0, which matches
     * none of these.
     */
    public final static int TEXT = 1;
    public final static int SWITCH = 2;
    public final static int ARROW = 3;
    public final static int SWITCH_COMMON = 4;

    private static final long serialVersionUID = 1L;
    /**
     * Despite the capitalised name, Lombok still generates getType and setType, which the
     * constructors call.
     */
    private int Type;
    private int code;
    private String strTitle;
    private String strContent;
    private String typeTitle;
    private boolean isSwitchChecked;  //是否打开开关
    private String switchTypeName;    //打开开关时显示的内容
    private boolean showRed; //显示 小红点

    /**
     * Unset strings become "" rather than null, and code and Type become 0.
     */
    public SettingBean(String strTitle, String strContent) {
        setCode(0);
        setStrTitle(strTitle);
        setStrContent(strContent);
        setTypeTitle("");
        setType(0);
    }

    public SettingBean(int code, String strTitle, String strContent) {
        setCode(code);
        setStrTitle(strTitle);
        setStrContent(strContent);
        setTypeTitle("");
        setType(0);
    }

    public SettingBean(int code, String strTitle, String strContent, String typeTitle) {
        setCode(code);
        setStrTitle(strTitle);
        setStrContent(strContent);
        setTypeTitle(typeTitle);
        setType(0);
        setSwitchChecked(false);
    }

    public SettingBean(int Type, int code, String strTitle, String strContent) {
        setCode(code);
        setStrTitle(strTitle);
        setStrContent(strContent);
        setTypeTitle("");
        setType(Type);
    }

    public SettingBean(int Type, int code, String strTitle, String strContent, boolean showRed) {
        setCode(code);
        setStrTitle(strTitle);
        setStrContent(strContent);
        setTypeTitle("");
        setType(Type);
        setShowRed(showRed);
    }

    public SettingBean(int Type, int code, String strTitle) {
        setCode(code);
        setStrTitle(strTitle);
        setStrContent("");
        setTypeTitle("");
        setType(Type);
    }

    /**
     * Delegates to the Lombok all-arguments constructor, whose parameters follow field declaration
     * order. This gives Type 0, empty content and no red dot.
     */
    public SettingBean(int code, String strTitle, String typeTitle, boolean isSwitchChecked, String switchTypeName) {
        this(0, code, strTitle, "", typeTitle, isSwitchChecked, switchTypeName, false);
    }

    /**
     * Assigns fields directly instead of through setters. showRed keeps its default of false.
     */
    public SettingBean(int type, int code, String strTitle, String strContent, String typeTitle) {
        Type = type;
        this.code = code;
        this.strTitle = strTitle;
        this.strContent = strContent;
        this.typeTitle = typeTitle;
        setSwitchChecked(false);
        setSwitchTypeName("");
    }
}
