/*
 * Wires the eight view fields of ItemNameEditView to views in its layout by resource id, and
 * clears them again on unbind under ButterKnife's Unbinder contract.
 */
package com.jaldedex.exchange.adapter.view.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemNameEditView_ViewBinding implements Unbinder {
    private ItemNameEditView target;

    /**
     * Uses the target itself as the search root, so its layout must already be in place when this
     * runs.
     */
    public ItemNameEditView_ViewBinding(ItemNameEditView target) {
        this(target, target);
    }

    public ItemNameEditView_ViewBinding(ItemNameEditView target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class, failing
        // with the quoted field name when it is missing.
        target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
        target.clWithdrawInfo = Utils.findRequiredViewAsType(source, R.id.cl_withdraw_info, "field 'clWithdrawInfo'", ConstraintLayout.class);
        target.tvFirstNameHint = Utils.findRequiredViewAsType(source, R.id.tv_first_name_hint, "field 'tvFirstNameHint'", TextView.class);
        target.tvLastHint = Utils.findRequiredViewAsType(source, R.id.tv_last_hint, "field 'tvLastHint'", TextView.class);
        target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'editFirstName'", EditText.class);
        target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'editLastName'", EditText.class);
        target.imgLine2 = Utils.findRequiredViewAsType(source, R.id.img_line2, "field 'imgLine2'", ImageView.class);
        target.tvNameHint2 = Utils.findRequiredViewAsType(source, R.id.tv_name_hint2, "field 'tvNameHint2'", TextView.class);

    }

    @Override
    public void unbind() {
        // The reference is read and nulled before the fields, so a second unbind finds null and
        // throws instead of running again.
        ItemNameEditView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLine = null;
        target.clWithdrawInfo = null;
        target.tvFirstNameHint = null;
        target.tvLastHint = null;
        target.editFirstName = null;
        target.editLastName = null;
        target.imgLine2 = null;
        target.tvNameHint2 = null;
    }
}
