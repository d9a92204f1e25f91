/*
 * Connects the closure form's annotated fields to views in the given layout and routes its four
 * click targets to the activity's handlers. It keeps each clicked view so unbind can detach the
 * listeners and clear the fields.
 */
package com.jaldedex.exchange.ui.person.set.view.logoff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class LogoffInfoValidActivity_ViewBinding implements Unbinder {
  private LogoffInfoValidActivity target;

  private View btnUploadFrontView;

  private View btnIdTypeView;

  private View btnVerifyCodeView;

  private View btnUploadView;

  public LogoffInfoValidActivity_ViewBinding(LogoffInfoValidActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LogoffInfoValidActivity_ViewBinding(final LogoffInfoValidActivity target, View source) {
    this.target = target;

    View view;
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", TextView.class);
    target.editIdNum = Utils.findRequiredViewAsType(source, R.id.edit_id_num, "field 'editIdNum'", EditText.class);
    // A single lookup serves both the field and the click handler, and the same view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_upload_front, "field 'btnUploadFront' and method 'onFrontClicked'");
    target.btnUploadFront = Utils.castView(view, R.id.btn_upload_front, "field 'btnUploadFront'", ImageView.class);
    btnUploadFrontView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontClicked(p0);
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
    target.clUploadFrontInfo = Utils.findRequiredViewAsType(source, R.id.cl_upload_front_info, "field 'clUploadFrontInfo'", ConstraintLayout.class);
    // The send-code and upload buttons get handlers but no fields; the activity reaches the send
    // button through its binding instead.
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "method 'onSendClicked'");
    btnVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked(p0);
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
    LogoffInfoValidActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRealName = null;
    target.editIdNum = null;
    target.btnUploadFront = null;
    target.btnIdType = null;
    target.tvUploadFront = null;
    target.clUploadFrontInfo = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    btnUploadFrontView.setOnClickListener(null);
    btnUploadFrontView = null;
    btnIdTypeView.setOnClickListener(null);
    btnIdTypeView = null;
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
