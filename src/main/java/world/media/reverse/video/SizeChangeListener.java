package world.media.reverse.video;

/**
 * Callback that receives a new width and height as plain ints. No unit is fixed here.
 */
public interface SizeChangeListener
{
	void onDimensionsChanged(int width, int height);
}
