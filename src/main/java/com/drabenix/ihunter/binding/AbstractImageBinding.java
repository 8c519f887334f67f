/*
 * Holds one ImageView reference for an image layout binding; the subclass finds the view and
 * passes it to the constructor, which only stores it.
 */
package com.drabenix.ihunter.binding;

public abstract class AbstractImageBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    protected AbstractImageBinding(Object bindingComponent, android.view.View root_view, int localFieldCount, android.widget.ImageView imageView) {
        super(bindingComponent, root_view, localFieldCount);
        this.imageView = imageView;
    }
}
