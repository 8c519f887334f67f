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

/**
 * Holds eighteen views of the game screen, plus one bindable handler of type
 * GameActivity.GameControls.
 */
public abstract class GameActivityBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView avatarImage;

  @NonNull
  public final CoinsView goldCoins;

  @NonNull
  public final StrokeGradientText nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ScaleImageView vipImage;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ScaleImageView shopImage;

  @NonNull
  public final CoinsView diamondCoins;

  @NonNull
  public final ScaleImageView chatImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final StrokeGradientText roomNameText;

  @NonNull
  public final CoinsView ticketCoins;

  /**
   * Typed as GameControls despite its name. setClickHandler is the only public way to change it.
   */
  @Bindable
  protected GameActivity.GameControls clickHandler;

  /**
   * All eighteen views are passed positionally. Types repeat: four ScaleImageView, four TextView,
   * three CoinsView, two StrokeGradientText, two LinearLayoutCompat and two ImageView. A reorder
   * therefore compiles but binds the wrong view.
   */
  protected GameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleImageView avatarImage, CoinsView goldCoins, StrokeGradientText nameText,
      TextView levelText, ScaleImageView vipImage, LinearLayoutCompat infoLayout,
      TextView rankText, LinearLayoutCompat bottomLayout, ImageView giftImage,
      ScaleImageView shopImage, CoinsView diamondCoins, ScaleImageView chatImage,
      TextView moneyText, ImageView closeImage, TextView tipText, RecyclerView chatRecycler,
      StrokeGradientText roomNameText, CoinsView ticketCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.goldCoins = goldCoins;
    this.nameText = nameText;
    this.levelText = levelText;
    this.vipImage = vipImage;
    this.infoLayout = infoLayout;
    this.rankText = rankText;
    this.bottomLayout = bottomLayout;
    this.giftImage = giftImage;
    this.shopImage = shopImage;
    this.diamondCoins = diamondCoins;
    this.chatImage = chatImage;
    this.moneyText = moneyText;
    this.closeImage = closeImage;
    this.tipText = tipText;
    this.chatRecycler = chatRecycler;
    this.roomNameText = roomNameText;
    this.ticketCoins = ticketCoins;
  }

  public abstract void setClickHandler(@Nullable GameActivity.GameControls clickHandler);
}
