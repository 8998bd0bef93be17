/*
 * Wraps the sticky-notification item layout in typed, final references. inflate builds the layout
 * and hands its root to bind. bind looks up five child views by id and stores them with the root
 * card. Callers then read the public fields instead of calling findViewById. If the layout lacks
 * any of these ids, bind throws a NullPointerException naming the first id it could not find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalnotra.lopstation.R;

public final class ItemStickyNotificationBinding implements ViewBinding {
    @NonNull
    public final TextView ackTextView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final ImageView dotImageView;
    /**
     * This is the same object as cardView, because bind passes the root card for both.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView titleTextView;

    private ItemStickyNotificationBinding(@NonNull MaterialCardView rootView, @NonNull TextView ackTextView, @NonNull MaterialCardView cardView, @NonNull TextView contentTextView, @NonNull TextView dateTextView, @NonNull ImageView dotImageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.ackTextView = ackTextView;
        this.cardView = cardView;
        this.contentTextView = contentTextView;
        this.dateTextView = dateTextView;
        this.dotImageView = dotImageView;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStickyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickyNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater use parent only to build the root's layout parameters.
        // Attaching happens through the explicit addView below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_sticky_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickyNotificationBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so the single throw at the end names the
        // first view that was missing. For example, if dateTextView is absent, the else branch
        // copies id3 into id, and the message ends with the full package:id/name form from
        // getResourceName.
        int id = R.id.ackTextView;
        TextView ackTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ackTextView != null) {
            // The root itself is the card, so it is cast rather than looked up. A root of any
            // other type throws ClassCastException here, before the remaining children are
            // checked.
            MaterialCardView cardView = (MaterialCardView) rootView;
            int id2 = R.id.contentTextView;
            TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (contentTextView != null) {
                int id3 = R.id.dateTextView;
                TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (dateTextView != null) {
                    int id4 = R.id.dotImageView;
                    ImageView dotImageView = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (dotImageView != null) {
                        // id is reused for the last lookup, so a missing titleTextView reaches the
                        // throw with id already set to its id.
                        id = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleTextView != null) {
                            return new ItemStickyNotificationBinding((MaterialCardView) rootView, ackTextView, cardView, contentTextView, dateTextView, dotImageView, titleTextView);
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
