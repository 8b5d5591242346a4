/*
 * Finds the host in the activity's own fragment manager and passes the id to its controller.
 * Without a NavHostFragment at R.id.nav_host, the cast throws.
 */
package nav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import `in`.droom.eco.R

/**
 * Follows a navigation action (or goes to a destination) of the activity's navigation host, the
 * fragment at R.id.nav_host (the home screen's graph).
 */
fun FragmentActivity.navigateTo(id: Int) {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    host.navController.navigate(id)
}
