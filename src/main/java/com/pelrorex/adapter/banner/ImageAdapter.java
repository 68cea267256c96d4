/*
 * Feeds banner pages: each page is a new ImageView that fills its parent with center-crop scaling,
 * and binding loads the item's pic into it with Glide, using one default drawable when no image is
 * shown.
 */
package com.pelrorex.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorex.R;
import com.pelrorex.model.home.BannerData;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 轮播图适配器：每页一张图片（pic）
 */
public class ImageAdapter extends BannerAdapter<BannerData, BannerImageHolder> {
    /**
     * Passed to Glide.with, so image requests follow this context's lifecycle.
     */
    private Context context;

    public ImageAdapter(List<BannerData> mList, Context context) {
        super(mList);
        this.context = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
        RequestOptions options = new RequestOptions();
        // The same drawable covers three cases: placeholder while loading, fallback when getPic
        // returns null, and error when the load fails.
        options.placeholder(R.drawable.wos_banner_default)
                .fallback(R.drawable.wos_banner_default)
                .error(R.drawable.wos_banner_default);
        Glide.with(context).load(data.getPic()).apply(options).into(holder.imageView);
    }
}
