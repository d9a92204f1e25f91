// Stand-in for Skeleton's RecyclerViewSkeletonScreen: a list shows placeholder rows until hidden.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        final int layoutRes = builder.mItemResID;
        final int count = builder.mItemCount;
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            // Binds nothing, so each row stays the plain inflated layout; Skeleton's own adapter
            // instead wraps each row in a shimmer layout and starts its animation here when
            // shimmer is on.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.suppressLayout(true);
        }
    }

    @Override
    public void hide() {
        mRecyclerView.suppressLayout(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {

        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemCount = 10;
        private int mItemResID;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        /**
         * Shimmer, angle and duration are ignored in this stub; in Skeleton, shimmer is on by
         * default.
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

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
