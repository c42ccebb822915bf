/*
 * Lets a caller get a Play services Task of any result type.
 */
package appset;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task<?> getTask();
}
