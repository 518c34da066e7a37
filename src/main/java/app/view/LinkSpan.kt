/*
 * A clickable text span that opens its URL through an ACTION_VIEW intent. It draws without
 * underline unless asked, and in its own color when one is given.
 */
package app.view

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

private class LinkSpan(
    private val url: String,
    private val underlined: Boolean?,
    private val color: Int?,
) : ClickableSpan() {
    override fun onClick(view: View) {
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .let { ContextCompat.startActivity(view.context, it, null) }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined ?: false
        // A null color keeps the paint color set by the superclass.
        ds.color = color ?: ds.color
    }
}
