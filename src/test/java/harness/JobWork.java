/*
 * The system's job scheduler as Robolectric's shadow of it, keeping besides each job the work
 * items enqueued to it (JobScheduler.enqueue), which the shadow drops: the system hands them to
 * the job's service, so the harness needs them to run the work the app enqueued with the app's
 * own intents (JobIntentService). Registered in robolectric.properties (shadows=).
 */
package harness;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class JobWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private final Map<Integer, List<JobWorkItem>> work = new LinkedHashMap<>();

    @Implementation
    @Override
    public synchronized int enqueue(JobInfo job, JobWorkItem item) {
        work.computeIfAbsent(job.getId(), id -> new ArrayList<>()).add(item);
        return super.enqueue(job, item);
    }

    /** The work items enqueued to a job and not yet taken, oldest first; they are taken. */
    synchronized List<JobWorkItem> take(int jobId) {
        List<JobWorkItem> items = work.remove(jobId);
        return items == null ? new ArrayList<>() : items;
    }
}
