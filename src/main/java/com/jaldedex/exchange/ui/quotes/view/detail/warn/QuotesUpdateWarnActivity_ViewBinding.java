/*
 * Connects QuotesUpdateWarnActivity's save, delete, plus and minus buttons to its handlers. The
 * constructor must run after the layout exists, since each id is required. The plus and minus
 * views get both a tap handler and a long-press handler, and unbind() removes every listener it
 * set.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class QuotesUpdateWarnActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); null means the bindings were already released.
   */
  private QuotesUpdateWarnActivity target;

  /**
   * Only views with listeners are kept, because unbind() has to clear their handlers.
   */
  private View btnSaveWarnView;

  private View btnDeleteWarnView;

  private View imgAddView;

  private View imgSubView;

  public QuotesUpdateWarnActivity_ViewBinding(QuotesUpdateWarnActivity target) {
    // Searches from the window's decor view, so all four ids must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public QuotesUpdateWarnActivity_ViewBinding(final QuotesUpdateWarnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save_warn, "method 'onSaveClicked'");
    btnSaveWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // btn_delete_warn calls onCreateClicked, which sends the delete request.
    view = Utils.findRequiredView(source, R.id.btn_delete_warn, "method 'onCreateClicked'");
    btnDeleteWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked(p0);
      }
    });
    // One view serves both a short tap, which steps the price once, and a long press, which starts
    // repeated steps.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onLotsNumClicked' and method 'onLongClick'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotsNumClicked(p0);
      }
    });
    // The long-press result from the activity is passed back unchanged, so its true result marks
    // the press as handled.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sub, "method 'onLotsNumClicked' and method 'onLongClick'");
    imgSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLotsNumClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSaveWarnView.setOnClickListener(null);
    btnSaveWarnView = null;
    btnDeleteWarnView.setOnClickListener(null);
    btnDeleteWarnView = null;
    // Both listener types are removed from plus and minus, so neither anonymous handler keeps the
    // activity reachable.
    imgAddView.setOnClickListener(null);
    imgAddView.setOnLongClickListener(null);
    imgAddView = null;
    imgSubView.setOnClickListener(null);
    imgSubView.setOnLongClickListener(null);
    imgSubView = null;
  }
}
