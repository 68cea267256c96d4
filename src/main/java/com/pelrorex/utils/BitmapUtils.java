/*
 * Downloads an image over HTTP and decodes a size-reduced Bitmap from it, through a single
 * instance created when the class loads. returnBitMap reads the response stream twice: first a
 * bounds-only decode to get width and height. computeSampleSize then turns these into a
 * power-of-two or multiple-of-eight sample factor, and the stream is reset for the real decode.
 * computeInitialSampleSize derives the raw factor from a pixel budget and a minimum side length.
 */
package com.pelrorex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtils {
    private static BitmapUtils instance = new BitmapUtils();


    private BitmapUtils() {

    }

    public static BitmapUtils getInstance() {
        return instance;
    }

    public Bitmap returnBitMap(String url) {
        // Null is returned for an empty URL, a malformed URL, an I/O failure or data that
        // BitmapFactory cannot decode.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        URL myFileUrl = null;
        Bitmap bitmap = null;
        // 解析url
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            // 缓冲
            BufferedInputStream bis = new BufferedInputStream(is);
            // The mark lets reset return to the first byte after the bounds pass. If that pass
            // reads past 100 KB the mark may be lost; reset then throws IOException, which is
            // caught below, so the method returns null.
            bis.mark(1024 * 100);
            // 设置只读取图片大小，所以将decode解码解析的内容用option设置
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bis, null, opts);
            bis.reset();
            // -1 disables the side-length rule, and 128*128 = 16384 is the pixel budget. A
            // 1024×768 image gives ceil(sqrt(786432 / 16384)) = ceil(6.93) = 7, which rounds up to
            // 8, so the decoded bitmap is 128×96.
            int sampleSize = computeSampleSize(opts, -1, 128 * 128);
            opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sampleSize;

            bitmap = BitmapFactory.decodeStream(bis, null, opts);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * @param options        - Bitmap构造器参数
     * @param minSideLength- Bitmap的最短边取值范围；传-1说明Bitmap的最短边取值范围从1到128
     * @param maxNumOfPixels - Bitmap的像素尺寸(Pixel)取值范围；传-1说明Bitmap的像素尺寸从1到无穷大
     * @return int  返回图片压缩比例（不大于8时为1，2，4，8，大于8时为8的倍数）
     */
    public static int computeSampleSize(BitmapFactory.Options options,int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength,maxNumOfPixels);

        int roundedSize;
        // Factors up to 8 round up to the next power of two (3→4, 5→8); larger ones round up to a
        // multiple of 8 (9→16, 17→24).
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * @param options 参数
     * @param minSideLength 参数
     * @param maxNumOfPixels 参数
     * @return int 返回类型
     * @方法功能 1、根据按照压缩后图片的最大像素大小算出压缩比例
     * @说明 ①长、宽的压缩比例都有可能不一样，可整张图片缩小成原来的2/3，
     * 但是不能做到长缩小成原来的2/3，宽缩小成原来的4/5
     * ②该方法一共根据这张图片的3种不同的大小情况，算出它适当的压缩比例
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options,
                                                int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // Smallest factor whose squared reduction keeps w*h within maxNumOfPixels; -1 means no
        // pixel limit and gives 1.
        int lowerBound = (maxNumOfPixels == -1) ?
                1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));

        // Largest factor that keeps both sides at least minSideLength; -1 gives 128.
        int upperBound = (minSideLength == -1) ?
                128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        // When both limits apply and conflict, the pixel budget wins.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

}
