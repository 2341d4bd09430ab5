package com.calnolin.android.messagessdk.modules.components;

import com.calnolin.android.messagessdk.modules.MessagesDatabaseModule;
import com.calnolin.android.messagessdk.modules.MessagesModule;
import com.calnolin.android.messagessdk.modules.MessagesWebServiceModule;
import com.calnolin.utils.modules.AndroidModule;

import dagger.internal.Preconditions;

public final class DaggerMessagesControllersComponent implements MessagesControllersComponent {
  private DaggerMessagesControllersComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MessagesControllersComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public MessagesControllersComponent build() {
      return new DaggerMessagesControllersComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder messagesDatabaseModule(MessagesDatabaseModule messagesDatabaseModule) {
      Preconditions.checkNotNull(messagesDatabaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder androidModule(AndroidModule androidModule) {
      Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder messagesModule(MessagesModule messagesModule) {
      Preconditions.checkNotNull(messagesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder messagesWebServiceModule(MessagesWebServiceModule messagesWebServiceModule) {
      Preconditions.checkNotNull(messagesWebServiceModule);
      return this;
    }
  }
}
