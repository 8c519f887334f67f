// Stand-in for NodeMediaClient's cn.nodemedia.NodePlayer (a native live-video player that can't run here):
// it decodes nothing; it records the stream URL it is given and whether it was started.
package cn.nodemedia;

import android.content.Context;

public class NodePlayer {

    public interface NodePlayerDelegate {
        void onEventCallback(NodePlayer player, int event, String msg);
    }

    private NodePlayerView playerView;
    private NodePlayerDelegate delegate;
    private String inputUrl;
    private boolean playing;

    public NodePlayer(Context context) {
    }

    public void setAudioEnable(boolean audioEnable) {
    }

    public void setBufferTime(int bufferTime) {
    }

    public void setMaxBufferTime(int maxBufferTime) {
    }

    public void setHWEnable(boolean hwEnable) {
    }

    public void setSubscribe(boolean subscribe) {
    }

    public void setPlayerView(NodePlayerView playerView) {
        this.playerView = playerView;
    }

    public void setInputUrl(String inputUrl) {
        this.inputUrl = inputUrl;
    }

    /** The URL last given to setInputUrl. */
    public String getInputUrl() {
        return inputUrl;
    }

    public void setNodePlayerDelegate(NodePlayerDelegate delegate) {
        this.delegate = delegate;
    }

    public int start() {
        playing = true;
        return 0;
    }

    public int stop() {
        playing = false;
        return 0;
    }

    public void release() {
        playing = false;
        playerView = null;
        delegate = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Nothing is buffered ahead of playback, so the two positions are equal. */
    public long getBufferPosition() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }
}
