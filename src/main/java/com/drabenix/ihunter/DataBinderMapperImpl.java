/*
 * Turns the app's layout resource ids into data-binding objects for the androidx data binding
 * runtime, and answers the reverse questions about tags and variable ids. A layout resource id is
 * first turned into a dense local number from 1 to 77 through INTERNAL_LAYOUT_ID_LOOKUP. A switch
 * on that number then checks the root view's tag string and builds the binding class paired with
 * that layout. Going the other way, getLayoutId turns a tag string back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names a numeric variable id through InnerBrLookup.
 * All tables are filled in static initializers and nothing in this class writes to them
 * afterwards, so adding a layout means touching the constants, both tables and the switch
 * together.
 */
package com.drabenix.ihunter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drabenix.ihunter.binding.AddressPickerDialogBindingImpl;
import com.drabenix.ihunter.binding.PropertyDialogBindingImpl;
import com.drabenix.ihunter.binding.ItemPanelBindingImpl;
import com.drabenix.ihunter.binding.StrokeCardBindingImpl;
import com.drabenix.ihunter.binding.MainMenuBinding;
import com.drabenix.ihunter.binding.AddressSelectDialogBinding;
import com.drabenix.ihunter.binding.AlertDialogContentBinding;
import com.drabenix.ihunter.binding.TaskDialogContentBinding;
import com.drabenix.ihunter.binding.CardDialogBinding;
import com.drabenix.ihunter.binding.MainActivityButtonsBinding;
import com.drabenix.ihunter.binding.ConstraintBarBinding;
import com.drabenix.ihunter.binding.BackpackExchangeDialogBinding;
import com.drabenix.ihunter.binding.ShopPurchaseDetailDialogBinding;
import com.drabenix.ihunter.binding.AbstractImageBindingImpl;
import com.drabenix.ihunter.binding.StrokeTextBinding;
import com.drabenix.ihunter.binding.MainActivityCoinsBinding;
import com.drabenix.ihunter.binding.GameBinding;
import com.drabenix.ihunter.binding.H5WebViewBinding;
import com.drabenix.ihunter.binding.BackpackDialogBinding;
import com.drabenix.ihunter.binding.QuickChargeDialogBinding;
import com.drabenix.ihunter.binding.UserInfoDialogBindingImpl;
import com.drabenix.ihunter.binding.ImageOnlyBinding;
import com.drabenix.ihunter.binding.ProfileHeaderBinding;
import com.drabenix.ihunter.binding.LoginBinding;
import com.drabenix.ihunter.binding.ButtonDialogBinding;
import com.drabenix.ihunter.binding.RankingDialogBinding;
import com.drabenix.ihunter.binding.WebViewBinding;
import com.drabenix.ihunter.binding.ProgressItemBinding;
import com.drabenix.ihunter.binding.GameHeaderBinding;
import com.drabenix.ihunter.binding.MainActivityBindingImpl;
import com.drabenix.ihunter.binding.ExchangeCoinsDialogBindingImpl;
import com.drabenix.ihunter.binding.RealNameDialogBindingImpl;
import com.drabenix.ihunter.binding.WebViewDialogBindingImpl;
import com.drabenix.ihunter.binding.ConstraintItemBinding;
import com.drabenix.ihunter.binding.LinearItemBinding;
import com.drabenix.ihunter.binding.ConstraintLayoutBinding;
import com.drabenix.ihunter.binding.RelativeItemBinding;
import com.drabenix.ihunter.binding.RealNameBaseBindingImpl;
import com.drabenix.ihunter.binding.ScaleButtonTextBinding;
import com.drabenix.ihunter.binding.HeaderTextBinding;
import com.drabenix.ihunter.binding.SignDialogBinding;
import com.drabenix.ihunter.binding.ConstraintScaleButtonBinding;
import com.drabenix.ihunter.binding.LinearTextBinding;
import com.drabenix.ihunter.binding.ReportDialogBinding;
import com.drabenix.ihunter.binding.RecyclerLinearBinding;
import com.drabenix.ihunter.binding.ConstraintTextBinding;
import com.drabenix.ihunter.binding.ConstraintItemBindingImpl;
import com.drabenix.ihunter.binding.AchievementTaskBindingImpl;
import com.drabenix.ihunter.binding.ToolbarBindingImpl;
import com.drabenix.ihunter.binding.ButtonPanelBindingImpl;
import com.drabenix.ihunter.binding.IntroductionBindingImpl;
import com.drabenix.ihunter.binding.ItemHonorBinding;
import com.drabenix.ihunter.binding.HonorInfoBinding;
import com.drabenix.ihunter.binding.HunterStatusBinding;
import com.drabenix.ihunter.binding.HonorListBinding;
import com.drabenix.ihunter.binding.SettingDialogBinding;
import com.drabenix.ihunter.binding.IconBinding;
import com.drabenix.ihunter.binding.TextBinding;
import com.drabenix.ihunter.binding.MessageBinding;
import com.drabenix.ihunter.binding.WebPageBindingImpl;
import com.drabenix.ihunter.binding.SearchBarBindingImpl;
import com.drabenix.ihunter.binding.InfoPanelBindingImpl;
import com.drabenix.ihunter.binding.NoMonsterBindingImpl;
import com.drabenix.ihunter.binding.GameControlBindingImpl;
import com.drabenix.ihunter.binding.ItemIconBinding;
import com.drabenix.ihunter.binding.AddressDialogBindingImpl;
import com.drabenix.ihunter.binding.NicknameDialogBindingImpl;
import com.drabenix.ihunter.binding.ShopDialogBindingImpl;
import com.drabenix.ihunter.binding.FragmentNoWeaponBindingImpl;
import com.drabenix.ihunter.binding.LivePlayerBindingImpl;
import com.drabenix.ihunter.binding.ItemIconTextBindingImpl;
import com.drabenix.ihunter.binding.ScaleButtonPanelBindingImpl;
import com.drabenix.ihunter.binding.PhotoChooserDialogBindingImpl;
import com.drabenix.ihunter.binding.SignDialogBaseBindingImpl;
import com.drabenix.ihunter.binding.RefreshListBindingImpl;
import com.drabenix.ihunter.binding.GameActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below is called by the androidx data binding runtime with ids from this app's R
 * class. collectDependencies hands the runtime one more mapper for layouts this class does not
 * know. This class holds no instance state, so one instance can serve every call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 77 in the alphabetical order of the layout file names,
   * so acticity_test is 1 and widget_task is 77. Zero is left unused on purpose:
   * SparseIntArray.get returns 0 for a missing key, and the "> 0" checks in both getDataBinder
   * methods read 0 as "not a layout of this table".
   */
  private static final int LAYOUT_ACTICITYTEST = 1;

  private static final int LAYOUT_ACTIVITYBATTLE = 2;

  private static final int LAYOUT_ACTIVITYGAME = 3;

  private static final int LAYOUT_ACTIVITYH5WEB = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYWELCOME = 7;

  private static final int LAYOUT_DIALOGABOUTUS = 8;

  private static final int LAYOUT_DIALOGACHIEVEMENTTASK = 9;

  private static final int LAYOUT_DIALOGACHIEVEMENTTASKFINISH = 10;

  private static final int LAYOUT_DIALOGACTIVITIES = 11;

  private static final int LAYOUT_DIALOGADDRESS = 12;

  private static final int LAYOUT_DIALOGADDRESSMANAGE = 13;

  private static final int LAYOUT_DIALOGADDRESSPICKER = 14;

  private static final int LAYOUT_DIALOGADDRESSSELECT = 15;

  private static final int LAYOUT_DIALOGBACKPACKEXCHANGE = 16;

  private static final int LAYOUT_DIALOGBACKPACKNEW = 17;

  private static final int LAYOUT_DIALOGCONFIRM = 18;

  private static final int LAYOUT_DIALOGEXCHANGECOINS = 19;

  private static final int LAYOUT_DIALOGEXCHANGEHISTORY = 20;

  private static final int LAYOUT_DIALOGFULLSCREENLOADING = 21;

  private static final int LAYOUT_DIALOGGAMETIP = 22;

  private static final int LAYOUT_DIALOGHONOR = 23;

  private static final int LAYOUT_DIALOGLOGINMOBILE = 24;

  private static final int LAYOUT_DIALOGMODIFYNICKNAME = 25;

  private static final int LAYOUT_DIALOGPHOTOCHOOSER = 26;

  private static final int LAYOUT_DIALOGPROPERTY = 27;

  private static final int LAYOUT_DIALOGPROTOCOL = 28;

  private static final int LAYOUT_DIALOGPURCHASEDETAIL = 29;

  private static final int LAYOUT_DIALOGQUICKCHARGE = 30;

  private static final int LAYOUT_DIALOGRANKING = 31;

  private static final int LAYOUT_DIALOGREALNAME = 32;

  private static final int LAYOUT_DIALOGREALNAMETIP = 33;

  private static final int LAYOUT_DIALOGREPORT = 34;

  private static final int LAYOUT_DIALOGREPORTCHOICE = 35;

  private static final int LAYOUT_DIALOGSETTING = 36;

  private static final int LAYOUT_DIALOGSETTLERESULT = 37;

  private static final int LAYOUT_DIALOGSHOP = 38;

  private static final int LAYOUT_DIALOGSIGN = 39;

  private static final int LAYOUT_DIALOGSIGNRESULT = 40;

  private static final int LAYOUT_DIALOGTASK = 41;

  private static final int LAYOUT_DIALOGTASKRULE = 42;

  private static final int LAYOUT_DIALOGUSERINFO = 43;

  private static final int LAYOUT_DIALOGWEBSERVICE = 44;

  private static final int LAYOUT_DIALOGWEBVIEW = 45;

  private static final int LAYOUT_DIALOGWORSHIP = 46;

  private static final int LAYOUT_DIALOGYSDKCHARGE = 47;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 48;

  private static final int LAYOUT_FRAGMENTNOBAOJI = 49;

  private static final int LAYOUT_FRAGMENTNOMONSTER = 50;

  private static final int LAYOUT_FRAGMENTNOWEAPON = 51;

  private static final int LAYOUT_FRAGMENTRECYCLER = 52;

  private static final int LAYOUT_ITEMACHIEVEMENTTASK = 53;

  private static final int LAYOUT_ITEMADDRESSMANAGE = 54;

  private static final int LAYOUT_ITEMCHARGE = 55;

  private static final int LAYOUT_ITEMMEDAL = 56;

  private static final int LAYOUT_ITEMMONSTER = 57;

  private static final int LAYOUT_ITEMTASK = 58;

  private static final int LAYOUT_ITEMTEXT = 59;

  private static final int LAYOUT_ITEMWEAPON = 60;

  private static final int LAYOUT_LAYOUTACHIEVEMENTBONUS = 61;

  private static final int LAYOUT_LAYOUTGAMEINFO = 62;

  private static final int LAYOUT_LAYOUTGAMEOPERATION = 63;

  private static final int LAYOUT_LAYOUTGAMEPLAYER = 64;

  private static final int LAYOUT_LAYOUTGAMETOP = 65;

  private static final int LAYOUT_LAYOUTHOMECONTENT = 66;

  private static final int LAYOUT_LAYOUTHOMEFUNCTION = 67;

  private static final int LAYOUT_LAYOUTHOMEINFO = 68;

  private static final int LAYOUT_LAYOUTHONORINFO = 69;

  private static final int LAYOUT_LAYOUTMONSTERSOUL = 70;

  private static final int LAYOUT_LAYOUTRANKINGINFO = 71;

  private static final int LAYOUT_LAYOUTSIGNITEMS = 72;

  private static final int LAYOUT_WIDGETBATTLEFIELD = 73;

  private static final int LAYOUT_WIDGETKVTEXT = 74;

  private static final int LAYOUT_WIDGETLOTOTOAST = 75;

  private static final int LAYOUT_WIDGETSIGN = 76;

  private static final int LAYOUT_WIDGETTASK = 77;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 77 is only a
   * starting capacity that matches the number of puts below; the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Every put pairs one resource id with one local constant. A second put with the same resource
    // id would replace the earlier value, so each layout must appear exactly once here and have a
    // matching case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_test, LAYOUT_ACTICITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battle, LAYOUT_ACTIVITYBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_web, LAYOUT_ACTIVITYH5WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_about_us, LAYOUT_DIALOGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achievement_task, LAYOUT_DIALOGACHIEVEMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achievement_task_finish, LAYOUT_DIALOGACHIEVEMENTTASKFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activities, LAYOUT_DIALOGACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_manage, LAYOUT_DIALOGADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_picker, LAYOUT_DIALOGADDRESSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_select, LAYOUT_DIALOGADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backpack_exchange, LAYOUT_DIALOGBACKPACKEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backpack_new, LAYOUT_DIALOGBACKPACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_coins, LAYOUT_DIALOGEXCHANGECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_history, LAYOUT_DIALOGEXCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen_loading, LAYOUT_DIALOGFULLSCREENLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_tip, LAYOUT_DIALOGGAMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_honor, LAYOUT_DIALOGHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_mobile, LAYOUT_DIALOGLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_nickname, LAYOUT_DIALOGMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_chooser, LAYOUT_DIALOGPHOTOCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_property, LAYOUT_DIALOGPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_detail, LAYOUT_DIALOGPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_charge, LAYOUT_DIALOGQUICKCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranking, LAYOUT_DIALOGRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name, LAYOUT_DIALOGREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_tip, LAYOUT_DIALOGREALNAMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_choice, LAYOUT_DIALOGREPORTCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settle_result, LAYOUT_DIALOGSETTLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop, LAYOUT_DIALOGSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_result, LAYOUT_DIALOGSIGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task, LAYOUT_DIALOGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_rule, LAYOUT_DIALOGTASKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_info, LAYOUT_DIALOGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_service, LAYOUT_DIALOGWEBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_worship, LAYOUT_DIALOGWORSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ysdk_charge, LAYOUT_DIALOGYSDKCHARGE);
    // The fragment_ entries follow the dialog_ entries here only because of the alphabetical
    // numbering. The order of puts does not affect lookups, since SparseIntArray keys by resource
    // id and not by position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_baoji, LAYOUT_FRAGMENTNOBAOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_monster, LAYOUT_FRAGMENTNOMONSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_weapon, LAYOUT_FRAGMENTNOWEAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler, LAYOUT_FRAGMENTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_task, LAYOUT_ITEMACHIEVEMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_manage, LAYOUT_ITEMADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge, LAYOUT_ITEMCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal, LAYOUT_ITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monster, LAYOUT_ITEMMONSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weapon, LAYOUT_ITEMWEAPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievement_bonus, LAYOUT_LAYOUTACHIEVEMENTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_info, LAYOUT_LAYOUTGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_operation, LAYOUT_LAYOUTGAMEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_player, LAYOUT_LAYOUTGAMEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_top, LAYOUT_LAYOUTGAMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_content, LAYOUT_LAYOUTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_function, LAYOUT_LAYOUTHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_info, LAYOUT_LAYOUTHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_honor_info, LAYOUT_LAYOUTHONORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monster_soul, LAYOUT_LAYOUTMONSTERSOUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ranking_info, LAYOUT_LAYOUTRANKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_items, LAYOUT_LAYOUTSIGNITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_battle_field, LAYOUT_WIDGETBATTLEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_kv_text, LAYOUT_WIDGETKVTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_loto_toast, LAYOUT_WIDGETLOTOTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_sign, LAYOUT_WIDGETSIGN);
    // This is the last entry, widget_task, numbered 77. It matches the capacity given at
    // construction, so filling the table needs no growth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_task, LAYOUT_WIDGETTASK);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id chooses the case, and the
   * root view's tag must then be the exact "layout/<name>_0" string for that layout. For example,
   * R.layout.dialog_shop maps to 38, the tag must equal "layout/dialog_shop_0", and the result is
   * a new ShopDialogBindingImpl. A resource id missing from the table returns null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0 here. The code then skips the whole block and
    // falls through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table. A view with no tag
      // from some other layout therefore still yields null instead of an exception.
      final Object tag = view.getTag();
      // A missing tag on a known layout is reported with a plain RuntimeException before the
      // switch runs. A tag that is present but wrong reaches the switch instead and gets an
      // IllegalArgumentException there.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 77 has a case, and every case either returns or throws.
      // Control leaves the switch only if a number is put into the table without a matching case;
      // that call then returns null. Each case calls "expected".equals(tag) on the literal, so a
      // tag that is not a String, or that belongs to another layout, fails the match.
      switch(localizedLayoutId) {
        // This case shows the pattern every case follows. acticity_test has the number 1, and its
        // root tag must equal "layout/acticity_test_0". ImageOverlayBinding is written with its
        // full package name because it is not among the imports at the top.
        case  LAYOUT_ACTICITYTEST: {
          if ("layout/acticity_test_0".equals(tag)) {
            return new com.drabenix.ihunter.binding.ImageOverlayBinding(component, view);
          }
          // The message names the layout without the "layout/" prefix or the "_0" suffix, and adds
          // the tag actually received, built with string concatenation. A tag such as
          // "layout/activity_battle_0" arriving here would print under acticity_test's name, since
          // the case is chosen by layout id and not by tag.
          throw new IllegalArgumentException("The tag for acticity_test is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names: activity_battle is bound by
        // ConstraintBarBinding. This switch is the only place in this class that says which class
        // a given layout gets, so look the layout up here before renaming or reusing a binding
        // class.
        case  LAYOUT_ACTIVITYBATTLE: {
          if ("layout/activity_battle_0".equals(tag)) {
            return new ConstraintBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new GameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        // activity_h5_web gets H5WebViewBinding. Layouts with similar names elsewhere get separate
        // classes: dialog_web_service gets WebViewBinding, dialog_web_view gets
        // WebViewDialogBindingImpl and dialog_activities gets WebPageBindingImpl. Changing one of
        // these classes affects only its own layout.
        case  LAYOUT_ACTIVITYH5WEB: {
          if ("layout/activity_h5_web_0".equals(tag)) {
            return new H5WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Every constructor in this switch takes the same two arguments, the component passed in
        // and the root view. A binding class that needs a different constructor cannot be plugged
        // into a case unchanged.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // dialog_about_us is bound by ConstraintScaleButtonBinding, and dialog_worship below is
        // bound by ScaleButtonTextBinding. These are two distinct classes, even though their names
        // are close.
        case  LAYOUT_DIALOGABOUTUS: {
          if ("layout/dialog_about_us_0".equals(tag)) {
            return new ConstraintScaleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACHIEVEMENTTASK: {
          if ("layout/dialog_achievement_task_0".equals(tag)) {
            return new AchievementTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_achievement_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACHIEVEMENTTASKFINISH: {
          if ("layout/dialog_achievement_task_finish_0".equals(tag)) {
            return new HunterStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_achievement_task_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITIES: {
          if ("layout/dialog_activities_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESS: {
          if ("layout/dialog_address_0".equals(tag)) {
            return new AddressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
        }
        // dialog_address_manage is bound by ScaleButtonPanelBindingImpl. The other address layouts
        // each have their own class: dialog_address gets AddressDialogBindingImpl,
        // dialog_address_picker gets AddressPickerDialogBindingImpl and dialog_address_select gets
        // AddressSelectDialogBinding. item_address_manage further down gets CardDialogBinding.
        case  LAYOUT_DIALOGADDRESSMANAGE: {
          if ("layout/dialog_address_manage_0".equals(tag)) {
            return new ScaleButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSPICKER: {
          if ("layout/dialog_address_picker_0".equals(tag)) {
            return new AddressPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSSELECT: {
          if ("layout/dialog_address_select_0".equals(tag)) {
            return new AddressSelectDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKPACKEXCHANGE: {
          if ("layout/dialog_backpack_exchange_0".equals(tag)) {
            return new BackpackExchangeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backpack_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKPACKNEW: {
          if ("layout/dialog_backpack_new_0".equals(tag)) {
            return new BackpackDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backpack_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new ButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGECOINS: {
          if ("layout/dialog_exchange_coins_0".equals(tag)) {
            return new ExchangeCoinsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_coins is invalid. Received: " + tag);
        }
        // dialog_exchange_history is built as RelativeItemBinding. Its neighbour
        // dialog_exchange_coins uses ExchangeCoinsDialogBindingImpl, so the two exchange layouts
        // do not share a binding type.
        case  LAYOUT_DIALOGEXCHANGEHISTORY: {
          if ("layout/dialog_exchange_history_0".equals(tag)) {
            return new RelativeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREENLOADING: {
          if ("layout/dialog_full_screen_loading_0".equals(tag)) {
            return new LinearTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_screen_loading is invalid. Received: " + tag);
        }
        // dialog_game_tip is bound by ToolbarBindingImpl. A tag check failure here throws
        // IllegalArgumentException with "dialog_game_tip" in the text, which points to the layout
        // file to inspect.
        case  LAYOUT_DIALOGGAMETIP: {
          if ("layout/dialog_game_tip_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHONOR: {
          if ("layout/dialog_honor_0".equals(tag)) {
            return new HonorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_honor is invalid. Received: " + tag);
        }
        // dialog_login_mobile gets SearchBarBindingImpl. activity_login, number 5 above, gets
        // LoginBinding, so the two login layouts use different classes.
        case  LAYOUT_DIALOGLOGINMOBILE: {
          if ("layout/dialog_login_mobile_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYNICKNAME: {
          if ("layout/dialog_modify_nickname_0".equals(tag)) {
            return new NicknameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOCHOOSER: {
          if ("layout/dialog_photo_chooser_0".equals(tag)) {
            return new PhotoChooserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROPERTY: {
          if ("layout/dialog_property_0".equals(tag)) {
            return new PropertyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_property is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new AlertDialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASEDETAIL: {
          if ("layout/dialog_purchase_detail_0".equals(tag)) {
            return new ShopPurchaseDetailDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUICKCHARGE: {
          if ("layout/dialog_quick_charge_0".equals(tag)) {
            return new QuickChargeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quick_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANKING: {
          if ("layout/dialog_ranking_0".equals(tag)) {
            return new RankingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ranking is invalid. Received: " + tag);
        }
        // dialog_real_name uses RealNameDialogBindingImpl, while the next case,
        // dialog_real_name_tip, uses RealNameBaseBindingImpl. Both names start with "RealName",
        // but each case builds its own class.
        case  LAYOUT_DIALOGREALNAME: {
          if ("layout/dialog_real_name_0".equals(tag)) {
            return new RealNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMETIP: {
          if ("layout/dialog_real_name_tip_0".equals(tag)) {
            return new RealNameBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new ReportDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTCHOICE: {
          if ("layout/dialog_report_choice_0".equals(tag)) {
            return new ButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTING: {
          if ("layout/dialog_setting_0".equals(tag)) {
            return new SettingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTLERESULT: {
          if ("layout/dialog_settle_result_0".equals(tag)) {
            return new InfoPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settle_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOP: {
          if ("layout/dialog_shop_0".equals(tag)) {
            return new ShopDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop is invalid. Received: " + tag);
        }
        // dialog_sign is bound by SignDialogBaseBindingImpl, while layout_sign_items (number 72)
        // is bound by SignDialogBinding and widget_sign by ItemIconBinding. The class whose name
        // reads as the sign dialog's is not the one used for dialog_sign.
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new SignDialogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNRESULT: {
          if ("layout/dialog_sign_result_0".equals(tag)) {
            return new ItemPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASK: {
          if ("layout/dialog_task_0".equals(tag)) {
            return new TaskDialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKRULE: {
          if ("layout/dialog_task_rule_0".equals(tag)) {
            return new AbstractImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERINFO: {
          if ("layout/dialog_user_info_0".equals(tag)) {
            return new UserInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBSERVICE: {
          if ("layout/dialog_web_service_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new WebViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORSHIP: {
          if ("layout/dialog_worship_0".equals(tag)) {
            return new ScaleButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_worship is invalid. Received: " + tag);
        }
        // dialog_ysdk_charge is bound by RecyclerLinearBinding. dialog_quick_charge above uses
        // QuickChargeDialogBinding and item_charge below uses StrokeTextBinding.
        case  LAYOUT_DIALOGYSDKCHARGE: {
          if ("layout/dialog_ysdk_charge_0".equals(tag)) {
            return new RecyclerLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ysdk_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCTION: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new IntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
        }
        // fragment_no_baoji is bound by IconBinding. Its siblings fragment_no_monster and
        // fragment_no_weapon each get their own Impl class.
        case  LAYOUT_FRAGMENTNOBAOJI: {
          if ("layout/fragment_no_baoji_0".equals(tag)) {
            return new IconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_baoji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOMONSTER: {
          if ("layout/fragment_no_monster_0".equals(tag)) {
            return new NoMonsterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_monster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOWEAPON: {
          if ("layout/fragment_no_weapon_0".equals(tag)) {
            return new FragmentNoWeaponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_weapon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLER: {
          if ("layout/fragment_recycler_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACHIEVEMENTTASK: {
          if ("layout/item_achievement_task_0".equals(tag)) {
            return new StrokeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_achievement_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSMANAGE: {
          if ("layout/item_address_manage_0".equals(tag)) {
            return new CardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGE: {
          if ("layout/item_charge_0".equals(tag)) {
            return new StrokeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDAL: {
          if ("layout/item_medal_0".equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONSTER: {
          if ("layout/item_monster_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monster is invalid. Received: " + tag);
        }
        // item_task gets ConstraintItemBinding, and widget_battle_field (number 73) gets
        // ConstraintItemBindingImpl. These are two separate imported classes whose names differ
        // only by the Impl suffix, so a change meant for one layout must go to the right one.
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new HeaderTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEAPON: {
          if ("layout/item_weapon_0".equals(tag)) {
            return new ConstraintTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weapon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACHIEVEMENTBONUS: {
          if ("layout/layout_achievement_bonus_0".equals(tag)) {
            return new ItemHonorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_achievement_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEINFO: {
          if ("layout/layout_game_info_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEOPERATION: {
          if ("layout/layout_game_operation_0".equals(tag)) {
            return new GameControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEPLAYER: {
          if ("layout/layout_game_player_0".equals(tag)) {
            return new LivePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_player is invalid. Received: " + tag);
        }
        // layout_game_top is bound by GameActivityBindingImpl, while activity_game (number 3) is
        // bound by GameBinding. The class named after the game activity serves the top layout, not
        // the activity layout.
        case  LAYOUT_LAYOUTGAMETOP: {
          if ("layout/layout_game_top_0".equals(tag)) {
            return new GameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_top is invalid. Received: " + tag);
        }
        // The three layout_home_ entries map to MainMenuBinding, MainActivityButtonsBinding and
        // MainActivityCoinsBinding. activity_main itself uses MainActivityBindingImpl.
        case  LAYOUT_LAYOUTHOMECONTENT: {
          if ("layout/layout_home_content_0".equals(tag)) {
            return new MainMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEFUNCTION: {
          if ("layout/layout_home_function_0".equals(tag)) {
            return new MainActivityButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_function is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEINFO: {
          if ("layout/layout_home_info_0".equals(tag)) {
            return new MainActivityCoinsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHONORINFO: {
          if ("layout/layout_honor_info_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_honor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMONSTERSOUL: {
          if ("layout/layout_monster_soul_0".equals(tag)) {
            return new GameHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_monster_soul is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKINGINFO: {
          if ("layout/layout_ranking_info_0".equals(tag)) {
            return new LinearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ranking_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNITEMS: {
          if ("layout/layout_sign_items_0".equals(tag)) {
            return new SignDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_items is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBATTLEFIELD: {
          if ("layout/widget_battle_field_0".equals(tag)) {
            return new ConstraintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_battle_field is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETKVTEXT: {
          if ("layout/widget_kv_text_0".equals(tag)) {
            return new HonorInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_kv_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLOTOTOAST: {
          if ("layout/widget_loto_toast_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_loto_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSIGN: {
          if ("layout/widget_sign_0".equals(tag)) {
            return new ItemIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_sign is invalid. Received: " + tag);
        }
        // This is the last case, number 77. A new layout needs its own constant, a put in both
        // tables and a case here, or it ends in the null return below.
        case  LAYOUT_WIDGETTASK: {
          if ("layout/widget_task_0".equals(tag)) {
            return new ItemIconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_task is invalid. Received: " + tag);
        }
      }
    }
    // This null is reached for any resource id that is not in the table, and, as noted at the
    // switch, for a table entry that has no case.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null at
   * once. For a layout in the table, only the first view's tag is checked, and a missing tag
   * throws. No binding is built from a view array in this class, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-number lookup as in the single-view method, with the same 0
    // result for layouts outside the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. For example, "layout/item_task_0" gives
   * R.layout.item_task. A null tag, or any string not in InnerLayoutIdLookup (including
   * "layout/item_task" without the "_0"), gives 0. That matches the "not ours" value used by the
   * getDataBinder checks.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null test below must run before the Integer
    // is unboxed, or a missing tag would throw NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a numeric variable id using InnerBrLookup. For example, 17 gives "status" and 0 gives
   * "_all". Any id outside 0 to 21, including negative ids, gives null, because SparseArray.get
   * returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the androidx
   * base-adapters mapper. The 1 passed to ArrayList is just its starting capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is needed because that mapper has the same simple name as this class,
    // DataBinderMapperImpl. Written plainly, the name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder for the id-to-name table. Java initializes a class on first use of its static
   * field, so this table is built the first time convertBrIdToString runs, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 22 equals the number of entries, ids 0 through 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // The ids follow the alphabetical order of the names, starting at 0, with
      // underscore-prefixed names first. Adding a name in the middle of that order would shift
      // every later id, so each id must stay in step with the numbers used wherever these
      // variables are referenced.
      sKeys.put(0, "_all");
      sKeys.put(1, "_id");
      sKeys.put(2, "address");
      sKeys.put(3, "amount");
      sKeys.put(4, "bill");
      sKeys.put(5, "binding");
      sKeys.put(6, "click");
      sKeys.put(7, "combine");
      sKeys.put(8, "count");
      sKeys.put(9, "createdAt");
      sKeys.put(10, "doll");
      sKeys.put(11, "dollExpiredAt");
      sKeys.put(12, "dollStyle");
      sKeys.put(13, "exchangeCoins");
      sKeys.put(14, "exchangeGems");
      sKeys.put(15, "item");
      sKeys.put(16, "order");
      sKeys.put(17, "status");
      sKeys.put(18, "type");
      sKeys.put(19, "uid");
      sKeys.put(20, "updatedAt");
      // This is the highest id, 21. convertBrIdToString returns null for anything above it.
      sKeys.put(21, "user");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key here is the exact literal that the
   * switch expects for that layout. If a key and its case literal ever differ, getLayoutId would
   * return a layout id whose binding the switch then rejects with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 77 rounds up to a table
     * of 128 slots. That table resizes only above 96 entries, so the 77 puts below never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // The fully qualified com.drabenix.ihunter.R here is the same class as the plain R used in
      // the outer static block, since this file sits in that package. Both tables therefore hold
      // the same resource ids.
      sKeys.put("layout/acticity_test_0", com.drabenix.ihunter.R.layout.acticity_test);
      sKeys.put("layout/activity_battle_0", com.drabenix.ihunter.R.layout.activity_battle);
      sKeys.put("layout/activity_game_0", com.drabenix.ihunter.R.layout.activity_game);
      sKeys.put("layout/activity_h5_web_0", com.drabenix.ihunter.R.layout.activity_h5_web);
      sKeys.put("layout/activity_login_0", com.drabenix.ihunter.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.drabenix.ihunter.R.layout.activity_main);
      sKeys.put("layout/activity_welcome_0", com.drabenix.ihunter.R.layout.activity_welcome);
      sKeys.put("layout/dialog_about_us_0", com.drabenix.ihunter.R.layout.dialog_about_us);
      sKeys.put("layout/dialog_achievement_task_0", com.drabenix.ihunter.R.layout.dialog_achievement_task);
      sKeys.put("layout/dialog_achievement_task_finish_0", com.drabenix.ihunter.R.layout.dialog_achievement_task_finish);
      sKeys.put("layout/dialog_activities_0", com.drabenix.ihunter.R.layout.dialog_activities);
      sKeys.put("layout/dialog_address_0", com.drabenix.ihunter.R.layout.dialog_address);
      sKeys.put("layout/dialog_address_manage_0", com.drabenix.ihunter.R.layout.dialog_address_manage);
      sKeys.put("layout/dialog_address_picker_0", com.drabenix.ihunter.R.layout.dialog_address_picker);
      sKeys.put("layout/dialog_address_select_0", com.drabenix.ihunter.R.layout.dialog_address_select);
      sKeys.put("layout/dialog_backpack_exchange_0", com.drabenix.ihunter.R.layout.dialog_backpack_exchange);
      sKeys.put("layout/dialog_backpack_new_0", com.drabenix.ihunter.R.layout.dialog_backpack_new);
      sKeys.put("layout/dialog_confirm_0", com.drabenix.ihunter.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_exchange_coins_0", com.drabenix.ihunter.R.layout.dialog_exchange_coins);
      sKeys.put("layout/dialog_exchange_history_0", com.drabenix.ihunter.R.layout.dialog_exchange_history);
      sKeys.put("layout/dialog_full_screen_loading_0", com.drabenix.ihunter.R.layout.dialog_full_screen_loading);
      sKeys.put("layout/dialog_game_tip_0", com.drabenix.ihunter.R.layout.dialog_game_tip);
      sKeys.put("layout/dialog_honor_0", com.drabenix.ihunter.R.layout.dialog_honor);
      sKeys.put("layout/dialog_login_mobile_0", com.drabenix.ihunter.R.layout.dialog_login_mobile);
      sKeys.put("layout/dialog_modify_nickname_0", com.drabenix.ihunter.R.layout.dialog_modify_nickname);
      sKeys.put("layout/dialog_photo_chooser_0", com.drabenix.ihunter.R.layout.dialog_photo_chooser);
      sKeys.put("layout/dialog_property_0", com.drabenix.ihunter.R.layout.dialog_property);
      sKeys.put("layout/dialog_protocol_0", com.drabenix.ihunter.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_purchase_detail_0", com.drabenix.ihunter.R.layout.dialog_purchase_detail);
      sKeys.put("layout/dialog_quick_charge_0", com.drabenix.ihunter.R.layout.dialog_quick_charge);
      sKeys.put("layout/dialog_ranking_0", com.drabenix.ihunter.R.layout.dialog_ranking);
      sKeys.put("layout/dialog_real_name_0", com.drabenix.ihunter.R.layout.dialog_real_name);
      sKeys.put("layout/dialog_real_name_tip_0", com.drabenix.ihunter.R.layout.dialog_real_name_tip);
      sKeys.put("layout/dialog_report_0", com.drabenix.ihunter.R.layout.dialog_report);
      sKeys.put("layout/dialog_report_choice_0", com.drabenix.ihunter.R.layout.dialog_report_choice);
      sKeys.put("layout/dialog_setting_0", com.drabenix.ihunter.R.layout.dialog_setting);
      sKeys.put("layout/dialog_settle_result_0", com.drabenix.ihunter.R.layout.dialog_settle_result);
      sKeys.put("layout/dialog_shop_0", com.drabenix.ihunter.R.layout.dialog_shop);
      sKeys.put("layout/dialog_sign_0", com.drabenix.ihunter.R.layout.dialog_sign);
      sKeys.put("layout/dialog_sign_result_0", com.drabenix.ihunter.R.layout.dialog_sign_result);
      sKeys.put("layout/dialog_task_0", com.drabenix.ihunter.R.layout.dialog_task);
      sKeys.put("layout/dialog_task_rule_0", com.drabenix.ihunter.R.layout.dialog_task_rule);
      sKeys.put("layout/dialog_user_info_0", com.drabenix.ihunter.R.layout.dialog_user_info);
      sKeys.put("layout/dialog_web_service_0", com.drabenix.ihunter.R.layout.dialog_web_service);
      sKeys.put("layout/dialog_web_view_0", com.drabenix.ihunter.R.layout.dialog_web_view);
      sKeys.put("layout/dialog_worship_0", com.drabenix.ihunter.R.layout.dialog_worship);
      sKeys.put("layout/dialog_ysdk_charge_0", com.drabenix.ihunter.R.layout.dialog_ysdk_charge);
      sKeys.put("layout/fragment_introduction_0", com.drabenix.ihunter.R.layout.fragment_introduction);
      // The key keeps the layout name exactly as the file is named, fragment_no_baoji, plus "_0".
      // A tag only matches if it carries that same spelling.
      sKeys.put("layout/fragment_no_baoji_0", com.drabenix.ihunter.R.layout.fragment_no_baoji);
      sKeys.put("layout/fragment_no_monster_0", com.drabenix.ihunter.R.layout.fragment_no_monster);
      sKeys.put("layout/fragment_no_weapon_0", com.drabenix.ihunter.R.layout.fragment_no_weapon);
      sKeys.put("layout/fragment_recycler_0", com.drabenix.ihunter.R.layout.fragment_recycler);
      sKeys.put("layout/item_achievement_task_0", com.drabenix.ihunter.R.layout.item_achievement_task);
      sKeys.put("layout/item_address_manage_0", com.drabenix.ihunter.R.layout.item_address_manage);
      sKeys.put("layout/item_charge_0", com.drabenix.ihunter.R.layout.item_charge);
      sKeys.put("layout/item_medal_0", com.drabenix.ihunter.R.layout.item_medal);
      sKeys.put("layout/item_monster_0", com.drabenix.ihunter.R.layout.item_monster);
      sKeys.put("layout/item_task_0", com.drabenix.ihunter.R.layout.item_task);
      sKeys.put("layout/item_text_0", com.drabenix.ihunter.R.layout.item_text);
      sKeys.put("layout/item_weapon_0", com.drabenix.ihunter.R.layout.item_weapon);
      sKeys.put("layout/layout_achievement_bonus_0", com.drabenix.ihunter.R.layout.layout_achievement_bonus);
      sKeys.put("layout/layout_game_info_0", com.drabenix.ihunter.R.layout.layout_game_info);
      sKeys.put("layout/layout_game_operation_0", com.drabenix.ihunter.R.layout.layout_game_operation);
      sKeys.put("layout/layout_game_player_0", com.drabenix.ihunter.R.layout.layout_game_player);
      sKeys.put("layout/layout_game_top_0", com.drabenix.ihunter.R.layout.layout_game_top);
      sKeys.put("layout/layout_home_content_0", com.drabenix.ihunter.R.layout.layout_home_content);
      sKeys.put("layout/layout_home_function_0", com.drabenix.ihunter.R.layout.layout_home_function);
      sKeys.put("layout/layout_home_info_0", com.drabenix.ihunter.R.layout.layout_home_info);
      sKeys.put("layout/layout_honor_info_0", com.drabenix.ihunter.R.layout.layout_honor_info);
      sKeys.put("layout/layout_monster_soul_0", com.drabenix.ihunter.R.layout.layout_monster_soul);
      sKeys.put("layout/layout_ranking_info_0", com.drabenix.ihunter.R.layout.layout_ranking_info);
      sKeys.put("layout/layout_sign_items_0", com.drabenix.ihunter.R.layout.layout_sign_items);
      sKeys.put("layout/widget_battle_field_0", com.drabenix.ihunter.R.layout.widget_battle_field);
      sKeys.put("layout/widget_kv_text_0", com.drabenix.ihunter.R.layout.widget_kv_text);
      sKeys.put("layout/widget_loto_toast_0", com.drabenix.ihunter.R.layout.widget_loto_toast);
      sKeys.put("layout/widget_sign_0", com.drabenix.ihunter.R.layout.widget_sign);
      // This is the last of the 77 tag entries, matching the 77 local layout numbers and the 77
      // switch cases above.
      sKeys.put("layout/widget_task_0", com.drabenix.ihunter.R.layout.widget_task);
    }
  }
}
