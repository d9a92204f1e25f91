/*
 * Binds the views of InviteProgressActivity into its fields by id and releases them again. The
 * one-argument constructor searches the activity's decor view; the two-argument one searches any
 * given root and casts each view to its field's type. unbind nulls the target reference and every
 * bound field, and throws IllegalStateException if called again, so a binding can be released only
 * once.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baselibrary.viewpager.NoScrollVP;
import com.jaldedex.exchange.R;
import com.google.android.material.appbar.AppBarLayout;

public class InviteProgressActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private InviteProgressActivity target;

    @UiThread
    public InviteProgressActivity_ViewBinding(InviteProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteProgressActivity_ViewBinding(InviteProgressActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing from source,
        // and the AsType form also throws when the view has another type; the quoted field name
        // goes into that error message.
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        target.totalPersonalTv = Utils.findRequiredViewAsType(source, R.id.total_personal_tv, "field 'totalPersonalTv'", TextView.class);
        target.totalCashBonusTv = Utils.findRequiredViewAsType(source, R.id.total_cash_bonus_tv, "field 'totalCashBonusTv'", TextView.class);
        target.totalCashBonusTagTv = Utils.findRequiredViewAsType(source, R.id.total_cash_bonus_tag_tv, "field 'totalCashBonusTagTv'", TextView.class);
        target.totalCashBackTv = Utils.findRequiredViewAsType(source, R.id.total_cash_back_tv, "field 'totalCashBackTv'", TextView.class);
        target.totalCashBackTagTv = Utils.findRequiredViewAsType(source, R.id.total_cash_back_tag_tv, "field 'totalCashBackTagTv'", TextView.class);
        target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.tabRg = Utils.findRequiredViewAsType(source, R.id.tab_rg, "field 'tabRg'", RadioGroup.class);
        target.allRb = Utils.findRequiredViewAsType(source, R.id.all_rb, "field 'allRb'", RadioButton.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollVP.class);
        target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", ConstraintLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields can still
        // be nulled after the guard.
        InviteProgressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this all of the activity's bound view fields are null, so activity code run after
        // unbind must not touch them.
        target.bgView = null;
        target.avatarIv = null;
        target.totalPersonalTv = null;
        target.totalCashBonusTv = null;
        target.totalCashBonusTagTv = null;
        target.totalCashBackTv = null;
        target.totalCashBackTagTv = null;
        target.ruleTv = null;
        target.appBar = null;
        target.tabRg = null;
        target.allRb = null;
        target.viewPager = null;
        target.userLayout = null;
        target.toolbarLayout = null;
    }
}
