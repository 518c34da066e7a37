/*
 * Renders an HTML string into a TextView and makes the text inside anchor elements tappable.
 * convertHtmlToSpannable renders the HTML, parses the same string again with Jsoup to collect
 * anchor child text, and attaches a ClickableSpan where each text first appears. On tap, a span
 * reparses the HTML, matches the tapped text back to an anchor, and opens an info dialog through
 * BottomViewInteract if that anchor has an alt attribute. A separate helper looks up an onboarding
 * permission mapping by id.
 */
package com.brasalio.sellanor.vf.onboard

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel
import com.brasalio.sellanor.vf.onboard.view.BewOnBoardingDialogUIModel
import com.brasalio.sellanor.vf.onboard.view.interfaces.BottomViewInteract
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.Elements

class BewSpannableHtmlHandler {
    companion object {
         @SuppressLint("CheckResult")
         fun convertHtmlToSpannable(
            htmlText: String?, htmlTextView: TextView,
            bottomViewInteract: BottomViewInteract,
        ) {
            // A null htmlText leaves the TextView untouched, including its movement method and
            // previous text.
            if (htmlText != null) {
                // FROM_HTML_MODE_LEGACY on API 24 and later renders like the deprecated
                // single-argument call used below that level.
                val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(htmlText)
                }
                // LinkMovementMethod routes taps to the ClickableSpans, so without it onClick
                // never fires. The transparent highlight hides the press colour.
                htmlTextView.movementMethod = LinkMovementMethod.getInstance()
                htmlTextView.highlightColor = Color.TRANSPARENT
                val strBuilder = SpannableStringBuilder(spanned)
                val underlinedTextList = getHref(htmlText)
                if (underlinedTextList != null) {
                    val allUnderLinedTextList = getAllChildrenNodeToBeUnderlined(underlinedTextList)
                    getAllChildrenNodeUnderlinedToBeClickable(
                        strBuilder,
                        allUnderLinedTextList,
                        htmlText,
                        bottomViewInteract
                    )
                }
                htmlTextView.text = strBuilder
            }
        }

        private  fun getHref(htmlText: String): Elements? {
            val doc = Jsoup.parse(htmlText)
            return doc.select("*a")
        }

        // Maps each anchor child text to whether it is an "overlay" link without href (rendered bold)
        private fun getAllChildrenNodeToBeUnderlined(links: Elements?): HashMap<String, Boolean> {
            val allBoldNodes = hashMapOf<String, Boolean>()
            links?.map { list ->
                list.childNodes().map {
                    // True only when type is non-empty, equals overlay ignoring case, and href is
                    // empty. If two anchors share the same child text, the last one's value is
                    // kept.
                    allBoldNodes[it.toString()] = StringUtils.isNullEmpty(list.attributes()?.get("type")).not() &&
                            list.attributes()?.get("type")?.equals("overlay", true) == true &&
                            StringUtils.isNullEmpty(list.attributes()?.get("href"))
                }
            }
            return allBoldNodes
        }

        @SuppressLint("CheckResult")
        private fun getAllChildrenNodeUnderlinedToBeClickable(
            strBuilder: SpannableStringBuilder,
            underlinedTextList: HashMap<String, Boolean>?,
            htmlText: String, bottomViewInteract: BottomViewInteract
        ) {
            underlinedTextList?.let { mMap ->
                if(mMap.isNotEmpty()) {
                    mMap.forEach { (key, value) ->
                        val clickableSpan: ClickableSpan =
                            createClickableSpan(htmlText, bottomViewInteract, value)
                        // Only the first case-sensitive occurrence is found, so text that appears
                        // twice gets a span only the first time. A key that is markup rather than
                        // plain text is not found and yields -1.
                        val clickableStart: Int = strBuilder.indexOf(
                            key, 0, false
                        )
                        val clickableEnd: Int = clickableStart + key.length

                        // The range is checked against the raw HTML length, not the rendered text.
                        // For example, a key at index 5 with length 5 gives span 5 to 10, set only
                        // if 10 is below htmlText.length.
                        if (clickableStart != -1 && clickableStart < htmlText.length && clickableEnd < htmlText.length) strBuilder.setSpan(
                            clickableSpan,
                            clickableStart,
                            clickableEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        }

        @SuppressLint("CheckResult")
        private fun createClickableSpan(
            htmlText: String,
            bottomViewInteract: BottomViewInteract,
            isBold: Boolean
        ) =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The cast throws if the widget is not an AppCompatTextView or its text is not
                    // Spannable; the failure is printed and no dialog opens.
                    kotlin.runCatching {
                        val tv = widget as AppCompatTextView
                        tv.text as Spannable
                    }.onSuccess { sp ->
                        val start: Int = sp.getSpanStart(this)
                        val end: Int = sp.getSpanEnd(this)

                        val anchorHrefLinkTitle = sp.subSequence(
                            start,
                            end
                        ).trim()
                        val allAnchorLinks = getHref(htmlText)
                        handleOnUnderLineTextClicked(allAnchorLinks, anchorHrefLinkTitle.toString(), bottomViewInteract)
                    }.onFailure {
                        println("Class Cast Exception ${this.javaClass}")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the link colour and underline first; the typeface and size set
                    // here then override the paint for this span's text only.
                    super.updateDrawState(ds)
                    if (isBold) {
                        ds.typeface =
                            Typeface.createFromAsset(
                                BaseApplication.getApplicationInstance().assets,
                                "fonts/Vodafone/VodafoneRegularBold.ttf"
                            )
                    } else {
                        ds.typeface =
                            Typeface.createFromAsset(
                                BaseApplication.getApplicationInstance().assets,
                                "fonts/Vodafone/VodafoneRegular.ttf"
                            )
                    }
                    // The string resource must parse as a float or toFloat throws. It is treated
                    // as dp, so a value of 14 on a 2.0-density screen gives 28 px.
                    val sizeInPx = BaseApplication.getApplicationInstance().context.resources
                        .getString(R.string.onboarding_14_font_size).toFloat()
                    val textSize =  TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        sizeInPx,
                        BaseApplication.getApplicationInstance().context.resources.displayMetrics
                    )
                    ds.textSize =
                        textSize
                }
            }

        private fun handleOnUnderLineTextClicked(
            allAnchorLinks: Elements?,
            anchorHrefLinkTitle: String?,
            bottomViewInteract: BottomViewInteract,
        ) {
            var alt: CharSequence? = null
            allAnchorLinks?.let { list ->
                list.map {
                    // The first anchor with a child matching the title ignoring case and a
                    // non-null alt wins; return@let skips the remaining anchors.
                    if (it.childNodes()?.isNullOrEmpty()?.not() == true) {
                        val selectedItem =
                            it.childNodes()
                                .find { node -> node?.toString().equals(anchorHrefLinkTitle, true) }
                       val isValid = selectedItem != null && anchorHrefLinkTitle != null
                        if (isValid && it.attributes() !=null && it.attributes().get("alt") != null) {
                            alt = it.attributes().get("alt")
                            return@let
                        }
                    }
                }
            }
            // The dialog opens only when a matching alt was found, and it receives the tapped text
            // and the alt value.
            alt?.let { bottomViewInteract.openInfoDialog(BewOnBoardingDialogUIModel("""$anchorHrefLinkTitle""", "$alt")) }
        }

         fun getOnBoardingMappingPermissionFromContentJson(
            contentJson: VfAppContentConfigModel,
            permissionId: String
        ): VfAppContentConfigModel.OnboardingMappingPermissions? {
            // The !! throws NullPointerException when the config has no permission list. Otherwise
            // the first entry whose permissionId matches ignoring case is returned, or null if
            // none matches.
            contentJson.onboardingMappingPermissions!!.forEach {
                if (it.permissionId.equals(permissionId, true)) {
                    return  it
                }
            }
            return null
        }
    }
}
