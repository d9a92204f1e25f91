/*
 * Connects AreaListActivity's view fields and click handlers to views found under a root view, and
 * undoes this in unbind. The constructor looks up each required view by id, stores it on the
 * activity, and attaches debounced listeners that call onServiceClicked or onAreaClicked. unbind
 * clears those activity fields, detaches the listeners and may run only once.
 */
package com.jaldedex.exchange.ui.person.login.view.area;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class AreaListActivity_ViewBinding implements Unbinder {
  private AreaListActivity target;

  /**
   * Kept so unbind can detach the listener without reading the activity's field.
   */
  private View btnSearchCancelView;

  /**
   * cl_common_area has no activity field, so this is the only reference used to detach its
   * listener.
   */
  private View clCommonAreaView;

  public AreaListActivity_ViewBinding(AreaListActivity target) {
    // Uses the window's decor view as root, so the layout must be in place first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AreaListActivity_ViewBinding(final AreaListActivity target, View source) {
    this.target = target;

    // The lookup fails with the quoted field text in its message if the id is absent or the view
    // has the wrong type.
    target.editAreaSearch = Utils.findRequiredViewAsType(source, R.id.edit_area_search, "field 'editAreaSearch'", EditText.class);
    View view;
    // The description names both the field and the method because this one view serves both roles.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel' and method 'onServiceClicked'");
    target.btnSearchCancel = Utils.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'", TextView.class);
    btnSearchCancelView = view;
    // The debouncing listener drops a click that comes too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClicked(p0);
      }
    });
    target.llAreaTitle = Utils.findRequiredViewAsType(source, R.id.ll_area_title, "field 'llAreaTitle'", LinearLayout.class);
    target.rvAreaHistory = Utils.findRequiredViewAsType(source, R.id.rv_area_history, "field 'rvAreaHistory'", RecyclerView.class);
    // Only a method is bound here, so the description names no field.
    view = Utils.findRequiredView(source, R.id.cl_common_area, "method 'onAreaClicked'");
    clCommonAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaListActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAreaSearch = null;
    target.btnSearchCancel = null;
    target.llAreaTitle = null;
    target.rvAreaHistory = null;

    // Listeners are set to null before the references go, so the views stop holding the anonymous
    // listeners that capture target.
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
    clCommonAreaView.setOnClickListener(null);
    clCommonAreaView = null;
  }
}
