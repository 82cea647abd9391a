/*
 * Captures the current call stack and returns the frames that follow the first run of LogData
 * frames, capped at maxDepth, or all of them when maxDepth is -1.
 */
package unnamed;

public final class StackTraceCollector implements StackTraceProvider {

    @Override
    public final StackTraceElement[] getStackTrace2(int maxDepth) {
        if (!(maxDepth == -1 || maxDepth > 0)) {
            MiscHelper.fail("maxDepth must be > 0 or -1");
            return null;
        }

        StackTraceElement[] stackTrace = new Throwable().getStackTrace();

        String form = LogData.class.getName();
        int length = stackTrace.length;

        // Find the first frame after the calls into LogData.
        int i;
        boolean inLogData = false;
        // Starting at 3 skips the innermost frames, this method first. For example, with 10 frames
        // and LogData at 4 and 5, the scan stops at i = 6, leaving 4 frames, and maxDepth 2 copies
        // frames 6 and 7.
        for (i = 3; i < length; i++) {
            StackTraceElement frame = stackTrace[i];
            if (frame.getClassName().equals(form)) {
                inLogData = true;
            } else if (inLogData) {
                break;
            }
        }
        if (i >= length) {
            i = -1;
        }
        if (i == -1) {
            return new StackTraceElement[0];
        }
        int available = length - i;
        if (maxDepth <= 0 || maxDepth >= available) {
            maxDepth = available;
        }
        StackTraceElement[] excerpt = new StackTraceElement[maxDepth];
        System.arraycopy(stackTrace, i, excerpt, 0, maxDepth);
        return excerpt;
    }
}
