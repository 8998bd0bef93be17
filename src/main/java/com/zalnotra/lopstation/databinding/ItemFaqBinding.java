/*
 * Holds typed references to the views of the item_faq layout: a ConstraintLayout root with a
 * question text, a nested ConstraintLayout, an answer text, a page text and a RecyclerView. Both
 * inflate overloads end in bind, which looks up every child by id and builds the binding only when
 * all five are found. Otherwise bind throws, naming the first absent id. Callers then read the
 * public fields directly instead of searching the tree themselves.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnotra.lopstation.R;

public final class ItemFaqBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutAnswer;

    @NonNull
    public final RecyclerView rvAdditionalInfo;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvCurrentPage;

    @NonNull
    public final TextView tvQuestion;

    private ItemFaqBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ConstraintLayout layoutAnswer,
                           @NonNull RecyclerView rvAdditionalInfo,
                           @NonNull TextView tvAnswer,
                           @NonNull TextView tvCurrentPage,
                           @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.layoutAnswer = layoutAnswer;
        this.rvAdditionalInfo = rvAdditionalInfo;
        this.tvAnswer = tvAnswer;
        this.tvCurrentPage = tvCurrentPage;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater drops the root's XML layout params, so the caller
        // supplies them when adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation so bind receives the inflated item root rather than
        // the parent. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, so a layout lacking both tv_answer and tv_question
            // reports tv_answer.
            id = R.id.layout_answer;
            ConstraintLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }

            id = R.id.rv_additional_info;
            RecyclerView rvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_current_page;
            TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPage == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemFaqBinding((ConstraintLayout) rootView, layoutAnswer, rvAdditionalInfo,
                    tvAnswer, tvCurrentPage, tvQuestion);
        }
        // getResourceName turns the int id into its package:id/name form. A missing
        // tv_current_page therefore yields a message ending in id/tv_current_page.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
