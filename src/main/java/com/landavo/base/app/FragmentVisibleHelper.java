/*
 * Converts the fragment callbacks forwarded to it (user-visible hint changes, hidden changes,
 * resume and pause) into onVisible and onInvisible calls on a listener. The owning fragment must
 * call each method from its matching lifecycle callback. The static isVisible walks up the parent
 * chain, so a child counts as visible only when every ancestor does too.
 */
package com.landavo.base.app;

import androidx.fragment.app.Fragment;

/**
 * 这个类帮助我们判断是显示隐藏状态
 * <p>
 * 只有显示状态的时候，当前父fragment以及第一层子fragment都为显示状态的时候才知道自己是真实的显示状态
 * 用来判断当前fragment是否真实的显示状态
 * <p>
 * 除此之外还有hide这个状态来临时判断后退的问题
 */

public class FragmentVisibleHelper {
    private OnFragmentVisibleListener onFragmentVisibleListener;

    private Fragment mFragment;

    /**
     * The listener may be null, in which case changes are detected but not reported.
     */
    public FragmentVisibleHelper(Fragment fragment, OnFragmentVisibleListener onFragmentVisibleListener) {
        mFragment = fragment;
        this.onFragmentVisibleListener = onFragmentVisibleListener;
    }

    /**
     * 对viewpager嵌套来说，父fragment (View)变为显示状态时
     * 不知道子fragment是什么样的状态（resume pause visible hidden）
     * 使用setUserVisibleHint的开始状态（oldHint） 与最终状态（newHint）来判断父fragment（View）
     * 是否跟子fragment(UserVisible)保持了一样的变化
     */
    public void setUserVisibleHint(boolean isVisibleToUserOld, boolean isVisibleToUserNew) {
        // Hint changes before resume are ignored; onResume reports visibility once the fragment
        // resumes.
        if (mFragment.isResumed()) {
            // An unchanged hint is ignored; for example, old true and new true produce no
            // callback.
            if (isVisibleToUserOld == isVisibleToUserNew) return;//是否保持了一样的变化
            // This reads the hint stored on the fragment rather than isVisibleToUserNew, so the
            // result depends on what the fragment holds at call time.
            if (mFragment.getUserVisibleHint()) {
                onVisible();
            } else {

                onInvisible();
            }
        }
    }

    public void onHiddenChanged(boolean hidden) {
        // Hidden changes are reported without checking resume state or parents.
        if (hidden) {

            onInvisible();
        } else {

            onVisible();
        }
    }

    public void onResume() {

        // Visibility is reported on resume only if this fragment and every ancestor are resumed,
        // shown and have a true user-visible hint.
        if (isVisible(mFragment)) {
            onVisible();
        }
    }

    public void onPause() {

        // 仅当前对用户可见且未隐藏时才回调不可见
        if (mFragment.getUserVisibleHint() && !mFragment.isHidden()) {
            onInvisible();
        }
    }

    private void onVisible() {
        if (onFragmentVisibleListener != null)
            onFragmentVisibleListener.onVisible();
    }

    private void onInvisible() {
        if (onFragmentVisibleListener != null)
            onFragmentVisibleListener.onInvisible();
    }

    /**
     * 只判断自身是否可见，不判断父Fragment
     */
    public static boolean isVisibleSelf(Fragment fragment) {

        // A null fragment counts as visible.
        if (fragment == null) {
            return true;
        }

        if (!fragment.isResumed()
                || !fragment.isVisible()
                || !fragment.getUserVisibleHint()) {
            return false;
        }

        return true;
    }

    /**
     * 除了自己得Visible还需要父Fragment都是Visible的
     */
    public static boolean isVisible(Fragment fragment) {
        // Treating null as visible ends the recursion at the top-level fragment, whose
        // getParentFragment is null.
        if (fragment == null) {
            return true;
        }

        if (!fragment.isResumed()
                || !fragment.isVisible()
                || !fragment.getUserVisibleHint()
                || !isVisible(fragment.getParentFragment())) {
            return false;
        }

        return true;
    }

    /**
     * 这个只是当前的fragment显示状态变化的监听器
     */
    public interface OnFragmentVisibleListener {
        /**
         * 用来监听当前fragment是否展示在界面
         */
        void onVisible();

        /**
         * 用来监听当前的fragment是不展示在页面中
         */
        void onInvisible();
    }
}
