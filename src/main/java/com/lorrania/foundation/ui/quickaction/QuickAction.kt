/*
 * Holds the settings for a quick action bottom sheet and passes them to the dialog. Builder
 * collects a content view, tag, title, dragging flag and background type. show() builds a
 * QuickAction and opens a QuickActionDialog with it as a serialized argument. The content view
 * does not travel in that argument, so the constructor places it in the shared quickActionViewMap
 * under a fresh random key, and the dialog later takes it back out. The title reaches the dialog
 * through the shared companion title LiveData, whose single source is switched to the newest
 * builder's title each time a QuickAction is constructed.
 */
package com.lorrania.foundation.ui.quickaction

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import java.util.UUID

/**
 * Describes a quick action bottom sheet: its content view, background type, title,
 * maximum height and whether its content may be dragged. Built and shown through [Builder].
 */
class QuickAction private constructor(builder: Builder) : Serializable {

    /**
     * Always the builder's default of 0.95. The dialog caps the sheet at this fraction of the real
     * screen height.
     */
    val maxHeightPercent: Double = builder.maxHeightPercent
    val allowContentDragging: Boolean = builder.allowContentDragging
    val quickActionBackgroundType: QuickActionBackgroundType =
        builder.quickActionBackgroundType

    /**
     * Key into quickActionViewMap. Because it is a serialized field, a dialog rebuilt from the
     * same arguments still looks up the same entry.
     */
    val quickActionViewKey: String?

    init {
       // Detaches the previous QuickAction's title before attaching this one, so the shared
       // mediator follows one builder at a time.
       titleSource?.let { title.removeSource(it) }
       titleSource = builder.title
       title.addSource(builder.title) {
            title.value = it
        }

        val random = UUID.randomUUID().toString()
        quickActionViewKey = random

        // Stores the view only if the key is free. The entry stays in the map until
        // QuickActionDialog removes it.
        if (!quickActionViewMap.containsKey(random)){
            quickActionViewMap[random] = builder.quickActionView
        }
    }

    class Builder(private val fragmentManager: FragmentManager) {
        private var quickActionViewValue: QuickActionViewInterface? = null
        private var tagValue: String? = null
        /**
         * Exposed so the constructor can use it as the mediator's source. Later setTitle calls on
         * this builder still reach the shown title.
         */
        val title: MutableLiveData<String> = MutableLiveData()
        private var maxHeightPercentValue: Double = 0.95
        private var allowContentDraggingValue: Boolean = false
        private var quickActionBackgroundTypeValue: QuickActionBackgroundType =
            QuickActionBackgroundType.RED

        fun setTitle(title: String): Builder {
            this.title.value = title
            return this
        }

        fun setTag(tag: String): Builder {
            tagValue = tag
            return this
        }

        fun setQuickActionDialogView(quickActionView: QuickActionViewInterface): Builder {
            quickActionViewValue = quickActionView
            return this
        }

        fun setAllowContentDragging(allowContentDragging: Boolean): Builder {
            allowContentDraggingValue = allowContentDragging
            return this
        }

        fun setQuickActionBackgroundType(quickActionBackgroundType: QuickActionBackgroundType): Builder {
            this.quickActionBackgroundTypeValue = quickActionBackgroundType
            return this
        }

        val tag: String?
            get() = tagValue

        val allowContentDragging: Boolean
            get() = allowContentDraggingValue

        val quickActionView: QuickActionViewInterface?
            get() = quickActionViewValue

        val maxHeightPercent: Double
            get() = maxHeightPercentValue

        val quickActionBackgroundType: QuickActionBackgroundType
            get() = quickActionBackgroundTypeValue

        /**
         * Constructing the QuickAction first registers its view and title. The new dialog is then
         * shown with tag as its fragment tag.
         */
        fun show(): QuickActionDialog {
            return QuickActionDialog.newInstance(QuickAction(this)).also {
                it.show(fragmentManager, tag)
            }
        }

    }

    companion object {
        /**
         * Process-wide and not saved with any state. Entries hold content views between
         * construction (or onSaveInstanceState) and the dialog's next lookup.
         */
        val quickActionViewMap = hashMapOf<String, QuickActionViewInterface?>()
        val title = MediatorLiveData<String>()
        private var titleSource: MutableLiveData<String>? = null
    }

}
