// Stand-in for AndroidAutoSize's CustomAdapt: a screen with its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
