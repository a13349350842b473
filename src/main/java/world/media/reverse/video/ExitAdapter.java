/*
 * Binds AppItem rows for Activity_Exit. Each row shows the item's icon, loaded through the
 * activity's imageLoader, and its name on a card whose colours alternate by position. Row views
 * are inflated once and reused through a tagged ExitViewHolder, which sits in the activity's
 * viewHolder field while a row is bound. The icon pulses continuously while shown.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import world.media.reverse.video.util.AppItem;

/**
 * Array adapter for the exit activity.
 * 
 */
class ExitAdapter extends ArrayAdapter<AppItem> {
    final Activity_Exit exitActivity;
    Context context;
    int layoutRes;
    /**
     * The constructor replaces this with the same list handed to ArrayAdapter, so getView and the
     * superclass read one list.
     */
    ArrayList items = new ArrayList();

    public ExitAdapter(Activity_Exit exitActivity, Context context, int layoutRes, ArrayList items) {
        super(context, layoutRes, items);
        this.exitActivity = exitActivity;

        this.layoutRes = layoutRes;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // The cast requires context to be an Activity; any other Context fails here with
            // ClassCastException.
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            convertView = inflater.inflate(layoutRes, parent, false);

            // viewHolder is a single activity field overwritten for every row; it refers to this
            // row only until getView returns.
            exitActivity.viewHolder = new ExitViewHolder();
            exitActivity.viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.exit_page_appicon);
            exitActivity.viewHolder.appName = (TextView) convertView.findViewById(R.id.exit_page_appname);
            exitActivity.viewHolder.cardView = (CardView) convertView.findViewById(R.id.exit_card_view1);
            convertView.setTag(exitActivity.viewHolder);
        } else {
            exitActivity.viewHolder = (ExitViewHolder) convertView.getTag();
        }

        // Scales the icon from full size down to 90% about its centre; with the settings below it
        // lasts 600 ms, repeats forever and reverses, so it shrinks and grows back.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, .9f, 1f, .9f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        exitActivity.viewHolder.appIcon.startAnimation(scaleAnimation);
        scaleAnimation.setDuration(600);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        // position must be a valid index into items, and the cast assumes every element is an
        // AppItem.
        AppItem obj = (AppItem) items.get(position);

        exitActivity.imageLoader.displayImage(obj.getIconUrl(), exitActivity.viewHolder.appIcon);
        exitActivity.viewHolder.appName.setText(obj.getName());
        exitActivity.viewHolder.appName.setTextSize(18);

        // Rows alternate: even positions get the yes colours, odd ones the no colours.
        if (position % 2 == 0) {
            exitActivity.viewHolder.cardView.setCardBackgroundColor(exitActivity.getResources().getColor(R.color.exit_yes_color));
            exitActivity.viewHolder.appName.setTextColor(exitActivity.getResources().getColor(R.color.exit_yes_txt_color));
        }
        else if (position % 2 == 1) {
            exitActivity.viewHolder.cardView.setCardBackgroundColor(exitActivity.getResources().getColor(R.color.exit_no_color));
            exitActivity.viewHolder.appName.setTextColor(exitActivity.getResources().getColor(R.color.exit_no_txt_color));
        }
        return convertView;
    }
}
