// Stand-in for PdfViewPager 1.x es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter: renders the
// pages of a PDF file (absolute path) with android.graphics.pdf.PdfRenderer into ImageViews. Open
// and render failures go to the PdfErrorHandler; an unreadable file gives zero pages.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {
    private static final float RENDER_QUALITY = 2f;

    private final Context mContext;
    private final PdfErrorHandler mErrorHandler;
    private ParcelFileDescriptor mDescriptor;
    private PdfRenderer mRenderer;
    private final SparseArray<Bitmap> mBitmaps = new SparseArray<>();

    private PDFPagerAdapter(Builder builder) {
        mContext = builder.context;
        mErrorHandler = builder.errorHandler;
        open(builder.pdfPath);
    }

    private void open(String path) {
        try {
            if (path == null) {
                throw new IOException("No PDF path given");
            }
            File file = new File(path);
            mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
        } catch (IOException | RuntimeException e) {
            closeQuietly();
            onError(e);
        }
    }

    private void onError(Throwable t) {
        if (mErrorHandler != null) {
            mErrorHandler.onPdfError(t);
        }
    }

    @Override
    public int getCount() {
        return mRenderer == null ? 0 : mRenderer.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page goes into a plain ImageView with no pinch zoom, while the library shows pages
        // that can be zoomed.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.WHITE);
        Bitmap bitmap = render(position);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    private Bitmap render(int position) {
        Bitmap cached = mBitmaps.get(position);
        if (cached != null || mRenderer == null) {
            return cached;
        }
        try (PdfRenderer.Page page = mRenderer.openPage(position)) {
            int width = Math.max(1, (int) (page.getWidth() * RENDER_QUALITY));
            int height = Math.max(1, (int) (page.getHeight() * RENDER_QUALITY));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            mBitmaps.put(position, bitmap);
            return bitmap;
        } catch (RuntimeException e) {
            onError(e);
            return null;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        Bitmap bitmap = mBitmaps.get(position);
        if (bitmap != null) {
            mBitmaps.remove(position);
            bitmap.recycle();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Releases the renderer, the file and the page bitmaps. */
    public void close() {
        for (int i = 0; i < mBitmaps.size(); i++) {
            mBitmaps.valueAt(i).recycle();
        }
        mBitmaps.clear();
        closeQuietly();
    }

    private void closeQuietly() {
        if (mRenderer != null) {
            try {
                mRenderer.close();
            } catch (RuntimeException ignored) {
                // already closed
            }
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
            mDescriptor = null;
        }
    }

    public static class Builder {
        private final Context context;
        private String pdfPath;
        private PdfErrorHandler errorHandler;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPdfPath(String path) {
            this.pdfPath = path;
            return this;
        }

        public Builder setErrorHandler(PdfErrorHandler handler) {
            this.errorHandler = handler;
            return this;
        }

        public PDFPagerAdapter create() {
            return new PDFPagerAdapter(this);
        }
    }
}
