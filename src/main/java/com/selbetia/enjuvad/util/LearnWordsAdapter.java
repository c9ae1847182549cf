/*
 * Backs a ViewPager with one page per vowal element of the vowals.xml asset. The constructor
 * parses the asset once through DomParser and keeps the element list, and getCount reports its
 * length. instantiateItem builds each page from that element's image and image_pronouns child tags
 * and adds it to the container. The page view itself is the key object that destroyItem removes
 * and isViewFromObject matches.
 */
package com.selbetia.enjuvad.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.selbetia.enjuvadi.R;

import java.io.IOException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One page per vowal of assets/vowals.xml, showing its image and its image_pronouns.
 */
public class LearnWordsAdapter extends PagerAdapter {
	Context context;
	NodeList vowals;
	DomParser parser = new DomParser();

	public LearnWordsAdapter(Context context) {
		this.context = context;
		try {
			// If the asset cannot be opened or parsed, vowals stays null and getCount reports 0,
			// so the pager asks for no pages.
			vowals = parser.getDocument(context.getAssets().open("vowals.xml")).getElementsByTagName("vowal");
		} catch (IOException e) {
			Log.e("LearnWordsAdapter", "vowals.xml: " + e);
		}
	}

	@Override
	public int getCount() {
		return vowals == null ? 0 : vowals.getLength();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Element vowal = (Element) vowals.item(position);
		View page = LayoutInflater.from(context).inflate(R.layout.learn_words_page, container, false);
		ImageView image = (ImageView) page.findViewById(R.id.page_image);
		// The image tag holds a drawable name that is looked up at run time; an unknown name gives
		// identifier 0, and a missing tag gives "" from getValue.
		image.setImageResource(context.getResources().getIdentifier(parser.getValue(vowal, "image"),
				"drawable", context.getPackageName()));
		((TextView) page.findViewById(R.id.page_text)).setText(parser.getValue(vowal, "image_pronouns"));
		container.addView(page);
		// Returning the page as the key is why isViewFromObject compares by identity and
		// destroyItem can cast the object back to View.
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
