/*
 * Stand-in for the ads SDK's AdView banner, which is not served here: ads are not rebuilt. It
 * inflates from a layout and, when asked for an ad, shows a plain placeholder text, fetching nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
