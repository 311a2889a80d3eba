package com.microblink.view.viewfinder.managers;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.view.viewfinder.ViewfinderShapeView;

/**
 * Shows and clears the splash over the document viewfinder: a message and an icon on the
 * viewfinder filled with a colour. Any of the views may be missing from the layout.
 */
public class DocumentViewfinderManager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private final ViewfinderShapeView mViewfinder;
    @Nullable
    private final TextView mCardMessage;
    @Nullable
    private final ImageView mCardIcon;

    public DocumentViewfinderManager(@Nullable ViewfinderShapeView viewfinder, @Nullable TextView cardMessage,
                                     @Nullable ImageView cardIcon) {
        mViewfinder = viewfinder;
        mCardMessage = cardMessage;
        mCardIcon = cardIcon;
    }

    @UiThread
    public void showSplashScreen(String message, @DrawableRes int icon, @ColorRes int innerColor) {
        if (mCardMessage != null) {
            mCardMessage.setText(message);
            mCardMessage.setVisibility(View.VISIBLE);
        }
        if (mCardIcon != null) {
            mCardIcon.setImageResource(icon);
            mCardIcon.setVisibility(View.VISIBLE);
        }
        if (mViewfinder != null) {
            mViewfinder.setBackgroundColor(mViewfinder.getContext().getColor(innerColor));
        }
    }

    /**
     * Clears the splash once {@code delayMs} and then {@code durationMs} have passed, then runs
     * {@code onCleared} on the UI thread, also when no splash was showing.
     */
    @UiThread
    public void clearSplashScreen(long delayMs, long durationMs, final Runnable onCleared) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCardMessage != null) {
                    mCardMessage.setVisibility(View.INVISIBLE);
                }
                if (mCardIcon != null) {
                    mCardIcon.setVisibility(View.INVISIBLE);
                }
                if (mViewfinder != null) {
                    mViewfinder.setBackgroundColor(Color.TRANSPARENT);
                }
                onCleared.run();
            }
        }, delayMs + durationMs);
    }
}
