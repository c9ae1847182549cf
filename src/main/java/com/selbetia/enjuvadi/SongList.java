/*
 * Adapts a list of story maps to grid cells. getView fills each cell's title from the map's
 * Kathakal.STORYTITLE entry and sets a click that passes the map's Kathakal.KADHA entry to play.
 * play keeps one MediaPlayer for the whole adapter and releases the previous one before making a
 * new one, so a new tap stops the story already streaming. Playback starts asynchronously once the
 * source is prepared.
 */
package com.selbetia.enjuvadi;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid cells of Kathakal, one per story map. A cell shows the story's title, and a tap plays the
 * story's mp3 URL. Only one story plays at a time.
 */
public class SongList extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> data;
    /**
     * Player for the story streaming now, or null before the first tap; all cells share it.
     */
    MediaPlayer mPlayer;

    public SongList(Context context, ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        this.data = arraylist;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cells are recycled, so the title and click listener are set again on every call to match
        // the new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.songlist_item, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.story_title);
        title.setText(data.get(position).get(Kathakal.STORYTITLE));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(data.get(position).get(Kathakal.KADHA));
            }
        });
        return convertView;
    }

    /**
     * Streams the story, stopping the one that was playing.
     */
    void play(String url) {
        if (mPlayer != null) {
            // Releasing first stops the previous story and frees its player before the field is
            // overwritten; otherwise the old player would be left running with no reference.
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mPlayer.setDataSource(url);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // prepareAsync returns at once, and the listener above starts playback only after the
            // stream is ready.
            mPlayer.prepareAsync();
        } catch (IOException e) {
            // A bad source is only logged. mPlayer is left holding the new, unprepared player,
            // which the next tap releases.
            Log.e("SongList", "Cannot play " + url + ": " + e);
        }
    }
}
