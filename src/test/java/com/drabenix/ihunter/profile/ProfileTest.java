/*
 * Robolectric tests that drive the lobby's user-info dialog from a logged-in MainActivity:
 * renaming with its input checks and monthly limit, the settings page with music choice, pages and
 * logout, the service page's file chooser, and the real-name and honor dialogs. Each test logs in
 * with its own phone number and starts the lobby through the private lobby helper. Views inside
 * dialogs are reached by reading the private mBinding field of BaseDialogFragment through
 * AppDriver.field. Replies and toasts arrive after a click, so results are checked with
 * AppDriver.waitFor or after idleFor, and a 600 ms sleep comes before several taps that follow an
 * earlier dialog.
 */
package com.drabenix.ihunter.profile;

import static com.drabenix.ihunter.AppDriver.field;
import static com.drabenix.ihunter.AppDriver.tap;
import static com.drabenix.ihunter.AppDriver.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drabenix.ihunter.AppDriver;
import com.drabenix.ihunter.activity.BaseActivity;
import com.drabenix.ihunter.activity.H5WebActivity;
import com.drabenix.ihunter.activity.LoginActivity;
import com.drabenix.ihunter.activity.MainActivity;
import com.drabenix.ihunter.activity.ServiceActivity;
import com.drabenix.ihunter.binding.AbstractSettingDialogBinding;
import com.drabenix.ihunter.binding.AbstractWebViewBinding;
import com.drabenix.ihunter.binding.BaseScaleButtonTextBinding;
import com.drabenix.ihunter.binding.NicknameDialogBinding;
import com.drabenix.ihunter.binding.PhotoChooserDialogBinding;
import com.drabenix.ihunter.binding.RealNameDialogBinding;
import com.drabenix.ihunter.binding.SettingDialogBinding;
import com.drabenix.ihunter.binding.UserInfoDialogBinding;
import com.drabenix.ihunter.binding.UserInfoDialogBindingImpl;
import com.drabenix.ihunter.dialog.AboutUsDialog;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.ModifyNicknameDialog;
import com.drabenix.ihunter.dialog.PhotoChooserDialog;
import com.drabenix.ihunter.dialog.RealNameDialog;
import com.drabenix.ihunter.dialog.SettingDialog;
import com.drabenix.ihunter.dialog.UserInfoDialog;
import com.drabenix.ihunter.util.IllegalWordUtil;
import com.drabenix.ihunter.util.MmkvStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode has Robolectric draw views for real, so the AppDriver.screenshot calls
 * below capture rendered content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Test
    public void renameFromTheUserInfoShowsTheNewName() throws Exception {
        MainActivity main = lobby("13800001504");
        UserInfoDialog info = AppDriver.userInfo(main);
        AppDriver.screenshot(info, "profile-user-info");
        // openRename pauses, opens the rename dialog and returns its binding only after the hint
        // shows the remaining count.
        NicknameDialogBinding b = openRename(main, info);
        AppDriver.screenshot(AppDriver.find(main, ModifyNicknameDialog.class), "profile-rename");
        b.editNickname.setText("新猎手");
        click(b, "buttonRight");
        // The success toast comes after the server reply, so it is awaited rather than read at
        // once.
        assertTrue(AppDriver.waitFor(() -> "修改成功".equals(toast())));
        // The new name must also reach the user-info dialog underneath; its nicknameText is read
        // through that dialog's mBinding.
        assertTrue(AppDriver.waitFor(() -> "新猎手".equals(((TextView) field(field(info, BaseDialogFragment.class, "mBinding"), UserInfoDialogBinding.class, "nicknameText")).getText().toString())));
        // Idling 600 ms lets the rename dialog finish closing before checking that it is gone.
        AppDriver.idleFor(600);
        assertNull(AppDriver.find(main, ModifyNicknameDialog.class));
    }

    @Test
    public void renameChecksEmptySpacesIllegalWordsAndTheMonthlyCount() throws Exception {
        MainActivity main = lobby("13800001505");
        UserInfoDialog info = AppDriver.userInfo(main);
        NicknameDialogBinding b = openRename(main, info);
        // The word list must already report this word, otherwise the third case below would pass
        // the illegal-word check.
        assertTrue(AppDriver.waitFor(() -> IllegalWordUtil.containsIllegalWord("赌博")));
        // Each pair is an input and the toast it must produce: empty, containing a space,
        // containing the listed word.
        String[][] cases = {{"", "昵称不能为空"}, {"a b", "昵称不能含有空格"}, {"我爱赌博", "违规昵称，请修改"}};
        for (String[] c : cases) {
            b.editNickname.setText(c[0]);
            click(b, "buttonRight");
            // Read without waiting: these inputs are rejected during the click and its 50 ms idle,
            // before any request.
            assertEquals(c[1], toast());
        }
        for (int i = 1; i <= 3; i++) {
            b.editNickname.setText("猎手" + i);
            // Clearing toasts keeps the wait below from matching the previous round's success
            // toast.
            ShadowToast.reset();
            click(b, "buttonRight");
            assertTrue(AppDriver.waitFor(() -> "修改成功".equals(toast())));
            // After 700 ms the dialog has closed, and reopening it reloads the remaining-count
            // hint for the next round.
            AppDriver.idleFor(700);
            b = openRename(main, info);
        }
        // Three successful renames leave a hint of zero remaining, so a fresh account starts with
        // three per month.
        assertEquals("本月还可修改0次", b.textHint.getText().toString());
        b.editNickname.setText("猎手4");
        click(b, "buttonRight");
        // The fourth attempt is refused with the monthly-limit toast.
        assertEquals("本月修改次数已达上限", toast());
    }

    @Test
    public void settingsKeepTheMusicChoiceOpenPagesAndAboutAndLogoutLeadsToLogin() throws Exception {
        MainActivity main = lobby("13800001506");
        AbstractSettingDialogBinding s = settings(main);
        // Choosing "off" must be stored at once and mark the off option white.
        s.musicCloseView.performClick();
        assertFalse(MmkvStore.isBgmEnable());
        assertEquals(Color.WHITE, s.musicCloseView.getCurrentTextColor());
        AppDriver.screenshot(AppDriver.find(main, SettingDialog.class), "profile-settings");

        // a new start shows the stored choice
        MainActivity again = AppDriver.start(MainActivity.class, new Intent());
        // Same 1100 ms wait as lobby() before the new MainActivity's controls are tapped.
        Thread.sleep(1100);
        AbstractSettingDialogBinding s2 = settings(again);
        // In the restored page the chosen option is white and the other one #f9d44a, both read
        // back from the stored choice.
        assertEquals(Color.WHITE, s2.musicCloseView.getCurrentTextColor());
        assertEquals(Color.parseColor("#f9d44a"), s2.musicOpenView.getCurrentTextColor());
        assertFalse(MmkvStore.isBgmEnable());

        ((View) field(s2, SettingDialogBinding.class, "privacyView")).performClick();
        // The privacy control starts H5WebActivity rather than opening a dialog; its page type
        // arrives as the "type" extra.
        Intent page = shadowOf(again).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("type", -1));
        // The about control opens AboutUsDialog, whose text view shows the game version.
        AboutUsDialog about = tap(again, (View) field(s2, SettingDialogBinding.class, "aboutView"), AboutUsDialog.class);
        assertEquals("当前游戏版本号:1.3.3", ((TextView) field(field(about, BaseDialogFragment.class, "mBinding"), BaseScaleButtonTextBinding.class, "textView")).getText().toString());
        AppDriver.screenshot(about, "profile-about");
        // Both dialogs are closed so the user-info dialog opened by settings() is on top again for
        // the logout tap.
        about.dismiss();
        AppDriver.find(again, SettingDialog.class).dismiss();

        Thread.sleep(600);
        ((View) field(field(AppDriver.find(again, UserInfoDialog.class), BaseDialogFragment.class, "mBinding"), UserInfoDialogBindingImpl.class, "logoutButton")).performClick();
        // Logout must start LoginActivity, finish the lobby, clear the stored token and reset the
        // protocol consent.
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        assertNull(MmkvStore.getToken());
        assertFalse(MmkvStore.isAgreeProtocol());
    }

    @Test
    public void serviceFileInputChoosesAlbumOrCameraThroughTheFileProvider() throws Exception {
        MainActivity main = lobby("13800001507");
        UserInfoDialog info = AppDriver.userInfo(main);
        ((View) field(field(info, BaseDialogFragment.class, "mBinding"), UserInfoDialogBindingImpl.class, "serviceButton")).performClick();
        // AppDriver.next returns the activity started by the service button.
        ServiceActivity service = (ServiceActivity) AppDriver.next(main);
        AppDriver.screenshot(service, "profile-service");
        String url = shadowOf((android.webkit.WebView) field(field(service, BaseActivity.class, "binding"), AbstractWebViewBinding.class, "webView")).getLastLoadedUrl();
        // Matching "&userId=" plus the uid plus "&" requires the exact uid as a whole query value,
        // not merely a prefix of a longer one.
        assertTrue(url, url.contains("&userId=" + MmkvStore.getUid() + "&"));
        // One-element arrays hold what the callback delivers, since the lambdas can only write
        // into effectively final variables.
        Uri[][] answer = new Uri[1][];
        boolean[] answered = new boolean[1];

        // The chooser is started with null for the WebView and the parameters, as this path reads
        // neither.
        service.onShowFileChooser(null, v -> { answer[0] = v; answered[0] = true; }, null);
        PhotoChooserDialog chooser = AppDriver.find(service, PhotoChooserDialog.class);
        assertNotNull(chooser);
        AppDriver.screenshot(chooser, "profile-photo-chooser");
        Intent album = startedBy(service, chooser, "albumText");
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        assertEquals("image/*", album.getType());
        Uri picked = Uri.parse("content://media/external/images/1");
        // An OK result whose data carries the picked Uri must reach the callback as a one-element
        // array and close the chooser.
        shadowOf(service).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answer[0]);
        assertNull(AppDriver.find(service, PhotoChooserDialog.class));

        service.onShowFileChooser(null, v -> { answer[0] = v; answered[0] = true; }, null);
        chooser = AppDriver.find(service, PhotoChooserDialog.class);
        // The camera intent carries the output Uri it should write to, under the file-provider
        // authority checked below.
        Intent camera = startedBy(service, chooser, "takePictureText");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("lys_sougou_sousuo", output.getAuthority());
        // A camera result has no data, so the callback must receive the EXTRA_OUTPUT Uri instead.
        shadowOf(service).receiveResult(camera, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, answer[0]);

        // The flag is cleared so the check below proves that cancelling itself called back.
        answered[0] = false;
        service.onShowFileChooser(null, v -> { answer[0] = v; answered[0] = true; }, null);
        chooser = AppDriver.find(service, PhotoChooserDialog.class);
        ((View) field(binding(chooser), PhotoChooserDialogBinding.class, "cancelText")).performClick();
        AppDriver.idleFor(100);
        // Cancelling must still call back, with null, and close the chooser.
        assertTrue(answered[0]);
        assertNull(answer[0]);
        assertNull(AppDriver.find(service, PhotoChooserDialog.class));
    }

    @Test
    public void realNameAndHonorOpenFromTheUserInfo() throws Exception {
        MainActivity main = lobby("13800001508");
        UserInfoDialog info = AppDriver.userInfo(main);
        // The real-name button is looked up by id in the user-info dialog's window and must open
        // RealNameDialog.
        RealNameDialog realName = tap(main, info.getDialog().findViewById(com.drabenix.ihunter.R.id.real_name_button), RealNameDialog.class);
        Object b = field(realName, BaseDialogFragment.class, "mBinding");
        ((EditText) field(b, RealNameDialogBinding.class, "nameInput")).setText("张三");
        ((EditText) field(b, RealNameDialogBinding.class, "idInput")).setText("110101199001011234");
        AppDriver.screenshot(realName, "profile-real-name");
        ((View) field(b, RealNameDialogBinding.class, "rootView")).performClick();
        // Tapping the dialog's root view outside the inputs closes it.
        AppDriver.idleFor(100);
        assertNull(AppDriver.find(main, RealNameDialog.class));

        // the honor button beside it opens the player's own honor card
        Thread.sleep(600);
        // After the same pause, the honor button in the user-info binding must open a HonorDialog.
        assertNotNull(tap(main, (View) field(field(info, BaseDialogFragment.class, "mBinding"), UserInfoDialogBindingImpl.class, "honorButton"), com.drabenix.ihunter.dialog.HonorDialog.class));
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    private static Intent startedBy(ServiceActivity service, PhotoChooserDialog chooser, String view) throws Exception {
        ((View) field(binding(chooser), PhotoChooserDialogBinding.class, view)).performClick();
        // Clicks the named view in the chooser's binding and returns the intent the service
        // activity then started for a result.
        return shadowOf(service).getNextStartedActivityForResult().intent;
    }

    private static Object binding(PhotoChooserDialog chooser) {
        // The chooser's binding is recovered from its view through DataBindingUtil instead of a
        // field.
        return androidx.databinding.DataBindingUtil.findBinding(chooser.getView());
    }

    private static MainActivity lobby(String phone) throws Exception {
        // Logs in with the given phone, starts MainActivity and waits 1100 ms before returning it,
        // so the lobby's first taps are not lost.
        AppDriver.loggedIn(phone);
        MainActivity main = AppDriver.start(MainActivity.class, new Intent());
        Thread.sleep(1100);
        return main;
    }

    private static AbstractSettingDialogBinding settings(MainActivity main) throws Exception {
        // Opens the user-info dialog, taps its settings button and returns the SettingDialog's
        // binding; the user-info dialog stays open.
        UserInfoDialog info = AppDriver.userInfo(main);
        return (AbstractSettingDialogBinding) field(tap(main, (View) field(field(info, BaseDialogFragment.class, "mBinding"), UserInfoDialogBindingImpl.class, "settingButton"), SettingDialog.class), BaseDialogFragment.class, "mBinding");
    }

    private static NicknameDialogBinding openRename(MainActivity main, UserInfoDialog info) throws Exception {
        // The 600 ms pause keeps this tap apart from the preceding one when the dialog is reopened
        // in a loop.
        Thread.sleep(600);
        NicknameDialogBinding b = (NicknameDialogBinding) field(tap(main, (View) field(field(info, BaseDialogFragment.class, "mBinding"), UserInfoDialogBindingImpl.class, "modifyAvatar"), ModifyNicknameDialog.class), BaseDialogFragment.class, "mBinding");
        // The remaining-count hint arrives asynchronously; waiting for it makes the returned
        // binding ready for input.
        assertTrue(AppDriver.waitFor(() -> b.textHint.getText().toString().startsWith("本月还可修改")));
        return b;
    }

    private static void click(Object binding, String view) throws Exception {
        ((View) field(binding, binding.getClass(), view)).performClick();
        // Reads the view from the binding's runtime class, where the generated implementation
        // declares it, then idles 50 ms so the click's immediate work and toasts settle.
        AppDriver.idleFor(50);
    }
}
