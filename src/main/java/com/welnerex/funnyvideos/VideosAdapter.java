/*
 * Supplies GridView tiles from a fixed Videos array. It inflates linearlayout_video when no
 * recycled view is given, then fills the tile's image and caption from the entry's drawable and
 * string resource ids.
 */
package com.welnerex.funnyvideos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class VideosAdapter extends BaseAdapter {
    private final Context mContext;
    private final Videos[] videos;

    public VideosAdapter(Context context, Videos[] videos) {
        mContext = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.length;
    }

    @Override
    public Object getItem(int position) {
        // Items are not looked up through the adapter: every position gives null here and id 0
        // below, so click handlers rely on position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Videos vd = videos[position];

        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.linearlayout_video, null);
        }

        // Both views are set on every call, new or recycled, so a reused tile never keeps an
        // earlier entry's picture or caption.
        final ImageView imageView = convertView.findViewById(R.id.imageview_cover_art);
        final TextView nameTextView = convertView.findViewById(R.id.textview_book_name);



        imageView.setImageResource(vd.getImageResource());
        nameTextView.setText(mContext.getString(vd.getName()));

        return convertView;
    }

}
