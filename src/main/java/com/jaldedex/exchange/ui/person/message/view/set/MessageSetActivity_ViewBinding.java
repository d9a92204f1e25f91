/*
 * Binds MessageSetActivity's recyclerView field to the view with id recycler_view and clears that
 * field again on unbind.
 */
package com.jaldedex.exchange.ui.person.message.view.set;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MessageSetActivity_ViewBinding implements Unbinder {
    private MessageSetActivity target;

    public MessageSetActivity_ViewBinding(MessageSetActivity target) {
        // Without an explicit source view, the search covers the activity's whole window through
        // its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MessageSetActivity_ViewBinding(MessageSetActivity target, View source) {
        this.target = target;
        // Butter Knife fails at once here if the view is missing or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageSetActivity target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
