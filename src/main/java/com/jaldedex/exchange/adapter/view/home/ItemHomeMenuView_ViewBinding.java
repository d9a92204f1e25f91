/*
 * Looks up ItemHomeMenuView's icon and name views by id when constructed, stores them in its
 * fields, and clears those fields on unbind.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class ItemHomeMenuView_ViewBinding implements Unbinder {
    private ItemHomeMenuView target;

    public ItemHomeMenuView_ViewBinding(ItemHomeMenuView target) {
        // With a single argument the target view is also the view searched for the ids.
        this(target, target);
    }

    public ItemHomeMenuView_ViewBinding(ItemHomeMenuView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or is not of the
        // given type, and the quoted field name goes into that error.
        target.imgMyGrid = Utils.findRequiredViewAsType(source, R.id.img_my_grid, "field 'imgMyGrid'", ImageView.class);
        target.tvMyGridName = Utils.findRequiredViewAsType(source, R.id.tv_my_grid_name, "field 'tvMyGridName'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemHomeMenuView target = this.target;
        // unbind works only once; a second call throws because the target was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the view.
        this.target = null;

        target.imgMyGrid = null;
        target.tvMyGridName = null;
    }
}
