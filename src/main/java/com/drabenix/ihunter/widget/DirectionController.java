/*
 * Turns touches on a four-arrow pad into press and release events for the directions 0 up, 1 down,
 * 2 left and 3 right, with state 0 for pressed and 1 for released. onTouchEvent resets every arrow
 * image, asks directionAt which quarter of the pad the touch lies in, and reports to the listener.
 * It keeps the last reported direction, so moving a finger from one arrow to another first
 * releases the old one. The listener must be set before any touch arrives.
 */
package com.drabenix.ihunter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabenix.ihunter.R;

@SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
public class DirectionController extends RelativeLayout {

    private final String tag = this.getClass().getSimpleName();
    @BindView(R.id.down)
    public ImageView down;
    @BindView(R.id.up)
    public ImageView up;
    @BindView(R.id.left)
    public ImageView left;
    @BindView(R.id.right)
    public ImageView right;
    private OnDirectionListener directionListener;

    // Direction code reported on the previous touch event; it starts at 0, so the first event also
    // sends a release for up.
    private int lastDirection = 0;

    public DirectionController(Context context) {
        this(context, null);
    }

    public DirectionController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectionController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_direction, this, true);
        ButterKnife.bind(this, view);
    }

    public void setOnDirectionListener(OnDirectionListener listener) {
        directionListener = listener;
    }

    private void resetIcons() {
        up.setImageResource(R.drawable.ic_dir_up);
        down.setImageResource(R.drawable.ic_dir_down);
        right.setImageResource(R.drawable.ic_dir_right);
        left.setImageResource(R.drawable.ic_dir_left);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Icons are reset on every event, so only the arrow under the finger shows pressed, and
        // after ACTION_UP none do.
        resetIcons();
        float x = event.getX();
        float y = event.getY();
        int state = event.getAction();
        Direction direction = directionAt(x, y);
        switch (direction) {
            case UP:
                // Each case first releases the previous direction, even when it equals the new
                // one. Holding up therefore sends (0,1) and then (0,0) on every move, so a
                // listener must tolerate repeated release-and-press pairs.
                directionListener.onDirectionEvent(lastDirection, 1);
                // Other actions, such as ACTION_CANCEL, send only the release above, yet the new
                // direction is still stored.
                if (state == MotionEvent.ACTION_DOWN || state == MotionEvent.ACTION_MOVE) {
                    Log.d(tag, "UP按下");
                    up.setImageResource(R.drawable.ic_dir_up_pressed);
                    directionListener.onDirectionEvent(0, 0);
                } else if (state == MotionEvent.ACTION_UP) {
                    Log.d(tag, "UP松开");
                    directionListener.onDirectionEvent(0, 1);
                }
                lastDirection = 0;
                break;
            case DOWN:
                directionListener.onDirectionEvent(lastDirection, 1);
                if (state == MotionEvent.ACTION_DOWN || state == MotionEvent.ACTION_MOVE) {
                    Log.d(tag, "DOWN按下");
                    down.setImageResource(R.drawable.ic_dir_down_pressed);
                    directionListener.onDirectionEvent(1, 0);
                } else if (state == MotionEvent.ACTION_UP) {
                    Log.d(tag, "DOWN松开");
                    directionListener.onDirectionEvent(1, 1);
                }
                lastDirection = 1;
                break;
            case LEFT:
                directionListener.onDirectionEvent(lastDirection, 1);
                if (state == MotionEvent.ACTION_DOWN || state == MotionEvent.ACTION_MOVE) {
                    Log.d(tag, "LEFT按下");
                    left.setImageResource(R.drawable.ic_dir_left_pressed);
                    directionListener.onDirectionEvent(2, 0);
                } else if (state == MotionEvent.ACTION_UP) {
                    Log.d(tag, "LEFT松开");
                    directionListener.onDirectionEvent(2, 1);
                }
                lastDirection = 2;
                break;
            case RIGHT:
                directionListener.onDirectionEvent(lastDirection, 1);
                if (state == MotionEvent.ACTION_DOWN || state == MotionEvent.ACTION_MOVE) {
                    Log.d(tag, "RIGHT按下");
                    right.setImageResource(R.drawable.ic_dir_right_pressed);
                    directionListener.onDirectionEvent(3, 0);
                } else if (state == MotionEvent.ACTION_UP) {
                    Log.d(tag, "RIGHT松开");
                    directionListener.onDirectionEvent(3, 1);
                }
                lastDirection = 3;
                break;
            default:
        }

        // Consuming every event, including the first ACTION_DOWN, keeps the later MOVE and UP
        // events of the same gesture coming to this view.
        return true;
    }

    // Splits the pad into four triangles along its two diagonals around the point (width/2,
    // width/2), with y flipped so that up is positive. For width 200, a touch at (100, 20) gives
    // offsets 0 and 80, so both diffs are 80 and the result is UP; (180, 100) gives diffTL -80 and
    // diffTR 80, so RIGHT. Any point where a diff is 0, including the exact centre, falls through
    // to LEFT.
    private Direction directionAt(float x, float y) {
        float xOffset = x - (getWidth() >> 1);
        float yOffset = (getWidth() >> 1) - y;

        float diffTL = yOffset - xOffset;
        float diffTR = yOffset + xOffset;

        if ((diffTL > 0) && (diffTR > 0))
            return Direction.UP;
        else if ((diffTL < 0) && (diffTR < 0))
            return Direction.DOWN;
        else if ((diffTL < 0) && (diffTR > 0))
            return Direction.RIGHT;
        else
            return Direction.LEFT;
    }

    private enum Direction {
        UP, DOWN, LEFT, RIGHT
    }

    // direction uses the codes 0 to 3 given above; state 0 means pressed and 1 means released.
    public interface OnDirectionListener {
        void onDirectionEvent(int direction, int state);
    }

}
