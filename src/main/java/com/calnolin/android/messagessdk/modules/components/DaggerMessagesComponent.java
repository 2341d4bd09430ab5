/*
 * Builds the messages dependency graph by hand and injects it into the service classes. Builder
 * collects four modules, and initialize copies them into fields. Each private getter then
 * constructs one dependency by calling the matching module provider or constructor, using values
 * from other getters as arguments. Nothing is cached or scoped, so every getter call rebuilds its
 * whole subtree. Two injections never share objects, and neither do two branches of one injection.
 */
package com.calnolin.android.messagessdk.modules.components;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.database.cqrs.handlers.queries.FindPushMessagesQueryHandler;
import com.calnolin.android.messagessdk.database.ormlite.OrmliteMessagesHelper;
import com.calnolin.android.messagessdk.database.repositories.ChannelRepository;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesChannelRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesDeviceRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory;
import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesCredentialsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesModule_ProvidesPushNotificationsControllerFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesCredentialsClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesDevicesTokenClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesMessagesClientFactory;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule_ProvidesRetrofitClientFactory;
import com.calnolin.android.messagessdk.services.AbsUnregisterService;
import com.calnolin.android.messagessdk.services.AbsUnregisterService_MembersInjector;
import com.calnolin.android.messagessdk.services.MobiInstanceIdListener;
import com.calnolin.android.messagessdk.services.MobiRegistrationIntentService;
import com.calnolin.android.messagessdk.services.MobiRegistrationIntentService_MembersInjector;
import com.calnolin.android.messagessdk.services.PushMessageListenerService;
import com.calnolin.android.messagessdk.services.PushMessageListenerService_MembersInjector;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.retrofit.MessagesRetrofitClient;
import com.calnolin.android.messagessdk.web.retrofit.RetrofitInterceptor;
import com.calnolin.utils.modules.AndroidModule;
import com.calnolin.utils.modules.AndroidModule_ProvidesContextFactory;

import dagger.internal.Preconditions;

public final class DaggerMessagesComponent implements MessagesComponent {
  /**
   * Set once in initialize and never reassigned; build either fills in a default or throws, so
   * none of these fields is null after construction.
   */
  private MessagesDatabaseModule messagesDatabaseModule;

  private AndroidModule androidModule;

  private MessagesModule messagesModule;

  private MessagesWebServiceModule messagesWebServiceModule;

  private DaggerMessagesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs a new helper on every call from the Context that the Android module provides, so
   * each repository and query handler built below gets its own helper instance.
   */
  private OrmliteMessagesHelper getOrmliteMessagesHelper() {
    return new OrmliteMessagesHelper(AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule));
  }

  private DeviceRepository getDeviceRepository() {
    return MessagesDatabaseModule_ProvidesDeviceRepositoryFactory.proxyProvidesDeviceRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  private CredentialsRepository getCredentialsRepository() {
    return MessagesDatabaseModule_ProvidesCredentialsRepositoryFactory.proxyProvidesCredentialsRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  private PushMessageRepository getPushMessageRepository() {
    return MessagesDatabaseModule_ProvidesPushMessageRepositoryFactory.proxyProvidesPushMessageRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Uses the separate auth Retrofit client rather than getMessagesRetrofitClient, so building
   * credentials does not depend on the interceptor that itself needs a credentials controller.
   */
  private CredentialsClient getCredentialsClient() {
    return MessagesWebServiceModule_ProvidesCredentialsClientFactory.proxyProvidesCredentialsClient(messagesWebServiceModule, MessagesWebServiceModule_ProvidesAuthRetrofitClientFactory.proxyProvidesAuthRetrofitClient(messagesWebServiceModule));
  }

  private CredentialsController getCredentialsController() {
    return MessagesModule_ProvidesCredentialsControllerFactory.proxyProvidesCredentialsController(messagesModule, getCredentialsClient(), getCredentialsRepository());
  }

  /**
   * Each interceptor wraps a freshly built credentials controller chain (controller, credentials
   * client, credentials repository), so every MessagesRetrofitClient carries its own chain.
   */
  private RetrofitInterceptor getRetrofitInterceptor() {
    return new RetrofitInterceptor(getCredentialsController());
  }

  private MessagesRetrofitClient getMessagesRetrofitClient() {
    return MessagesWebServiceModule_ProvidesRetrofitClientFactory.proxyProvidesRetrofitClient(messagesWebServiceModule, getRetrofitInterceptor());
  }

  private MessagesClient getMessagesClient() {
    return MessagesWebServiceModule_ProvidesMessagesClientFactory.proxyProvidesMessagesClient(messagesWebServiceModule, getMessagesRetrofitClient());
  }

  private ChannelRepository getChannelRepository() {
    return MessagesDatabaseModule_ProvidesChannelRepositoryFactory.proxyProvidesChannelRepository(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Calls getMessagesRetrofitClient again, so the device-token client and the messages client sit
   * on two distinct Retrofit clients with two distinct interceptors.
   */
  private DeviceTokenClient getDeviceTokenClient() {
    return MessagesWebServiceModule_ProvidesDevicesTokenClientFactory.proxyProvidesDevicesTokenClient(messagesWebServiceModule, getMessagesRetrofitClient());
  }

  private FindPushMessagesQueryHandler getFindPushMessagesQueryHandler() {
    return MessagesDatabaseModule_ProvidesFindPushMessageQueryHandlerFactory.proxyProvidesFindPushMessageQueryHandler(messagesDatabaseModule, getOrmliteMessagesHelper());
  }

  /**
   * Worked count for one call: the credentials controller provider runs three times (once
   * directly, once for each of the two Retrofit clients), the Retrofit client provider runs twice,
   * and seven OrmliteMessagesHelper instances are constructed.
   */
  private MessagesController getMessagesController() {
    return MessagesModule_ProvidesPushNotificationsControllerFactory.proxyProvidesPushNotificationsController(messagesModule, AndroidModule_ProvidesContextFactory.proxyProvidesContext(androidModule), getCredentialsController(), getMessagesClient(), getChannelRepository(), getPushMessageRepository(), getDeviceTokenClient(), getDeviceRepository(), getFindPushMessagesQueryHandler());
  }

  /**
   * Only copies module references; no dependency is built here, so all construction happens later,
   * inside the inject calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.messagesDatabaseModule = builder.messagesDatabaseModule;
    this.androidModule = builder.androidModule;
    this.messagesModule = builder.messagesModule;
    this.messagesWebServiceModule = builder.messagesWebServiceModule;
  }

  @Override
  public void inject(AbsUnregisterService absUnregisterService) {
    injectAbsUnregisterService(absUnregisterService);
  }

  /**
   * Leaves the listener as it is; no members are injected into it.
   */
  @Override
  public void inject(MobiInstanceIdListener mobiInstanceIdListener) {
      // No implementation required
  }

  @Override
  public void inject(MobiRegistrationIntentService mobiRegistrationIntentService) {
    injectMobiRegistrationIntentService(mobiRegistrationIntentService);
  }

  @Override
  public void inject(PushMessageListenerService pushMessageListenerService) {
    injectPushMessageListenerService(pushMessageListenerService);
  }

  /**
   * The three repositories each get their own new helper; the instance is returned for chaining,
   * although the inject method ignores the result.
   */
  private AbsUnregisterService injectAbsUnregisterService(AbsUnregisterService instance) {
    AbsUnregisterService_MembersInjector.injectMDeviceRepository(instance, getDeviceRepository());
    AbsUnregisterService_MembersInjector.injectMCredentialsRepository(instance, getCredentialsRepository());
    AbsUnregisterService_MembersInjector.injectMPushMessageRepository(instance, getPushMessageRepository());
    return instance;
  }

  private MobiRegistrationIntentService injectMobiRegistrationIntentService(MobiRegistrationIntentService instance) {
    // Builds a complete controller graph just for this service instance; the listener service's
    // injection builds a separate one.
    MobiRegistrationIntentService_MembersInjector.injectMPushController(instance, getMessagesController());
    return instance;
  }

  private PushMessageListenerService injectPushMessageListenerService(PushMessageListenerService instance) {
    PushMessageListenerService_MembersInjector.injectMMessagesController(instance, getMessagesController());
    return instance;
  }

  public static final class Builder {
    private MessagesDatabaseModule messagesDatabaseModule;

    private AndroidModule androidModule;

    private MessagesModule messagesModule;

    private MessagesWebServiceModule messagesWebServiceModule;

    private Builder() {
    }

    /**
     * AndroidModule and MessagesWebServiceModule are mandatory, while the database and messages
     * modules fall back to default instances. The checks run in source order, so if neither
     * mandatory module is set, the error names AndroidModule. Defaults are stored back into this
     * builder, so a second build reuses them.
     */
    public MessagesComponent build() {
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      if (messagesDatabaseModule == null) {
        this.messagesDatabaseModule = new MessagesDatabaseModule();
      }
      if (messagesWebServiceModule == null) {
        throw new IllegalStateException(MessagesWebServiceModule.class.getCanonicalName() + " must be set");
      }
      if (messagesModule == null) {
        this.messagesModule = new MessagesModule();
      }
      return new DaggerMessagesComponent(this);
    }

    /**
     * Each setter rejects null as soon as it is called and overwrites any earlier value, so the
     * last module passed before build wins.
     */
    public Builder messagesDatabaseModule(MessagesDatabaseModule messagesDatabaseModule) {
      this.messagesDatabaseModule = Preconditions.checkNotNull(messagesDatabaseModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder messagesModule(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    public Builder messagesWebServiceModule(MessagesWebServiceModule messagesWebServiceModule) {
      this.messagesWebServiceModule = Preconditions.checkNotNull(messagesWebServiceModule);
      return this;
    }
  }
}
