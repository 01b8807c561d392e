/*
 * Creates one ImageView per upload when the pager asks for a page and records it in the shared
 * images map under "currentImage" plus its position. destroyItem removes both the view and its map
 * entry, so the map holds only the pages the pager currently keeps alive.
 */
package com.belrito.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.contact.model.Product;
import app.contact.model.Upload;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

/**
 * The product page's image slider: one page an image, each image view kept in the screen's map under
 * "currentImage" and its position (sharing reads the current one).
 */
public class ProductDetailImagePagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final HashMap<String, ImageView> images;
    public final List<Upload> uploads;
    public final Product product;

    public ProductDetailImagePagerAdapter(Activity activity, HashMap<String, ImageView> images, List<Upload> uploads,
                                          Product product) {
        this.activity = activity;
        this.images = images;
        this.uploads = uploads;
        this.product = product;
    }

    @Override
    public int getCount() {
        // Null uploads give zero pages.
        return uploads != null ? uploads.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        // The display mode "FILL" crops the image to fill the page; any other value fits the whole
        // image inside it.
        image.setScaleType("FILL".equals(app.data.ApiHelper.getImageDisplayMode())
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(uploads.get(position).getUrl()).into(image);
        // The third page, for example, is stored as "currentImage2". Recreating the same position
        // overwrites that entry.
        images.put("currentImage" + position, image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        images.remove("currentImage" + position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so comparing identity is
        // enough.
        return view == object;
    }
}
