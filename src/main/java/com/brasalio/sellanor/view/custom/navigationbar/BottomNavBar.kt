/*
 * Builds a bottom navigation bar whose background has a cradle cut into its top edge. The
 * constructor inflates the layout, reads the cradle offset, corner radius, FAB margin and
 * background colour from XML attributes, and passes them with the FAB size to a TopEdgeTreatment.
 * One shape model with rounded top corners then backs two drawables: the tinted navigation view
 * background, and a light grey copy on the shadow view behind it. Both the navigation view and the
 * FAB stay invisible while these shapes are built.
 */
package com.brasalio.sellanor.view.custom.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.brasalio.sellanor.R
import com.ixvoza.vis.mcare.utils.ScreenUtils

class BottomNavBar(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {

    companion object {
        private val TAG = BottomNavBar::class.java.simpleName
    }

    private lateinit var bottomNavigationView: CustomBottomNavigationView
    private lateinit var shadowView: View
    private lateinit var fab: FloatingActionButton

    init {
        View.inflate(getContext(), R.layout.bottom_nav_bar, this)
        bottomNavigationView = findViewById(R.id.layoutTobiPrimaryNavView)
        shadowView = findViewById(R.id.shadowView)
        fab = findViewById(R.id.tobi_img)

        // Values are read by position in the BottomNavBar styleable array. Missing dimensions fall
        // back to 0, and a missing colour falls back to the navigation view's solidColor.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.BottomNavBar, 0, 0)
        val cradleVerticalOffset = attributes.getDimension(1, 0F)
        val cornerRadius = attributes.getDimension(2, 0F)
        val fabMargins = attributes.getDimension(3, 0F)
        val bckColor = attributes.getColor(0, bottomNavigationView.solidColor)
        // Recycled only after all four reads, because a recycled TypedArray must not be read
        // again.
        attributes.recycle()
        val fabDiameter = resources.getDimension(R.dimen.fab_size_normal)
        // Hidden until the background shapes are in place
        bottomNavigationView.visibility = View.INVISIBLE
        fab.visibility = View.INVISIBLE
        // The cradle is centred on half of this width, which is the screen width minus
        // ScreenUtils.dpToPx(10F). It is not centred on the view's own measured width.
        val cutoutEdge = ScreenUtils.getScreenPixelsWidth(context) - ScreenUtils.dpToPx(10F, context)
        val topEdgeTreatment = TopEdgeTreatment(
            fabMargins,
            cornerRadius,
            cradleVerticalOffset,
            context,
            cutoutEdge,
            bottomNavigationView.height)
        // Must be set before the shape is first drawn, because getEdgePath dereferences the
        // diameter with !!.
        topEdgeTreatment.setFabDiameter(fabDiameter)

        val materialShapeDrawable = MaterialShapeDrawable()
        val shapeAppearanceModelBuilder = materialShapeDrawable.shapeAppearanceModel.toBuilder()
            .setTopEdge(topEdgeTreatment)
            .setTopLeftCornerSize(ScreenUtils.dpToPx(10F, context).toFloat())
            .setTopRightCornerSize(ScreenUtils.dpToPx(10F, context).toFloat())
        materialShapeDrawable.setTint(bckColor)
        materialShapeDrawable.setUseTintColorForShadow(true)
        materialShapeDrawable.shapeAppearanceModel = shapeAppearanceModelBuilder.build()

        bottomNavigationView.background = materialShapeDrawable

        val shadowDrawable = MaterialShapeDrawable()
        shadowDrawable.setTint(resources.getColor(R.color.light_grey))
        // A second build from the same builder gives the shadow the same outline and the same
        // TopEdgeTreatment instance. Only its tint differs.
        shadowDrawable.shapeAppearanceModel = shapeAppearanceModelBuilder.build()
        shadowView.background = shadowDrawable
        bottomNavigationView.visibility = View.VISIBLE
        fab.visibility = View.VISIBLE
    }
}
