package app.melrano

/**
 * A form key or heading as the user reads it in a message: underscores become spaces, the ends
 * are trimmed and the first letter is capitalised ("first_name" gives "First name").
 */
fun toDisplayName(name: String): String =
    name.replace('_', ' ').trim().replaceFirstChar { it.uppercase() }
