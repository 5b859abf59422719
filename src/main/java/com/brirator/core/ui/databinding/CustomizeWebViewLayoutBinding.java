/*
 * Holds typed references to the four child views of the customize_web_view_layout resource, which
 * are a close image, a progress bar, a web view and its frame container. inflate adds the layout's
 * views into a given parent and hands that parent to bind. bind looks up each view by ID in a
 * fixed order and either builds the holder or throws, naming the first ID it could not find. The
 * fields are final and set only in the private constructor, so an instance can only come from
 * bind.
 */
package com.brirator.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirator.core.ui.R;

import java.util.Objects;

public final class CustomizeWebViewLayoutBinding implements ViewBinding {
  /**
   * This is the view that bind was given, so after inflate it is the parent rather than a view
   * inflated from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar sdkProgressBar;

  @NonNull
  public final WebView sdkWebView;

  @NonNull
  public final FrameLayout sdkWebViewContainer;

  private CustomizeWebViewLayoutBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull ProgressBar sdkProgressBar, @NonNull WebView sdkWebView,
      @NonNull FrameLayout sdkWebViewContainer) {
    this.rootView = rootView;
    this.close = close;
    this.sdkProgressBar = sdkProgressBar;
    this.sdkWebView = sdkWebView;
    this.sdkWebViewContainer = sdkWebViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached straight into parent and nothing else is returned, so bind needs a
    // non-null parent to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.customize_web_view_layout, parent);
    // bind searches the whole parent, so views with the same IDs already inside parent could be
    // found before the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static CustomizeWebViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block, so the return at its end is
    // reached only when all four views were found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sdk_progressBar;
      ProgressBar sdkProgressBar = rootView.findViewById(id);
      if (sdkProgressBar == null) {
        break missingId;
      }

      id = R.id.sdk_webView;
      WebView sdkWebView = rootView.findViewById(id);
      if (sdkWebView == null) {
        break missingId;
      }

      id = R.id.sdk_webView_container;
      FrameLayout sdkWebViewContainer = rootView.findViewById(id);
      if (sdkWebViewContainer == null) {
        break missingId;
      }

      return new CustomizeWebViewLayoutBinding(rootView, close, sdkProgressBar, sdkWebView,
          sdkWebViewContainer);
    }
    // Turns the numeric ID into its resource name, such as a name ending in id/sdk_webView, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
