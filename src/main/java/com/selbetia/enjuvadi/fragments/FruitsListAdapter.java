/*
 * Row adapter that shows a name beside a drawable. getView inflates advfruits_list only for rows
 * with nothing to reuse, and keeps the name and image views in a ViewHolder tag. It then fills
 * both from the same position, names[position] and imageId[position].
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
 * Row adapter pairing each name with a drawable. imageId[i] is the image for names[i], so
 * imageId needs at least as many entries as names.
 */
public class FruitsListAdapter extends ArrayAdapter<String>{

    private final Activity context;
    private final String[] names;
    private final Integer[] imageId;

    /**
     * The superclass gets names, so the list shows names.length rows. imageId is indexed by those
     * positions only in getView.
     */
    public FruitsListAdapter(Activity context, String[] names, Integer[] imageId) {
        super(context, R.layout.advfruits_list, names);
        this.context = context;
        this.names = names;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        ViewHolder viewHolder;
        // Inflating and running findViewById happen only for new rows. Reused rows take the cached
        // holder from their tag and just have their contents overwritten.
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
        // setImageResource loads the drawable by its ID each time a row is bound. Adv_Vegitables
        // reuses the same IDs for its large image.
        viewHolder.imageView.setImageResource(imageId[position]);
        return view;
    }

    static class ViewHolder {
        private TextView txtTitle;
        private ImageView imageView;
    }
}
