/*
 * Builds list rows from a names array and a matching array of colour ints. getView inflates
 * advfruits_list only when no row is offered for reuse, and keeps the row's TextView and ImageView
 * in a ViewHolder stored as the view's tag. On every call it sets the name and paints the image
 * view's background with colors[position].
 */
package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbetia.enjuvadi.R;

/**
 * Row adapter showing a name with a solid colour swatch. colors[i] belongs to names[i], so
 * colors needs at least as many entries as names.
 */
public class Adv_colours_adapter extends ArrayAdapter<String>{

    private final Activity context;
    private final String[] names;
    private final int[] colors;

    /**
     * names is handed to the superclass, which makes the row count names.length; colors is read
     * only in getView.
     */
    public Adv_colours_adapter(Activity context, String[] names, int[] colors) {
        super(context, R.layout.advfruits_list, names);
        this.context = context;
        this.names = names;
        this.colors = colors;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        ViewHolder viewHolder;
        // A null view means a fresh row is needed. Otherwise the tag holds the holder made
        // earlier, which spares the findViewById lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.advfruits_list, null);
            viewHolder = new ViewHolder();
            viewHolder.txtTitle = (TextView) view.findViewById(R.id.fruits_name);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.fruits_image);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag();
        }

        viewHolder.txtTitle.setText(names[position]);
        // The colour is a packed ARGB int set as the background, so a swatch needs no drawable.
        viewHolder.imageView.setBackgroundColor(colors[position]);
        return view;
    }

    static class ViewHolder {
        private ImageView imageView;
        private TextView txtTitle;
    }
}
