/*
 * Holds direct references to the views of the game screen and the click handler bound to it. A
 * subclass maps the layout and passes each view to the protected constructor, which assigns it
 * once to a public final field. setClickHandler is abstract, so the subclass decides how a new
 * handler is stored and rebound.
 */
package com.drabenix.ihunter.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenix.ihunter.activity.GameActivity;
import com.drabenix.ihunter.widget.CoinsView;
import com.drabenix.ihunter.widget.ScaleImageView;
import com.drabenix.ihunter.widget.StrokeGradientText;

public abstract class GameActivityBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView avatarImage;

  @NonNull
  public final CoinsView coinsView;

  @NonNull
  public final StrokeGradientText statusText;

  @NonNull
  public final TextView watcherCountText;

  @NonNull
  public final ScaleImageView vipImage;

  @NonNull
  public final LinearLayoutCompat noticeLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ScaleImageView shopImage;

  @NonNull
  public final CoinsView scoreView;

  @NonNull
  public final ScaleImageView actionButton;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final RecyclerView watcherList;

  @NonNull
  public final StrokeGradientText statusSubText;

  @NonNull
  public final CoinsView weaponCountView;

  @Bindable
  protected GameActivity.GameControls mClickHandler;

  /**
   * Views are taken by position, so a subclass must pass them in exactly this order. Three
   * CoinsView and four ScaleImageView parameters share a type, so a swap among them still compiles
   * but binds the wrong view.
   */
  protected GameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView avatarImage, CoinsView coinsView, StrokeGradientText statusText,
      TextView watcherCountText, ScaleImageView vipImage, LinearLayoutCompat noticeLayout,
      TextView countdownText, LinearLayoutCompat bottomLayout, ImageView giftImage,
      ScaleImageView shopImage, CoinsView scoreView, ScaleImageView actionButton,
      TextView delayText, ImageView positionImage, TextView noticeText, RecyclerView watcherList,
      StrokeGradientText statusSubText, CoinsView weaponCountView) {
    // The base class is initialized before any field here is assigned, so its constructor cannot
    // see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.coinsView = coinsView;
    this.statusText = statusText;
    this.watcherCountText = watcherCountText;
    this.vipImage = vipImage;
    this.noticeLayout = noticeLayout;
    this.countdownText = countdownText;
    this.bottomLayout = bottomLayout;
    this.giftImage = giftImage;
    this.shopImage = shopImage;
    this.scoreView = scoreView;
    this.actionButton = actionButton;
    this.delayText = delayText;
    this.positionImage = positionImage;
    this.noticeText = noticeText;
    this.watcherList = watcherList;
    this.statusSubText = statusSubText;
    this.weaponCountView = weaponCountView;
  }

  public abstract void setClickHandler(@Nullable GameActivity.GameControls clickHandler);
}
