// Stand-in for Skeleton's SkeletonScreen (Skeleton is not served by the registry): a placeholder shown over content.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
