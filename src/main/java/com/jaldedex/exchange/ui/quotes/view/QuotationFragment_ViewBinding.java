/*
 * Binds QuotationFragment's annotated fields and click handlers to views in a layout and clears
 * them again. The constructor finds each view by id, casts it to the field's type and stores it on
 * the fragment. Four of these views also get click listeners that call the matching handler
 * methods. unbind nulls every field, removes those listeners and drops the fragment reference, so
 * binding happens once per instance and is undone once.
 */
package com.jaldedex.exchange.ui.quotes.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;
import com.google.android.material.tabs.TabLayout;

public class QuotationFragment_ViewBinding implements Unbinder {
  private QuotationFragment target;

  /**
   * These four views are kept only so unbind can detach their listeners later.
   */
  private View imgQuotesEditView;
  private View imgQuotesQueryView;
  private View imgQuotesSettingView;
  private View ivTabScrollParentView;

  public QuotationFragment_ViewBinding(final QuotationFragment target, View source) {
    this.target = target;

    View view;
    // A "required" lookup fails with an error naming the field if the id is absent or the view has
    // another type, so a layout change shows up at bind time.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_quotes_edit, "field 'imgQuotesEdit' and method 'onEditClicked'");
    target.imgQuotesEdit = Utils.castView(view, R.id.img_quotes_edit, "field 'imgQuotesEdit'", ImageView.class);
    imgQuotesEditView = view;
    // Butter Knife's debouncing listener ignores a click that comes in the same frame as a
    // previous one, so a double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_quotes_query, "field 'imgQuotesQuery' and method 'onQueryClicked'");
    target.imgQuotesQuery = Utils.castView(view, R.id.img_quotes_query, "field 'imgQuotesQuery'", ImageView.class);
    imgQuotesQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_quotes_setting, "field 'imgQuotesSetting' and method 'onSettingClicked'");
    target.imgQuotesSetting = Utils.castView(view, R.id.img_quotes_setting, "field 'imgQuotesSetting'", ImageView.class);
    imgQuotesSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked(p0);
      }
    });
    target.clQuotesTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'clQuotesTitle'", ConstraintLayout.class);
    target.ivTabScroll = Utils.findRequiredViewAsType(source, R.id.iv_tab_scroll, "field 'ivTabScroll'", CheckBox.class);
    // The tab-scroll parent is both stored as a field and made clickable. The CheckBox inside it
    // only shows the arrow state.
    view = Utils.findRequiredView(source, R.id.iv_tab_scroll_parent, "field 'ivTabScrollParent' and method 'onTabsScroll'");
    target.ivTabScrollParent = Utils.castView(view, R.id.iv_tab_scroll_parent, "field 'ivTabScrollParent'", LinearLayout.class);
    ivTabScrollParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabsScroll(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_quotation_title, "field 'tvTitle'", TextView.class);
    target.linearLayoutCompatLineView = Utils.findRequiredViewAsType(source, R.id.line_view, "field 'linearLayoutCompatLineView'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    QuotationFragment target = this.target;
    // A second unbind fails fast, because the fragment reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // keeps the fragment reachable.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.imgQuotesEdit = null;
    target.imgQuotesQuery = null;
    target.imgQuotesSetting = null;
    target.clQuotesTitle = null;
    target.ivTabScroll = null;
    target.ivTabScrollParent = null;
    target.tvTitle = null;
    target.linearLayoutCompatLineView = null;

    // The anonymous listeners capture the fragment, so they are removed from the views to keep the
    // views from holding it.
    imgQuotesEditView.setOnClickListener(null);
    imgQuotesEditView = null;
    imgQuotesQueryView.setOnClickListener(null);
    imgQuotesQueryView = null;
    imgQuotesSettingView.setOnClickListener(null);
    imgQuotesSettingView = null;
    ivTabScrollParentView.setOnClickListener(null);
    ivTabScrollParentView = null;
  }
}
