/*
 * Binds AppItem rows for MainActivity's front page. Each row shows the item's name and its icon,
 * loaded through the activity's imageLoader, and the icon pulses continuously. Rows are inflated
 * once and reused through a tagged MainViewHolder, held in the activity's viewHolder field while a
 * row is bound.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Context;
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

class MainAdapter extends ArrayAdapter<AppItem> {
    final MainActivity activity;
    Context context;
    int layoutRes;

    ArrayList items = new ArrayList();

    public MainAdapter(MainActivity activity, Context context, int layoutRes, ArrayList items) {
        super(context, layoutRes, items);
        this.activity = activity;

        this.layoutRes = layoutRes;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Works only when context is an Activity; the cast throws otherwise.
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            convertView = inflater.inflate(layoutRes, parent, false);

            // viewHolder is one activity field overwritten per row; it points at this row only during
            // this call.
            activity.viewHolder = new MainViewHolder();
            activity.viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.front_page_appicon);
            activity.viewHolder.appName = (TextView) convertView.findViewById(R.id.front_page_appname);
            convertView.setTag(activity.viewHolder);
        } else {
            activity.viewHolder = (MainViewHolder) convertView.getTag();
        }

        // Pulses the icon between full and 90% size around its centre, 600 ms each way, reversing
        // endlessly.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, .9f, 1f, .9f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        activity.viewHolder.appIcon.startAnimation(scaleAnimation);

        scaleAnimation.setDuration(600);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        // Unchecked cast: items must hold only AppItem objects, and position must be in range.
        AppItem obj = (AppItem) items.get(position);

        // displayImage runs on every bind, so a recycled row gets the icon for its new position.
        activity.imageLoader.displayImage(obj.getIconUrl(), activity.viewHolder.appIcon);
        activity.viewHolder.appName.setText(obj.getName());
        return convertView;
    }
}
