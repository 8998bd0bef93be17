/*
 * Binds the item_notification_chat layout: a ConstraintLayout root with an arrow image and title,
 * description, time and unread-count texts. inflate creates the views and routes the root through
 * bind. bind finds the five children by id in a fixed order and builds the binding only when all
 * are present. When one is absent, bind throws with that view's resource name instead of returning
 * a partial binding.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemNotificationChatBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnreadCount;

    private ItemNotificationChatBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView imgArrow,
                                        @NonNull TextView tvDescription,
                                        @NonNull TextView tvTime,
                                        @NonNull TextView tvTitle,
                                        @NonNull TextView tvUnreadCount) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnreadCount = tvUnreadCount;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent; the root is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps the inflated item root as what bind receives.
        // attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.item_notification_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationChatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Order matters for the error: a layout missing both img_arrow and tv_time reports
            // img_arrow, the first lookup.
            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            // All five lookups succeeded; a root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new ItemNotificationChatBinding((ConstraintLayout) rootView, imgArrow,
                    tvDescription, tvTime, tvTitle, tvUnreadCount);
        }
        // Example: with tv_unread_count missing, four lookups succeed and the fifth breaks with id
        // set to R.id.tv_unread_count. The message then ends in id/tv_unread_count.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
