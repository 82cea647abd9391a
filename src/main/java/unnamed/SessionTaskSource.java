/*
 * Contract with five ways to obtain a task result: by key, by name, by request holder, by event,
 * or all tasks at once.
 */
package unnamed;

public interface SessionTaskSource {

    com.google.common.util.concurrent.a.a_2 getTaskByKey(String str);

    com.google.common.util.concurrent.a.a_2 getAllTasks();

    com.google.common.util.concurrent.a.a_2 getTaskByRequest(MultiPurposeHolder multiPurposeHolder);

    com.google.common.util.concurrent.a.a_2 getTaskByName(String str);

    com.google.common.util.concurrent.a.a_2 getTaskByEvent(com.google.android.gms.internal.measurement.g1 event);
}
