/*
 * Grid adapter in which each cell shows num[position] as digits and numbers[position] as text. The
 * cell count comes from num, so numbers must be at least as long. A recycled cell view is reused
 * when one is passed in; otherwise one is inflated from adv_numbersgrid.
 */
package com.selbetia.enjuvadi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class NumbersAdapter extends BaseAdapter{
    private Context mContext;
    private final int[] num;
    private final String[] numbers;

    public NumbersAdapter(Context c,String[] numbers,int[] num) {
        mContext = c;
        this.num = num;
        this.numbers = numbers;
    }

    @Override
    public int getCount() {

        return num.length;

    }

    @Override
    public Object getItem(int position) {
        return numbers[position];
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;

        if (convertView == null) {
            LayoutInflater mInflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridView = mInflator.inflate(R.layout.adv_numbersgrid, parent, false);
        } else {
            gridView = convertView;
        }
        TextView text=(TextView)gridView.findViewById(R.id.num);
        TextView text1=(TextView)gridView.findViewById(R.id.numbr);
        text1.setText(numbers[position]);
        // Concatenating with "" turns the int into its decimal text, so 7 shows as "7".
        text.setText(num[position]+"");
        return gridView;
    }
}
