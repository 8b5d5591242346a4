// Stand-in support for l8.e (the older accompanist permission state): remembers the library's permission state
// and whether a request of it has been answered (the older library's permissionRequested).
package l8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermission(permission: String): e {
    val requested = remember(permission) { mutableStateOf(false) }
    val state = rememberPermissionState(permission) { requested.value = true }
    return remember(state, requested) { e(state, requested) }
}
