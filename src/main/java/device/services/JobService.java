/*
 * Declares scheduling of a JobInfo and cancelling jobs singly by tag or all at once.
 */
package device.services;

import android.app.job.JobInfo;

public interface JobService {

    void cancelAllJobs();

    void cancelJob(int tag);

    void scheduleJob(JobInfo jobInfo);
}
