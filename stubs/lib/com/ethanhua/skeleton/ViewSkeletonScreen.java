// Stand-in for Skeleton's ViewSkeletonScreen: swaps a view for a placeholder layout in its parent, and back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mLayoutRes;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        int index = parent.indexOfChild(mActualView);
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mLayoutRes, parent, false);
        parent.removeViewAt(index);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeViewAt(index);
            parent.addView(mActualView, index, mSkeletonView.getLayoutParams());
        }
        mSkeletonView = null;
    }

    public static class Builder {

        private final View mView;
        private int mLayoutRes;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mLayoutRes = skeletonLayoutResID;
            return this;
        }

        /**
         * Shimmer, angle and duration are ignored, so the placeholder never animates, whereas
         * Skeleton wraps it in a shimmer layout by default.
         */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
