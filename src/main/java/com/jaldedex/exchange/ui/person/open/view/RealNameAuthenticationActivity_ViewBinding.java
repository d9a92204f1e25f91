/*
 * Connects the views of RealNameAuthenticationActivity to its fields and click handlers when
 * constructed, and undoes that in unbind. Each id is looked up under the given root view, cast to
 * the field's type and stored on the activity. Views that have handlers get a debouncing listener
 * that forwards to the matching activity method. Those views are also kept in fields here, so
 * unbind can detach their listeners after it clears the activity's fields. unbind may run only
 * once per instance.
 */
package com.jaldedex.exchange.ui.person.open.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null means the bindings were already cleared, and a second unbind uses
   * that to throw.
   */
  private RealNameAuthenticationActivity target;

  /**
   * Each of the *View fields keeps a view whose listener was set here, so unbind can remove the
   * listener without another lookup.
   */
  private View btnUploadFrontView;

  private View btnUploadBackView;

  private View btnIdTypeView;

  private View btnUploadInfoView;

  private View btnIdBirthView;

  private View btnUploadSelfInfoView;

  private View clVietnamView;

  private View backIvView;

  private View tvUploadHintView;

  private View btnUploadView;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener, so that view is found once and
    // then cast.
    View view;
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditText.class);
    target.editIdNum = Utils.findRequiredViewAsType(source, R.id.edit_id_num, "field 'editIdNum'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.btn_upload_front, "field 'btnUploadFront' and method 'onFrontClicked'");
    target.btnUploadFront = Utils.castView(view, R.id.btn_upload_front, "field 'btnUploadFront'", ImageView.class);
    btnUploadFrontView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_back, "field 'btnUploadBack' and method 'onBackClicked'");
    target.btnUploadBack = Utils.castView(view, R.id.btn_upload_back, "field 'btnUploadBack'", ImageView.class);
    btnUploadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_id_type, "field 'btnIdType' and method 'onIDTypeClicked'");
    target.btnIdType = Utils.castView(view, R.id.btn_id_type, "field 'btnIdType'", TextView.class);
    btnIdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIDTypeClicked(p0);
      }
    });
    target.tvUploadFront = Utils.findRequiredViewAsType(source, R.id.tv_upload_front, "field 'tvUploadFront'", TextView.class);
    target.tvUploadBack = Utils.findRequiredViewAsType(source, R.id.tv_upload_back, "field 'tvUploadBack'", TextView.class);
    target.tvUploadInfo = Utils.findRequiredViewAsType(source, R.id.tv_upload_info, "field 'tvUploadInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_info, "field 'btnUploadInfo' and method 'onInfoClicked'");
    target.btnUploadInfo = Utils.castView(view, R.id.btn_upload_info, "field 'btnUploadInfo'", ImageView.class);
    btnUploadInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClicked(p0);
      }
    });
    target.btnVietnamHint = Utils.findRequiredViewAsType(source, R.id.btn_vietnam_hint, "field 'btnVietnamHint'", TextView.class);
    target.countryTitleTv = Utils.findRequiredViewAsType(source, R.id.country_title_tv, "field 'countryTitleTv'", TextView.class);
    // Bound to the no-argument onClick, unlike the other handlers, so the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.btn_id_birth, "field 'btnIdBirth' and method 'onClick'");
    target.btnIdBirth = Utils.castView(view, R.id.btn_id_birth, "field 'btnIdBirth'", TextView.class);
    btnIdBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.clUploadAddress = Utils.findRequiredViewAsType(source, R.id.cl_upload_address, "field 'clUploadAddress'", ConstraintLayout.class);
    target.clUploadFrontInfo = Utils.findRequiredViewAsType(source, R.id.cl_upload_front_info, "field 'clUploadFrontInfo'", ConstraintLayout.class);
    target.clUploadBackInfo = Utils.findRequiredViewAsType(source, R.id.cl_upload_back_info, "field 'clUploadBackInfo'", ConstraintLayout.class);
    target.tvRealNameTips = Utils.findRequiredViewAsType(source, R.id.tv_real_name_tips, "field 'tvRealNameTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_self_info, "field 'btnUploadSelfInfo' and method 'onSelfClicked'");
    target.btnUploadSelfInfo = Utils.castView(view, R.id.btn_upload_self_info, "field 'btnUploadSelfInfo'", ImageView.class);
    btnUploadSelfInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfClicked(p0);
      }
    });
    target.clUploadSelf = Utils.findRequiredViewAsType(source, R.id.cl_upload_self, "field 'clUploadSelf'", ConstraintLayout.class);
    target.tvUploadSelfInfo = Utils.findRequiredViewAsType(source, R.id.tv_upload_self_info, "field 'tvUploadSelfInfo'", TextView.class);
    // This view and the three after it get only a click handler and no activity field, so just
    // their listener reference is kept.
    view = Utils.findRequiredView(source, R.id.cl_vietnam, "method 'onAreaClicked'");
    clVietnamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onFinishClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_hint, "method 'onHintClicked'");
    tvUploadHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // Throws on a second call rather than silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the activity stop holding views from a layout it no
    // longer uses.
    target.editRealName = null;
    target.editIdNum = null;
    target.btnUploadFront = null;
    target.btnUploadBack = null;
    target.btnIdType = null;
    target.tvUploadFront = null;
    target.tvUploadBack = null;
    target.tvUploadInfo = null;
    target.btnUploadInfo = null;
    target.btnVietnamHint = null;
    target.countryTitleTv = null;
    target.btnIdBirth = null;
    target.clUploadAddress = null;
    target.clUploadFrontInfo = null;
    target.clUploadBackInfo = null;
    target.tvRealNameTips = null;
    target.btnUploadSelfInfo = null;
    target.clUploadSelf = null;
    target.tvUploadSelfInfo = null;

    // The anonymous listeners capture the activity, so a view that outlives it would keep it
    // reachable until these are removed.
    btnUploadFrontView.setOnClickListener(null);
    btnUploadFrontView = null;
    btnUploadBackView.setOnClickListener(null);
    btnUploadBackView = null;
    btnIdTypeView.setOnClickListener(null);
    btnIdTypeView = null;
    btnUploadInfoView.setOnClickListener(null);
    btnUploadInfoView = null;
    btnIdBirthView.setOnClickListener(null);
    btnIdBirthView = null;
    btnUploadSelfInfoView.setOnClickListener(null);
    btnUploadSelfInfoView = null;
    clVietnamView.setOnClickListener(null);
    clVietnamView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvUploadHintView.setOnClickListener(null);
    tvUploadHintView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
