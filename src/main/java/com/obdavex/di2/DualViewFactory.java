/*
 * Resolves a TaskProgressController through TaskProgressModule and rejects a null result.
 */
package com.obdavex.di2;

import com.obdavex.utils.view.TaskProgressController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DualViewFactory implements Factory<TaskProgressController> {

    public static TaskProgressController provideView(TaskProgressModule taskProgressModule, c.i.b.a.b_2<TaskProgressController> viewBinder, c.i.b.a.b_2<TaskProgressController> viewHolder) {
        TaskProgressController view = taskProgressModule.resolveView(viewBinder, viewHolder);
        // checkNotNull throws NullPointerException with this message when resolveView returned
        // null; otherwise it returns the same reference unchanged.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TaskProgressController get() {
        return null;
    }
}
