/*
 * Dagger factory for the notification repository: each get() builds a new repository from three
 * providers, for the database helper, the message entity class and the relationship class. No
 * instance is cached, so every call repeats the DAO lookups done in the repository constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.android.messagessdk.models.Message;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrmliteBaseNotificationRepository_Factory<T extends Message, K> implements Factory<OrmliteBaseNotificationRepository<T, K>> {
  private final Provider<OrmLiteSqliteOpenHelper> helperProvider;
  private final Provider<Class<T>> clazzProvider;
  /**
   * Supplies the untyped relationship class parameter; it must give the class used for K.
   */
  private final Provider<Class> customPropertyClassProvider;

  public OrmliteBaseNotificationRepository_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider, Provider<Class<T>> clazzProvider, Provider<Class> customPropertyClassProvider) {  
    this.helperProvider = helperProvider;
    this.clazzProvider = clazzProvider;
    this.customPropertyClassProvider = customPropertyClassProvider;
  }

  @Override
  public OrmliteBaseNotificationRepository<T, K> get() {  
    // Each call pulls fresh values from all three providers and returns a new repository.
    return new OrmliteBaseNotificationRepository<T, K>(helperProvider.get(), clazzProvider.get(), customPropertyClassProvider.get());
  }

  /**
   * Static entry that wraps the three providers into a factory with the given type parameters.
   */
  public static <T extends Message, K> OrmliteBaseNotificationRepository_Factory<T, K> create(Provider<OrmLiteSqliteOpenHelper> helperProvider, Provider<Class<T>> clazzProvider, Provider<Class> customPropertyClassProvider) {  
    return new OrmliteBaseNotificationRepository_Factory<T, K>(helperProvider, clazzProvider, customPropertyClassProvider);
  }
}
