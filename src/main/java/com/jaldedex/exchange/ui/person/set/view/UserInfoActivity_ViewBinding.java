/*
 * Connects UserInfoActivity's annotated view fields and its click handler to the views of a
 * layout. The constructor finds each required view by id and assigns it to the activity's field.
 * For each of the six clickable rows it installs a DebouncingOnClickListener that forwards to
 * target.onClick. The views that get listeners are kept in fields so that unbind can detach them.
 * unbind clears every view reference on the activity and may run only once; a second call throws
 * IllegalStateException.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View realNameLayoutView;
  private View avatarLayoutView;
  private View nicknameLayoutView;
  private View modifyLoginPasswordLayoutView;
  private View emailLayoutView;
  private View regionLayoutView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the binding in that failure.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.tvSetEmail = Utils.findRequiredViewAsType(source, R.id.tv_set_email, "field 'tvSetEmail'", TextView.class);
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    target.tvSetPhone = Utils.findRequiredViewAsType(source, R.id.tv_set_phone, "field 'tvSetPhone'", TextView.class);
    target.tvSetRegion = Utils.findRequiredViewAsType(source, R.id.tv_set_region, "field 'tvSetRegion'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.tvSetUserId = Utils.findRequiredViewAsType(source, R.id.tv_set_user_id, "field 'tvSetUserId'", TextView.class);
    // real_name_layout is both a field and a click target, so it is found once as a plain View,
    // then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.real_name_layout, "field 'realNameLayout' and method 'onClick'");
    target.realNameLayout = Utils.castView(view, R.id.real_name_layout, "field 'realNameLayout'", RelativeLayout.class);
    realNameLayoutView = view;
    // The debouncing listener lets a quick double tap reach onClick only once, so the same screen
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPhoneUnRead = Utils.findRequiredViewAsType(source, R.id.img_phone_un_read, "field 'imgPhoneUnRead'", ImageView.class);
    target.imgEmailUnRead = Utils.findRequiredViewAsType(source, R.id.img_email_un_read, "field 'imgEmailUnRead'", ImageView.class);
    // Rows bound only for clicks get no activity field; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onClick'");
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_layout, "method 'onClick'");
    nicknameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_login_password_layout, "method 'onClick'");
    modifyLoginPasswordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_layout, "method 'onClick'");
    emailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.region_layout, "method 'onClick'");
    regionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any second unbind fail at the
    // check above instead of clearing references again.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nicknameTv = null;
    target.tvSetEmail = null;
    target.tvAuthentication = null;
    target.tvSetPhone = null;
    target.tvSetRegion = null;
    target.phoneTv = null;
    target.emailTv = null;
    target.tvSetUserId = null;
    target.realNameLayout = null;
    target.imgPhoneUnRead = null;
    target.imgEmailUnRead = null;

    // Each listener holds the activity, so removing it before dropping the reference keeps the
    // views from keeping the activity reachable.
    realNameLayoutView.setOnClickListener(null);
    realNameLayoutView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    nicknameLayoutView.setOnClickListener(null);
    nicknameLayoutView = null;
    modifyLoginPasswordLayoutView.setOnClickListener(null);
    modifyLoginPasswordLayoutView = null;
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
    regionLayoutView.setOnClickListener(null);
    regionLayoutView = null;
  }
}
