/*
 * Holds direct references to the twelve views of the support-request item layout, so callers can
 * fill them without repeated lookups. Both inflate overloads end in bind. bind resolves eleven
 * children by id and casts the root to ConstraintLayout, and the resulting instance never changes.
 * bind checks the ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemSupportBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnChat;
    /**
     * Declared as AppCompatButton, so the layout view with this id must be that class or a
     * subclass; otherwise the cast in bind fails.
     */
    @NonNull
    public final AppCompatButton btnViewDetails;
    @NonNull
    public final LinearLayout layoutRequestRef;
    @NonNull
    public final LinearLayout layoutResponse;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvActionName;
    @NonNull
    public final TextView tvActionTime;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvRequestRef;
    @NonNull
    public final TextView tvSupportBy;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWarning;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemSupportBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnChat, @NonNull AppCompatButton btnViewDetails, @NonNull LinearLayout layoutRequestRef, @NonNull LinearLayout layoutResponse, @NonNull TextView tvActionName, @NonNull TextView tvActionTime, @NonNull TextView tvChat, @NonNull TextView tvRequestRef, @NonNull TextView tvSupportBy, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnViewDetails = btnViewDetails;
        this.layoutRequestRef = layoutRequestRef;
        this.layoutResponse = layoutResponse;
        this.tvActionName = tvActionName;
        this.tvActionTime = tvActionTime;
        this.tvChat = tvChat;
        this.tvRequestRef = tvRequestRef;
        this.tvSupportBy = tvSupportBy;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a parent, so its layout_ attributes
        // take effect only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout parameters here; the view is not attached by
        // the inflater.
        View root = inflater.inflate(R.layout.item_support, parent, false);
        if (attachToParent) {
            // This line is reached only when attachToParent is true, and a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupportBinding bind(@NonNull View rootView) {
        // Each failed lookup throws right away in its own branch, so this order decides which id
        // is reported when several are missing. For example, with both btn_chat and tv_warning
        // absent, only btn_chat is named.
        LinearLayout btnChat = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_chat);
        if (btnChat != null) {
            AppCompatButton btnViewDetails = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_view_details);
            if (btnViewDetails != null) {
                LinearLayout layoutRequestRef = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_request_ref);
                if (layoutRequestRef != null) {
                    LinearLayout layoutResponse = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_response);
                    if (layoutResponse != null) {
                        TextView tvActionName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action_name);
                        if (tvActionName != null) {
                            TextView tvActionTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action_time);
                            if (tvActionTime != null) {
                                TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chat);
                                if (tvChat != null) {
                                    TextView tvRequestRef = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_request_ref);
                                    if (tvRequestRef != null) {
                                        TextView tvSupportBy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_support_by);
                                        if (tvSupportBy != null) {
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                            if (tvTitle != null) {
                                                TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_warning);
                                                if (tvWarning != null) {
                                                    // The cast assumes the root view is a
                                                    // ConstraintLayout. Any other root type raises
                                                    // ClassCastException even after all eleven children
                                                    // were found.
                                                    return new ItemSupportBinding((ConstraintLayout) rootView, btnChat, btnViewDetails, layoutRequestRef, layoutResponse, tvActionName, tvActionTime, tvChat, tvRequestRef, tvSupportBy, tvTitle, tvWarning);
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_warning)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_support_by)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_request_ref)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_chat)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_action_time)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_action_name)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_response)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_request_ref)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_view_details)));
        }
        // The message joins the fixed prefix with Resources.getResourceName, which turns the int
        // id into the readable package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_chat)));
    }
}
