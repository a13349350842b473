/*
 * Custom view for choosing a sub-range of a timeline: it keeps 0 <= left <= right <= maxValue and
 * draws a track, the selected span, two round thumbs and an optional marker. Values are mapped to
 * pixels by xOf and back by valueAt, over the width left after a thumb-radius padding at each end.
 * A press picks the nearer thumb, and later moves drag only that thumb, clamped against the other
 * one; the setters clamp the same way. Thumb changes reach the listener through notifyListener,
 * while the playback marker only triggers a redraw.
 */
package world.media.reverse.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A trim bar with a left and a right thumb over 0..max (milliseconds), plus an optional playback
 * marker. Every thumb change, from touch or from a setter, is reported as (left, right) to the
 * SeekBarChangeListener.
 */
public class VideoSliceSeekBar extends View {
	public static final int THUMB_NONE = 0;
	public static final int THUMB_LEFT = 1;
	public static final int THUMB_RIGHT = 2;

	/**
	 * Upper end of the scale; 0 is allowed and then every value is drawn at the left edge (see
	 * xOf).
	 */
	private int maxValue = 100;
	private int leftProgress = 0;
	private int rightProgress = 100;
	/**
	 * -1 hides the marker; onDraw skips any negative value.
	 */
	private int playbackProgress = -1;
	private int selectedThumb = THUMB_NONE;
	/**
	 * While set, touches are still consumed but no thumb moves.
	 */
	private boolean sliceBlocked;
	private SeekBarChangeListener listener;

	private final int thumbRadius;
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public VideoSliceSeekBar(Context context) {
		this(context, null);
	}

	public VideoSliceSeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VideoSliceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		float density = context.getResources().getDisplayMetrics().density;
		// 10 dp radius, never below 1 px.
		thumbRadius = Math.max(1, Math.round(10 * density));
		linePaint.setColor(Color.GRAY);
		linePaint.setStrokeWidth(3 * density);
		rangePaint.setColor(Color.rgb(0xFF, 0x98, 0x00));
		rangePaint.setStrokeWidth(5 * density);
		thumbPaint.setColor(Color.WHITE);
		markerPaint.setColor(Color.RED);
		markerPaint.setStrokeWidth(2 * density);
	}

	public void setSeekBarChangeListener(SeekBarChangeListener listener) {
		this.listener = listener;
	}

	public void setMaxValue(int max) {
		maxValue = Math.max(0, max);
		int oldLeft = leftProgress, oldRight = rightProgress;
		// Right is clamped first so left can then be capped by it: with left 70, right 90 and a
		// new max of 50, both become 50 and the listener is told once.
		rightProgress = clamp(rightProgress, 0, maxValue);
		leftProgress = clamp(leftProgress, 0, rightProgress);
		// A hidden marker (-1) stays hidden; only a marker past the new end is pulled back.
		if (playbackProgress > maxValue) playbackProgress = maxValue;
		if (oldLeft != leftProgress || oldRight != rightProgress) notifyListener();
		invalidate();
	}

	public void setLeftProgress(int progress) {
		leftProgress = clamp(progress, 0, rightProgress);
		notifyListener();
		invalidate();
	}

	public void setRightProgress(int progress) {
		rightProgress = clamp(progress, leftProgress, maxValue);
		notifyListener();
		invalidate();
	}

	public int getLeftProgress() {
		return leftProgress;
	}

	public int getRightProgress() {
		return rightProgress;
	}

	/** 1 for the left thumb, 2 for the right, 0 when no touch has picked one yet. */
	public int getSelectedThumb() {
		return selectedThumb;
	}

	public void setPlaybackProgress(int progress) {
		playbackProgress = clamp(progress, 0, maxValue);
		invalidate();
	}

	public void clearPlaybackProgress() {
		playbackProgress = -1;
		invalidate();
	}

	public void setSliceBlocked(boolean blocked) {
		sliceBlocked = blocked;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height never falls below the thumb diameter plus vertical padding, so thumbs are not
		// clipped.
		int minHeight = 2 * thumbRadius + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(Math.max(minHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false while disabled leaves the gesture to other views.
		if (!isEnabled()) return false;
		float x = event.getX();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (!sliceBlocked) {
				selectedThumb = nearestThumb(x);
				ViewParent parent = getParent();
				// Keeps a scrolling parent from taking the drag once a thumb is picked.
				if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
			}
			// DOWN must be consumed, even when blocked, for this view to receive the following
			// MOVE events.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (sliceBlocked || selectedThumb == THUMB_NONE) return true;
			int value = valueAt(x);
			int oldLeft = leftProgress, oldRight = rightProgress;
			if (selectedThumb == THUMB_LEFT) {
				leftProgress = clamp(value, 0, rightProgress);
			} else {
				rightProgress = clamp(value, leftProgress, maxValue);
			}
			// Listener and redraw only on a real change, since many moves map to the same value.
			if (oldLeft != leftProgress || oldRight != rightProgress) {
				notifyListener();
				invalidate();
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			return true; // the selection stays until the next ACTION_DOWN
		default:
			return super.onTouchEvent(event);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		float xl = xOf(leftProgress), xr = xOf(rightProgress);
		// Order matters: track, then selected span, then marker, then the thumbs last so they sit
		// on top.
		canvas.drawLine(padding(), cy, getWidth() - padding(), cy, linePaint);
		canvas.drawLine(xl, cy, xr, cy, rangePaint);
		if (playbackProgress >= 0) {
			float xp = xOf(playbackProgress);
			canvas.drawLine(xp, getPaddingTop(), xp, getHeight() - getPaddingBottom(), markerPaint);
		}
		canvas.drawCircle(xl, cy, thumbRadius, thumbPaint);
		canvas.drawCircle(xr, cy, thumbRadius, thumbPaint);
	}

	private int nearestThumb(float x) {
		float dl = Math.abs(x - xOf(leftProgress)), dr = Math.abs(x - xOf(rightProgress));
		if (dl < dr) return THUMB_LEFT;
		if (dr < dl) return THUMB_RIGHT;
		// Equal distance (thumbs on top of each other): pick the one that can move towards x.
		if (x < xOf(leftProgress)) return THUMB_LEFT;
		if (x > xOf(rightProgress)) return THUMB_RIGHT;
		// Example: both thumbs at max and x on them; the right one cannot go further, so the left
		// one is taken.
		return rightProgress >= maxValue ? THUMB_LEFT : THUMB_RIGHT;
	}

	/** Thumb padding at each end; dropped when the view is too narrow for it. */
	private int padding() {
		// Example: a width of 15 with a 10 px radius gives no padding.
		return getWidth() > 2 * thumbRadius ? thumbRadius : 0;
	}

	private float xOf(int value) {
		// Example: width 220, radius 10, so usable is 200; with max 1000, value 500 lands at 10 +
		// 100 = 110 px. The double math avoids int overflow of value times usable, such as
		// 3,600,000 ms times 1000 px.
		int usable = Math.max(1, getWidth() - 2 * padding());
		return maxValue <= 0 ? padding() : padding() + (float) ((double) value * usable / maxValue);
	}

	private int valueAt(float x) {
		int usable = Math.max(1, getWidth() - 2 * padding());
		// Inverse of xOf: x 110 in that example gives round(100 * 1000 / 200) = 500; points left
		// of the padding or past the end clamp to 0 or max.
		long value = Math.round((double) (x - padding()) * maxValue / usable);
		return (int) Math.max(0, Math.min(maxValue, value));
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	private void notifyListener() {
		if (listener != null) listener.onRangeChanged(leftProgress, rightProgress);
	}
}
