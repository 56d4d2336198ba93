/*
 * Declares four callbacks, each handed a Message, named for the launch, resume, pause and stop
 * stages.
 */
package com.example.baselibrary.widget.cockroach.compat;

import android.os.Message;

public interface IActivityKiller {
    void finishLaunchActivity(Message msg);

    void finishResumeActivity(Message msg);

    void finishPauseActivity(Message msg);

    void finishStopActivity(Message msg);
}
