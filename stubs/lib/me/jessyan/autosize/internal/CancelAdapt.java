// Stand-in for AndroidAutoSize's CancelAdapt (not served by the registry): marks a screen left unadapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
