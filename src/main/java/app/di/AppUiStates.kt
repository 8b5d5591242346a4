package app.di

/** A message for the user; isBlockUser marks an update-required block, issueUpdate shows it as a dialog. */
class MessageState(val message: String?, val isBlockUser: Boolean, val issueUpdate: Boolean)

/** The session ended: every open BaseActivity goes back to login. */
object LoggedOut

/** Every open BaseActivity clears its fragment back stack. */
object ClearBackStack

/** A short message shown in a snackbar. */
class SnackbarState(val message: String?)
