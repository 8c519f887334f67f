/*
 * Keeps one OkHttp WebSocket open to the game server and passes each text frame to an optional
 * Handler as a parsed LotoWebSocketMessage. connect() starts an asynchronous handshake, and
 * onOpen, onMessage and onFailure report back on OkHttp's threads. A socket or SSL failure starts
 * run() on its own thread, which calls connect() again with short sleeps until the state reads
 * 100. connectState is shared by the callbacks, the retry thread and disconnect(). Setting it to
 * 1000 in disconnect() stops both reconnects and late opens.
 */
package com.drabenix.ihunter.network.websocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.drabenix.ihunter.model.OfferItem;
import com.drabenix.ihunter.model.ToggleItem;
import com.drabenix.ihunter.network.http.SslHttpClient;
import com.drabenix.ihunter.util.JsonUtil;
import com.drabenix.ihunter.util.MmkvStore;
import com.drabenix.ihunter.util.ToastUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

import okio.ByteString;

import java.net.SocketException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import org.greenrobot.eventbus.EventBus;

public class LotoWebSocketClient extends WebSocketListener implements Runnable {

    private final String TAG = LotoWebSocketClient.class.getSimpleName();
    /**
     * Milliseconds run() sleeps after each attempt: at most 12 attempts, with
     * 200+200+400+400+600+600+6×800 = 7200 ms of sleeping in total before giving up.
     */
    private final int[] retryDelays = new int[]{200, 200, 400, 400, 600, 600, 800, 800, 800, 800, 800, 800};
    private final String url;
    /**
     * The socket last reported by onOpen; sendMessage writes through it, and disconnect() closes
     * and clears it.
     */
    private RealWebSocket webSocket;
    // 100 = connected, 200 = not connected, 1000 = closed on purpose
    private volatile int connectState;
    /**
     * Set on every failure and never cleared here, so once a failure has happened, each later
     * onOpen posts ToggleItem(true).
     */
    private boolean reconnect;
    /**
     * Non-null while a retry loop runs; onFailure checks it so failures from the loop's own
     * connect() calls never start a second loop.
     */
    private volatile Thread connectThread;
    /**
     * Receives each parsed text message as Message.obj; while null, messages are only logged.
     */
    private Handler handler;

    public LotoWebSocketClient(String url) {
        this.url = url;
        // 200 until onOpen or any text message sets 100.
        this.connectState = 200;
    }

    /**
     * A KeyStore must be loaded before use, and load(null, null) gives an empty one. Any exception
     * returns null, and connect() then builds the client without the sslSocketFactory(...) call.
     */
    private SslHttpClient createClient() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            return new SslHttpClient(keyStore);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        super.onClosed(socket, code, reason);
        Log.d(TAG, "onClosed");
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        super.onClosing(socket, code, reason);
        Log.d(TAG, "onClosing");
    }

    @Override
    public void onFailure(WebSocket socket, Throwable throwable, Response response) {
        super.onFailure(socket, throwable, response);
        Log.d(TAG, "onFailure：" + throwable.toString());
        // Shares the lock with onOpen and disconnect(), so the 1000 check, the state change and
        // the thread start happen as one step.
        synchronized (this) {
            if (connectState == 1000){
                return;
            }
            connectState = 200;
            reconnect = true;
            // Other throwables only mark the state 200; no retry is started, and the socket stays
            // down until connect() is called again.
            if ((throwable instanceof SocketException || throwable instanceof SSLException ) && connectThread == null) {
                connectThread = new Thread(this);
                connectThread.start();
            }
        }
    }

    @Override
    public void onMessage(WebSocket socket, String jsonMsg) {
        Log.d("JsonStr", jsonMsg);
        super.onMessage(socket, jsonMsg);
        // Any text frame counts as proof of a live connection, even if onOpen has not been seen on
        // this socket.
        connectState = 100;
        try {
            if (handler != null) {
                Message msg = new Message();
                // Malformed JSON throws here and is caught below, so the handler gets nothing for
                // that frame.
                msg.obj = LotoWebSocketMessage.fromJson(jsonMsg);
                handler.sendMessage(msg);
            }
            // The string is parsed again here and a third time below; only messages whose user_id
            // matches the stored id get the field dump.
            String userId = LotoWebSocketMessage.fromJson(jsonMsg).user_id;
            if (userId != null && userId.equals(MmkvStore.getId())) {
                LotoWebSocketMessage.fromJson(jsonMsg).print();
            }
            Log.d("LotoRecv", "onMessage: " + JsonUtil.prettyPrintJson(
                    jsonMsg));

        } catch (Throwable throwable) {
            // Catching Throwable keeps a bad frame from escaping into OkHttp's reader; it is only
            // logged.
            Log.d("LotoRecv", "(String)Throwable:" + throwable.getMessage());
        }
    }

    @Override
    public void onMessage(WebSocket socket, ByteString byteString) {
        super.onMessage(socket, byteString);
        Log.d(TAG, "(ByteString)onMessage:" + byteString.toString());
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        synchronized (this) {
            // A handshake that completes after disconnect() is closed at once, so no socket
            // outlives a deliberate close.
            if (connectState == 1000) {
                socket.close(1000, "player leaves room");
                return;
            }
            // Two connect() calls from the retry loop can both open; the older socket is closed so
            // only the newest is kept.
            if (webSocket != null && webSocket != socket) {
                webSocket.close(1000, null);
            }
            webSocket = (RealWebSocket) socket;
            Log.d(TAG, "onOpen:" + response.message());
            connectState = 100;
            EventBus.getDefault().post(new ToggleItem(reconnect));
        }
        super.onOpen(socket, response);
    }

    public void connect() {
        Log.d(TAG, "connect");
        // A null result falls through to the builder without a custom socket factory.
        SslHttpClient sslHttpClient = createClient();

        // A null or empty url does nothing, and connectState stays as it was.
        if (!TextUtils.isEmpty(url)) {
            OkHttpClient mClient;
            if (sslHttpClient == null) {
                mClient = new OkHttpClient.Builder()
                        .pingInterval(10L, TimeUnit.SECONDS)
                        .build();
            } else {
                mClient = new OkHttpClient.Builder()
                        .pingInterval(10L, TimeUnit.SECONDS)
                        .sslSocketFactory(sslHttpClient.getSslContext().getSocketFactory(), sslHttpClient.getTrustManager())
                        .build();
            }

            Request request = new Request.Builder()
                    .url(url)
                    .build();
            // Returns at once; the outcome arrives later through onOpen or onFailure on OkHttp's
            // threads.
            mClient.newWebSocket(request, this);
            // Each call builds its own client. The handshake is already queued, so shutdown() lets
            // it run while the executor takes no further tasks.
            mClient.dispatcher().executorService().shutdown();
        }
    }

    /**
     * The state is set to 1000 before closing, so a failure reported during the close does not
     * trigger a reconnect, and a retry loop stops. The close frame is sent; the socket is only
     * cancelled when it cannot be queued. This does nothing if no socket has opened yet.
     */
    public void disconnect() {
        synchronized (this) {
            if (webSocket != null) {
                connectState = 1000;
                Log.d(TAG, "disconnect");
                if (!webSocket.close(1000,
                        "player leaves room")) {
                    webSocket.cancel();
                }
                // After this, sendMessage drops messages, and a later onOpen has no older socket
                // to close.
                webSocket = null;
            }
        }
    }

    public void sendMessage(LotoWebSocketMessage message) {
        // Messages sent while the state is not 100 are dropped without notice.
        if (webSocket != null && connectState == 100) {
            Log.d("LotoSend", "sendMessage: " + JsonUtil.prettyPrintJson(
                    message.toJson()));
            webSocket.send(message.toJson());
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Runs on connectThread. Each attempt calls connect(), sleeps, then checks for state 100; a
     * deliberate close (state 1000) ends the loop. InterruptedException is swallowed and the loop
     * continues. The OfferItem (failure) is posted only when no attempt succeeded.
     */
    @Override
    public void run() {
        for (int delays : retryDelays) {
            // Checked before each attempt, so disconnect() during a sleep ends the loop at the
            // next pass.
            if (connectState == 1000) {
                break;
            }
            // Logs whether this runs on the main thread; on connectThread this is false.
            Log.d(TAG, "主线程"+ (Looper.myLooper() == Looper.getMainLooper()));
            connect();
            try {
                Thread.sleep(delays);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // onOpen or onMessage sets 100 from another thread; the volatile read sees it after
            // the sleep.
            if (connectState == 100) {
                ToastUtil.showDefaultToast("游戏连接成功");
                break;
            }
        }
        // The loop also ends on a deliberate close, and then the state is 1000, so the OfferItem
        // is posted in that case too.
        if (connectState != 100) EventBus.getDefault().post(new OfferItem());
        // Cleared last, so a later failure can start a fresh loop.
        connectThread = null;
    }
}
