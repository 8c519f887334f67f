/*
 * Declares a task-dialog binding with a container FrameLayout, an ImageView and a bindable
 * TaskDialog.ClickHandler that subclasses set through setHandler.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.dialog.TaskDialog;

public abstract class TaskDialogBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can read it when dispatching clicks. It may be null until setHandler
     * runs.
     */
    @Bindable
    protected TaskDialog.ClickHandler handler;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;

    protected TaskDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
    }

    public abstract void setHandler(@Nullable TaskDialog.ClickHandler handler);
}
