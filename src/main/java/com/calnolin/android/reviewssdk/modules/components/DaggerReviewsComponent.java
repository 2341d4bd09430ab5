/*
 * Builds the three controllers by wiring module provider methods together by hand. A Builder
 * collects module instances, requires the authorization and base modules and defaults the rest,
 * then hands them to the component, which only stores them. Each controller accessor walks the
 * full chain from AuthClient to AuthorizationController, AuthRequestInterceptor, RetrofitClient,
 * feature client and finally controller. The component keeps no instances, so each call runs every
 * provider method in that chain again.
 */
package com.calnolin.android.reviewssdk.modules.components;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthClientFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthRequestInterceptorFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesAuthorizationControllerFactory;
import com.calnolin.android.core.modules.AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory;
import com.calnolin.android.core.web.AuthClient;
import com.calnolin.android.reviewssdk.controllers.NotesController;
import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.android.reviewssdk.controllers.ReviewsController;
import com.calnolin.android.reviewssdk.modules.BaseModule;
import com.calnolin.android.reviewssdk.modules.BaseModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.reviewssdk.modules.NotesModule;
import com.calnolin.android.reviewssdk.modules.NotesModule_ProvidesNotesClientFactory;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule;
import com.calnolin.android.reviewssdk.modules.PageFeedbacksModule_ProvidesPageFeedbacksClientFactory;
import com.calnolin.android.reviewssdk.modules.ReviewsModule;
import com.calnolin.android.reviewssdk.modules.ReviewsModule_ProvidesReviewsClientFactory;
import com.calnolin.android.reviewssdk.web.NotesClient;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.ReviewsClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.internal.Preconditions;

public final class DaggerReviewsComponent implements ReviewsComponent {
  /**
   * Module references copied from the Builder in initialize; all five are non-null after build().
   */
  private ReviewsModule reviewsModule;

  private BaseModule baseModule;

  private AuthorizationModule authorizationModule;

  private NotesModule notesModule;

  private PageFeedbacksModule pageFeedbacksModule;

  /**
   * Private so a component only comes from Builder.build(), which has already checked and
   * defaulted the modules.
   */
  private DaggerReviewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the auth client from a fresh retrofit auth interface each time; this is the bottom of
   * the dependency chain.
   */
  private AuthClient getAuthClient() {
    return AuthorizationModule_ProvidesAuthClientFactory.proxyProvidesAuthClient(authorizationModule, AuthorizationModule_ProvidesRetrofitAuthClientInterfaceFactory.proxyProvidesRetrofitAuthClientInterface(authorizationModule));
  }

  private AuthorizationController getAuthorizationController() {
    return AuthorizationModule_ProvidesAuthorizationControllerFactory.proxyProvidesAuthorizationController(authorizationModule, getAuthClient());
  }

  /**
   * Each interceptor is built on a newly created AuthorizationController, so interceptors from
   * separate calls share no controller made here.
   */
  private AuthRequestInterceptor getAuthRequestInterceptor() {
    return AuthorizationModule_ProvidesAuthRequestInterceptorFactory.proxyProvidesAuthRequestInterceptor(authorizationModule, getAuthorizationController());
  }

  /**
   * Combines BaseModule's URL and debug settings with a new interceptor. The three feature clients
   * below each call this separately rather than reusing one result.
   */
  private RetrofitClient getRetrofitClient() {
    return BaseModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(baseModule, getAuthRequestInterceptor());
  }

  private ReviewsClient getReviewsClient() {
    return ReviewsModule_ProvidesReviewsClientFactory.proxyProvidesReviewsClient(reviewsModule, getRetrofitClient());
  }

  private NotesClient getNotesClient() {
    return NotesModule_ProvidesNotesClientFactory.proxyProvidesNotesClient(notesModule, getRetrofitClient());
  }

  private PageFeedbacksClient getPageFeedbacksClient() {
    return PageFeedbacksModule_ProvidesPageFeedbacksClientFactory.proxyProvidesPageFeedbacksClient(pageFeedbacksModule, getRetrofitClient());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only copies references; no provider is created or called until a controller is requested.
    this.reviewsModule = builder.reviewsModule;
    this.baseModule = builder.baseModule;
    this.authorizationModule = builder.authorizationModule;
    this.notesModule = builder.notesModule;
    this.pageFeedbacksModule = builder.pageFeedbacksModule;
  }

  @Override
  public ReviewsController getReviewsController() {
    // Returns a new controller on every call, each backed by its own freshly built client chain.
    return new ReviewsController(getReviewsClient());
  }

  @Override
  public NotesController getNotesController() {
    return new NotesController(getNotesClient());
  }

  @Override
  public PageFeedbacksController getPageFeedbacksController() {
    return new PageFeedbacksController(getPageFeedbacksClient());
  }

  /**
   * Collects modules before build(). Each setter rejects null immediately with a
   * NullPointerException and returns the builder for chaining, and calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private ReviewsModule reviewsModule;

    private BaseModule baseModule;

    private AuthorizationModule authorizationModule;

    private NotesModule notesModule;

    private PageFeedbacksModule pageFeedbacksModule;

    private Builder() {
    }

    public ReviewsComponent build() {
      // The authorization and base modules must be supplied, so build() throws
      // IllegalStateException naming the missing module class; BaseModule has no no-argument
      // constructor to fall back on.
      if (authorizationModule == null) {
        throw new IllegalStateException(
            AuthorizationModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      // The three feature modules have no constructor arguments, so an absent one is replaced with
      // a default instance. For example, builder().authorizationModule(a).baseModule(b).build()
      // yields a component using new ReviewsModule, NotesModule and PageFeedbacksModule instances.
      if (reviewsModule == null) {
        this.reviewsModule = new ReviewsModule();
      }
      if (notesModule == null) {
        this.notesModule = new NotesModule();
      }
      if (pageFeedbacksModule == null) {
        this.pageFeedbacksModule = new PageFeedbacksModule();
      }
      return new DaggerReviewsComponent(this);
    }

    public Builder reviewsModule(ReviewsModule reviewsModule) {
      this.reviewsModule = Preconditions.checkNotNull(reviewsModule);
      return this;
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder notesModule(NotesModule notesModule) {
      this.notesModule = Preconditions.checkNotNull(notesModule);
      return this;
    }

    public Builder pageFeedbacksModule(PageFeedbacksModule pageFeedbacksModule) {
      this.pageFeedbacksModule = Preconditions.checkNotNull(pageFeedbacksModule);
      return this;
    }
  }
}
