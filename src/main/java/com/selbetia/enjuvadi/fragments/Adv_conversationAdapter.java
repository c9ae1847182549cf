/*
 * Text-only list adapter with one row per names entry. Each row is inflated from adv_conversation,
 * and its heading TextView is kept in a ViewHolder tag so reused rows skip the lookup.
 */
package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selbetia.enjuvadi.R;

/**
 * Adv_Kitchen uses this adapter. A row's position equals its index in names, which the screen's
 * click handler relies on.
 */
public class Adv_conversationAdapter extends ArrayAdapter<String>{

    private final Activity context;
    private final String[] names;


    public Adv_conversationAdapter(Activity context, String[] names) {
        super(context, R.layout.adv_conversation, names);
        this.context = context;
        this.names = names;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        ViewHolder viewHolder;
        // A new row gets its holder built and tagged here. A reused row gets its holder back from
        // the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.adv_conversation, null);
            viewHolder = new ViewHolder();
            viewHolder.txtTitle = (TextView) view.findViewById(R.id.heading);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag();
        }

        viewHolder.txtTitle.setText(names[position]);
        return view;
    }

    static class ViewHolder {
        private TextView txtTitle;
    }
}
