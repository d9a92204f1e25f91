/*
 * Binds the five row views of TargetSettingAdapter.ViewHolder by looking each one up by id in the
 * source view and casting it to the field's type, and sets them back to null on unbind. The
 * constructor fills the holder, and unbind may then run only once per instance.
 */
package com.jaldedex.exchange.adapter.quotes.line;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class TargetSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TargetSettingAdapter.ViewHolder target;

  public TargetSettingAdapter$ViewHolder_ViewBinding(TargetSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or the view has another type, the lookup fails, and the quoted field
    // name identifies which binding broke.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'nameTv'", TextView.class);
    target.valueEt = Utils.findRequiredViewAsType(source, R.id.et_target_value, "field 'valueEt'", EditText.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'minTv'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'maxTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetSettingAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so any later call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.valueEt = null;
    target.seekBar = null;
    target.minTv = null;
    target.maxTv = null;
  }
}
