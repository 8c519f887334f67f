/*
 * Holds the views of the live player screen: four guidelines, the player view, four DropView
 * seats, the constraint root, and a cover image and a loading image. It declares no bindable
 * variables and no methods, so it only carries the references a subclass hands to its constructor.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.nodemedia.NodePlayerView;

import com.drabenix.ihunter.widget.DropView;

public abstract class LivePlayerBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final NodePlayerView playerView;

    @NonNull
    public final DropView seatView1;

    @NonNull
    public final DropView seatView2;

    @NonNull
    public final DropView seatView3;

    @NonNull
    public final DropView seatView4;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final ImageView imageLoading;

    /**
     * Four Guidelines, four DropViews and two ImageViews share types, so a swapped positional
     * argument compiles but silently exchanges two edges, seats or images. Keep every call in this
     * parameter order.
     */
    protected LivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight, NodePlayerView playerView,
        DropView seatView1, DropView seatView2, DropView seatView3, DropView seatView4, ConstraintLayout layoutRoot, ImageView imageCover, ImageView imageLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.playerView = playerView;
        this.seatView1 = seatView1;
        this.seatView2 = seatView2;
        this.seatView3 = seatView3;
        this.seatView4 = seatView4;
        this.layoutRoot = layoutRoot;
        this.imageCover = imageCover;
        this.imageLoading = imageLoading;
    }
}
