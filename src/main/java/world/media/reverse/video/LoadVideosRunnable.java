package world.media.reverse.video;

class LoadVideosRunnable implements Runnable
{
    final World_VideoListActivity activity;

    LoadVideosRunnable(final World_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Removes any pending loadRunnable post, then starts the query.
        this.activity.handler.removeCallbacks(this.activity.loadRunnable);
        new LoadVideosTask(this.activity).execute(new Void[0]);
    }
}
