/*
 * Shows image URLs full screen in a dialog that holds a ViewPager, with one ImageView per page
 * loaded through Glide. Each call to show() builds a new dialog, pager and adapter over the given
 * array. The single shared instance holds one long-press listener, which each page reads when it
 * is pressed. So the listener set last is the one called, even in a viewer opened before it was
 * set.
 */
package shared.app.feature.preview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

/**
 * Full-screen viewer of one or more image URLs: swipe between them, a tap closes it, a long press hands the
 * image's URL to the long-click listener (the screens open their save menu there).
 */
public class ImagePreviewer {
    private static final ImagePreviewer INSTANCE = new ImagePreviewer();
    /**
     * Read at the moment of the press, not when show() runs; while it is null, a long press is
     * consumed and does nothing.
     */
    private OnImageLongClickListener onImageLongClickListener;

    public interface OnImageLongClickListener {
        void onImageLongClick(String url);
    }

    public static ImagePreviewer getInstance() {
        return INSTANCE;
    }

    public void setOnImageLongClickListener(OnImageLongClickListener listener) {
        onImageLongClickListener = listener;
    }

    /** Opens the viewer on urls[index]. */
    public void show(View anchor, int index, String[] urls) {
        Context context = anchor.getContext();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                Glide.with(context).load(urls[position]).into(image);
                // A tap on any page dismisses the whole dialog, not just that page.
                image.setOnClickListener(v -> dialog.dismiss());
                image.setOnLongClickListener(v -> {
                    if (onImageLongClickListener != null) onImageLongClickListener.onImageLongClick(urls[position]);
                    // Returning true consumes the long press even when no listener is set, so the
                    // tap handler does not also fire and close the viewer.
                    return true;
                });
                // The pager shows only views the adapter added to the container; returning that
                // same view as the page key is what isViewFromObject compares by identity.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes a page's view when the pager drops it, outside the range of pages it
                // keeps around the current one.
                container.removeView((View) object);
            }
        });
        // The adapter is set first, so the pager has pages to select when it opens on urls[index].
        pager.setCurrentItem(index);
        dialog.setContentView(pager);
        dialog.show();
    }
}
