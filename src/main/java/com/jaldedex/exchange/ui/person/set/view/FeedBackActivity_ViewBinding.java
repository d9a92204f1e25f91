/*
 * Connects FeedBackActivity's @BindView fields and its confirm click to the views of a given root
 * view. The constructor looks up each required view and throws if one is missing or of the wrong
 * type. It also attaches a debounced click listener that calls the activity's onClick. unbind
 * clears every field and the listener, and may run only once.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f0a00d1;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.feedback_et_content, "field 'etContent'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.feedback_et_contact, "field 'etContact'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_feedback_confirm, "field 'sendConfirm' and method 'onClick'");
    target.sendConfirm = Utils.castView(view, R.id.btn_feedback_confirm, "field 'sendConfirm'", Button.class);
    view7f0a00d1 = view;
    // The debouncing listener drops repeat taps that come quickly, so one fast double tap sends
    // the feedback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_feedback_imgs, "field 'rv'", RecyclerView.class);
    target.noMoreThan = Utils.findRequiredViewAsType(source, R.id.feedback_image_no_more, "field 'noMoreThan'", TextView.class);
    target.adoptTip = Utils.findRequiredViewAsType(source, R.id.tv_adopt_tip, "field 'adoptTip'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etContact = null;
    target.sendConfirm = null;
    target.rv = null;
    target.noMoreThan = null;
    target.adoptTip = null;

    view7f0a00d1.setOnClickListener(null);
    view7f0a00d1 = null;
  }
}
