/*
 * Gives typed, public final access to the views of an info panel: a header layout and icon, nine
 * LinearLayoutCompat rows, thirteen numbered label and icon pairs, six RelativeLayout panels and a
 * footer label. Each of the forty-four fields is assigned once in the protected constructor and
 * never changes afterwards, so a subclass must hand over every view at construction time. The
 * class declares no bindable variables and only exposes views.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that locates the views and passes them up
 * through the constructor.
 */
public abstract class InfoPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final ImageView headerIcon;
    /**
     * Rows layout1 to layout9 are declared in order, but from label1 onward layout5 to layout9
     * each sit between consecutive label and icon pairs; the constructor parameters and
     * assignments follow that same interleaved order.
     */
    @NonNull
    public final LinearLayoutCompat layout1;
    @NonNull
    public final LinearLayoutCompat layout2;
    @NonNull
    public final LinearLayoutCompat layout3;
    @NonNull
    public final LinearLayoutCompat layout4;
    /**
     * Label and icon fields come in numbered pairs, label N declared just before icon N, for N
     * from 1 to 13; adding a pair means adding a field, a constructor parameter and an assignment
     * at matching positions.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final LinearLayoutCompat layout5;
    @NonNull
    public final TextView label2;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final LinearLayoutCompat layout6;
    @NonNull
    public final TextView label3;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final LinearLayoutCompat layout7;
    @NonNull
    public final TextView label4;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final LinearLayoutCompat layout8;
    @NonNull
    public final TextView label5;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final LinearLayoutCompat layout9;
    @NonNull
    public final TextView label6;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final ImageView icon7;
    /**
     * Each of panelRelative1 to panelRelative6 is declared right before the pair label N and icon
     * N, for N from 8 to 13 in turn.
     */
    @NonNull
    public final RelativeLayout panelRelative1;
    @NonNull
    public final TextView label8;
    @NonNull
    public final ImageView icon8;
    @NonNull
    public final RelativeLayout panelRelative2;
    @NonNull
    public final TextView label9;
    @NonNull
    public final ImageView icon9;
    @NonNull
    public final RelativeLayout panelRelative3;
    @NonNull
    public final TextView label10;
    @NonNull
    public final ImageView icon10;
    @NonNull
    public final RelativeLayout panelRelative4;
    @NonNull
    public final TextView label11;
    @NonNull
    public final ImageView icon11;
    @NonNull
    public final RelativeLayout panelRelative5;
    @NonNull
    public final TextView label12;
    @NonNull
    public final ImageView icon12;
    @NonNull
    public final RelativeLayout panelRelative6;
    @NonNull
    public final TextView label13;
    @NonNull
    public final ImageView icon13;
    @NonNull
    public final TextView footerLabel;

    /**
     * Arguments are positional and many share a type (TextView, ImageView, LinearLayoutCompat), so
     * the compiler cannot catch two same-typed views passed in each other's place; the caller must
     * match this exact order.
     */
    protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat headerLayout
        , ImageView headerIcon
        , LinearLayoutCompat layout1
        , LinearLayoutCompat layout2
        , LinearLayoutCompat layout3
        , LinearLayoutCompat layout4
        , TextView label1
        , ImageView icon1
        , LinearLayoutCompat layout5
        , TextView label2
        , ImageView icon2
        , LinearLayoutCompat layout6
        , TextView label3
        , ImageView icon3
        , LinearLayoutCompat layout7
        , TextView label4
        , ImageView icon4
        , LinearLayoutCompat layout8
        , TextView label5
        , ImageView icon5
        , LinearLayoutCompat layout9
        , TextView label6
        , ImageView icon6
        , TextView label7
        , ImageView icon7
        , RelativeLayout panelRelative1
        , TextView label8
        , ImageView icon8
        , RelativeLayout panelRelative2
        , TextView label9
        , ImageView icon9
        , RelativeLayout panelRelative3
        , TextView label10
        , ImageView icon10
        , RelativeLayout panelRelative4
        , TextView label11
        , ImageView icon11
        , RelativeLayout panelRelative5
        , TextView label12
        , ImageView icon12
        , RelativeLayout panelRelative6
        , TextView label13
        , ImageView icon13
        , TextView footerLabel
        ) {
        // Java requires the base constructor to run first; the view fields are assigned only after
        // it returns, so the base setup cannot read them.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.label1 = label1;
        this.icon1 = icon1;
        this.layout5 = layout5;
        this.label2 = label2;
        this.icon2 = icon2;
        this.layout6 = layout6;
        this.label3 = label3;
        this.icon3 = icon3;
        this.layout7 = layout7;
        this.label4 = label4;
        this.icon4 = icon4;
        this.layout8 = layout8;
        this.label5 = label5;
        this.icon5 = icon5;
        this.layout9 = layout9;
        this.label6 = label6;
        this.icon6 = icon6;
        this.label7 = label7;
        this.icon7 = icon7;
        this.panelRelative1 = panelRelative1;
        this.label8 = label8;
        this.icon8 = icon8;
        this.panelRelative2 = panelRelative2;
        this.label9 = label9;
        this.icon9 = icon9;
        this.panelRelative3 = panelRelative3;
        this.label10 = label10;
        this.icon10 = icon10;
        this.panelRelative4 = panelRelative4;
        this.label11 = label11;
        this.icon11 = icon11;
        this.panelRelative5 = panelRelative5;
        this.label12 = label12;
        this.icon12 = icon12;
        this.panelRelative6 = panelRelative6;
        this.label13 = label13;
        this.icon13 = icon13;
        this.footerLabel = footerLabel;
    }
}
