/*
 * Turns Android UI interactions caught at AspectJ join points into analytics events. Each public
 * handler checks the count and types of the join point's arguments. It builds an element name,
 * usually the widget's class name plus its resource entry name, numeric id or tag, and a short
 * description. It then passes a UI_CLICKS Event built by createUIEvent to BaseAspect's sendEvent.
 * The sub-page name is usually the join point's signature cut at its first '$' by
 * formattedClassName. Most handlers catch exceptions and report them through logException, so a
 * failed lookup drops only that event. onTouch and onDragDrop share dragItemView, so a drop can
 * name the view touched before it.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.ui

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.preference.CheckBoxPreference
import android.preference.ListPreference
import android.preference.Preference
import android.preference.RingtonePreference
import android.preference.SwitchPreference
import android.view.DragEvent
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CalendarView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import android.widget.ToggleButton

import com.ixvoza.lib.seclibng.analytics.aspects.BaseAspect
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.models.Event

import java.util.StringTokenizer

import org.aspectj.lang.JoinPoint

/**
 * Holds one piece of mutable state, dragItemView, so a single instance carries the last touched
 * view from one handler call to the next.
 */
class UIAspect : BaseAspect() {

    ////////////////////////////////////CONSTANTS////////////////////////////////////
    companion object {
        /**
         * State labels that getEventDesc appends for ToggleButton and Switch views, after the
         * button text when there is any.
         */
        const val COMPOUND_BUTTON_STATE_ON = "ON"
        const val COMPOUND_BUTTON_STATE_OFF = "OFF"
        /**
         * Log tag passed with every logException call in this class.
         */
        const val TAGMETRICASPECT = "MetricAspect"
        /**
         * These prefixes end in a space, so callers append the value straight after them, as in
         * "Clicked on " + "position " + 3.
         */
        const val POSITION = "position "
        const val DROPPEDON = "Dropped on "
        const val CLICKEDON = "Clicked on "
        const val CHECKEDON = "Checked on "
        const val UNCHECKED = "Unchecked on "
        const val SELECTED = "Selected "
    }

    /**
     * Written by onTouch for every touch event on a View, not just ACTION_UP, and read by
     * addToSecLibForDragDropEvent. It is not reset after a drop, so a drop reports whichever view
     * was touched most recently.
     */
    private var dragItemView: View? = null

    /**
     * Shared by the four key handlers: it reduces the signature to a class name, then hands the
     * raw arguments to the overload below.
     */
    private fun keyEvent(point: JoinPoint) {
        val className = formattedClassName(point.signature.toString())
        keyEvent(point.args, className)
    }

    /**
     * Records only join points with exactly two arguments; other counts and null arrays are
     * skipped without logging. The second argument is cast to KeyEvent, and its code becomes a
     * name such as "KEYCODE_BACK" through keyCodeToString. If the cast fails, the
     * ClassCastException is caught and logged, and nothing is sent.
     */
    private fun keyEvent(args: Array<Any?>?, className: String) {
        try {
            if (args != null) {
                if (args.size == 2) {
                    val mKeyCode: Int = (args[1] as KeyEvent).keyCode
                    val mKeyCodeDesc: String = KeyEvent.keyCodeToString(mKeyCode)
                    sendEvent(createUIEvent(
                            eventElement = mKeyCodeDesc,
                            eventDesc = "NA", subPageName = className, eventType = EventType.UI_CLICKS))
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception for key event " + e.message)
        }
    }

    /**
     * Every text field defaults to "NA", so handlers that know no element or description, such as
     * onPageSelected or onClickDialog, pass only what they have.
     */
    private fun createUIEvent(
            eventElement: String = "NA",
            eventDesc: String = "NA",
            subPageName: String = "NA",
            eventType: EventType
    ): Event {
        return Event(
                eventType = eventType,
                eventDescription = eventDesc,
                eventElement = eventElement,
                subpageName = subPageName
        )
    }

    //////////////////////PRIVATE METHODS/////////////////////////
    private fun getIDName(view: View): String? {
        // Resolves an identifier in three steps. First it tries the resource entry name. If that
        // lookup throws, it uses the numeric id as text, or "" for NO_ID. Last, it falls back to
        // the tag if the result is still empty. Example: a view with NO_ID and tag "row" makes the
        // lookup throw, elementID becomes "", and the tag gives "row".
        var elementID: String? = null
        try {
            elementID = view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Resource not available ${e.message}")
            elementID = if (view.id != View.NO_ID) view.id.toString() else ""
        }

        // The tag is used only when neither the entry name nor the numeric id produced text, so an
        // id always wins over a tag.
        if (elementID == null || elementID.isEmpty()) {
            if (view.tag != null) {
                elementID = view.tag.toString()
            }
        }
        return elementID
    }

    /**
     * An empty id gives the bare simple class name, e.g. "Button". Any other value is joined with
     * a colon, e.g. "Button:submit".
     */
    private fun getEventElement(view: View, idName: String?): String {
        return if ("".equals(idName, ignoreCase = true))
            view.javaClass.simpleName
        else
            view.javaClass.simpleName + ":" + idName
    }

    /**
     * The caller must pass a CompoundButton, or the cast throws. Only saveSecLibUiEvent calls
     * this, and only for ToggleButton and Switch. A checked Switch with text "Wi-Fi" gives
     * "Clicked on Wi-Fi: ON". With empty text it gives just "ON".
     */
    private fun getEventDesc(view: View): String {
        val compoundButton: CompoundButton = view as CompoundButton
        val state: String = if (compoundButton.isChecked) {
            COMPOUND_BUTTON_STATE_ON
        } else {
            COMPOUND_BUTTON_STATE_OFF
        }
        return if (compoundButton.text != null && compoundButton.text.toString().length > 0) {
            CLICKEDON + compoundButton.text + ": " + state
        } else state
    }

    /**
     * Touch-release path from onTouch. It resolves the id the same way as getIDName but accepts a
     * null view, then picks a description by widget type. A Spinner, SeekBar or RatingBar gets a
     * "Selected ..." text. Any other view is sent with an empty description.
     */
    private fun addToSeclib(view: View?, className: String) {
        var elementID: String? = ""
        var eventDesc: String = ""
        try {
            // A null view makes the !! throw here. The catch then leaves elementID as "", and the
            // !! below throws again into the outer catch, so no event is sent.
            elementID = view!!.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Resource not available")
            elementID = if (view !== null && view.id != View.NO_ID) view.id.toString() else ""
        }

        // As in getIDName, the tag replaces only an empty or missing id.
        if ((elementID == null || elementID.isEmpty()) && view !== null && view.tag != null) {
            elementID = view.tag.toString()
        }

        try {
            val elementName: String = if ("".equals(elementID, ignoreCase = true))
                view!!.javaClass.simpleName
            else
                view!!.javaClass.simpleName + ":" + elementID

            if (view is Spinner) {
                // Positions are shown one-based: selectedItemPosition 2 gives "Selected item 3".
                // With no selection, INVALID_POSITION (-1) gives "item 0".
                val selectedItem: Int = view.selectedItemPosition + 1
                eventDesc = SELECTED + "item $selectedItem"
            } else if (view is SeekBar) {
                val progressValue: Int = view.progress
                val progressMax: Int = view.max
                // Example: progress 40 with max 100 gives "Selected value 40/100".
                eventDesc = SELECTED + "value " + progressValue + "/" + progressMax
            } else if (view is RatingBar) {
                val ratingGiven: Float = view.rating
                val maxRating: Int = view.max
                // The rating is a Float and the max an Int, so 3.5 of 5 gives "Selected rating
                // 3.5/5".
                eventDesc = SELECTED + "rating " + ratingGiven.toString() + "/" + maxRating.toString()
            } else if (view is MenuItem) {
                eventDesc = SELECTED + "Option Menu"
            }

            sendEvent(createUIEvent(
                    eventElement = elementName,
                    eventDesc = eventDesc, subPageName = className, eventType = EventType.UI_CLICKS))
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while addToSeclib ${e.message}")
        }
    }

    /**
     * Keeps the text before the first '$', which cuts a nested or anonymous class suffix and the
     * rest of the signature after it. For example, "void a.Main$1.onClick(View)" becomes "void
     * a.Main". Text without '$' is returned unchanged. StringTokenizer skips leading delimiters,
     * so text that starts with '$' yields the part after it.
     */
    private fun formattedClassName(classNameToFormat: String): String {
        var classNameTempToFormat: String = classNameToFormat
        if (classNameTempToFormat.contains("$")) {
            val st = StringTokenizer(classNameTempToFormat, "$")
            if (st.hasMoreElements()) {
                classNameTempToFormat = st.nextToken()
            }
        }
        return classNameTempToFormat
    }

    /**
     * Element name is the preference class, plus ":" and the key when the key is set, e.g.
     * "CheckBoxPreference:notify". The description is a type-specific prefix with the title
     * appended. Check box and switch preferences give "Checked on " or "Unchecked on " for a
     * Boolean value, and "NA" for anything else, including null. Example: true with title "Alerts"
     * gives "Checked on Alerts".
     */
    private fun addToSeclib(preference: Preference, value: Any?, className: String) {
        try {
            var elementName: String = preference.javaClass.getSimpleName()
            if (preference.getKey() != null) {
                elementName = elementName + ":" + preference.getKey()
            }
            var eventDesc = ""
            if (preference is CheckBoxPreference || preference is SwitchPreference) {
                eventDesc = if (value is Boolean && value) CHECKEDON else if (value is Boolean) UNCHECKED else "NA"
            } else if (preference is ListPreference) {
                // The list value is shown as given, not shifted to one-based: value "2" with title
                // "Theme" gives "Clicked on position 2 on Theme". A null value prints as "null".
                eventDesc =
                        CLICKEDON + "position " + value.toString() + " on "
            } else if (preference is RingtonePreference && value != null) {
                // The value must be a ringtone URI string. If getRingtone yields null, getTitle
                // throws, the exception is logged and no event is sent. A RingtonePreference with
                // a null value skips this branch and takes the plain "Clicked on " prefix.
                val ringtoneUri: Uri = Uri.parse(value.toString())
                val ringtone =
                        RingtoneManager.getRingtone(preference.getContext(), ringtoneUri)
                val ringtoneTitle: String = ringtone.getTitle(preference.getContext())
                eventDesc = CLICKEDON + ringtoneTitle + " "
            } else {
                eventDesc = CLICKEDON
            }

            // The title is appended with no separator for the "NA" prefix, so a null value with
            // title "Alerts" gives "NAAlerts". A null title becomes the text "null".
            eventDesc = eventDesc + preference.getTitle()
            sendEvent(
                    createUIEvent(
                            eventDesc = eventDesc,
                            eventElement = elementName,
                            subPageName = className, eventType = EventType.UI_CLICKS
                    )
            )
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while adding preference object: ${e.message}")
        }
    }

    /**
     * Called only for ACTION_DROP. The dragged view's name is looked up only if the target's
     * lookup succeeded, and at most one failure is logged. The event is sent only when onTouch has
     * stored a view. Its element is the dragged view, and its description names the target, e.g.
     * "Dropped on LinearLayout:zone". If the target has no entry name, the description ends in ":"
     * and the element is the dragged view's bare class name.
     */
    private fun addToSecLibForDragDropEvent(
            view: View, className: String = "NA"
    ) {
        var elementID = ""
        var dragItemViewID = ""
        var errorException: Exception? = null
        try {
            elementID = view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            errorException = e
        }
        if (errorException == null) {
            try {
                if (dragItemView != null) {
                    dragItemViewID = dragItemView!!.resources.getResourceEntryName(dragItemView!!.id)
                }
            } catch (e: Exception) {
                errorException = e
            }
        }
        if (errorException != null) {
            logException(TAGMETRICASPECT, "Error in dragItemView:$errorException")
        }

        try {
            if (dragItemView != null) {
                val elementName: String
                if ("".equals(dragItemViewID, ignoreCase = true))
                    elementName = dragItemView!!.javaClass.simpleName
                else
                    elementName = dragItemView!!.javaClass.simpleName + ":" + dragItemViewID
                sendEvent(
                        createUIEvent(
                                eventElement = elementName,
                                eventDesc = "$DROPPEDON${view.javaClass.simpleName}:$elementID",
                                subPageName = className, eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while adding object: ${e.message}")
        }
    }

    /**
     * The arguments must be an Int request code, a String array and an IntArray; a wrong type
     * throws and is logged. One event is sent per permission. Any result other than
     * PERMISSION_GRANTED is labelled Deny. Example: CAMERA granted and RECORD_AUDIO denied send
     * "Clicked on Allow button for android.permission.CAMERA" and "Clicked on Deny button for
     * android.permission.RECORD_AUDIO".
     */
    private fun permissionEvent(
            args: Array<Any?>, className: String
    ) {
        try {
            val requestCode = args[0] as Int

            val permissions = args[1] as Array<String>
            val grantResults = args[2] as IntArray
            // A negative request code, empty arrays, or arrays of different lengths send nothing
            // and log nothing.
            if (requestCode >= 0 && grantResults.isNotEmpty() && permissions.isNotEmpty() && grantResults.size == permissions.size) {
                for (i in grantResults.indices) {
                    val denyOrAllow: String
                    val permission: String
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        denyOrAllow = "Allow"
                        permission = permissions[i]
                    } else {
                        denyOrAllow = "Deny"
                        permission = permissions[i]
                    }
                    sendEvent(
                            createUIEvent(
                                    eventElement = "Android Permission Alert",
                                    eventDesc = CLICKEDON + denyOrAllow + " button for " + permission,
                                    subPageName = formattedClassName(className),
                                    eventType = EventType.UI_CLICKS
                            )
                    )
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onRequestPermissionsResult Exception$e")
        }
    }

    /**
     * Element name comes from the entry name, else the numeric id, else the bare class name; a
     * lookup failure here is not logged. Positions are printed as given, not shifted: from 2 to 5
     * gives " Dragged from position 2 - Dropped to position 5", with a leading space. A from of -1
     * gives "NA".
     */
    fun addToSecLibForMoveEvent(view: View, from: Int, to: Int, className: String = "NA") {
        var elementID: String? = null
        try {
            elementID = view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            elementID = if (view.id != View.NO_ID) view.id.toString() else ""
        }

        try {
            val elementName: String
            elementName = if ("".equals(elementID, ignoreCase = true)) view.javaClass.simpleName
            else view.javaClass.simpleName + ":" + elementID

            val eventDesc =
                    if (from != -1) " Dragged from position $from - Dropped to position $to" else "NA"
            sendEvent(
                    createUIEvent(
                            eventElement = elementName,
                            eventDesc = eventDesc, subPageName = className, eventType = EventType.UI_CLICKS
                    )
            )

        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception while adding object: ${e.message}")
        }
    }

    /**
     * The description depends on the view's type, and the order of the checks matters.
     * RadioButton, CheckBox, ToggleButton and Switch are also Buttons and TextViews, so they must
     * be tested before Button, and Button before TextView. eventName is used only for types none
     * of the checks match, where the class name is appended, e.g. "onItemSelected:" + "Spinner".
     * This method does not catch exceptions; every caller wraps it in its own try.
     */
    private fun saveSecLibUiEvent(view: View, eventName: String, className: String) {
        val eventElement = getEventElement(view, getIDName(view))
        var eventDesc = eventName

        if (view is RadioButton || view is CheckBox) {
            val compoundButton: CompoundButton = view as CompoundButton
            // Reads the state after the change: a checked CheckBox with text "Remember me" gives
            // "Checked on Remember me".
            eventDesc = (if (compoundButton.isChecked) CHECKEDON else UNCHECKED) + compoundButton.text
        } else if (view is ToggleButton || view is Switch) {
            eventDesc = getEventDesc(view)
        } else if (view is Button) {
            eventDesc = CLICKEDON + view.text
        } else if (view is TextView) {
            eventDesc = CLICKEDON + view.text
        } else if (view is RelativeLayout || view is LinearLayout || view is FrameLayout) {
            // Layout containers carry no text, so their description is "NA" whatever eventName was
            // passed.
            eventDesc = "NA"
        } else eventDesc += view.javaClass.simpleName
        sendEvent(
                createUIEvent(
                        eventElement = eventElement,
                        eventDesc = eventDesc, subPageName = className, eventType = EventType.UI_CLICKS
                )
        )

    }

    ///////////////////////PRIVATE METHOD ENDS/////////////////////////

    ///////////////////////PIE POINT CUT////////////////////////////////

    fun logOnKeyUp(point: JoinPoint) {
        // All four key hooks behave the same way and differ only in which key callback they are
        // attached to.
        keyEvent(point)
    }

    fun logOnKeyShortcut(point: JoinPoint) {
        keyEvent(point)
    }

    fun logOnKeyLongPress(point: JoinPoint) {
        keyEvent(point)
    }

    fun logOnKeyPress(point: JoinPoint) {
        keyEvent(point)
    }

    fun onRequestPermissionsResult(point: JoinPoint) {
        val singleArgs = point.args
        // Expects requestCode, permissions and grantResults
        if (singleArgs != null && singleArgs.size == 3) {
            // permissionEvent formats the class name again. The result has no '$' left to cut, so
            // the second call changes nothing.
            val className = formattedClassName(point.signature.toString())
            permissionEvent(singleArgs, className)
        }
    }

    fun logMetricsAddOnTabSelectedListener(point: JoinPoint) {
        try {
            val tab = point.args[0]
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in logMetricsAddOnTabSelectedListener " + e.message)
        }

    }

    /**
     * Records only NumberPicker values. If the picker has no resource entry name, the lookup
     * throws and the whole event is dropped with a log line.
     */
    fun onValueChange(point: JoinPoint) {
        try {
            val singleArgs = point.args
            val view = singleArgs[0]
            if (view is NumberPicker) {
                val elementId = view.resources.getResourceEntryName(view.id)
                val value = singleArgs[2]
                // The third argument, the new value, is shown one-based: 4 gives "Selected position 5". A value
                // that is not an integer throws, which is logged.
                val description = SELECTED + POSITION + (Integer.parseInt(value.toString()) + 1)
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementId,
                                eventDesc = description,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnValueChange Exception ${e.message}")
        }
    }

    /**
     * Needs exactly two arguments, the first a View. eventName is "", so a view type that
     * saveSecLibUiEvent does not recognise is described by its class name alone.
     */
    fun logMetricsOnRadioButton(point: JoinPoint) {
        try {
            val singleArgs = point.args
            if (singleArgs.size == 2) {
                val view = singleArgs[0]
                if (view is View) {
                    val className = formattedClassName(point.signature.toString())
                    saveSecLibUiEvent(view, "", className)
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onCheckedChanged() not a valid listener ${e.message}")
        }

    }


    fun logMetricsOnItemClick(point: JoinPoint) {
        try {
            val singleArgs = point.args
            if (singleArgs[0] is AdapterView<*>) {
                // The position in the third argument is made one-based before the view lookup, so
                // position 0 gives "Clicked on position 1". A list without an entry name throws on
                // the lookup and sends nothing.
                val description = "Clicked on $POSITION${Integer.parseInt(singleArgs[2].toString()) + 1}"
                val view = singleArgs[0] as View
                val elementID = view.resources.getResourceEntryName(view.id)
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementID,
                                eventDesc = description,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onItemClick ${e.message}")
        }

    }


    /**
     * A SeekBar is not one of the types saveSecLibUiEvent distinguishes, so the description comes
     * out as "onStopTrackingTouch:SeekBar".
     */
    fun logMetricsOnStopTrackingTouch(point: JoinPoint) {
        try {
            val singleArgs = point.args
            if (singleArgs.size == 1) {
                val view = singleArgs[0]
                if (view is View) {
                    val className = formattedClassName(point.signature.toString())
                    saveSecLibUiEvent(view, "onStopTrackingTouch:", className)
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onStopTrackingTouch ${e.message}")
        }

    }


    fun logMetricsOnItemLongClick(point: JoinPoint) {
        try {
            val singleArgs = point.args
            if (singleArgs[0] is AdapterView<*>) {
                val eventDescTemp = singleArgs[2]
                // Same format as logMetricsOnItemClick: a long press on position 4 gives "Clicked
                // on position 5".
                val description = CLICKEDON + POSITION + (Integer.parseInt(eventDescTemp.toString()) + 1)
                val view = singleArgs[0] as View
                val elementID = view.resources.getResourceEntryName(view.id)
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementID,
                                eventDesc = description,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onItemLongClick ${e.message}")
        }

    }

    /**
     * Reads the first argument without a size check. An empty argument array throws and is logged.
     * A Spinner here gets "onItemSelected:Spinner", because only the fallback branch applies to
     * it.
     */
    fun logMetricsOnItemSelected(point: JoinPoint) {
        try {
            val view = point.args[0]
            if (view is View) {
                val className = formattedClassName(point.signature.toString())
                saveSecLibUiEvent(view, "onItemSelected:", className)
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onItemSelected ${e.message}")
        }

    }

    fun onSelectedDayChange(point: JoinPoint) {
        try {
            val singleArgs = point.args
            val view = singleArgs[0]
            if (view is CalendarView) {
                val elementId = view.resources.getResourceEntryName(view.id)
                // CalendarView reports the month zero-based, so 1 is added. Values are not
                // zero-padded: month 2 and day 7 appear as "-3-7".
                val eventDesc = "Selected Date(YYYY-MM-DD) : ${singleArgs[1]}-${singleArgs[2] as Int + 1}-${singleArgs[3]}"
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementId,
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onSelectedDayChange${e.message}")
        }

    }

    fun logMetricsOnPageSelected(point: JoinPoint) {
        val singleArgs = point.args
        try {
            val pageCount = singleArgs[0]
            // The first argument is a page index, shown one-based: 0 gives "Selected Page 1". The
            // element stays "NA".
            val eventDesc = "Selected Page " + (Integer.parseInt(pageCount.toString()) + 1)
            sendEvent(
                    createUIEvent(
                            eventDesc = eventDesc,
                            subPageName = formattedClassName(point.signature.toString()),
                            eventType = EventType.UI_CLICKS
                    )
            )
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnPageSelected Error ${e.message}")
        }

    }

    fun logMetricsOnTimeSet(point: JoinPoint) {
        try {
            val singleArgs = point.args
            val view = singleArgs[0]
            if (view is TimePicker) {
                val elementId = view.resources.getResourceEntryName(view.id)
                // Hour and minute are printed as passed, without padding: 9 and 5 give "Selected
                // Time(HH:MM) : 9:5".
                val eventDesc = "Selected Time(HH:MM) : ${singleArgs[1]}:${singleArgs[2]}"
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementId,
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onTimeSet Error ${e.message}")
        }

    }

    fun logMetricsOnDateSet(point: JoinPoint) {
        try {
            val singleArgs = point.args
            val view = singleArgs[0]
            if (view is DatePicker) {
                val elementId = view.resources.getResourceEntryName(view.id)
                // DatePicker also counts months from zero, so the same +1 applies as in
                // onSelectedDayChange.
                val eventDesc =
                        "Selected Date(YYYY-MM-DD) : ${singleArgs[1]}-${singleArgs[2] as Int + 1}-${singleArgs[3]}"
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementId,
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onDateSet Error ${e.message}")
        }

    }

    fun onButtonClick(point: JoinPoint) {
        try {
            val singleArgs = point.args
            // Same path as onClick: exactly one View argument, with an empty fallback description.
            if (singleArgs.size == 1) {
                val view = singleArgs[0]
                if (view is View) {
                    val className = formattedClassName(point.signature.toString())
                    saveSecLibUiEvent(view, "", className)
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "doClick() not a valid listener ${e.message}")
        }

    }

    fun onChildClick(point: JoinPoint) {
        try {
            val singleArgs = point.args
            val view = singleArgs[0]
            if (view is ExpandableListView) {
                val elementID = view.resources.getResourceEntryName(view.id)
                // The fourth argument is the child index and the third the group index, both made
                // one-based: group 1, child 0 gives "Clicked on Child 1 of Group 2".
                val eventDesc = "Clicked on Child ${Integer.parseInt(singleArgs[3].toString()) + 1} of Group ${Integer.parseInt(
                        singleArgs[2].toString()
                ) + 1}"
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementID,
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnChildClick Exception ${e.message}")
        }

    }

    fun onGroupClick(point: JoinPoint) {
        try {
            val singleArgs = point.args
            val view = singleArgs[0]
            if (view is ExpandableListView) {
                val elementID = view.resources.getResourceEntryName(view.id)
                // The third argument is the group index: 0 gives "Clicked on Group 1".
                val eventDesc = CLICKEDON + "Group " + (Integer.parseInt(singleArgs[2].toString()) + 1)
                sendEvent(
                        createUIEvent(
                                eventElement = view.javaClass.simpleName + ":" + elementID,
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "OnGroupClick Exception ${e.message}")
        }

    }

    fun onGroupCollapse(point: JoinPoint) {
        try {
            val singleArgs = point.args
            // The first argument is the group index; a non-Int value sends nothing. Index 0 gives
            // "Collapsed Group 1", and the element stays "NA".
            if (singleArgs[0] is Int) {
                val eventDesc = "Collapsed " + "Group " + (Integer.parseInt(singleArgs[0].toString()) + 1)
                sendEvent(
                        createUIEvent(
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onGroupCollapse Exception ${e.message}")
        }

    }

    fun onGroupExpand(point: JoinPoint) {
        try {
            val singleArgs = point.args
            // Same as onGroupCollapse: index 2 gives "Expanded Group 3".
            if (singleArgs[0] is Int) {
                val eventDesc = "Expanded " + "Group " + (Integer.parseInt(singleArgs[0].toString()) + 1)
                sendEvent(
                        createUIEvent(
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onGroupExpanded Exception ${e.message}")
        }

    }

    fun logMetricsOnRatingChanged(point: JoinPoint) {
        try {
            val ratingArg = point.args[0]
            if (ratingArg is View) {
                // The class name is passed without formattedClassName, so the sub-page keeps the
                // full signature text. A RatingBar falls to the fallback branch, which joins
                // eventName and class name without a separator: "OnRatingChangedRatingBar".
                saveSecLibUiEvent(ratingArg, "OnRatingChanged", point.signature.toString())
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "Exception in onRatingChanged ${e.message}")
        }

    }

    fun onMenuItemClick(point: JoinPoint) {
        try {
            val singleArgs = point.args[0]
            if (singleArgs is MenuItem) {
                // The menu title serves as both the element suffix and the description. A title
                // "Settings" gives "Clicked on Menu Settings", and a null title gives "null".
                val eventElement = singleArgs.title.toString()
                val eventDesc = CLICKEDON + "Menu " + eventElement
                sendEvent(
                        createUIEvent(
                                eventElement = singleArgs.javaClass.simpleName + ":" + eventElement,
                                eventDesc = eventDesc,
                                subPageName = formattedClassName(point.signature.toString()),
                                eventType = EventType.UI_CLICKS
                        )
                )
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onMenuItemClick Exception ${e.message}")
        }

    }

    fun onClickDialog(point: JoinPoint) {
        try {
            val singleArgs = point.args
            var eventDesc = ""
            if (singleArgs != null) {
                if (singleArgs[0] is DialogInterface) {
                    val buttonName = singleArgs[1]
                    if (buttonName is Int) {
                        // Only BUTTON_POSITIVE and BUTTON_NEGATIVE are matched by name; any other
                        // Int value is labelled Neutral.
                        when (buttonName) {
                            DialogInterface.BUTTON_POSITIVE -> eventDesc = "Positive"
                            DialogInterface.BUTTON_NEGATIVE -> eventDesc = "Negative"
                            else -> eventDesc = "Neutral"
                        }
                        eventDesc = CLICKEDON + eventDesc + " button"
                        sendEvent(
                                createUIEvent(
                                        eventDesc = eventDesc,
                                        subPageName = formattedClassName(point.signature.toString()),
                                        eventType = EventType.UI_CLICKS
                                )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onClick() not a valid listener ${e.message}")
        }

    }

    fun onClickLambda(point: JoinPoint) {
        // Logs a verbose line only; no analytics event is sent for this join point.
        logVerbose("UIAspect","onClickLambda")
    }

    fun onClick(point: JoinPoint) {
        try {
            val singleArgs = point.args
            // Needs exactly one View argument. A Button with text "Save" and entry name "save"
            // gives element "Button:save" and description "Clicked on Save". A LinearLayout gives
            // "NA". An ImageView gives just "ImageView".
            if (singleArgs.size == 1) {
                val view = singleArgs[0]
                if (view is View) {
                    val className = formattedClassName(point.signature.toString())
                    saveSecLibUiEvent(view, "", className)
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onClick() not a valid listener ${e.message}")
        }

    }

    fun onLongClick(point: JoinPoint) {
        try {
            val singleArgs = point.args
            if (singleArgs.size == 1) {
                val view = singleArgs[0]
                if (view is View) {
                    val className = formattedClassName(point.signature.toString())
                    // Passing CLICKEDON as eventName means an unrecognised view reads "Clicked on
                    // ImageView". Recognised types get the same text as a plain click.
                    saveSecLibUiEvent(view, CLICKEDON, className)
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onLongClick() not a valid listener ${e.message}")
        }

    }

    fun onTouch(point: JoinPoint) {
        try {
            val singleArgs = point.args
            if (singleArgs != null) {
                if (singleArgs.size == 2) {
                    if (singleArgs[0] is View && singleArgs[1] is MotionEvent) {
                        val view = singleArgs[0] as View
                        val motionEvent = singleArgs[1]
                        // Only the release of a touch becomes an event, so one tap yields one
                        // record rather than one per move or down event.
                        if ((motionEvent as MotionEvent).action == MotionEvent.ACTION_UP) {
                            addToSeclib(view, formattedClassName(point.signature.toString()))
                        }
                        // Remember the touched view as the source of a later drop
                        dragItemView = view
                    }
                }
            }
        } catch (e: Exception) {
            logException(TAGMETRICASPECT, "onTouch() not a valid listener ${e.message}")
        }
    }

    fun logMetricsOnRefresh(point: JoinPoint) {
        // No arguments are read, so element and description both stay "NA".
        sendEvent(
                createUIEvent(
                        subPageName = formattedClassName(point.signature.toString()),
                        eventType = EventType.UI_CLICKS
                )
        )
    }

    fun onDragDrop(point: JoinPoint?) {
        // Unlike most handlers, this one has no try/catch and checks for a null point itself. It
        // needs exactly two arguments, a View followed by a DragEvent.
        if (null != point && point.args != null && point.args.size == 2) {
            val singleArgs = point.args[0]
            if (singleArgs is View) {
                val eventObject = point.args[1]
                // Other drag actions, such as entering or leaving, are ignored; only the drop is
                // recorded.
                if (eventObject is DragEvent && eventObject.action == DragEvent.ACTION_DROP) {
                    addToSecLibForDragDropEvent(singleArgs, formattedClassName(point.signature.toString()))
                }
            }
        }
    }

    fun onPreferenceChange(point: JoinPoint?) {
        // The new value is passed through unchanged, so the Boolean check in addToSeclib sees the
        // state being set.
        if (point != null && point.args != null && point.args.size == 2) {
            val singleArgs = point.args[0]
            if (singleArgs is Preference) {
                val objectChanged = point.args[1]
                addToSeclib(
                        singleArgs, objectChanged, formattedClassName(point.signature.toString())
                )
            }
        }
    }

    fun onPreferenceClick(point: JoinPoint?) {
        if (point != null && point.args != null && point.args.size == 1) {
            val singleArgs = point.args[0]
            if (singleArgs is Preference) {
                // No value accompanies a click. Check box and switch preferences therefore get the
                // "NA" prefix, a ListPreference reads "position null", and a RingtonePreference
                // takes the plain "Clicked on " prefix.
                addToSeclib(singleArgs, null, formattedClassName(point.signature.toString()))
            }
        }
    }
}
