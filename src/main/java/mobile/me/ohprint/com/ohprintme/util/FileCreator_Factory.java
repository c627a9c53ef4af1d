/*
 * Supplies FileCreator objects, which need no dependencies. create returns one shared factory held
 * in a nested holder class that is initialized on first use, while get() still makes a new
 * FileCreator on every call.
 */
package mobile.me.ohprint.com.ohprintme.util;

import dagger.internal.Factory;

public final class FileCreator_Factory implements Factory<FileCreator> {
  @Override
  public FileCreator get() {
    return newInstance();
  }

  public static FileCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileCreator newInstance() {
    return new FileCreator();
  }

  private static final class InstanceHolder {
    private static final FileCreator_Factory INSTANCE = new FileCreator_Factory();
  }
}
