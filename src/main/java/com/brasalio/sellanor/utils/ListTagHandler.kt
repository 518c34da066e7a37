package com.brasalio.sellanor.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Draws the lists that fromHtml renames to custom tags: each item of an ordered list gets its
 * number, each item of any other list a bullet, indented one tab per level of nesting.
 */
class ListTagHandler : Html.TagHandler {

    /** One entry per open list: the last number used, or null for a list without numbers. */
    private val lists = ArrayDeque<Int?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            H_TAG, OL_TAG -> if (opening) lists.addLast(if (tag == OL_TAG) 0 else null) else lists.removeLastOrNull()
            LI_TAG -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                val number = lists.lastOrNull()?.plus(1)
                if (number != null) lists[lists.size - 1] = number
                output.append("\t".repeat(maxOf(lists.size - 1, 0)))
                output.append(if (number != null) "$number. " else "\u2022 ")
            } else if (output.isNotEmpty() && output.last() != '\n') {
                output.append('\n')
            }
        }
    }
}
