/*
 * Binds seven clickable views of the live stream detail screen, found by id in a source view, to
 * the activity's single onViewClicked handler. Each view is kept in a field so unbind can remove
 * its listener. unbind clears the target and every listener and may run only once.
 */
package com.jaldedex.exchange.ui.home.view.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class LiveStreamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private LiveStreamDetailActivity target;

  private View tvLiveSupportView;

  private View ivAvatarView;

  private View ivBackView;

  private View tvAboutView;

  private View tvNameView;

  private View ivLiveShareView;

  private View tvLiveSubscribeView;

  @UiThread
  public LiveStreamDetailActivity_ViewBinding(LiveStreamDetailActivity target) {
    // With no source given, the activity window's decor view is used as the root for finding the
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamDetailActivity_ViewBinding(final LiveStreamDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source; the text names the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_live_support, "method 'onViewClicked'");
    tvLiveSupportView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views share one handler and pass the clicked view, so the activity must tell
        // them apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onViewClicked'");
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onViewClicked'");
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'onViewClicked'");
    ivLiveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_subscribe, "method 'onViewClicked'");
    tvLiveSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStreamDetailActivity target = this.target;
    // A second unbind throws instead of failing on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed and each field cleared, so the views stop referencing the activity
    // after unbind.
    tvLiveSupportView.setOnClickListener(null);
    tvLiveSupportView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivLiveShareView.setOnClickListener(null);
    ivLiveShareView = null;
    tvLiveSubscribeView.setOnClickListener(null);
    tvLiveSubscribeView = null;
  }
}
