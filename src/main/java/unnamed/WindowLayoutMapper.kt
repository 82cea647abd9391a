/*
 * Converts an activity's window-extension layout info into the app's folding-feature model.
 * mapWindowLayoutInfo keeps only FoldingFeature entries and passes each one to mapFoldingFeature.
 * That method drops unknown types or states and any feature whose bounds do not fit the window.
 * getWindowBounds supplies those window bounds by the best method the device's API level offers.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo
import java.lang.reflect.InvocationTargetException

object WindowLayoutMapper {

    /**
     * Entries that are not folding features, or that mapFoldingFeature rejects, are dropped, so
     * the result may hold an empty list.
     */
    @JvmStatic
    fun mapWindowLayoutInfo(
        activity: Activity,
        windowLayoutInfo: WindowLayoutInfo
    ): WindowLayoutInfoHolder =
        WindowLayoutInfoHolder(
            windowLayoutInfo.displayFeatures
                .mapNotNull { it as? FoldingFeature }
                .mapNotNull { mapFoldingFeature(activity, it) }
        )


    @JvmStatic
    fun mapFoldingFeature(
        activity: Activity,
        oemFeature: FoldingFeature
    ): FoldingFeatureInfo? {
        // Any type other than fold or hinge gives null rather than a guessed type.
        val type = when (oemFeature.type) {
            FoldingFeature.TYPE_FOLD -> FoldingFeatureInfo.Type.FOLD
            FoldingFeature.TYPE_HINGE -> FoldingFeatureInfo.Type.HINGE
            else -> return null
        }
        // Any state other than flat or half-opened likewise gives null.
        val state = when (oemFeature.state) {
            FoldingFeature.STATE_FLAT -> FoldFeature.FoldState.FLAT
            FoldingFeature.STATE_HALF_OPENED -> FoldFeature.FoldState.HALF_OPENED
            else -> return null
        }
        val featureBounds = oemFeature.bounds
        val left = featureBounds.left
        val top = featureBounds.top
        val right = featureBounds.right
        val bottom = featureBounds.bottom
        val windowBounds = getWindowBounds(activity)
        val height = bottom - top
        val width = right - left
        // A feature with neither width nor height is rejected; a line that has one of them is
        // still tested below.
        if (height == 0 && width == 0) {
            return null
        }
        // Accept only features that span the window in one dimension without covering all of it.
        if ((width == windowBounds.width() || height == windowBounds.height()) &&
            (width >= windowBounds.width() || height >= windowBounds.height()) &&
            (width != windowBounds.width() || height != windowBounds.height())
        ) {
            // Example: in a 1080 by 2000 window, a 1080 by 0 fold matches the width, reaches it
            // and is not full size, so it is kept; a 1080 by 2000 feature fails the last test and
            // a 500 by 0 one fails the first.
            return FoldingFeatureInfo(WindowBounds(oemFeature.bounds), type, state)
        }
        return null
    }

    private fun getWindowBounds(activity: Activity): Rect {
        val windowBounds: Rect
        // API 30 and up reads the bounds straight from currentWindowMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowBounds = windowMetrics.bounds
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val configuration = activity.resources.configuration
            // On API 29, reads Configuration's hidden windowConfiguration field by reflection; any
            // of the four reflection failures falls back to WindowMetricsCalculator.
            windowBounds = try {
                val windowConfigurationField =
                    Configuration::class.java.getDeclaredField("windowConfiguration")
                windowConfigurationField.isAccessible = true
                val windowConfiguration = windowConfigurationField.get(configuration)
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    .invoke(windowConfiguration) as Rect
                // Copied so that the caller does not get the configuration's own Rect.
                Rect(bounds)
            } catch (e: NoSuchFieldException) {
                WindowMetricsCalculator.computeWindowBounds(activity)
            } catch (e: NoSuchMethodException) {
                WindowMetricsCalculator.computeWindowBounds(activity)
            } catch (e: IllegalAccessException) {
                WindowMetricsCalculator.computeWindowBounds(activity)
            } catch (e: InvocationTargetException) {
                WindowMetricsCalculator.computeWindowBounds(activity)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            windowBounds = WindowMetricsCalculator.computeWindowBounds(activity)
        } else {
            // Below API 28, getRectSize gives the usable area, which can leave out the navigation
            // bar.
            windowBounds = Rect()
            val display = activity.windowManager.defaultDisplay
            display.getRectSize(windowBounds)
            if (!activity.isInMultiWindowMode) {
                // Add the navigation bar back when it sits on the bottom or right edge.
                val displaySize = Point()
                display.getRealSize(displaySize)
                val navigationBarHeight =
                    run {
                        val resources = activity.resources
                        // Looks up the system dimension by name; an id of 0 means it is absent,
                        // and the bar height is then 0.
                        val id = resources.getIdentifier(
                            "navigation_bar_height", "dimen", "android"
                        )
                        if (id > 0) {
                            resources.getDimensionPixelSize(id)
                        } else {
                            0
                        }
                    }
                // Example: a bottom of 1794 plus a 126 bar equals the real height 1920, so bottom
                // becomes 1920; otherwise the right edge is tried for a bar on the side.
                if (windowBounds.bottom + navigationBarHeight == displaySize.y) {
                    windowBounds.bottom = windowBounds.bottom + navigationBarHeight
                } else if (windowBounds.right + navigationBarHeight == displaySize.x) {
                    windowBounds.right = windowBounds.right + navigationBarHeight
                }
            }
        }
        return windowBounds
    }
}
