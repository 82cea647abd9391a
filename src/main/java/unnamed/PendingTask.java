/*
 * A Runnable that finishes one of two kinds of exposure measurement, selected by the type its
 * constructor sets. Type 0 ends one ad unit's exposure on a tracker. It decrements the unit's
 * reference count, and at zero it records the unit's exposure time. When no units remain, it also
 * records the total exposure time. Type 1 ends an exposure on a target with stored params, clears
 * its active event and queues a dispatch task on the measurement manager. Both kinds use the
 * stored timestamp as the end of the measured span.
 */
package unnamed;

import java.util.Objects;

public final class PendingTask implements Runnable {

    public final int type;
    public final Object payload;
    public final long timestamp;
    /**
     * Stored as the common host type and cast back in run according to type.
     */
    public final ExposureHost target;

    /**
     * Type 0: the payload is the ad unit id and the target is the tracker.
     */
    public PendingTask(ExposureTracker tracker, String adUnitId, long endTime) {
        this.type = 0;
        this.payload = adUnitId;
        this.timestamp = endTime;
        this.target = tracker;
    }

    public PendingTask(ExposureTarget target, EventParams params, long endTime) {
        this.type = 1;
        this.payload = params;
        this.timestamp = endTime;
        // A null target fails here with NullPointerException, not later in run.
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public void run() {
        int type = this.type;
        long endTime = this.timestamp;
        Object payload = this.payload;
        ExposureHost target = this.target;
        switch (type) {
            case 0 -> {
                ExposureTracker tracker = (ExposureTracker) target;
                String adUnitId = (String) payload;
                // Both checks run before any count or timestamp is touched.
                tracker.assertInitialized();
                Checks.checkNotEmpty(adUnitId);
                var adUnitToRefCount = tracker.exposureCounts;
                Integer adUnitRefCount = (Integer) adUnitToRefCount.get(adUnitId);

                MeasurementCore measurement = (MeasurementCore) tracker.mOwner;
                // With no count for the id, the branch only logs a warning carrying the id, and
                // nothing else changes.
                if (adUnitRefCount != null) {
                    ExposureTarget currentExposureTarget = measurement.exposureTarget;
                    var logger = measurement.logger;

                    MeasurementCore.assertThread(currentExposureTarget);
                    // The params are built once, before the count changes, and are shared by both
                    // recordings below.
                    EventParams exposureParams = currentExposureTarget.buildParams(false);

                    int newAdUnitRefCount = adUnitRefCount - 1;
                    if (newAdUnitRefCount == 0) {
                        // Stop tracking the ad unit since we've reached a zero ref count.
                        adUnitToRefCount.remove(adUnitId);
                        var firstExposureTimeForAdUnit = tracker.firstExposureTimes;
                        Long adUnitStartTime = (Long) firstExposureTimeForAdUnit.get(adUnitId);

                        if (adUnitStartTime == null) {
                            MeasurementCore.assertLogger(logger);
                            logger.warnings.log("First ad unit exposure time was never set");
                        } else {
                            // Unit exposure is end time minus first exposure time: a start at 1000
                            // and an end at 4500 give 3500.
                            long adUnitExposure = endTime - adUnitStartTime;
                            firstExposureTimeForAdUnit.remove(adUnitId);
                            tracker.recordAdUnitExposure(adUnitId, adUnitExposure, exposureParams);
                        }

                        // The total is recorded only when the last tracked unit ends. A start time
                        // of 0 means it was never set, and it is reset to 0 after recording.
                        if (adUnitToRefCount.isEmpty()) {
                            // Record all ad exposure and reset tracked timestamp.
                            long totalExposureStartTime = tracker.firstExposureTime;
                            if (totalExposureStartTime == 0L) {
                                MeasurementCore.assertLogger(logger);
                                logger.warnings.log(
                                        "First ad exposure time was never set");
                            } else {
                                long totalExposureDurationTime = endTime - totalExposureStartTime;
                                tracker.recordTotalExposure(totalExposureDurationTime, exposureParams);
                                tracker.firstExposureTime = 0L;
                            }
                        }
                    } else {
                        // Other references remain, so the decremented count is stored (3 becomes
                        // 2) and nothing is recorded.
                        adUnitToRefCount.put(adUnitId, newAdUnitRefCount);
                    }
                } else {
                    var logger = measurement.logger;
                    MeasurementCore.assertLogger(logger);
                    logger.warnings.logWithArg(
                            adUnitId,
                            "Call to endAdUnitExposure for unknown ad unit id");
                }
            }
            // Every nonzero type lands here. The target's exposure is ended with the stored params
            // and end time, and its active event is cleared before the manager is used.
            default -> {
                ExposureTarget exposureTarget = (ExposureTarget) target;
                exposureTarget.endExposure((EventParams) payload, false, endTime);
                exposureTarget.activeEvent = null;

                AppMeasurementManager manager = ((MeasurementCore) exposureTarget.mOwner).getMeasurementManager();

                // The manager is initialized and started before the dispatch task with null params
                // is queued.
                manager.init();
                manager.start();
                manager.addTask(new DispatchRunnable2(manager, (EventParams) null));
            }
        }
    }
}
