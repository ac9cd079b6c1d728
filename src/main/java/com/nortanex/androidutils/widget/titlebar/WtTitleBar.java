/*
 * Builds the title bar's children in code from the title and rightText attributes: a back icon at
 * the start, a centred single-line title, an end icon, and a right text placed before that icon.
 * The back icon finishes whichever Activity the bar's context wraps. Screens change the bar
 * afterwards through setTitle and the three getters.
 */
package com.nortanex.androidutils.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tio.longnong.R;

/**
 * Title bar: a back icon that finishes the Activity, the title in the middle, and on the right a
 * text (shown when app:rightText is set) and, at the end, an icon (hidden until a screen shows it).
 */
public class WtTitleBar extends RelativeLayout {

    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;

    public WtTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WtTitleBar);
        String title = a.getString(R.styleable.WtTitleBar_title);
        String rightText = a.getString(R.styleable.WtTitleBar_rightText);
        // The attribute values are copied into strings before recycle, because the TypedArray must
        // not be read after it.
        a.recycle();
        // This is twelve density-independent pixels converted to pixels and truncated; at density
        // 2.0 it gives 24, and at 1.5 it gives 18.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.ic_titlebar_back);
        ivBack.setContentDescription("返回");
        ivBack.setPadding(pad, pad, pad, pad);
        ivBack.setOnClickListener(v -> {
            Activity activity = activityOf(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(ivBack, params(ALIGN_PARENT_START));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine();
        tvTitle.setText(title);
        addView(tvTitle, params(CENTER_IN_PARENT));

        // The end icon is added before the right text and given a generated id, because the text's
        // START_OF rule needs that id.
        ivRight = new ImageView(context);
        ivRight.setId(generateViewId());
        ivRight.setPadding(pad, pad, pad, pad);
        ivRight.setVisibility(GONE);
        addView(ivRight, params(ALIGN_PARENT_END));

        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        tvRight.setText(rightText);
        tvRight.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        LayoutParams beforeIcon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        beforeIcon.addRule(START_OF, ivRight.getId());
        // While the icon is GONE, the parent stands in as the anchor, so the text sits at the
        // bar's end.
        beforeIcon.alignWithParent = true;
        addView(tvRight, beforeIcon);
    }

    private static LayoutParams params(int rule) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(rule);
        return lp;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. A context chain without one
     * yields null, and the back click then does nothing.
     */
    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }
}
