/* Stand-in for the uikit SDK's URL image view (not served by any registry): an ImageView that shows
 * the image of a URL, loaded by Phenix (see Phenix). */
package com.taobao.uikit.extend.feature.view;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.taobao.phenix.intf.Phenix;

public class TUrlImageView extends AppCompatImageView {

    public TUrlImageView(Context context) {
        super(context);
    }

    public TUrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TUrlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The SDK pauses loading while no activity is shown; the stand-in loads at once. */
    public static void registerActivityCallback(Application application) {}

    public void setImageUrl(String url) {
        Phenix.instance().load(url).into(this);
    }

    public void asyncSetImageUrl(String url) {
        setImageUrl(url);
    }
}
