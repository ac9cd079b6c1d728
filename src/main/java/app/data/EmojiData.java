package app.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The emoji panel's table: the Unicode emoticons U+1F600 to U+1F64F. An emoji's token in the text is the emoji
 * itself, and its picture is the emoji drawn with the system's emoji font.
 */
public class EmojiData {
    private static final int FIRST = 0x1F600, COUNT = 80;

    public static int count() {
        return COUNT;
    }

    /** "" for an index past the table. */
    public static String getText(int index) {
        return index >= 0 && index < COUNT ? new String(Character.toChars(FIRST + index)) : "";
    }

    public static Drawable getDrawable(Context context, int index) {
        return new EmojiDrawable(getText(index));
    }

    private static class EmojiDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String text) {
            this.text = text;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setTextSize(bounds.height() * 0.8f);
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
