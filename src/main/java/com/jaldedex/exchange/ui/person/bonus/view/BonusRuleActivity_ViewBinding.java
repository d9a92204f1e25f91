/*
 * Binds BonusRuleActivity's seven view fields (the app bar image, the fading scroll view and five
 * rule text views) by id under the given root, with the window's decor view as the default root.
 * No click listeners are set. Each lookup throws if the id is missing or the view has the wrong
 * type. unbind clears the fields and throws if it has already run.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baselibrary.list.ScrolAlphalView;
import com.jaldedex.exchange.R;

public class BonusRuleActivity_ViewBinding implements Unbinder {
    private BonusRuleActivity target;

    public BonusRuleActivity_ViewBinding(BonusRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BonusRuleActivity_ViewBinding(BonusRuleActivity target, View source) {
        this.target = target;
        target.imgAppbarBg = Utils.findRequiredViewAsType(source, R.id.img_appbar_bg, "field 'imgAppbarBg'", ImageView.class);
        target.slAlpha = Utils.findRequiredViewAsType(source, R.id.slAlpha, "field 'slAlpha'", ScrolAlphalView.class);
        target.tvBonusRuleContent2 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content2, "field 'tvBonusRuleContent2'", TextView.class);
        target.tvBonusRuleContent3 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content3, "field 'tvBonusRuleContent3'", TextView.class);
        target.tvBonusRuleContent4 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content4, "field 'tvBonusRuleContent4'", TextView.class);
        target.tvBonusRuleContent5 = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_content5, "field 'tvBonusRuleContent5'", TextView.class);
        target.tvBonusRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_bonus_rule_title, "field 'tvBonusRuleTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BonusRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first marks the binding as cleared before the fields are reset.
        this.target = null;
        target.imgAppbarBg = null;
        target.slAlpha = null;
        target.tvBonusRuleContent2 = null;
        target.tvBonusRuleContent3 = null;
        target.tvBonusRuleContent4 = null;
        target.tvBonusRuleContent5 = null;
        target.tvBonusRuleTitle = null;
    }
}
