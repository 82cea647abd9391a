/*
 * Thread factory that delegates to Executors.defaultThreadFactory and renames every thread it
 * creates to ScionFrontendApi, so all of its threads share that name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public ScionThreadFactory(FrontendApi api) {}

  @Override
  public final Thread newThread(Runnable r) {
    Thread newThread = defaultFactory.newThread(r);
    newThread.setName("ScionFrontendApi");
    return newThread;
  }
}
