// Stand-in for AndroidPicker's SinglePicker: a plain single-choice list in place of the wheel.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike the library's SinglePicker, which is a popup with its own confirm button, this class
 * opens no window: a caller must place getContentView and call onSubmit itself.
 */
public class SinglePicker<T> {

    private final Activity mActivity;
    private final List<T> mItems;
    private int mSelectedIndex;
    private boolean mLineVisible = true;
    private int mLineColor = Color.LTGRAY;
    private int mTextSize = 16;
    private int mSelectedTextColor = Color.BLACK;
    private int mUnSelectedTextColor = Color.GRAY;
    private OnSingleWheelListener mWheelListener;
    private OnItemPickListener<T> mPickListener;
    private ListView mListView;

    public SinglePicker(Activity activity, T[] items) {
        mActivity = activity;
        mItems = Arrays.asList(items);
    }

    /** The list has ends; there is nothing to loop. */
    public void setCanLoop(boolean canLoop) {
    }

    public void setLineVisible(boolean visible) {
        mLineVisible = visible;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public void setTextSize(int sizeSp) {
        mTextSize = sizeSp;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < mItems.size()) {
            mSelectedIndex = index;
        }
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public T getSelectedItem() {
        return mItems.get(mSelectedIndex);
    }

    /** A wheel label setting; the list shows no labels. */
    public void setOuterLabelEnable(boolean enable) {
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        mUnSelectedTextColor = color;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener listener) {
        mWheelListener = listener;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mPickListener = listener;
    }

    /** The list view; tapping a row selects it and tells the wheel listener. */
    public View getContentView() {
        mListView = new ListView(mActivity);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (mLineVisible) {
            mListView.setDivider(new ColorDrawable(mLineColor));
            mListView.setDividerHeight(1);
        } else {
            mListView.setDivider(null);
        }
        mListView.setAdapter(new ArrayAdapter<T>(mActivity, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(mTextSize);
                view.setTextColor(position == mSelectedIndex ? mSelectedTextColor : mUnSelectedTextColor);
                return view;
            }
        });
        mListView.setItemChecked(mSelectedIndex, true);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            mSelectedIndex = position;
            ((ArrayAdapter<?>) parent.getAdapter()).notifyDataSetChanged();
            if (mWheelListener != null) {
                mWheelListener.onWheeled(position, String.valueOf(mItems.get(position)));
            }
        });
        return mListView;
    }

    /** Confirms the current selection to the pick listener. */
    public void onSubmit() {
        if (mPickListener != null && !mItems.isEmpty()) {
            mPickListener.onItemPicked(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }
}
