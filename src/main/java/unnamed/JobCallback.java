/*
 * Declares three callbacks: starting with JobParameters, stopping by job id with a boolean result,
 * and handling an Intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
      void onStartJob(JobParameters params);
      boolean onStopJob(int jobId);
      void onHandleIntent(Intent intent);
}
