// Stand-in for AndroidPicker's OnSingleWheelListener: told each time the selection moves.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
