package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigation results: the value a screen further on left for this one under key (on this
 * fragment's back stack entry), observable; null without a back stack entry.
 */
fun <T> Fragment.getMutableStateFlow(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/** Leaves value under key for the screen below this one on the back stack. */
fun Fragment.setNavigationResult(value: Any?, key: String) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/** The screens' short name for [setNavigationResult]. */
fun Fragment.setSavedState(value: Any?, key: String) = setNavigationResult(value, key)

fun Fragment.navController(): NavController = findNavController()

/** Follows directions only when the current destination has its action, so a double tap navigates once. */
fun Fragment.navigateSafe(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) navController.navigate(directions)
}
