// Stand-in for AndroidPicker's OnItemPickListener (cn.addapp.pickers is not served by the registry).
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
