/*
 * Full-screen image viewer. initView reads a JSON list of pictures from the intent, feeds it to a
 * lifecycle-aware banner pager and keeps an index/total counter in step with the selected page.
 * onBindViewClick wires the back and save buttons to ImageShowClickListener, which reads the
 * bannerViewPager field and the banner's data, so initView must run first.
 */
package com.tornefen.app.ui.activity;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.tornefen.app.R;
import com.tornefen.app.base.BaseActivity;
import com.tornefen.app.data.response.ImageProductData;
import com.tornefen.app.databinding.ActivityImageShowBinding;
import com.tornefen.app.ui.adapter.TornefenImageAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import me.fchl.mvvmhelper.base.BaseViewModel;
import me.fchl.mvvmhelper.ext.b;

import views.ViewExtKt;

/**
 * 图片浏览Activity
 * 实现：左右切换图片，并可保存当前图片到相册
 * 
 */
public final class ImageShowActivity extends BaseActivity<BaseViewModel, ActivityImageShowBinding> {

    public final boolean loopEnabled = true;

    /**
     * Starts empty and stays empty unless parsing yields a non-null list; the counter's total is
     * read from it.
     */
    public ArrayList<ImageProductData> imageList = new ArrayList<>();

    public BannerViewPager bannerViewPager;

    @Override
    public void initView() {
        makeImmersive();

        Intent intent = getIntent();
        if (intent != null) {
            String pictures = intent.getStringExtra("pictures");
            if (pictures != null) {
                ArrayList<ImageProductData> list;
                try {
                    // 使用 TypeToken 指定类型
                    Type listType = new TypeToken<ArrayList<ImageProductData>>() {
                    }.getType();
                    // A malformed string lands in the catch and yields an empty list; a null
                    // result from fromJson leaves the initial empty list in place.
                    list = b.c().fromJson(pictures, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                    list = new ArrayList<>(); // 解析失败则确保不为 null
                }

                if (list != null) {
                    imageList = list;
                }
            }
        }

        BannerViewPager bannerViewPager = findViewById(R.id.image_banner);
        this.bannerViewPager = bannerViewPager;
        bannerViewPager.setAdapter(new TornefenImageAdapter(loopEnabled));
        Lifecycle lifecycle = getLifecycle();
        // Registering the banner as an observer lets it react to this activity's lifecycle events.
        lifecycle.addObserver(bannerViewPager);
        bannerViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ActivityImageShowBinding vb = getBinding();
                // The position is zero-based, so selecting the third of five pictures shows 3/5.
                String format = String.format(Locale.US, "%d/%d",
                        position + 1, imageList.size());
                vb.imageShowCountTv.setText(format);
            }
        });

        // The banner is populated only when there is at least one picture.
        if (imageList.size() > 0) {
            bannerViewPager.create(imageList);
        }

        ActivityImageShowBinding vb = getBinding();
        // Sets the starting text so the counter shows before any page change; with four pictures
        // it reads 1/4, and with none it reads 1/0.
        String format = String.format(Locale.US, "%d/%d",
                1, imageList.size());
        vb.imageShowCountTv.setText(format);

        bannerViewPager.setCurrentItem(DEFAULT_PAGE, false);
    }

    @Override
    public void onBindViewClick() {
        getBinding().imageShowBackIv.setOnClickListener(new ImageShowClickListener(this, 0));
        ViewExtKt.visible(getBinding().imageSaveTv);
        getBinding().imageSaveTv.setOnClickListener(new ImageShowClickListener(this, 1));
    }

    public static final int DEFAULT_PAGE = 0;

}
