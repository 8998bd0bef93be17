/*
 * Binds the fragment_print_preview layout: a ConstraintLayout root holding a PDFView and an
 * included actions layout. The included layout is exposed as its own
 * ViewPrintPreviewActionsBinding rather than as a raw view. inflate builds the view tree and
 * passes it to bind. bind resolves the included layout first, then the PDF view, and throws with
 * the name of the first id it cannot find.
 */
package com.zalnotra.lopstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalnotra.lopstation.R;

public final class FragmentPrintPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This is a nested binding for the included actions layout, so that layout's children are
   * reached through it rather than looked up here.
   */
  @NonNull
  public final ViewPrintPreviewActionsBinding layoutDocumentAction;

  @NonNull
  public final PDFView pdfViewDocument;

  /**
   * This refers to the same ConstraintLayout as root, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private FragmentPrintPreviewBinding(@NonNull ConstraintLayout root,
      @NonNull ViewPrintPreviewActionsBinding layoutDocumentAction,
      @NonNull PDFView pdfViewDocument, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.layoutDocumentAction = layoutDocumentAction;
    this.pdfViewDocument = pdfViewDocument;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false and attaches with addView afterwards. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_document_action;
      View layoutDocumentAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocumentAction == null) {
        break missingId;
      }
      // The included view is wrapped before the PDF view is looked up, so any failure inside the
      // nested bind surfaces before pdf_view_document is checked.
      ViewPrintPreviewActionsBinding binding_layoutDocumentAction = ViewPrintPreviewActionsBinding.bind(layoutDocumentAction);

      id = R.id.pdf_view_document;
      PDFView pdfViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewDocument == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentPrintPreviewBinding((ConstraintLayout) rootView,
          binding_layoutDocumentAction, pdfViewDocument, root);
    }
    // id holds whichever of the two lookups returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
