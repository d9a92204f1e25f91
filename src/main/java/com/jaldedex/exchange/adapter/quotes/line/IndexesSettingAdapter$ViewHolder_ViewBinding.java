/*
 * Butter Knife view binding for IndexesSettingAdapter.ViewHolder: the constructor looks up five
 * views by id and stores them in the holder's fields, and unbind nulls those fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field in
 * the message.
 */
package com.jaldedex.exchange.adapter.quotes.line;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class IndexesSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexesSettingAdapter.ViewHolder target;

  public IndexesSettingAdapter$ViewHolder_ViewBinding(IndexesSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.valueEt = Utils.findRequiredViewAsType(source, R.id.value_et, "field 'valueEt'", EditText.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.minTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'minTv'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'maxTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexesSettingAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.valueEt = null;
    target.seekBar = null;
    target.minTv = null;
    target.maxTv = null;
  }
}
