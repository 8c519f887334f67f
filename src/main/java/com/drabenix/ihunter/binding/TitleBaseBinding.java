/*
 * Abstract binding exposing an image view, a container and a stroked title text as public final
 * fields, each assigned once by the constructor.
 */
package com.drabenix.ihunter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final ScaleImageView imageView;
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final StrokeGradientText titleText;


    /**
     * Parameter order fixes which located view lands in which field, so subclass calls must pass
     * image, container, then title.
     */
    protected TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ScaleImageView imageView
            , LinearLayoutCompat container
            , StrokeGradientText titleText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.container = container;

        this.titleText = titleText;


    }

}
