/*
 * Adapter for a list of app rows: each row shows an icon, a name and a description, and tapping
 * the icon or the download button opens the Web activity with that row's URL. The row count comes
 * from web_url_android, while names, details and mThumbIds are read at the same position, so each
 * must be at least that long. A ViewHolder stored as the row's tag saves repeated view lookups
 * when rows are recycled.
 */
package com.selbetia.enjuvadi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapters extends BaseAdapter {

    String[] names;
    LayoutInflater inflater;

    String[] details;
    String[] web_url_android;
    Context context;
    /**
     * Icons by position; with fourteen entries, any row past the fourteenth would index out of
     * range.
     */
    public Integer[] mThumbIds = { R.drawable.kerala_app,
            R.drawable.muthassi_app,
            R.drawable.cooking_app,
            R.drawable.films_app,
            R.drawable.sharemarket_app,
            R.drawable.uktourism_app,
            R.drawable.amazingindia_app,
            R.drawable.enchuvadi_tamil,
            R.drawable.hindi,
            R.drawable.ibps,
            R.drawable.kpsc,
            R.drawable.idukki_icon,
            R.drawable.thodupuzha,
            R.drawable.agile
    };
    public MyAdapters(Context ctxt,String[] names,String[] web_url_android,String[] details){
        inflater = LayoutInflater.from(ctxt);
        context = ctxt;
        this.names = names;
        this.details = details;
        this.web_url_android = web_url_android;

    }
    @Override
    public int getCount() {
        Log.d("The count ", web_url_android.length+"");
        return web_url_android.length;
    }

    @Override
    public Object getItem(int arg0) {
        // The position itself serves as the item and as its id.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflates only when there is no recycled row; otherwise the holder kept in its tag is
        // reused.
        if (convertView == null) {
            Log.d("The Position", position+"");
            convertView = inflater.inflate(R.layout.apps_list_row, null);
            holder = new ViewHolder();
            holder.button_download = (ImageView) convertView.findViewById(R.id.btn_download);
            holder.image = (ImageView) convertView.findViewById(R.id.image_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tittle);
            holder.discription = (TextView) convertView.findViewById(R.id.discription);

            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.image.setImageResource(mThumbIds[position]);
        holder.name.setText(names[position]);
        holder.discription.setText(details[position]);

        // Listeners are set again on every bind, so a recycled row opens the URL for its current
        // position, captured through the final parameter.
        holder.button_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Log.d("The android url",web_url_android[position]);
                Intent i = new Intent(context,Web.class);
                // Needed to start an activity from a Context that may not be an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("url",web_url_android[position]);
                context.startActivity(i);
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Log.d("The android url",web_url_android[position]);
                Intent i = new Intent(context,Web.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("url",web_url_android[position]);
                context.startActivity(i);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView button_download;
        TextView discription;
        ImageView image;
        TextView name;

        public void setTextResources(String name){

        }
    }
}
