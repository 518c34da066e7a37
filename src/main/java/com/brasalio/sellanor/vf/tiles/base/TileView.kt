/*
 * A ConstraintLayout that inflates tile_base_view and sets up a card tile, first from XML
 * attributes in init and later through its public setters. The init block reads a size code, an
 * error flag, title, background and text, sets the card's aspect ratio, and switches between the
 * default content group and the error text view. setTileSize reapplies the ratio and subline
 * styling, while showError switches to the error text and goes through setTileBackground.
 * setTileBackground loads a drawable by name and picks a content color through
 * handleTileContentColor and setTextColorWith. Views are looked up with findViewById on each use;
 * no view references are kept in fields.
 */
package com.brasalio.sellanor.vf.tiles.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.brasalio.sellanor.R
import com.brasalio.sellanor.vf.tiles.utils.Util
import com.brasalio.sellanor.view.custom.text_view.CustomBaseTextView

// Tile size codes: 1 = wide, 2 = square, 3 = small
class TileView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Subline text sizes. TextView.textSize is in sp, so a wide tile gets 28sp and every other
     * size gets 14sp.
     */
    private val tileSubLineWideSize = 28.0F
    private val tileSubLineSmallSize = 14.0F

    /**
     * Top margins used by setSubLineMargins. They go straight into layout params, so they are
     * pixels, not dp.
     */
    private val tileSubLineSquareMargin = 48
    private val tileSubLineWideMargin = 32
    private val tileSubLineSmallMargin = 18

    /**
     * ConstraintLayout width:height ratios for the card. With "1:0.47", a card 200 px wide is 94
     * px tall when its height is set by the ratio.
     */
    private val tileSmallRatio = "1:0.485"
    private val tileSquareRatio = "1:1"
    private val tileWideRatio = "1:0.47"

    init {
        inflate(context, R.layout.tile_base_view, this)

        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.TileView)

        // If the attribute is absent, the size code defaults to 3, the small tile.
        val tileSize = attributesArray.getInt(R.styleable.TileView_tileSize, 3)
        // This cast only succeeds when the card is present and its parent is a ConstraintLayout.
        val tileCardView = findViewById<CardView>(R.id.tile_card)
        (tileCardView?.layoutParams as LayoutParams).dimensionRatio = getTileRatio(tileSize)

        val hasErrorCode =
            attributesArray.getBoolean(R.styleable.TileView_hasErrorCode, false)

        // In error mode the title, background and text attributes are never read.
        if (hasErrorCode) {
            findViewById<Group>(R.id.default_layout)?.visibility = View.GONE
            findViewById<CustomBaseTextView>(R.id.tile_error_text)?.visibility = View.VISIBLE

            if (attributesArray.hasValue(R.styleable.TileView_tileErrorText)) {
                val tileErrorText =
                    attributesArray.getString(R.styleable.TileView_tileErrorText)
                findViewById<CustomBaseTextView>(R.id.tile_error_text)?.text = tileErrorText
            }
        } else {

            findViewById<CustomBaseTextView>(R.id.tile_error_text)?.visibility = View.GONE
            findViewById<Group>(R.id.default_layout)?.visibility = View.VISIBLE

            // Each attribute is applied only when set, so otherwise the layout's own values stay.
            if (attributesArray.hasValue(R.styleable.TileView_title)) {
                val tileTitle = attributesArray.getString(R.styleable.TileView_title)
                findViewById<TextView>(R.id.smallTileTitleText)?.text = tileTitle
            }

            if (attributesArray.hasValue(R.styleable.TileView_tileBackground)) {
                val tileBackground =
                    attributesArray.getDrawable(R.styleable.TileView_tileBackground)
                findViewById<ConstraintLayout>(R.id.tile_layout)?.background = tileBackground
            }

            if (attributesArray.hasValue(R.styleable.TileView_tileText)) {
                val tileText = attributesArray.getString(R.styleable.TileView_tileText)
                findViewById<TextView>(R.id.smallTileSublineText)?.text = tileText
            }

            // Only the font size is chosen here. The subline's margins and maxLines change only
            // through setTileSize.
            if (tileSize == 1) findViewById<TextView>(R.id.smallTileSublineText)?.apply {
                textSize = tileSubLineWideSize
            } else findViewById<TextView>(R.id.smallTileSublineText)?.apply {
                textSize = tileSubLineSmallSize
            }
        }

        // The TypedArray must not be read after recycle, so this call stays after every read.
        attributesArray.recycle()
    }

    /**
     * Size 1 gives 2 lines, 28sp and a 32 px margin. Size 2 gives 14sp, 2 lines and a 48 px
     * margin. Size 3 gives 14sp and an 18 px margin, with maxLines left unchanged. Any other code
     * only sets 14sp.
     */
    private fun handleTileSubLineSize(tileSize: Int) {

        when (tileSize) {
            1 -> {
                findViewById<TextView>(R.id.smallTileSublineText)?.apply {
                    maxLines = 2
                    textSize = tileSubLineWideSize
                }
                setSubLineMargins(tileSubLineWideMargin)
            }
            else -> {
                findViewById<TextView>(R.id.smallTileSublineText)?.textSize =
                    tileSubLineSmallSize
                when (tileSize) {
                    2 -> {
                        findViewById<TextView>(R.id.smallTileSublineText).maxLines = 2
                        setSubLineMargins(tileSubLineSquareMargin)
                    }
                    3 -> {
                        setSubLineMargins(tileSubLineSmallMargin)
                    }
                }
            }
        }
    }

    /**
     * Sets the top margin and a fixed 4 px left margin. The params are then assigned back, so the
     * view applies the change.
     */
    private fun setSubLineMargins(topMargin: Int) {
        val params = findViewById<TextView>(R.id.smallTileSublineText)
            ?.layoutParams as LayoutParams
        params.topMargin = topMargin
        params.leftMargin = 4
        findViewById<TextView>(R.id.smallTileSublineText)?.layoutParams = params
    }


    /**
     * Util.getTileIcon resolves the icon string into a drawable.
     */
    fun setTileIcon(icon: String) {
        findViewById<ImageView>(R.id.smallTileIconView)?.setImageDrawable(
            Util.getTileIcon(
                context,
                icon
            )
        )
    }

    fun setTileTitle(tileTitle: String?) {
        findViewById<TextView>(R.id.smallTileTitleText)?.text = tileTitle
    }

    fun setTileText(tileText: String?) {
        findViewById<TextView>(R.id.smallTileSublineText)?.text = tileText
    }

    /**
     * invalidate redraws the tile and requestLayout measures it again with the new ratio.
     */
    fun setTileSize(tileSize: Int) {
        val mView = findViewById<CardView>(R.id.tile_card)
        (mView?.layoutParams as LayoutParams).dimensionRatio = getTileRatio(tileSize)

        handleTileSubLineSize(tileSize)

        invalidate()
        requestLayout()
    }

    /**
     * A null item sets the error text to null and passes null background and size on.
     */
    fun showError(tileItem: TileItem?) {
        findViewById<Group>(R.id.default_layout)?.visibility = View.GONE
        findViewById<CustomBaseTextView>(R.id.tile_error_text)?.visibility = View.VISIBLE
        findViewById<CustomBaseTextView>(R.id.tile_error_text)?.text = tileItem?.getErrorText()
        // errorState is true here, so a default background gets grey text instead of black.
        setTileBackground(tileItem?.getBackground(), tileItem?.getTileSize(), true)
    }

    fun setTileBackground(tileBackground: String?, tileSize: TileSize?, errorState: Boolean) {
        // Copying context into a local lets the null check smart-cast it.
        val context = context
        if (context != null) {
            findViewById<ConstraintLayout>(R.id.tile_layout)?.apply {
                // The drawable name joins background and size. For example, background "red" with
                // size text S looks up "red_S", and null values give "null_null".
                background = Util.getTileBackground(context, "${tileBackground}_$tileSize")
            }

            // The drawable is set even when the pair is not compatible. In that case the colors
            // fall back to the default palette.
            if (Util.isTileBackgroundAndSizeCompatible(
                    context,
                    tileBackground,
                    tileSize?.toString()
                )
            ) {
                handleTileContentColor(tileBackground, errorState)
            } else {
                handleTileContentColor("tile_background_default", errorState)
            }
        }
    }

    /**
     * Only these names change the colors. Any other name leaves the current colors as they were.
     */
    private fun handleTileContentColor(tileBackground: String?, errorState: Boolean) {
        when (tileBackground) {
            "bg_image_card_red", "red" -> setTextColorWith(Color.WHITE)
            "tile_background_default" -> context?.let {
                if (errorState) setTextColorWith(
                    ContextCompat.getColor(it, R.color.grey9b9b9b)
                )
                else setTextColorWith(Color.BLACK)
            }
        }
    }

    /**
     * One color is applied to the icon tint, the title, the subline and the error text, so all of
     * them match.
     */
    private fun setTextColorWith(color: Int) {
        findViewById<ImageView>(R.id.smallTileIconView)?.setColorFilter(color)
        findViewById<TextView>(R.id.smallTileTitleText)?.setTextColor(color)
        findViewById<TextView>(R.id.smallTileSublineText)?.setTextColor(color)
        findViewById<CustomBaseTextView>(R.id.tile_error_text)?.setTextColor(color)
    }

    /**
     * Codes other than 1 to 3, such as 0 or 4, fall back to the small ratio "1:0.485".
     */
    private fun getTileRatio(tileSize: Int): String =
        when (tileSize) {
            1 -> tileWideRatio
            2 -> tileSquareRatio
            3 -> tileSmallRatio
            else -> tileSmallRatio
        }

    /**
     * Hides the whole inner layout. Nothing in this class makes it visible again.
     */
    fun showEmptyCard() {
        findViewById<ConstraintLayout>(R.id.tile_layout)?.visibility = View.GONE
    }
}
