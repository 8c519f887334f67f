/*
 * Runs one game room screen: it plays the room's live video through NodePlayer, connects a
 * LotoWebSocketClient whose messages arrive in messageHandler, and sends player actions through
 * GameViewModel. Socket messages drive the shared state (myPosition, gameState, seatTaken and the
 * round tallies). Each message handler then redraws the seat buttons, status texts and watcher
 * list from that state. Input goes the other way: onTouch, onDropClick and the GameControls
 * handler start ThreadPool tasks or view-model calls, and a later socket message confirms the
 * result. bindEvents must run first, because every other path reads room, the bindings and the
 * objects it creates.
 */
package com.drabenix.ihunter.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseLongArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import cn.nodemedia.NodePlayer;
import cn.nodemedia.NodePlayerView;

import com.bumptech.glide.Glide;
import com.drabenix.ihunter.R;
import com.drabenix.ihunter.adapter.GameWatcherAdapter;
import com.drabenix.ihunter.binding.AbstractGameActivityBinding;
import com.drabenix.ihunter.bean.Player;
import com.drabenix.ihunter.bean.Room;
import com.drabenix.ihunter.bean.User;
import com.drabenix.ihunter.config.UrlConfig;
import com.drabenix.ihunter.dialog.BaseDialogFragment;
import com.drabenix.ihunter.dialog.ExchangeCoinsDialog;
import com.drabenix.ihunter.dialog.GameTipDialog;
import com.drabenix.ihunter.dialog.MaintainedLoadingDialog;
import com.drabenix.ihunter.dialog.QuickChargeDialog;
import com.drabenix.ihunter.dialog.ReportDialog;
import com.drabenix.ihunter.dialog.SettleResultDialog;
import com.drabenix.ihunter.dialog.WebViewDialog;
import com.drabenix.ihunter.model.NoticeItem;
import com.drabenix.ihunter.model.OfferItem;
import com.drabenix.ihunter.model.PlainItem;
import com.drabenix.ihunter.model.PlayerItem;
import com.drabenix.ihunter.model.QuestItem;
import com.drabenix.ihunter.model.ToggleItem;
import com.drabenix.ihunter.model.UserItem;
import com.drabenix.ihunter.model.XpItem;
import com.drabenix.ihunter.network.http.ApiRequests;
import com.drabenix.ihunter.network.http.BaseObserver;
import com.drabenix.ihunter.network.http.RequestParams;
import com.drabenix.ihunter.network.http.response.RoomInfoResp;
import com.drabenix.ihunter.network.websocket.LotoWebSocketClient;
import com.drabenix.ihunter.network.websocket.LotoWebSocketMessage;
import com.drabenix.ihunter.util.AnimationHelper;
import com.drabenix.ihunter.util.LifecycleCountDownTimer;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ThreadPool;
import com.drabenix.ihunter.util.ToastUtil;
import com.drabenix.ihunter.util.ViewUtils;
import com.drabenix.ihunter.viewModel.GameViewModel;
import com.drabenix.ihunter.widget.DirectionController;
import com.drabenix.ihunter.widget.DropView;
import com.drabenix.ihunter.widget.SoulView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the listener for the seat buttons, the direction pad, touches on the grab, drop and
 * fire buttons, and long presses on the drop button; bindListeners wires each of these to this
 * instance.
 */
@SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
public class GameActivity extends BaseVMActivity<AbstractGameActivityBinding, GameViewModel> implements DropView.OnDropClickListener, DirectionController.OnDirectionListener, View.OnTouchListener, View.OnLongClickListener {

    // Milliseconds a press on header_view must last before hintAnimRunnable plays the hold hint;
    // releasing earlier removes the queued runnable.
    private static final long HOLD_THRESHOLD = 2000L;

    // Room passed in the intent under "room". Its stream URL, socket address, price, VIP flag and
    // id are read throughout, so bindEvents must set it before anything else runs.
    private Room room;
    // Seat number 1 to 4 held by the current user, or null while only watching. onSelfGrab sets
    // it, and it is cleared on the user's own game over or when the countdown expires. Many
    // view-model calls pass it straight through.
    private Integer myPosition;
    // Last started seat countdown. cancelCountdown stops it and hides its text, and startCountdown
    // replaces it.
    private CountDownTimer countDownTimer;
    // Set by onGiveUpClicked so that the countdown's onFinish skips showing the quit tip a second
    // time; onSelfGrab clears it for the next seat.
    private boolean tipDismissed = false;
    private GameWatcherAdapter watcherAdapter;
    // True once the fire task has called startAutoPlay, so stopFireTask sends the matching
    // stopAutoPlay only when a start really went out.
    private boolean fireSent;
    // Lets showSettle run once per grab. It turns false after a result dialog is shown, and
    // onSelfGrab sets it back to true.
    private boolean canSettle = true;
    // Seat occupancy indexed by seat number minus one, so seat 3 is index 2; only indexes 0 to 3
    // are read here. It decides which seat buttons come back when the user loses their seat.
    private final boolean[] seatTaken = new boolean[8];
    // Drops still queued for the running multi-drop loop. Zero means no loop is running, so the
    // next bet starts a new one.
    private final AtomicInteger pendingDrops = new AtomicInteger(0);
    // Drops requested across bets. Each confirmed grab in onSelfGrab counts it down, and it is
    // shown in dropCountText.
    private final AtomicInteger pendingTotal = new AtomicInteger(0);
    // Taps counted by onDoubleTapToggle inside its 500 ms window.
    private int tapCount;
    // Per-round count of hits for each result type, filled by showWeaponHit and read by the settle
    // dialog.
    private Map<Integer, Integer> weaponCounts;
    // Per-round summed gain for each result type, filled by onMonsterCaught and read by the settle
    // dialog.
    private Map<Integer, Integer> monsterScores;
    // Values set in this class: 1 in onSelfGrab, 2 in onGiveUpClicked, 3 when the countdown ends,
    // and 0 on the user's own game over or on leaving. States 1 and 2 keep freed seats hidden, and
    // states 0 and 3 make the countdown's onFinish return early.
    private int gameState;
    // Same role as fireSent, for the startContinuousFire and stopContinuousFire pair.
    private boolean holdSent;
    private NodePlayer nodePlayer;
    private String battleTitle;
    private Integer battleType;
    private MaintainedLoadingDialog maintainDialog;
    // Running total shown in weaponCountView. It rises only after each weapon animation ends, so
    // it can lag behind weaponCounts.
    private int weaponHits;
    // Set by a mode 3 detection message and passed to the settle dialog; resetRoundState clears
    // it.
    private boolean hasCrit;
    private LotoWebSocketClient webSocketClient;
    // Repeating stream-delay probe, started in initPlayer and cancelled in onDestroy.
    private ThreadPool.SimpleTask<Long> delayTask;
    // Handles for the press-and-hold tasks. Each start method destroys the previous task of its
    // kind first, so only the newest one of each kind stays in these fields.
    private ThreadPool.SimpleTask<?> dropTask;
    private ThreadPool.SimpleTask<?> fireTask;
    private ThreadPool.SimpleTask<?> holdTask;
    // Loop that sends queued drops; cancelMultiDrop cancels it and zeroes both counters.
    private ThreadPool.SimpleTask<?> multiDropTask;
    // Bound to the main looper, so socket messages are handled on the UI thread and may touch
    // views directly. Each message carries a LotoWebSocketMessage in obj.
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            LotoWebSocketMessage info = (LotoWebSocketMessage) msg.obj;
            final String roomId = info.room_id;
            // A message naming another room only refreshes user info. A message with no room id is
            // treated as belonging to this room.
            if (roomId != null && !Objects.equals(roomId, room.get_id())) {
                Log.d(tag, "其他房间消息");
                loadUserInfo();
                return;
            }
            // Dispatch is on action first, then event. Where user_id is compared with
            // MmkvStore.getId(), the current user's own results are split from other players'.
            switch (info.action) {
                case 2:
                    leaveRoomAndFinish();
                    break;
                case 3:
                    if (info.event == 21) {
                        // Only the current user's settle goes on to onRoundSettled; another
                        // player's settle just shows a toast and a log line.
                        if (info.user_id.equals(MmkvStore.getId())) {
                            ToastUtil.ensureAppContext("您结算完成");
                            onRoundSettled(info);
                        } else {
                            ToastUtil.ensureAppContext("玩家 " + info.user_name + " 结算完成");
                            Log.d(tag, "玩家 " + info.user_name + " 结算完成");
                        }
                    } else if (info.event == 20) {
                        // Event 20 frees a seat. For the current user, onSelfGameOver also resets
                        // the whole seat UI; for other players, onPlayerGameOver only frees their
                        // seat.
                        if (info.user_id.equals(MmkvStore.getId())) {
                            ToastUtil.ensureAppContext("您空出了机位");
                            onSelfGameOver(info);
                        } else {
                            ToastUtil.ensureAppContext("玩家 " + info.user_name + " 空出了机位");
                            onPlayerGameOver(info);
                        }
                    }
                    break;
                case 4:
                    if (info.event == 19) {
                        // The countdown starts only from messages for the current user, and
                        // startCountdown also checks that the seat matches.
                        if (info.user_id.equals(MmkvStore.getId())) {
                            startCountdown(info);
                        }
                    } else if (info.event == 97 && info.user_id.equals(MmkvStore.getId())) {
                        if (info.mode == 1) {
                            ToastUtil.ensureAppContext("检测到妖怪");
                            spawnSoul(info);
                        } else if (info.mode == 2) {
                            ToastUtil.ensureAppContext("检测到武器");
                            viewModel.sendDetect(myPosition, info.detect_id);
                        } else if (info.mode == 3) {
                            ToastUtil.ensureAppContext("检测到爆机");
                            hasCrit = true;
                            viewModel.sendDetect(myPosition, info.detect_id);
                        }
                    }
                    break;
                case 20:
                    switch (info.event) {
                        case 17:
                            ToastUtil.ensureAppContext("房间进入维护");
                            showMaintenance();
                            break;
                        case 18:
                            ToastUtil.showDefaultToast("房间维护完成");
                            hideMaintenance();
                            break;
                        case 33:
                            showNotice(info);
                            break;
                    }
                    break;
                // The current user's own join message carries the room snapshot and goes to
                // restoreRoomState; another user's join only adds them to the watcher strip.
                case 33:
                    viewModel.release();
                    if (info.user_id.equals(MmkvStore.getId())) {
                        ToastUtil.ensureAppContext("您自己进入了房间");
                        restoreRoomState(info);
                    } else {
                        ToastUtil.ensureAppContext("玩家 " + info.user_name + " 进入了房间");
                        addWatcher(info);
                    }
                    break;
                case 34:
                    viewModel.release();
                    if (info.user_id.equals(MmkvStore.getId())) {
                        ToastUtil.ensureAppContext("您自己退出了房间");
                        Log.d(tag, "您自己退出了房间");
                    } else {
                        ToastUtil.ensureAppContext("玩家 " + info.user_name + " 退出了房间");
                        removeWatcher(info.user_id);
                    }
                    break;
                case 35: {
                    // A seat message with no user id only shows its text. One carrying the current
                    // user's id confirms that user's grab; any other id means another player took
                    // a seat.
                    if (info.user_id == null) {
                        ToastUtil.showDefaultToast(info.message);
                    } else if (info.user_id.equals(MmkvStore.getId())) {
                        onSelfGrab(info);
                    } else {
                        onPlayerJoinSeat(info);
                    }
                    break;
                }
                case 36:
                    // Only event 98 with result 1 is counted. Types below 200 go to
                    // onMonsterCaught; every other type, for example 250 or 310, goes to
                    // showWeaponHit and is tallied in weaponCounts.
                    if (info.event == 98) {
                        if (info.result == 1) {
                            if (info.type < 200) {
                                ToastUtil.ensureAppContext("收到妖怪");
                                onMonsterCaught(info);
                            } else if (info.type < 300) {
                                ToastUtil.ensureAppContext("收到武器");
                                showWeaponHit(info);
                            } else {
                                ToastUtil.ensureAppContext("收到爆机");
                                showWeaponHit(info);
                            }
                        } else {
                            ToastUtil.ensureAppContext("收集失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // Hides all four seat buttons; callers then show again only the ones they want.
    private void resetSeats() {
        setSeatVisible(1, View.GONE);
        setSeatVisible(2, View.GONE);
        setSeatVisible(3, View.GONE);
        setSeatVisible(4, View.GONE);
    }

    // Starts a fresh round tally: new maps, counter at zero, no crit. The maps must exist before
    // any hit or settle message arrives, because showWeaponHit, onMonsterCaught and showSettle
    // read them without null checks.
    private void resetRoundState() {
        weaponCounts = new HashMap<>();
        monsterScores = new HashMap<>();
        binding.innerBinding.weaponCountView.setValue(weaponHits = 0);
        hasCrit = false;
    }

    // Wires the data-binding handler and every input view to this activity. The drop button gets
    // both a touch and a long-press listener, and onTouch returns false for it so the long press
    // can still fire.
    private void bindListeners() {
        GameControls binding1 = new GameControls();
        binding.setHandler(binding1);
        binding.footerBinding.seatView1.setOnDropClickListener(this);
        binding.footerBinding.seatView2.setOnDropClickListener(this);
        binding.footerBinding.seatView3.setOnDropClickListener(this);
        binding.footerBinding.seatView4.setOnDropClickListener(this);
        binding.toolbarBinding.directionController.setOnDirectionListener(this);
        binding.toolbarBinding.grabButton.setOnTouchListener(this);
        binding.toolbarBinding.dropButton.setOnTouchListener(this);
        binding.toolbarBinding.fireButton.setOnTouchListener(this);
        binding.toolbarBinding.dropButton.setOnLongClickListener(this);
    }

    // Builds the player for the room's pull URL and starts it, then starts the delay monitor. The
    // monitor reads nodePlayer, so the player must exist first. The control toolbar stays hidden
    // until onSelfGrab shows it.
    private void initPlayer() {
        Log.d(tag, "initializing game surface");
        String url = room.getRtmp().getPullurl();
        binding.toolbarBinding.getRoot().setVisibility(View.GONE);

        binding.footerBinding.playerView.setRenderType(NodePlayerView.RenderType.SURFACEVIEW);
        nodePlayer = new NodePlayer(this);
        nodePlayer.setAudioEnable(MmkvStore.isBgmEnable());
        nodePlayer.setBufferTime(33);
        nodePlayer.setMaxBufferTime(66);
        nodePlayer.setHWEnable(true);
        nodePlayer.setSubscribe(false);
        nodePlayer.setPlayerView(binding.footerBinding.playerView);
        nodePlayer.setInputUrl(url);

        nodePlayer.setNodePlayerDelegate((nodePlayer, event, msg) -> {
            onPlayerState(nodePlayer, event, msg);
        });
        nodePlayer.start();
        startDelayMonitor();
    }

    // Header values come from MmkvStore once here; onUpdateUserInfo refreshes coins and score
    // later.
    private void initHeader() {
        Glide.with(this)
            .load(MmkvStore.getAvatar())
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar).centerCrop()
            .dontAnimate().into(binding.innerBinding.avatarImage);

        ViewUtils.setCornerRadius(binding.innerBinding.avatarImage, dp2px(6F));

        binding.innerBinding.coinsView.setValue(MmkvStore.getCoins());
        binding.innerBinding.scoreView.setValue(MmkvStore.getScore());
        binding.innerBinding.weaponCountView.setValue(weaponHits);
    }

    // Horizontal watcher strip with snap scrolling and 3 dp of spacing on each side of every item.
    private void initWatchers() {
        watcherAdapter = new GameWatcherAdapter(this, new ArrayList<>());
        binding.innerBinding.watcherList.setAdapter(watcherAdapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.innerBinding.watcherList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.innerBinding.watcherList.setLayoutManager(layoutManager);
        binding.innerBinding.watcherList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = dp2px(3F);
                outRect.left = dp2px(3F);
            }
        });
    }

    // The handler is attached before connect so the client has somewhere to pass messages. The
    // view model then gets the socket and the room it sends through.
    private void initWebSocket() {
        webSocketClient = new LotoWebSocketClient(room.getWebsocket());
        webSocketClient.setHandler(messageHandler);
        webSocketClient.connect();
        viewModel.setBattleFieldTitle(battleTitle);
        viewModel.setBattleFieldType(battleType);
        viewModel.setSocket(webSocketClient);
        viewModel.setRoom(room);
    }


    // Only logs player events; nothing in this class reacts to stream state.
    private void onPlayerState(NodePlayer nodePlayer, int state, String msg) {
        Log.d(tag, "NodePlayerDelegate: " + state);
    }

    // Called when a SoulView reports that it was recorded. It sends the detection back with the
    // current seat.
    private void onSoulCaught(LotoWebSocketMessage info) {
        Log.d(tag, "收魂");
        viewModel.sendDetect(myPosition, info.detect_id);
    }

    // ================================
    // UI helper
    // ================================
    private void playHintAnimation() {
        // Grows the hold hint from scale 0 to 1 in 100 ms. When that ends, it waits 2000 ms and
        // shrinks the hint back to 0 in 100 ms. The view stays VISIBLE at scale 0 afterwards, and
        // onHintDismissed is what hides it.
        binding.toolbarBinding.holdHint.setVisibility(View.VISIBLE);
        ValueAnimator appearAnim = ValueAnimator.ofFloat(0F, 1F);
        appearAnim.setDuration(100);
        appearAnim.setInterpolator(new LinearInterpolator());
        appearAnim.addUpdateListener(GameActivity.this::applyHintScale);
        appearAnim.start();
        // The listener is added after start; the end callback still reaches it because it comes
        // after the 100 ms run.
        appearAnim.addListener(new AnimatorListenerAdapter() {

            private void applyScale(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                binding.toolbarBinding.holdHint.setScaleX(value);
                binding.toolbarBinding.holdHint.setScaleY(value);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ValueAnimator disappearAnim = ValueAnimator.ofFloat(1F, 0F);
                disappearAnim.setDuration(100);
                disappearAnim.setStartDelay(2000);
                disappearAnim.setInterpolator(new LinearInterpolator());
                disappearAnim.addUpdateListener(this::applyScale);
                disappearAnim.start();
            }
        });
    }

    private void applyHintScale(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        binding.toolbarBinding.holdHint.setScaleX(value);
        binding.toolbarBinding.holdHint.setScaleY(value);
    }

    private void showSettle(LotoWebSocketMessage info) {
        // Clears the bill id and posts PlayerItem on every call, even when canSettle is false and
        // nothing else happens.
        viewModel.setBillId(null);
        PlayerItem event = new PlayerItem();
        EventBus.getDefault().post(event);
        if (canSettle) {
            Integer myWinScore = info.win_score;
            // A dialog appears only when there is something to show: a win score, any weapon or
            // monster tally, or a crit. When there is none, canSettle stays true, but the round is
            // still reset below.
            if (myWinScore != null || weaponCounts.size() > 0 || monsterScores.size() > 0 || hasCrit) {
                SettleResultDialog dialog = new SettleResultDialog();
                dialog.setWin(myWinScore == null ? 0 : myWinScore);
                dialog.setMonster(monsterScores);
                dialog.setWeapon(weaponCounts);
                dialog.setHasBaoji(hasCrit);
                dialog.show(getSupportFragmentManager());
                canSettle = false;
            }
            // QuestItem is posted and the tallies are reset whenever canSettle was true, whether
            // or not a dialog was shown.
            QuestItem questEvent = new QuestItem();
            EventBus.getDefault().post(questEvent);
            resetRoundState();
        }
    }

    private void hideNotice() {
        binding.innerBinding.noticeLayout.setVisibility(View.GONE);
    }

    private void onMonsterCaught(LotoWebSocketMessage info) {
        // Matches SoulView children by the tag that spawnSoul set to detect_id. Every child with
        // that tag is updated, and children with other tags are skipped.
        int count = binding.listLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            SoulView soulView = (SoulView) binding.listLayout.getChildAt(i);
            String soulTag = (String) soulView.getTag();
            if (!soulTag.equals(info.detect_id)) {
                continue;
            }
            if (info.result == 1) {
                Integer monsterScore = monsterScores.get(info.type);
                int hurt;
                // The gain is the step from old to soul on a 1000-wide wheel. For example, old 200
                // and soul 350 give 150, while old 950 and soul 30 give (1000 − 950) + 30 = 80.
                // Equal values take the else branch and give 1000.
                if (info.soul - info.old > 0) {
                    hurt = info.soul - info.old;
                } else {
                    hurt = (1000 - info.old) + info.soul;
                }
                // Gains add up per type within the round: a new gain of 80 on a type already at
                // 150 stores 230.
                int score = monsterScore == null ? hurt : monsterScore + hurt;
                monsterScores.put(info.type, score);
                soulView.playCountdown(hurt);
            } else {
                soulView.playCountdown(0);
            }
        }
    }

    // Adds a SoulView to listLayout, tagged with detect_id so onMonsterCaught can find it later;
    // its record callback sends the detection.
    private void spawnSoul(LotoWebSocketMessage info) {
        SoulView soulView = new SoulView(GameActivity.this);
        soulView.setTag(info.detect_id);
        soulView.setIcon(info.icon);
        soulView.setParent(binding.listLayout);
        soulView.show();
        soulView.setOnRecordListener(() -> onSoulCaught(info));
    }

    // loadUserInfo runs for every own settle. The rest runs only when the message's grab_id
    // matches the grab stored in onSelfGrab, so a settle for an older grab cannot reopen the
    // dialog. The dialog itself is shown one second later through showSettle.
    private void onRoundSettled(LotoWebSocketMessage info) {
        loadUserInfo();
        if (!info.grab_id.equals(viewModel.getGrabId())) {
            return;
        }
        Runnable showSettleEvent = () -> showSettle(info);
        postDelayed(showSettleEvent, 1000);
        binding.toolbarBinding.grabButton.setImageResource(R.drawable.btn_grab);
        binding.innerBinding.actionButton.setEnabled(false);
        // A spectator stops here. A seated user gets back only their own seat button, relabelled
        // so that tapping it plays again through onDropClick.
        if (myPosition == null) {
            return;
        }
        binding.toolbarBinding.getRoot().setVisibility(View.GONE);
        resetSeats();
        setSeatVisible(myPosition, View.VISIBLE);
        switch (myPosition) {
            case 1:
                binding.footerBinding.seatView1.setText("继续游戏");
                break;
            case 2:
                binding.footerBinding.seatView2.setText("继续游戏");
                break;
            case 3:
                binding.footerBinding.seatView3.setText("继续游戏");
                break;
            case 4:
                binding.footerBinding.seatView4.setText("继续游戏");
                break;
        }
    }

    // With up to three watchers the strip wraps its content; from four on it is fixed at 129 dp
    // and scrolls. The online text is formatted from the string resource using the item count.
    private void refreshWatcherCount() {
        int itemCount = watcherAdapter.getItemCount();
        Log.d(tag, "mWatcherAdapter: " + itemCount);
        if (itemCount <= 3) {
            binding.innerBinding.watcherList.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            binding.innerBinding.watcherList.getLayoutParams().width = dp2px(129F);
        }
        String online = getString(R.string.game_online_count);
        String format = String.format(online, itemCount);
        binding.innerBinding.watcherCountText.setText(format);
    }

    // Turns audio off before stop and release, then nulls the field so that the delay monitor,
    // onResume and onStop skip the player afterwards.
    private void releasePlayer() {
        if (nodePlayer != null) {
            nodePlayer.setAudioEnable(false);
            nodePlayer.stop();
            nodePlayer.release();
            nodePlayer = null;
        }
    }

    // Spectators and seated players leave through different view-model calls. The countdown and
    // any queued drops are stopped before finishing.
    private void leaveRoomAndFinish() {
        if (myPosition == null) {
            viewModel.leaveSpectatorRoom();
        } else {
            viewModel.leaveRoom(myPosition);
        }
        cancelCountdown();
        cancelMultiDrop();
        finish();
    }

    // Seat numbers outside 1 to 4 match no case and are ignored.
    private void setSeatVisible(int position, int visibility) {
        switch (position) {
            case 1:
                binding.footerBinding.seatView1.setVisibility(visibility);
                break;
            case 2:
                binding.footerBinding.seatView2.setVisibility(visibility);
                break;
            case 3:
                binding.footerBinding.seatView3.setVisibility(visibility);
                break;
            case 4:
                binding.footerBinding.seatView4.setVisibility(visibility);
                break;
        }
    }

    // Shows the notice now and hides it once notice_endTime, compared against
    // System.currentTimeMillis(), is reached; an end time 5000 ms ahead hides it after 5000 ms.
    // Any exception is printed, and whatever was already set stays shown.
    private void showNotice(LotoWebSocketMessage info) {
        try {
            binding.innerBinding.noticeLayout.clearAnimation();
            binding.innerBinding.noticeLayout.setVisibility(View.VISIBLE);
            binding.innerBinding.noticeText.setText(info.notice_content);
            long noticeDuration = (long) (info.notice_endTime - System.currentTimeMillis());
            Runnable hideNoticeEvent = () -> {
                hideNotice();
            };
            postDelayed(hideNoticeEvent, noticeDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the type 0 tip for the current seat. Both tip methods read myPosition, so they must
    // run before it is cleared.
    private void showQuitTip() {
        GameTipDialog dialog = new GameTipDialog();
        dialog.setPosition(myPosition);
        dialog.setType(0);
        dialog.show(getSupportFragmentManager());
    }

    // Shows the type 1 tip and hides the user's own seat button.
    private void showSeatTip() {
        GameTipDialog dialog = new GameTipDialog();
        dialog.setPosition(myPosition);
        dialog.setType(1);
        dialog.show(getSupportFragmentManager());
        setSeatVisible(myPosition, View.GONE);
    }

    // ================================
    // Game Action.
    // ================================
    private void startFireTask() {
        // Pressing fire hides the multi-drop panel, ends any earlier fire task (sending
        // stopAutoPlay if one was due) and cancels the countdown before the new task starts.
        binding.toolbarBinding.multipleDropLayout.clearAnimation();
        binding.toolbarBinding.multipleDropLayout.setVisibility(View.GONE);
        stopFireTask();
        fireTask = new ThreadPool.SimpleTask<Object>() {
            @Override
            public Object doingBackground() {
                // The flag is set just before the start call inside the task, so stopFireTask
                // knows a stop is owed.
                fireSent = true;
                viewModel.startAutoPlay(myPosition);
                return null;
            }

            // onDestroy restores the idle icon and onSuccess shows the active one, so the button's
            // look follows the task's life.
            @Override
            public void onDestroy() {
                super.onDestroy();
                binding.toolbarBinding.fireButton.setImageResource(R.drawable.btn_fire);
            }

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                binding.toolbarBinding.fireButton.setImageResource(R.drawable.btn_fire_active);
            }
        };
        cancelCountdown();
        ThreadPool.execute(fireTask);
    }

    private void startDelayMonitor() {
        // Polls every 1000 ms starting at once. Each sample is buffer position minus current
        // position, stored under keys 0 to 4 through index % 5, so only the last five samples are
        // kept.
        delayTask = new ThreadPool.SimpleTask<Long>() {
            private long lastRestartTime = 0L;
            private final SparseLongArray delays = new SparseLongArray(5);
            private int index = 0;

            @Override
            public Long doingBackground() {
                // Copies the field so that the reference checked for null is the same one used for
                // both reads.
                NodePlayer player = nodePlayer;
                if (player == null) {
                    return 0L;
                }
                long delay = player.getBufferPosition() - player.getCurrentPosition();
                Log.d("DelayDetect", "delay: " + delay);
                delays.put(index++ % 5, delay);
                Log.d("DelayDetect", "delayLongArray: " + delays);
                return delay;
            }

            @Override
            public void onSuccess(Long result) {
                binding.innerBinding.delayText.setText(String.valueOf(result));
                int total = 0;
                // Keys 0 to size − 1 are filled in order, so get(i) by key visits every stored
                // sample. For example, samples 500, 300, 450, 400 and 380 sum to 2030, above 5 ×
                // 400 = 2000, so the stream restarts. Until five samples exist, the limit uses the
                // smaller count.
                for (int i = 0; i < delays.size(); i++) {
                    total += delays.get(i);
                }
                // Restart the stream when the recent delays average 400 or more, at most every 45 s.
                if (total >= delays.size() * 400 && System.currentTimeMillis() - lastRestartTime > 45000L) {
                    // lastRestartTime starts at 0, so the first time the average crosses the limit
                    // the 45 s gap never blocks the restart.
                    lastRestartTime = System.currentTimeMillis();
                    if (nodePlayer != null) {
                        nodePlayer.stop();
                        String url = room.getRtmp().getPullurl();
                        nodePlayer.setInputUrl(url);
                        nodePlayer.start();
                    }
                }
            }
        };
        ThreadPool.scheduleAtFixedRate(delayTask,
                0, 1000, TimeUnit.MILLISECONDS);
        // The delay text starts visible only in debug mode; onDoubleTapToggle can still toggle it.
        binding.innerBinding.delayText.setVisibility(UrlConfig.isDebugMode() ? View.VISIBLE : View.GONE);
    }

    // Single drop on press. The earlier task is destroyed, the countdown is cancelled, and the
    // drop is scheduled 300 ms later; onTouch destroys the task on release.
    private void startDropTask() {
        stopDropTask();
        dropTask = new ThreadPool.SimpleTask<Object>() {
            @Override
            public Object doingBackground() {
                viewModel.dropDoll(myPosition);
                return null;
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                binding.toolbarBinding.dropButton.setImageResource(R.drawable.btn_drop);
                Log.d("dropTask", "onDestroy: dropTask");
            }

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                binding.toolbarBinding.dropButton.setImageResource(R.drawable.btn_drop_active);
            }
        };
        cancelCountdown();
        ThreadPool.executeWithDelay(dropTask, 300, TimeUnit.MILLISECONDS);
    }

    // Same pattern as startFireTask, for the continuous-fire commands. Both callbacks also stamp
    // lastActionTime, which feeds the 500 ms and 1000 ms throttles elsewhere.
    private void startHoldTask() {
        binding.toolbarBinding.multipleDropLayout.clearAnimation();
        binding.toolbarBinding.multipleDropLayout.setVisibility(View.GONE);
        stopHoldTask();
        holdTask = new ThreadPool.SimpleTask<Object>() {
            @Override
            public Object doingBackground() {
                holdSent = true;
                viewModel.startContinuousFire(myPosition);
                return null;
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                binding.toolbarBinding.grabButton.setImageResource(R.drawable.btn_grab);
                lastActionTime = System.currentTimeMillis();
            }

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                binding.toolbarBinding.grabButton.setImageResource(R.drawable.btn_grab_active);
                lastActionTime = System.currentTimeMillis();
            }
        };
        cancelCountdown();
        ThreadPool.execute(holdTask);
    }

    // Bets times drops at once. The coin check covers the whole batch, so a price of 10 with times
    // 5 needs at least 50 coins.
    private void startMultiDrop(int times) {
        if (MmkvStore.getCoins() < room.getPrice() * times) {
            ToastUtil.showDefaultToast("金币不足,请充值!");
            return;
        }
        // A running loop re-reads pendingDrops on each pass, so adding to it extends the current
        // batch instead of starting a second loop.
        if (pendingDrops.get() > 0) {
            pendingDrops.addAndGet(times);
            pendingTotal.addAndGet(times);
        } else if (pendingDrops.get() == 0) {
            // cancelMultiDrop resets the counters only when an old task handle remains, so the
            // fresh batch starts from zero.
            cancelMultiDrop();
            pendingDrops.addAndGet(times);
            pendingTotal.addAndGet(times);
            Animation.AnimationListener listener = new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.toolbarBinding.multipleDropLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.d(tag, "multipleDrop layout hide repeat1");
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    binding.toolbarBinding.multipleDropLayout.setVisibility(View.GONE);
                }
            };
            AnimationHelper.startAnimationWithListener(binding.toolbarBinding.multipleDropLayout,
                    R.anim.drop_layout_hide, listener);
            // Single drops are blocked and the pending count is shown while the batch runs.
            binding.toolbarBinding.dropButton.setEnabled(false);
            binding.toolbarBinding.dropCountText.setVisibility(View.VISIBLE);
            binding.toolbarBinding.dropCountText.setText(String.valueOf(pendingDrops.get()));
            ThreadPool.execute(multiDropTask = new ThreadPool.SimpleTask<Object>() {
                @Override
                public Object doingBackground() throws InterruptedException {
                    // i counts the drops sent. The for loop re-reads the target on each pass; when
                    // it stops, compareAndSet(i, 0) ends the batch only if nothing was added
                    // meanwhile. A bet of 3 sends 3 drops and resets to 0. If a bet of 2 lands
                    // during the third sleep, the for loop runs on to 5. If it lands just after
                    // the for loop, the compareAndSet fails, 5 > 3, and the do loop sends the
                    // other 2.
                    int i = 0;
                    do {
                        for (; i < pendingDrops.get(); i++) {
                            Log.d("TAG", "doingBackground: " + pendingDrops.get());
                            viewModel.dropDoll(myPosition);
                            // Spaces drops 300 ms apart.
                            Thread.sleep(300);
                        }
                    } while (!pendingDrops.compareAndSet(i, 0) && pendingDrops.get() > i);
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    super.onSuccess(result);
                    // pendingDrops went back to 0 when the loop ended, so the next batch starts a
                    // new loop. pendingTotal is not reset here; onSelfGrab counts it down.
                    binding.toolbarBinding.dropButton.setEnabled(true);
                    binding.toolbarBinding.dropCountText.setVisibility(View.GONE);
                }
            });
        }
    }

    // ================================
    // WebSocket messages.
    // ================================
    private void startCountdown(LotoWebSocketMessage info) {
        // Ignored while watching or when the message names another seat.
        if (myPosition == null) {
            return;
        }
        if (myPosition.intValue() != info.game_pos.intValue()) {
            return;
        }

        cancelCountdown();
        binding.innerBinding.countdownText.setVisibility(View.VISIBLE);
        // countdown is in seconds, so 30 gives 30000 ms, with a tick every second showing 29, 28
        // and so on from millisUntilFinished / 1000.
        long millisInFuture = info.countdown * 1000;
        countDownTimer = new LifecycleCountDownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                binding.innerBinding.countdownText.setVisibility(View.GONE);
                // States 0 and 3 need no seat release: state 0 holds no seat, and state 3 means
                // this code has already run.
                if (gameState == 0) {
                    return;
                }
                if (gameState == 3) {
                    return;
                }
                gameState = 3;
                // Both tips read myPosition, so they run before it is set to null below. The quit
                // tip is skipped if the user already gave up.
                showSeatTip();
                if (!tipDismissed) {
                    showQuitTip();
                }
                myPosition = null;
                binding.innerBinding.statusText.setText(getString(R.string.game_watching));
                binding.innerBinding.statusSubText.setText(getString(R.string.game_take_seat_tip));
                binding.innerBinding.positionImage.setImageDrawable(null);
                binding.innerBinding.positionImage.setVisibility(View.GONE);
                binding.toolbarBinding.getRoot().setVisibility(View.GONE);
                binding.innerBinding.actionButton.setEnabled(false);
                // Only seats not marked taken come back, relabelled as free seats to join.
                setSeatVisible(1, seatTaken[0] ? View.GONE : View.VISIBLE);
                setSeatVisible(2, seatTaken[1] ? View.GONE : View.VISIBLE);
                setSeatVisible(3, seatTaken[2] ? View.GONE : View.VISIBLE);
                setSeatVisible(4, seatTaken[3] ? View.GONE : View.VISIBLE);

                binding.footerBinding.seatView1.setText("1P上机");
                binding.footerBinding.seatView2.setText("2P上机");
                binding.footerBinding.seatView3.setText("3P上机");
                binding.footerBinding.seatView4.setText("4P上机");
                watcherAdapter.clearPosition(MmkvStore.getId());
            }

            @Override
            public void onTick(long millisUntilFinished) {
                @SuppressLint("DefaultLocale") String text = String.format(getString(R.string.game_countdown), millisUntilFinished / 1000);
                binding.innerBinding.countdownText.setText(text);
            }
        };
        countDownTimer.start();
        // The timer is also registered on the activity's lifecycle so it receives lifecycle
        // events.
        getLifecycle().addObserver((LifecycleObserver) countDownTimer);
    }

    // Destroys the task and sends stopAutoPlay for the current seat only if its start command went
    // out.
    private void stopFireTask() {
        if (fireTask != null) {
            fireTask.destroy();
            fireTask = null;
        }
        if (fireSent) {
            viewModel.stopAutoPlay(myPosition);
            fireSent = false;
        }
    }

    private void stopDropTask() {
        if (dropTask != null) {
            dropTask.destroy();
            dropTask = null;
        }
    }

    private void stopHoldTask() {
        if (holdTask != null) {
            holdTask.destroy();
            holdTask = null;
        }
        if (holdSent) {
            viewModel.stopContinuousFire(myPosition);
            holdSent = false;
        }
    }

    // The counters are reset only when a task handle exists; with no task, both are left as they
    // are.
    private void cancelMultiDrop() {
        if (multiDropTask != null) {
            multiDropTask.cancel();
            multiDropTask = null;
            pendingDrops.set(0);
            pendingTotal.set(0);
        }
    }

    // Returns when no countdown was ever started. The old timer object is kept, so a later call
    // just cancels it again.
    private void cancelCountdown() {
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
        binding.innerBinding.countdownText.setVisibility(View.GONE);
    }

    // Another player's seat: its button is hidden, it is recorded as taken, and the watcher entry
    // gets the seat. game_pos is expected to be 1 to 4 for the seatTaken index.
    private void onPlayerJoinSeat(LotoWebSocketMessage info) {
        setSeatVisible(info.game_pos, View.GONE);
        seatTaken[info.game_pos - 1] = true;
        watcherAdapter.updatePosition(info.user_id, info.game_pos);
    }

    // Frees another player's seat. Its button returns only while gameState is neither 1 nor 2.
    private void onPlayerGameOver(LotoWebSocketMessage info) {
        Log.d(tag, "userGameOver: ");
        watcherAdapter.clearPosition(info.user_id);
        seatTaken[info.game_pos - 1] = false;
        if (gameState != 2 && gameState != 1) {
            setSeatVisible(info.game_pos, View.VISIBLE);
        }
    }

    // Builds a User from the message fields, appends it to the strip and refreshes the count.
    private void addWatcher(LotoWebSocketMessage info) {
        User user = new User();
        user.set_id(info.user_id);
        user.setNickname(info.user_name);
        user.setVip(info.user_vip);
        user.setAvatar(info.user_avatar);
        watcherAdapter.addUser(user);
        refreshWatcherCount();
    }

    private void removeWatcher(String userId) {
        watcherAdapter.removeUser(userId);
        refreshWatcherCount();
    }

    // ================================
    // Animations
    // ================================
    private void showWeaponHit(LotoWebSocketMessage info) {
        // Tallies first: the first hit of a type stores 1, and a type already at 2 stores 3. Then
        // the type's icon is loaded into imageRight, and imageLeft spins once every 1000 ms
        // without end.
        final int type = info.type;
        Integer weapon = weaponCounts.get(type);
        int hitCount = weapon == null ? 1 : ++weapon;
        weaponCounts.put(type, hitCount);
        binding.frameTop.setVisibility(View.VISIBLE);
        Glide.with(this).load(getStatusIconRes(type)).centerInside().into(binding.imageRight);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        binding.imageLeft.startAnimation(rotateAnimation);

        // Fades in over 300 ms, and fillAfter keeps the view opaque. The listener is set after
        // start and still receives the end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        binding.frameTop.clearAnimation();
        binding.frameTop.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            private void applyTranslation(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                Log.d(tag, "value: " + value);
                binding.frameTop.setTranslationY(value);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the fade-in, translationY plays 0 → −100 (300 ms), −100 → 10 (200 ms),
                // then 10 → 0 → 10 → 0 at 100 ms each, 800 ms in all, with every step sharing one
                // update listener.
                ValueAnimator.AnimatorUpdateListener listener = this::applyTranslation;
                ValueAnimator upAnim = ValueAnimator.ofInt(0, -100);
                upAnim.setDuration(300);
                upAnim.addUpdateListener(listener);

                ValueAnimator downAnim = ValueAnimator.ofInt(-100, 10);
                downAnim.setDuration(200);
                downAnim.addUpdateListener(listener);

                ValueAnimator downBounce = ValueAnimator.ofInt(10, 0);
                downBounce.setDuration(100);
                downBounce.addUpdateListener(listener);

                ValueAnimator upBounce = ValueAnimator.ofInt(0, 10);
                upBounce.setDuration(100);
                upBounce.addUpdateListener(listener);

                ValueAnimator finalBounce = ValueAnimator.ofInt(10, 0);
                finalBounce.setDuration(100);
                finalBounce.addUpdateListener(listener);

                AnimatorSet set = new AnimatorSet();
                set.playSequentially(upAnim, downAnim, downBounce, upBounce, finalBounce);
                set.start();
                set.addListener(new AnimatorListenerAdapter() {
                    private void applyScale(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        binding.frameTop.setScaleX(value);
                        binding.frameTop.setScaleY(value);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // Both window positions are read after the bounce, so the flight aims at
                        // where the views are at that moment.
                        int[] layoutWeaponLocation = {0, 0};
                        int[] iconLocation = {0, 0};
                        binding.frameTop.getLocationInWindow(layoutWeaponLocation);
                        binding.innerBinding.weaponCountView.icon.getLocationInWindow(iconLocation);

                        Log.d(tag, "layoutWeaponX: " + layoutWeaponLocation[0]);
                        Log.d(tag, "layoutWeaponY: " + layoutWeaponLocation[1]);
                        Log.d(tag, "layoutWeapon Width: " + binding.frameTop.getWidth());
                        Log.d(tag, "layoutWeapon Height: " + binding.frameTop.getHeight());
                        Log.d(tag, "iconX: " + iconLocation[0]);
                        Log.d(tag, "iconY: " + iconLocation[1]);
                        Log.d(tag, "icon Width: " + binding.innerBinding.weaponCountView.icon.getWidth());
                        Log.d(tag, "icon Height: " + binding.innerBinding.weaponCountView.icon.getHeight());
                        Log.d(tag, "layoutWeapon centerX: " + (layoutWeaponLocation[0] +
                                (binding.frameTop.getWidth() >> 1)));
                        Log.d(tag, "layoutWeapon centerY: " + (layoutWeaponLocation[1] +
                                (binding.frameTop.getHeight() >> 1)));
                        Log.d(tag, "icon centerX: " + (iconLocation[0] +
                                (binding.innerBinding.weaponCountView.icon.getWidth() >> 1)));
                        Log.d(tag, "icon centerY: " + (iconLocation[1] +
                                (binding.innerBinding.weaponCountView.icon.getHeight() >> 1)));

                        // Offset from the frame's centre to the icon's centre. For example, an
                        // icon at x 40 with width 20 has centre 50, and a frame at x 200 with
                        // width 100 has centre 250, so toXDelta is −200.
                        int toXDelta = iconLocation[0] + (binding.innerBinding.weaponCountView.icon.getWidth() >> 1)
                                - (layoutWeaponLocation[0] + (binding.frameTop.getWidth() >> 1));
                        int toYDelta = iconLocation[1] + (binding.innerBinding.weaponCountView.icon.getHeight() >> 1)
                                - (layoutWeaponLocation[1] + (binding.frameTop.getHeight() >> 1));

                        TranslateAnimation animation1 = new TranslateAnimation(
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, toXDelta,
                                Animation.ABSOLUTE, 0,
                                Animation.ABSOLUTE, toYDelta);
                        // Timeline: the flight runs from 400 ms to 1900 ms, then the fade runs
                        // from 1900 to 2200 ms; when the set ends, frameTop is hidden.
                        animation1.setStartOffset(400);
                        animation1.setDuration(1500);
                        animation1.setFillAfter(true);
                        animation1.setInterpolator(new LinearInterpolator());

                        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                        alphaAnimation.setInterpolator(new LinearInterpolator());
                        alphaAnimation.setStartOffset(1900);
                        alphaAnimation.setDuration(300);
                        alphaAnimation.setFillAfter(true);

                        AnimationSet animationSet = new AnimationSet(true);
                        animationSet.addAnimation(animation1);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                binding.frameTop.clearAnimation();
                                binding.frameTop.setVisibility(View.GONE);
                            }
                        });

                        binding.frameTop.startAnimation(animationSet);
                        // Scale goes from 1 to 0.2 alongside the flight, and when it ends the
                        // visible hit counter goes up by one.
                        ValueAnimator animator = ValueAnimator.ofFloat(1F, 0.2F);
                        animator.setStartDelay(400);
                        animator.setDuration(1500);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.addUpdateListener(this::applyScale);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                weaponHits++;
                                binding.innerBinding.weaponCountView.setValue(weaponHits);
                            }
                        });
                        animator.start();
                    }
                });
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Clears any scale and translation left by an earlier run before this one starts.
                binding.frameTop.setScaleX(1F);
                binding.frameTop.setScaleY(1F);
                binding.frameTop.setTranslationY(0);
                binding.frameTop.setTranslationX(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // Rebuilds the room from the user's own join message. Controls are turned off, and the watcher
    // list is cleared and refilled with the user first, then the seated players. Seats listed in
    // errorPosition and players are hidden and marked taken, and loadRoomUsers then adds users
    // from the room info request.
    private void restoreRoomState(LotoWebSocketMessage info) {
        binding.innerBinding.actionButton.setEnabled(false);
        binding.toolbarBinding.getRoot().setVisibility(View.GONE);

        watcherAdapter.clearUsers();
        User myself = new User();
        myself.set_id(MmkvStore.getId());
        myself.setAvatar(MmkvStore.getAvatar());
        myself.setPosition(myPosition);
        myself.setNickname(MmkvStore.getNickname());
        myself.setVip(MmkvStore.getVip());
        watcherAdapter.addUser(myself);

        // Restore seats:
        for (int seat : info.errorPosition) {
            setSeatVisible(seat, View.GONE);
            seatTaken[seat - 1] = true;
        }
        for (Player player : info.players) {
            setSeatVisible(player.game_pos, View.GONE);
            seatTaken[player.game_pos - 1] = true;
            User user = new User();
            user.set_id(player.user_id);
            user.setAvatar(player.user_avatar);
            user.setPosition(player.game_pos);
            user.setNickname(player.user_name);
            user.setVip(player.user_vip);
            watcherAdapter.addUser(user);
        }
        refreshWatcherCount();
        loadRoomUsers();

        // Only an action_from of 0 while seated brings back the user's own seat as a continue
        // button; a null or any other value stops here.
        if (info.action_from == null || info.action_from != 0 || myPosition == null) {
            return;
        }
        resetSeats();
        switch (myPosition) {
            case 1:
                binding.footerBinding.seatView1.setText("继续游戏");
                setSeatVisible(myPosition, View.VISIBLE);
                break;
            case 2:
                binding.footerBinding.seatView2.setText("继续游戏");
                setSeatVisible(myPosition, View.VISIBLE);
                break;
            case 3:
                binding.footerBinding.seatView3.setText("继续游戏");
                setSeatVisible(myPosition, View.VISIBLE);
                break;
            case 4:
                binding.footerBinding.seatView4.setText("继续游戏");
                setSeatVisible(myPosition, View.VISIBLE);
                break;
        }
    }

    // Shows a blocking dialog, mutes the stream, claims the prize for a seated user and stops any
    // queued drops. nodePlayer is used without a null check, so the player must still exist when
    // this runs.
    private void showMaintenance() {
        maintainDialog = new MaintainedLoadingDialog();
        maintainDialog.show(getSupportFragmentManager());
        nodePlayer.setAudioEnable(false);
        if (myPosition != null) {
            viewModel.claimPrize(myPosition);
        }
        cancelMultiDrop();
    }

    // Restores audio from the stored setting and dismisses the dialog if one was shown.
    private void hideMaintenance() {
        nodePlayer.setAudioEnable(MmkvStore.isBgmEnable());
        BaseDialogFragment dialog = maintainDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Frees the seat and posts PlayerItem first. The rest of the reset runs only when the message
    // is for the seat this user holds.
    private void onSelfGameOver(LotoWebSocketMessage info) {
        seatTaken[info.game_pos - 1] = false;
        if (gameState != 2 && gameState != 1) {
            setSeatVisible(info.game_pos, View.VISIBLE);
        }
        PlayerItem event = new PlayerItem();
        EventBus.getDefault().post(event);

        if (myPosition == null) {
            return;
        }
        if (myPosition.intValue() != info.game_pos.intValue()) {
            return;
        }

        watcherAdapter.clearPosition(info.user_id);
        binding.innerBinding.actionButton.setEnabled(false);
        binding.innerBinding.statusText.setText(getString(R.string.game_watching));
        binding.innerBinding.statusSubText.setText(getString(R.string.game_take_seat_tip));
        binding.innerBinding.positionImage.setImageDrawable(null);
        binding.innerBinding.positionImage.setVisibility(View.GONE);
        binding.toolbarBinding.getRoot().setVisibility(View.GONE);

        // The grab id is cleared so that a later settle for the old grab fails the check in
        // onRoundSettled.
        viewModel.setGrabId(null);
        myPosition = null;
        gameState = 0;
        setSeatVisible(1, seatTaken[0] ? View.GONE : View.VISIBLE);
        setSeatVisible(2, seatTaken[1] ? View.GONE : View.VISIBLE);
        setSeatVisible(3, seatTaken[2] ? View.GONE : View.VISIBLE);
        setSeatVisible(4, seatTaken[3] ? View.GONE : View.VISIBLE);
        binding.footerBinding.seatView1.setText("1P上机");
        binding.footerBinding.seatView2.setText("2P上机");
        binding.footerBinding.seatView3.setText("3P上机");
        binding.footerBinding.seatView4.setText("4P上机");
    }

    // A null game_pos is handled as a grab refused for lack of coins, and any running batch is
    // stopped.
    private void onSelfGrab(LotoWebSocketMessage info) {
        Integer gamePos = info.game_pos;
        if (gamePos == null) {
            ToastUtil.showDefaultToast("金币不足,请充值!");
            cancelMultiDrop();
        } else {
            // Taking a seat reopens settling, clears the give-up flag, sets state 1 and hides all
            // seat buttons while the toolbar is shown.
            canSettle = true;
            tipDismissed = false;
            gameState = 1;
            myPosition = gamePos;
            seatTaken[gamePos - 1] = true;
            resetSeats();
            binding.toolbarBinding.getRoot().setVisibility(View.VISIBLE);
            watcherAdapter.updatePosition(info.user_id, info.game_pos);
            viewModel.setGrabId(info.grab_id);
            viewModel.setBillId(info.bill_id);

            binding.innerBinding.actionButton.setEnabled(true);
            loadUserInfo();
            binding.innerBinding.statusText.setText(getString(R.string.game_playing));
            binding.innerBinding.statusSubText.setText(null);
            binding.innerBinding.positionImage.setVisibility(View.VISIBLE);

            switch (info.game_pos) {
                case 1:
                    binding.innerBinding.positionImage.setImageResource(R.drawable.ic_seat_1p);
                    break;
                case 2:
                    binding.innerBinding.positionImage.setImageResource(R.drawable.ic_seat_2p);
                    break;
                case 3:
                    binding.innerBinding.positionImage.setImageResource(R.drawable.ic_seat_3p);
                    break;
                case 4:
                    binding.innerBinding.positionImage.setImageResource(R.drawable.ic_seat_4p);
                    break;
            }
            // Each confirmed grab counts one off the batch total, so a bet of 3 shows 2, then 1,
            // then 0.
            if (pendingTotal.get() > 0) {
                pendingTotal.decrementAndGet();
                binding.toolbarBinding.dropCountText.setText(String.valueOf(pendingTotal));
            }
        }
    }

    // Adds the users from the room info response. A reply that is not ok, or that has no user
    // list, leaves the strip as it was built.
    private void loadRoomUsers() {
        Map<String, Object> map = RequestParams.buildCommonParams();
        map.put("room_id", room.get_id());
        ApiRequests.getRoomInfo(RequestParams.createSignedBody(map), new BaseObserver<RoomInfoResp>() {
            @Override
            public void onNext(RoomInfoResp roomInfoResp) {
                super.onNext(roomInfoResp);
                if (roomInfoResp.isOk()) {
                    ArrayList<User> userArrayList = roomInfoResp.getRoom().getUsers();
                    if (userArrayList == null) {
                        return;
                    }
                    for (User user : userArrayList) {
                        watcherAdapter.addUser(user);
                    }
                    refreshWatcherCount();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    @Override
    public void onDirectionEvent(int direction, int event) {
        // Forwards direction pad events with the current seat.
        Log.d(tag, "event: " + event);
        Log.d(tag, "direction: " + direction);
        Log.d(tag, "yourPosition: " + myPosition);
        viewModel.sendGameAction(myPosition, direction, event);
    }

    @Override
    public void onDropClick(int position) {
        // Seat button tap. VIP rooms need a VIP user. Next, the stored coins must cover one price,
        // or the exchange dialog opens. Otherwise a drop at that seat is sent and the countdown
        // stops.
        if (room.getVip() == 1 && !MmkvStore.isVip()) {
            ToastUtil.showDefaultToast("VIP等级不足");
        } else if (MmkvStore.getCoins() < room.getPrice()) {
            ToastUtil.showDefaultToast("金币不足,请充值!");
            new ExchangeCoinsDialog().show(getSupportFragmentManager());
        } else {
            viewModel.dropDoll(position);
            cancelCountdown();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing; leaving goes through onQuitClicked or the quit events.
        Log.d(tag, "返回键已被屏蔽");
        Log.d(tag, "返回键已被屏蔽");
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the socket goes first so no more messages arrive, then the player, then
        // the delay probe that reads it.
        if (webSocketClient != null) {
            webSocketClient.disconnect();
            webSocketClient = null;
            Log.d(tag, "WebSocket disconnect success");
        }
        releasePlayer();
        if (delayTask != null) {
            delayTask.cancel();
            delayTask = null;
            Log.d(tag, "refreshNodePlayerTask is cancelled");
        }
        if (messageHandler != null) {
            messageHandler = null;
            Log.d(tag, "webSocketMessageHandler set null");
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterRoom(ToggleItem event) {
        // Forwards the enabled flag from ToggleItem as a join request.
        Log.d(tag, "onEnterRoom" + event.getEnabled());
        viewModel.sendJoinRoom(event.getEnabled());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameOverEvent(PlainItem event) {
        // Leaves with the current seat, releases the player and stops the timers before finishing.
        viewModel.leaveRoom(myPosition);
        gameState = 0;
        releasePlayer();
        cancelCountdown();
        cancelMultiDrop();
        finish();
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press on the drop button plays drop_layout_show, which makes the panel visible
        // when it starts. When it ends, drop_layout_hide plays, and the panel is set GONE once
        // that finishes. Returning false leaves the event unconsumed.
        if (v.getId() == R.id.drop_btn) {
            binding.toolbarBinding.multipleDropLayout.clearAnimation();
            Animation.AnimationListener listener = new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.toolbarBinding.multipleDropLayout.clearAnimation();
                    Log.d(tag, "multipleDrop layout hide end");
                    Animation.AnimationListener listener = new Animation.AnimationListener() {

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.toolbarBinding.multipleDropLayout.clearAnimation();
                            binding.toolbarBinding.multipleDropLayout.setVisibility(View.GONE);
                            Log.d(tag, "multipleDrop layout hide end1");
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            Log.d(tag, "multipleDrop layout hide repeat1");
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                            Log.d(tag, "multipleDrop layout hide start1");
                        }
                    };
                    AnimationHelper.startAnimationWithListener(binding.toolbarBinding.multipleDropLayout,
                            R.anim.drop_layout_hide, listener);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.d(tag, "multipleDrop layout hide repeat");
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d(tag, "multipleDrop layout hide start");
                    binding.toolbarBinding.multipleDropLayout.setVisibility(View.VISIBLE);
                }
            };
            AnimationHelper.startAnimationWithListener(binding.toolbarBinding.multipleDropLayout,
                    R.anim.drop_layout_show, listener);
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitRoom(NoticeItem event) {
        // Same exit path as leaveRoomAndFinish, plus resetting gameState to 0.
        if (myPosition == null) {
            viewModel.leaveSpectatorRoom();
        } else {
            viewModel.leaveRoom(myPosition);
        }
        gameState = 0;
        cancelCountdown();
        cancelMultiDrop();
        finish();
    }

    @Override
    protected void onResume() {
        // Reapplies the audio setting and restarts the stream if onStop stopped it.
        super.onResume();
        if (nodePlayer != null) {
            nodePlayer.setAudioEnable(MmkvStore.isBgmEnable());
            boolean isPlaying = nodePlayer.isPlaying();
            if (!isPlaying) {
                String url = room.getRtmp().getPullurl();
                nodePlayer.setInputUrl(url);
                nodePlayer.start();
                Log.d(tag, "node player restart playing");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the stream while the screen is hidden; the player object is kept for onResume.
        if (nodePlayer != null) {
            nodePlayer.setAudioEnable(false);
            nodePlayer.stop();
            Log.d(tag, "node player is stopped");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // drop_btn returns false so its long-click listener still runs; header_view and fire_btn
        // return true and consume the gesture.
        switch (v.getId()) {
            case R.id.drop_btn:
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // Low coins show a toast every time, but the exchange dialog opens at most
                    // once per 500 ms through lastActionTime.
                    if (MmkvStore.getCoins() < room.getPrice()) {
                        ToastUtil.showDefaultToast("金币不足,请充值!");
                        if (System.currentTimeMillis() - lastActionTime > 500L) {
                            new ExchangeCoinsDialog().show(getSupportFragmentManager());
                            lastActionTime = System.currentTimeMillis();
                        }
                    } else {
                        startDropTask();
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    stopDropTask();
                }
                return false;
            case R.id.header_view:
                int action1 = event.getAction();
                // Holding header_view starts continuous fire at once and queues the hint to play
                // after HOLD_THRESHOLD. Lifting the finger removes the queued hint and stops the
                // fire.
                if (action1 == MotionEvent.ACTION_DOWN) {
                    binding.toolbarBinding.holdGuide.setVisibility(View.GONE);
                    postDelayed(hintAnimRunnable, HOLD_THRESHOLD);
                    startHoldTask();
                } else if (action1 == MotionEvent.ACTION_UP) {
                    removeCallbacks(hintAnimRunnable);
                    stopHoldTask();
                }
                return true;
            case R.id.fire_btn:
                int action2 = event.getAction();
                if (action2 == MotionEvent.ACTION_DOWN) {
                    startFireTask();
                } else if (action2 == MotionEvent.ACTION_UP) {
                    stopFireTask();
                }
                return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfo(XpItem event) {
        // Coins and score are re-read from MmkvStore, not taken from the event.
        if (event == null) {
            return;
        }
        binding.innerBinding.coinsView.setValue(MmkvStore.getCoins());
        binding.innerBinding.scoreView.setValue(MmkvStore.getScore());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPortraitClick(UserItem event) {
        // Opens the report dialog for any tapped user and marks it when that user is the current
        // user.
        User user = event.getUser();
        ReportDialog dialog = new ReportDialog();
        dialog.setUser(user);
        dialog.setSelf(user.get_id().equals(MmkvStore.getId()));
        dialog.show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebSocketReconnectFail(OfferItem event) {
        // Controls are hidden and disabled when the socket cannot reconnect.
        binding.toolbarBinding.getRoot().setVisibility(View.GONE);
        binding.innerBinding.actionButton.setEnabled(false);
    }

    @Override
    protected void bindEvents() {
        // Intent extras are read first because initPlayer and initWebSocket read room, battleTitle
        // and battleType. battle_type defaults to 0 when it is missing.
        room = getIntent().getParcelableExtra("room");
        battleTitle = getIntent().getStringExtra("battle_title");
        battleType = getIntent().getIntExtra("battle_type", 0);

        AnimationHelper.startAnimation(binding.imageTop, R.anim.float_up_down);
        binding.innerBinding.scoreView.setVisibility(View.VISIBLE);
        initHeader();
        bindListeners();
        initWatchers();
        initPlayer();
        initWebSocket();
        resetRoundState();
    }

    @Override
    protected GameViewModel createViewModel() {
        return new GameViewModel(getApplication());
    }

    @Override
    protected boolean isDoubleBackExit() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    // Kept as a single instance so that removeCallbacks in onTouch removes the same runnable that
    // postDelayed queued.
    private final Runnable hintAnimRunnable = () -> playHintAnimation();

    // Click handler bound to the layout through binding.setHandler. Its methods share
    // lastActionTime as a throttle, so one action can delay another.
    public class GameControls {

        /**
         * Dismissing the hint shows the guide and starts continuous fire.
         */
        public void onHintDismissed() {
            binding.toolbarBinding.holdHint.setVisibility(View.GONE);
            binding.toolbarBinding.holdGuide.setVisibility(View.VISIBLE);
            startHoldTask();
        }

        public void onQuickCharge() {
            if (System.currentTimeMillis() - lastActionTime > 500L) {
                new QuickChargeDialog().show(getSupportFragmentManager());
                lastActionTime = System.currentTimeMillis();
            }
        }

        /**
         * Spectators leave at once, while a seated user gets the type 4 tip instead. Queued drops
         * stop in both cases.
         */
        public void onQuitClicked() {
            cancelMultiDrop();
            if (myPosition == null) {
                viewModel.leaveSpectatorRoom();
                releasePlayer();
                gameState = 0;
                finish();
            } else {
                GameTipDialog dialog = new GameTipDialog();
                dialog.setPosition(myPosition);
                dialog.setType(4);
                dialog.show(getSupportFragmentManager());
            }
        }

        public void onExchangeClicked(int type) {
            if (System.currentTimeMillis() - lastActionTime > 500L) {
                ExchangeCoinsDialog dialog = new ExchangeCoinsDialog();
                dialog.setType(type);
                dialog.show(getSupportFragmentManager());
                lastActionTime = System.currentTimeMillis();
            }
        }

        public void onBetClicked(int times) {
            Log.d(tag, "times: " + times);
            startMultiDrop(times);
        }

        /**
         * Two taps within 500 ms toggle delayText. After a long gap, a tap at 0 ms sets the count
         * to 1, and a tap at 300 ms makes 2, toggles the text and resets the count to 0. A second
         * tap at 700 ms instead would start again at 1.
         */
        public void onDoubleTapToggle() {
            if (System.currentTimeMillis() - lastActionTime >= 500L) {
                tapCount = 1;
            } else {
                tapCount++;
                if (tapCount >= 2) {
                    int visibility = binding.innerBinding.delayText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                    binding.innerBinding.delayText.setVisibility(visibility);
                    tapCount = 0;
                }
            }
            lastActionTime = System.currentTimeMillis();
        }

        public void onRulesClicked() {
            if (System.currentTimeMillis() - lastActionTime > 500L) {
                WebViewDialog dialog = new WebViewDialog();
                // For example, a price of 10 gives the rule URL followed by
                // ?type=2&price=10&monster=1.
                String url = UrlConfig.getRuleUrl() + "?type=2&price=" + room.getPrice() + "&monster=1";
                Log.d(tag, "url: " + url);
                dialog.setUrl(url);
                dialog.show(getSupportFragmentManager());
                lastActionTime = System.currentTimeMillis();
            }
        }

        /**
         * Needs a seat and at least 1000 ms since the last stamped action. It marks the tip
         * dismissed and sets state 2, so the countdown's end will not repeat the quit tip and
         * freed seats stay hidden, then it claims the prize for the seat.
         */
        public void onGiveUpClicked() {
            if (myPosition == null) {
                return;
            }
            if (System.currentTimeMillis() - lastActionTime < 1000L) {
                return;
            }
            binding.toolbarBinding.holdGuide.setVisibility(View.GONE);
            tipDismissed = true;
            gameState = 2;
            cancelMultiDrop();
            showQuitTip();
            cancelCountdown();
            viewModel.claimPrize(myPosition);
            lastActionTime = System.currentTimeMillis();
        }
    }
}
