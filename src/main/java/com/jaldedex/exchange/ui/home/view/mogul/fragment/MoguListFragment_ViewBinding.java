/*
 * Connects each of the thirteen view fields of MoguListFragment to its view in the inflated
 * layout, and clears them again on unbind. The constructor must run against the fragment's root
 * view before any field is used. After unbind the fields are null, which is the case
 * MoguListFragment checks for on tvMogulTime.
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedex.exchange.R;

public class MoguListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound. unbind sets it to null to mark the bindings as cleared.
   */
  private MoguListFragment target;

  public MoguListFragment_ViewBinding(MoguListFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id within source and casts it to the given class.
    // ButterKnife's findRequiredViewAsType throws if the view is missing or of another type, and
    // the quoted field name appears in that error.
    target.tvMogulTime = Utils.findRequiredViewAsType(source, R.id.tv_mogul_time, "field 'tvMogulTime'", TextView.class);
    target.icMogulNo1 = Utils.findRequiredViewAsType(source, R.id.ic_mogul_no1, "field 'icMogulNo1'", ImageView.class);
    target.tvMogulRankingNo1Name = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no1_name, "field 'tvMogulRankingNo1Name'", TextView.class);
    target.tvMogulRankingNo1Profit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no1_profit, "field 'tvMogulRankingNo1Profit'", TextView.class);
    target.icMogulNo2 = Utils.findRequiredViewAsType(source, R.id.ic_mogul_no2, "field 'icMogulNo2'", ImageView.class);
    target.tvMogulRankingNo2Name = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no2_name, "field 'tvMogulRankingNo2Name'", TextView.class);
    target.tvMogulRankingNo2Profit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no2_profit, "field 'tvMogulRankingNo2Profit'", TextView.class);
    target.icMogulNo3 = Utils.findRequiredViewAsType(source, R.id.ic_mogul_no3, "field 'icMogulNo3'", ImageView.class);
    target.tvMogulRankingNo3Name = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no3_name, "field 'tvMogulRankingNo3Name'", TextView.class);
    target.tvMogulRankingNo3Profit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no3_profit, "field 'tvMogulRankingNo3Profit'", TextView.class);
    target.clMogulRankingNo1 = Utils.findRequiredViewAsType(source, R.id.cl_ranking_no1_info, "field 'clMogulRankingNo1'", ConstraintLayout.class);
    target.clMogulRankingNo2 = Utils.findRequiredViewAsType(source, R.id.cl_ranking_no2_info, "field 'clMogulRankingNo2'", ConstraintLayout.class);
    target.clMogulRankingNo3 = Utils.findRequiredViewAsType(source, R.id.cl_ranking_no3_info, "field 'clMogulRankingNo3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MoguListFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding stops holding the fragment.
    this.target = null;

    // All thirteen fields are nulled so the fragment keeps no references to views that are gone.
    target.tvMogulTime = null;
    target.icMogulNo1 = null;
    target.tvMogulRankingNo1Name = null;
    target.tvMogulRankingNo1Profit = null;
    target.icMogulNo2 = null;
    target.tvMogulRankingNo2Name = null;
    target.tvMogulRankingNo2Profit = null;
    target.icMogulNo3 = null;
    target.tvMogulRankingNo3Name = null;
    target.tvMogulRankingNo3Profit = null;
    target.clMogulRankingNo1 = null;
    target.clMogulRankingNo2 = null;
    target.clMogulRankingNo3 = null;
  }

}
