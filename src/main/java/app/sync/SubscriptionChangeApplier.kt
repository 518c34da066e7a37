/*
 * Routes a subscription change to subscribe or unsubscribe for its target; any other action does
 * nothing.
 */
package app.sync

import app.editor.SubscriptionEditor

fun SubscriptionChange.applySubscriptionChange(editor: SubscriptionEditor) {
    when (this.action) {
        SubscriptionAction.SUBSCRIBE -> editor.subscribe(target)
        SubscriptionAction.UNSUBSCRIBE -> editor.unsubscribe(target)
        else -> {}
    }
}
