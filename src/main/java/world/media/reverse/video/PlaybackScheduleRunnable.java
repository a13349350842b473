/*
 * The delayed tick that PlaybackHandler posts to itself. Running it requests the next
 * scheduleUpdate.
 */
package world.media.reverse.video;

class PlaybackScheduleRunnable implements Runnable
{
    final PlaybackHandler handler;

    PlaybackScheduleRunnable(final PlaybackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.scheduleUpdate();
    }
}
