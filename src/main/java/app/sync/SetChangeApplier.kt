/*
 * Routes a set change to the matching editor call with values deduplicated into a set; other
 * actions are ignored.
 */
package app.sync

import app.editor.SetEditor

fun SetChange.applySetChange(editor: SetEditor) {
    when (this.action) {
        SetAction.ADD -> editor.add(key, values.toSet())
        SetAction.REMOVE -> editor.remove(key, values.toSet())
        SetAction.SET -> editor.set(key, values.toSet())
        else -> {}
    }
}
