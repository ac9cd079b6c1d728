package com.welnolia.show.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The A-Z index beside the contact list.
 */
public class ContactsCatalogView extends View {

    public ContactsCatalogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
