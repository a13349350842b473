package world.media.reverse.video;

/**
 * Callback of VideoSliceSeekBar that receives the new left and right thumb positions.
 */
public interface SeekBarChangeListener
{
	void onRangeChanged(int leftProgress, int rightProgress);
}
