/*
 * Lays out every adapter item side by side in one row and scrolls by shifting the children's
 * positions, not by scrolling the canvas. A new adapter or a data change sets a flag; the next
 * measure or layout pass rebuilds all children from the adapter and measures each at its own
 * width. positionChildren then places them from the left padding minus the clamped offset. Touches
 * go through one tracker: horizontal movement past the touch slop becomes a drag that changes the
 * offset, while a release near the press point hit-tests the laid-out children and reports an item
 * click.
 */
package world.media.reverse.video.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Shows all of its adapter's views in one horizontally scrolling row. Children are created in
 * measure/layout (position i is child i), a drag scrolls the row and a tap on a child calls
 * performItemClick(child, position, id).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	private ListAdapter adapter;
	/**
	 * Starts true so the first measure builds the children; fillChildren clears it after each
	 * rebuild.
	 */
	private boolean dataChanged = true;
	/**
	 * Pixels of content moved out past the left padding; positionChildren keeps it between 0 and
	 * maxOffsetX.
	 */
	private int offsetX;
	private int maxOffsetX;
	private final int touchSlop;
	private float downX, downY, lastX;
	private boolean dragging;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged = true;
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			// An invalidated data set also drops the scroll position before the same rebuild as a
			// change.
			offsetX = 0;
			onChanged();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter newAdapter) {
		// Moving the observer means only the current adapter can trigger rebuilds.
		if (adapter != null) adapter.unregisterDataSetObserver(observer);
		adapter = newAdapter;
		if (adapter != null) adapter.registerDataSetObserver(observer);
		offsetX = 0;
		dataChanged = true;
		requestLayout();
		invalidate();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
		// No selection in this row.
	}

	/** (Re)creates one child per adapter position after a new adapter or a data change. */
	private void fillChildren() {
		if (!dataChanged) return;
		dataChanged = false;
		removeAllViewsInLayout();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			// No convert view is passed, so each rebuild creates views for all positions and child
			// index equals adapter position.
			View child = adapter.getView(i, null, this);
			ViewGroup.LayoutParams params = child.getLayoutParams();
			if (params == null) params = generateDefaultLayoutParams();
			addViewInLayout(child, -1, params, true);
		}
	}

	private void measureChildren(int heightSpec) {
		int padding = getPaddingTop() + getPaddingBottom();
		// UNSPECIFIED width lets each child take its own preferred width; the row's wanted width
		// is their sum.
		int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthSpec, getChildMeasureSpec(heightSpec, padding, child.getLayoutParams().height));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		fillChildren();
		measureChildren(heightMeasureSpec);
		int totalWidth = 0, maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			totalWidth += getChildAt(i).getMeasuredWidth();
			maxHeight = Math.max(maxHeight, getChildAt(i).getMeasuredHeight());
		}
		setMeasuredDimension(
				resolveSize(totalWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		fillChildren();
		// Children are measured again against the final height, which may differ from the spec
		// seen in onMeasure.
		measureChildren(MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
		positionChildren();
	}

	/** Places the children left to right, shifted by the scroll offset (clamped to the content). */
	private void positionChildren() {
		int contentWidth = 0;
		for (int i = 0; i < getChildCount(); i++) contentWidth += getChildAt(i).getMeasuredWidth();
		// Example: three 200 px children in a 320 px view with 10 px side padding give 600 - 300 =
		// 300 px of scroll; content narrower than the view gives 0.
		maxOffsetX = Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
		offsetX = Math.max(0, Math.min(maxOffsetX, offsetX));
		int x = getPaddingLeft() - offsetX;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth();
			child.layout(x, getPaddingTop(), x + w, getPaddingTop() + child.getMeasuredHeight());
			x += w;
		}
		invalidate();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Take over from a child (e.g. a clickable row) once the touch becomes a drag.
		int action = ev.getActionMasked();
		// Once the tracker reports a drag this returns true, so the row takes the rest of the
		// gesture and the touched child receives ACTION_CANCEL.
		return (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && handleTouch(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		handleTouch(ev);
		// Always consumed, so the row keeps getting MOVE and UP events even when the press landed
		// between children.
		return true;
	}

	/** Tracks a drag (scrolls) or a tap (item click); returns whether a drag is in progress. */
	private boolean handleTouch(MotionEvent ev) {
		float x = ev.getX();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = x;
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(x - downX) > touchSlop) {
				dragging = true;
				if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (dragging) {
				// A finger moving left raises the offset: lastX 200 to x 180 adds 20, moving the
				// content 20 px left.
				offsetX += Math.round(lastX - x);
				lastX = x;
				positionChildren();
			}
			break;
		case MotionEvent.ACTION_UP:
			// A tap needs no drag and a release within the slop of the press point on both axes.
			if (!dragging && Math.abs(x - downX) <= touchSlop && Math.abs(ev.getY() - downY) <= touchSlop) {
				clickChildAt((int) x, (int) ev.getY());
			}
			dragging = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return dragging;
	}

	private void clickChildAt(int x, int y) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Child bounds already include the scroll shift, so view coordinates compare directly.
			if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
				int position = i; // child i shows adapter position i
				performItemClick(child, position, adapter == null ? i : adapter.getItemId(position));
				return;
			}
		}
	}
}
